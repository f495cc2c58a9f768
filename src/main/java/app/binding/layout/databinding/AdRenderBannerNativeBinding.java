/*
 * Data binding for the banner native ad layout. It finds the five id-bearing views under root and
 * passes them, cast to their widget types, to the CompactAdBinding base. The layout has no
 * variables or observed fields, so setting a variable is always refused and a rebind only clears
 * the dirty flag.
 */
package app.binding.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;
import app.ui.databinding.CompactAdBinding;

public class AdRenderBannerNativeBinding extends CompactAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 6 slots for five ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adCloseIv, 1);
        sViewsWithIds.put(R.id.adDescTv, 2);
        sViewsWithIds.put(R.id.adLogoIv, 3);
        sViewsWithIds.put(R.id.adTitleTv, 4);
        sViewsWithIds.put(R.id.containerLayout, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only flag
     * used.
     */
    private long mDirtyFlags = -1L;

    public AdRenderBannerNativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdRenderBannerNativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or building the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which only resets the flag.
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
        // No variables exist, so any variableId is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, this only marks the binding clean, after which hasPendingBindings
        // answers false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
