/*
 * Binds a layout to LockScreenBinding: three views found by id are cast and passed to the parent
 * constructor, and the binding starts dirty. It takes no variables and observes no fields, so its
 * only state is the dirty-flag word, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding.mapper.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;
import com.company.app.databinding.LockScreenBinding;

public class LscLayoutDialogLockscreenContainerBinder extends LockScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers into the mapBindings array; the constructor expects lockBottomLyt as a
        // LinearLayout in slot 1, lockBtn as a TextView in slot 2 and lockClose as an ImageView in
        // slot 3.
        sViewsWithIds.put(R.id.lockBottomLyt, 1);
        sViewsWithIds.put(R.id.lockBtn, 2);
        sViewsWithIds.put(R.id.lockClose, 3);
    }

    private long mDirtyFlags = -1L;

    public LscLayoutDialogLockscreenContainerBinder(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indexes 0 to 3; moving any slot above 3 needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LscLayoutDialogLockscreenContainerBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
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
