/*
 * Binds six views, found by id, into PreCleanBinding fields: two FrameLayouts, three TextViews and
 * an ImageView. The public constructor maps the view tree into a seven-slot array. The private one
 * casts slots 1 to 6 in the superclass's parameter order, tags the root and requests a rebind.
 * With no variables, executeBindings only resets the dirty flag.
 */
package app.databinding.mapper.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleaner.main.databinding.PreCleanBinding;
import app.client.main.R;

public class NfFragmentScenesPreBinder extends PreCleanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot's cast must match its view's type. For example, slot 1, adContainer, is a
        // FrameLayout, and slot 6, scenesClose1Iv, is an ImageView.
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.preContentTv, 3);
        sViewsWithIds.put(R.id.preDeepCleanBtn, 4);
        sViewsWithIds.put(R.id.preDescTv, 5);
        sViewsWithIds.put(R.id.scenesClose1Iv, 6);
    }

    private long mDirtyFlags = -1L;

    public NfFragmentScenesPreBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NfFragmentScenesPreBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6]);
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
        // No variables are accepted, and false tells the caller the id is unknown here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
}
