/*
 * Data binding for the full-screen native ad layout. It looks up seven id-bearing views under
 * root, including the Lottie animation view, and passes them cast to their widget types to the
 * LottieAdBinding base. The layout declares no variables or observed fields, so setVariable always
 * answers false. A rebind only resets the dirty flag.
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
import app.ui.databinding.LottieAdBinding;

public class AdRenderFullNativeBinding extends LottieAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 follow the order of these puts; slot 0 is the root, so mapBindings needs 8
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adCloseIv, 1);
        sViewsWithIds.put(R.id.adDescTv, 2);
        sViewsWithIds.put(R.id.adIconIv, 3);
        sViewsWithIds.put(R.id.adLogoIv, 4);
        sViewsWithIds.put(R.id.adTitleTv, 5);
        sViewsWithIds.put(R.id.containerLayout, 6);
        sViewsWithIds.put(R.id.adLottie, 7);
    }

    /**
     * Begins with every bit set until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AdRenderFullNativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdRenderFullNativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match slot order. For example, bindings[3] is adIconIv and
        // bindings[4] is adLogoIv, both ImageViews, so swapping them would compile but hand the
        // base the wrong views.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6], (com.airbnb.lottie.LottieAnimationView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which has nothing to write and only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidation and the next executeBindings.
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
            // Marks the binding clean; no view is written because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
}
