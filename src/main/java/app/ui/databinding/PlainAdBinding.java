/*
 * Binds the views of the ad_render_simple_native layout for a plain native ad: a close button, a
 * container layout and a logo image. The constructor stores the views the concrete binding hands
 * it. inflate creates a fresh view tree from the layout, and bind wraps a view tree inflated
 * earlier from the same layout. Every path uses the default data-binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public abstract class PlainAdBinding extends ViewDataBinding {
    public final ImageView adCloseIv;
    public final FrameLayout containerLayout;
    public final ImageView logoIv;

    public PlainAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adCloseIv2, FrameLayout containerLayout2, ImageView logoIv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCloseIv = adCloseIv2;
        this.containerLayout = containerLayout2;
        this.logoIv = logoIv2;
    }

    public static PlainAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds because inflateInternal creates the binding registered for
        // ad_render_simple_native.
        return (PlainAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_render_simple_native, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlainAdBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached and the caller
        // places it.
        return (PlainAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_render_simple_native, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlainAdBinding bind(View view) {
        return (PlainAdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ad_render_simple_native);
    }
}
