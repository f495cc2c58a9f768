/*
 * Binds an AgreementViewModel to a layout with seven id'd views, writing the view model's title
 * and text2 LiveData values into refTitle and refText2. setVm and invalidateAll set dirty bits and
 * request a rebind; executeBindings then registers both LiveData as observed fields 0 and 1, so a
 * later value change comes back through onFieldChange and triggers another rebind. The other views
 * go to WelcomeFullBinding and are not bound here.
 */
package app.open.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.R;
import app.welcome.agreement.AgreementViewModel;

public class LayoutWelcome1Binding extends WelcomeFullBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agree, 1);
        sViewsWithIds.put(R.id.contentBottom, 2);
        sViewsWithIds.put(R.id.disagree, 3);
        sViewsWithIds.put(R.id.permissions, 4);
        sViewsWithIds.put(R.id.refText2, 5);
        sViewsWithIds.put(R.id.refText3, 6);
        sViewsWithIds.put(R.id.refTitle, 7);
    }

    private long mDirtyFlags = -1L;

    public LayoutWelcome1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutWelcome1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (Button) bindings[1], (Barrier) bindings[2], (Button) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVm(AgreementViewModel agreementViewModel) {
        this.mVm = agreementViewModel;
        synchronized (this) {
            // Sets bit 0x4 for the view model; bits 0x1 and 0x2 come from field changes and 0x8
            // from invalidateAll.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Returns false for every id, so the view model can only be supplied through setVm.
        return false;
    }

    // The view model's title (field 0) or text (field 1) changed.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Field 0 maps to bit 0x1 and field 1 to 0x2; returning true makes the framework
            // schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AgreementViewModel vm = mVm;
        CharSequence title = null;
        CharSequence text2 = null;
        // Every pass rebinds both texts regardless of which bits were set; with no view model both
        // are set to null and the TextViews show nothing.
        if (vm != null) {
            updateLiveDataRegistration(0, vm.getTitle());
            updateLiveDataRegistration(1, vm.getText2());
            title = vm.getTitle().getValue();
            text2 = vm.getText2().getValue();
        }
        refTitle.setText(title);
        refText2.setText(text2);
    }
}
