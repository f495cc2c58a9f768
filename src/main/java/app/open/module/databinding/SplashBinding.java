/*
 * Gives typed access to the splash-ad layout's image and frame views through data binding. inflate
 * builds the layout and its binding together, and bind wraps a view already inflated from that
 * layout. Both use the default binding component and cast the result to this type.
 */
package app.open.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.open.module.LayoutIds;

public abstract class SplashBinding extends ViewDataBinding {
    public final AppCompatImageView bgSplash;
    public final FrameLayout container;

    /**
     * Subclasses pass in the image and frame views found in the layout. The root and the field
     * count go unchanged to ViewDataBinding.
     */
    public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bgSplash2, FrameLayout container2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgSplash = bgSplash2;
        this.container = container2;
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SplashBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.open__layout_splash_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SplashBinding bind(View view) {
        return (SplashBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.open__layout_splash_ad);
    }
}
