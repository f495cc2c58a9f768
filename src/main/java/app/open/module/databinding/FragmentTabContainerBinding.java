/*
 * Binds a layout whose five views with ids contentLayout, loadingLayout, loadingPb, loadingTv and
 * statusView are cast to FrameLayout, LinearLayout, ProgressBar, TextView and View and passed to
 * the TabLoaderBinding constructor. No variables or observed fields exist, so the only state is
 * mDirtyFlags, set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package app.open.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;
import app.databinding2.layout.TabLoaderBinding;

public class FragmentTabContainerBinding extends TabLoaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.loadingLayout, 2);
        sViewsWithIds.put(R.id.loadingPb, 3);
        sViewsWithIds.put(R.id.loadingTv, 4);
        // Five ids at slots 1 through 5 plus the root at slot 0 give the array length 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.statusView, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentTabContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTabContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot numbers above; changing a slot there without changing the
        // cast here swaps views or throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[4], (View) bindings[5]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
