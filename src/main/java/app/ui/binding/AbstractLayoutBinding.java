/*
 * Data-binding class for the activity_main layout. It holds the layout's button, container and
 * text view as final fields, set once by the constructor. Its static inflate and bind methods
 * create or attach a binding through ViewDataBinding with the default binding component, then cast
 * the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    public final Button button;
    public final FrameLayout container;
    public final TextView textView;

    public AbstractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button2, FrameLayout container2, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button2;
        this.container = container2;
        this.textView = textView2;
    }

    /**
     * Inflates activity_main for the given parent. With attachToRoot false, the parent only
     * supplies layout parameters, and the caller must add the view itself.
     */
    public static AbstractLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AbstractLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout parameters apply to the root
     * view.
     */
    public static AbstractLayoutBinding inflate(LayoutInflater inflater) {
        return (AbstractLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For the cast to this type to hold, the view must be the root of an inflated activity_main
     * layout.
     */
    public static AbstractLayoutBinding bind(View view) {
        return (AbstractLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
