/*
 * Binding for an ad banner layout rooted in a ConstraintLayout, with no variables or observed
 * fields. mapBindings fills nine slots: the root at 0 and the eight id'd views at 1 through 8, as
 * listed in sViewsWithIds. The private constructor casts those slots into the typed views of
 * BaseBinding. mDirtyFlags starting at -1 makes the binding pending until executeBindings clears
 * it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ads.ViewIds;

public class AdBannerBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public AdBannerBinding(DataBindingComponent component, View view) {
        // 9 is the slot count: index 0 for the root plus the eight indices from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is all it takes to mark
            // the binding up to date.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag keeps hasPendingBindings true until the next executeBindings;
            // requestRebind runs outside the lock.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    private AdBannerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast must match the index given in sViewsWithIds, for example slot 8 is the close
        // ImageButton and slot 1 the media FrameLayout; renumbering one side alone would cause a
        // ClassCastException or put the wrong view in a slot.
        super(bindingComponent, view, 0, (ImageButton) objArr[8], (Button) objArr[7], (TextView) objArr[5], (Button) objArr[6], (TextView) objArr[4], (ImageView) objArr[2], (FrameLayout) objArr[1], (TextView) objArr[3]);
        this.mboundView0 = (ConstraintLayout) view;
        // The root's tag is cleared before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Maps view ids to their index in the bound views array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.media, 1);
        sparseIntArray.put(ViewIds.logo, 2);
        sparseIntArray.put(ViewIds.title, 3);
        sparseIntArray.put(ViewIds.desc, 4);
        sparseIntArray.put(ViewIds.btn_action_tip, 5);
        sparseIntArray.put(ViewIds.btn_negative, 6);
        sparseIntArray.put(ViewIds.btn, 7);
        sparseIntArray.put(ViewIds.ad_close_iv, 8);
    }
}
