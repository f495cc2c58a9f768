/*
 * Binds the layout's rootLayout FrameLayout into ToastLayoutBinding; there are no variables. The
 * public constructor maps views into a two-slot array, and the private one hands slot 1 to the
 * superclass, tags the root and invalidates. executeBindings only clears the dirty flag.
 */
package app.databinding.mapper.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleaner.main.databinding.ToastLayoutBinding;
import app.client.main.R;

public class OpenScenesToastLayoutBinder extends ToastLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rootLayout's slot is 1. Slot 0 is not in the id map, so only index 1 is cast.
        sViewsWithIds.put(R.id.rootLayout, 1);
    }

    private long mDirtyFlags = -1L;

    public OpenScenesToastLayoutBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OpenScenesToastLayoutBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If rootLayout is not a FrameLayout, this cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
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
        // There are no variables, so every setVariable call is refused.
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
