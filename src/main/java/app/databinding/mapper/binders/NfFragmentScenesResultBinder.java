/*
 * Binds seven views, found by id, into FragmentAdResultBinding fields, including a RelativeLayout
 * and two FrameLayouts; there are no variables or expressions. The public constructor maps the
 * tree into an eight-slot array. The private one casts slots 1 to 7 in the superclass's order,
 * tags the root and invalidates, after which executeBindings only clears the dirty flag.
 */
package app.databinding.mapper.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;
import app.scenes.core.databinding.FragmentAdResultBinding;

public class NfFragmentScenesResultBinder extends FragmentAdResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 7 here. adClose in slot 2 and resultIcon in slot 4 are both
        // cast to ImageView.
        sViewsWithIds.put(R.id.adBanner, 1);
        sViewsWithIds.put(R.id.adClose, 2);
        sViewsWithIds.put(R.id.resultDesc, 3);
        sViewsWithIds.put(R.id.resultIcon, 4);
        sViewsWithIds.put(R.id.resultLayout, 5);
        sViewsWithIds.put(R.id.resultTitle, 6);
        sViewsWithIds.put(R.id.rltBorderView, 7);
    }

    private long mDirtyFlags = -1L;

    public NfFragmentScenesResultBinder(DataBindingComponent bindingComponent, View root) {
        // 8 is slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NfFragmentScenesResultBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A mismatched widget type at any of these ids throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[5], (TextView) bindings[6], (RelativeLayout) bindings[7]);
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
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
