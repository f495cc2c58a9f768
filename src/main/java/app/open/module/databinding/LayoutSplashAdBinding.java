/*
 * Data binding for a layout with an AppCompatImageView bgSplash and a FrameLayout container, both
 * passed to the SplashBinding constructor; no variables are declared. mapBindings fills a
 * three-slot array, root first, and the private constructor casts slots 1 and 2 before tagging the
 * root and invalidating. The only state is mDirtyFlags, cleared by executeBindings.
 */
package app.open.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public class LayoutSplashAdBinding extends SplashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgSplash, 1);
        // Slot 2 here is the container; the cast order in the private constructor depends on these
        // numbers.
        sViewsWithIds.put(R.id.container, 2);
    }

    private long mDirtyFlags = -1L;

    public LayoutSplashAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutSplashAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FrameLayout) bindings[2]);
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
        // No variable is accepted, so callers cannot set data through the generic variable API.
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
