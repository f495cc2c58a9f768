/*
 * Data binding for a layout with no variables and no id-bound views. Building it maps and tags the
 * root and marks the binding dirty through invalidateAll. The only state is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings tests and executeBindings clears, always under the
 * instance lock.
 */
package app.binding.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public class AdTmplCardBtnImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public AdTmplCardBtnImageBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves a slot for the root only; the null tables add no includes and no
        // id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdTmplCardBtnImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are passed, so there is nothing to observe and onFieldChange stays
        // false.
        super(bindingComponent, root, 0);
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
        // Returns false for every id because the layout defines no variables.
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
