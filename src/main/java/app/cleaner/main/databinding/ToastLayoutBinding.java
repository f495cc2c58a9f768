/*
 * Data-binding class of the layout open_scenes_toast_layout. Each factory inflates or binds that
 * layout through the default binding component and casts the result to this type, whose rootLayout
 * field holds the layout's FrameLayout.
 */
package app.cleaner.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public abstract class ToastLayoutBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    public ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
    }

    public static ToastLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root lets the layout take its layout params from that parent, and attachToRoot
        // decides whether the view is also added to it.
        return (ToastLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_scenes_toast_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToastLayoutBinding inflate(LayoutInflater inflater) {
        return (ToastLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_scenes_toast_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ToastLayoutBinding bind(View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (ToastLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.open_scenes_toast_layout);
    }
}
