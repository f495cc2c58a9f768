/*
 * Typed binding of the tab container layout: a content frame, a loading row with a progress bar
 * and text, and a status view. Both inflate methods and bind go through the data-binding library
 * with the default binding component and cast the result to this class. That cast holds only if
 * the binding the library makes for open_fragment_tab_container is a TabLoaderBinding.
 */
package app.databinding2.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public abstract class TabLoaderBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final LinearLayout loadingLayout;
    public final ProgressBar loadingPb;
    public final TextView loadingTv;
    public final View statusView;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the five views are stored exactly as
     * passed and never looked up again.
     */
    public TabLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout2, LinearLayout loadingLayout2, ProgressBar loadingPb2, TextView loadingTv2, View statusView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout2;
        this.loadingLayout = loadingLayout2;
        this.loadingPb = loadingPb2;
        this.loadingTv = loadingTv2;
        this.statusView = statusView2;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    public static TabLoaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TabLoaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_fragment_tab_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root view gets no layout params from a parent.
     */
    public static TabLoaderBinding inflate(LayoutInflater inflater) {
        return (TabLoaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_fragment_tab_container, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated; the view must come from the tab container layout.
     */
    public static TabLoaderBinding bind(View view) {
        return (TabLoaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.open_fragment_tab_container);
    }
}
