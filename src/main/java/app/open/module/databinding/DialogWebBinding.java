/*
 * Data binding for the open_dialog_web layout, exposing its Toolbar titleBar and FrameLayout
 * container without declaring variables. The static inflate goes through
 * ViewDataBinding.inflateInternal with the default binding component, which leads to the public
 * constructor; that constructor has mapBindings fill three slots, after which the private one
 * keeps slots 1 and 2 as fields.
 */
package app.open.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public class DialogWebBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        // Slot 0 is the root, so these two ids give mapBindings an array of length 3.
        sViewsWithIds.put(R.id.container, 2);
    }

    public final Toolbar titleBar;
    public final FrameLayout container;

    /**
     * -1 marks everything dirty until invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (Toolbar) bindings[1];
        this.container = (FrameLayout) bindings[2];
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

    public static DialogWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; the returned binding wraps
        // the layout's own root view.
        return (DialogWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_dialog_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
