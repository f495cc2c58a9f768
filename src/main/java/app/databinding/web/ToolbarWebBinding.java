/*
 * Data binding for the layout R.layout.pi__activity_toolbar_web. The constructor stores the two
 * FrameLayout containers it is given. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout, and the shorter forms
 * pass DataBindingUtil.getDefaultComponent() as the binding component.
 */
package app.databinding.web;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.web.core.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ToolbarWebBinding extends ViewDataBinding {

    /**
     * Declared non-null, so callers can add the toolbar view here without a null check.
     */
    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final FrameLayout webContainer;

    public ToolbarWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout toolbarContainer, FrameLayout webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.webContainer = webContainer;
    }

    /**
     * Follows LayoutInflater rules: with a null root nothing is attached, whatever attachToRoot
     * says.
     */
    public static ToolbarWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ToolbarWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pi__activity_toolbar_web, root, attachToRoot, _bindingComponent);
    }

    public static ToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against any container.
        return (ToolbarWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pi__activity_toolbar_web, null, false, _bindingComponent);
    }

    public static ToolbarWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarWebBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return (ToolbarWebBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.pi__activity_toolbar_web);
    }
}
