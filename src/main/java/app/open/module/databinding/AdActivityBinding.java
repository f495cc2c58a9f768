/*
 * Gives typed access to three views of the open_activity_ad layout: two FrameLayout containers and
 * a ProgressBar. A binding is made either by inflating that layout or by binding a view already
 * inflated from it. Each overload without a component argument forwards to its twin, passing
 * DataBindingUtil.getDefaultComponent(), so every path ends in one ViewDataBinding call.
 */
package app.open.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.open.module.LayoutIds;

public abstract class AdActivityBinding extends ViewDataBinding {
    public final FrameLayout adLayout;
    public final FrameLayout loadingLayout;
    public final ProgressBar loadingPb;

    /**
     * The view arguments are stored as-is in the final fields, and _localFieldCount tells
     * ViewDataBinding how many observable local fields it tracks.
     */
    public AdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adLayout2, FrameLayout loadingLayout2, ProgressBar loadingPb2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout2;
        this.loadingLayout = loadingLayout2;
        this.loadingPb = loadingPb2;
    }

    public static AdActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated root view is
        // not added to it.
        return (AdActivityBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.open_activity_ad, root, attachToRoot, component);
    }

    public static AdActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdActivityBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view gets no layout params from a parent.
        return (AdActivityBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.open_activity_ad, null, false, component);
    }

    public static AdActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdActivityBinding bind(View view, Object component) {
        return (AdActivityBinding) ViewDataBinding.bind(component, view, LayoutIds.open_activity_ad);
    }
}
