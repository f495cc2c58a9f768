/*
 * Binds six views of a layout, found by id, into FingerGuideBinding fields, with no variables or
 * expressions. The public constructor builds a seven-slot array through mapBindings. The private
 * one casts slots 1 to 6 in the superclass's order, tags the root and invalidates. executeBindings
 * only resets the dirty flag.
 */
package app.databinding.mapper.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;
import app.databinding.mapper.FingerGuideBinding;

public class NfFragmentScenesPreApkBinder extends FingerGuideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot index: preCleanBtn lands in slot 1 and is cast to TextView, and
        // rootLayout lands in slot 6 as a FrameLayout.
        sViewsWithIds.put(R.id.preCleanBtn, 1);
        sViewsWithIds.put(R.id.preDescTv, 2);
        sViewsWithIds.put(R.id.preIconIv, 3);
        sViewsWithIds.put(R.id.preSizeTv, 4);
        sViewsWithIds.put(R.id.preTitleTv, 5);
        sViewsWithIds.put(R.id.rootLayout, 6);
    }

    private long mDirtyFlags = -1L;

    public NfFragmentScenesPreApkBinder(DataBindingComponent bindingComponent, View root) {
        // The size must exceed the largest index above, 6, so 7 covers slot 0 plus the six mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NfFragmentScenesPreApkBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0 and then calling requestRebind schedules executeBindings, which clears the
        // bit again.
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
            mDirtyFlags = 0;
        }
    }
}
