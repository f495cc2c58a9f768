/*
 * Binds three views found by id, two FrameLayouts and an ImageView, into RedPackPlusBinding
 * fields; there are no variables. The public constructor maps the tree into a four-slot array. The
 * private one casts slots 1 to 3, tags the root and invalidates, and executeBindings only clears
 * the dirty flag.
 */
package app.databinding.mapper.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;
import app.databinding.mapper.RedPackPlusBinding;

public class UlLayoutUnlockRedPackPlusBinder extends RedPackPlusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.redPackPlusAdLayout, 1);
        // redPackPlusCloseIv takes slot 2 and is cast to ImageView, while the layouts in slots 1
        // and 3 are cast to FrameLayout.
        sViewsWithIds.put(R.id.redPackPlusCloseIv, 2);
        sViewsWithIds.put(R.id.redPackPlusImgLayout, 3);
    }

    private long mDirtyFlags = -1L;

    public UlLayoutUnlockRedPackPlusBinder(DataBindingComponent bindingComponent, View root) {
        // 4 is slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UlLayoutUnlockRedPackPlusBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to run, so resetting to 0 just makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
}
