/*
 * Data-binding class of the lsc__layout_dialog_lockscreen_container layout, holding its bottom
 * bar, action button and close image; callers get an instance from one of the static inflate
 * methods or from bind on a view already inflated from that layout.
 */
package com.company.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public abstract class LockScreenBinding extends ViewDataBinding {
    public final LinearLayout lockBottomLyt;
    public final TextView lockBtn;
    public final ImageView lockClose;

    /**
     * Keeps the three views passed in, in the order bottom layout, button, close image; the
     * binding component, root and local field count go to ViewDataBinding.
     */
    public LockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lockBottomLyt2, TextView lockBtn2, ImageView lockClose2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockBottomLyt = lockBottomLyt2;
        this.lockBtn = lockBtn2;
        this.lockClose = lockClose2;
    }

    public static LockScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LockScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lsc__layout_dialog_lockscreen_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LockScreenBinding inflate(LayoutInflater inflater) {
        return (LockScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lsc__layout_dialog_lockscreen_container, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LockScreenBinding bind(View view) {
        // bind does not inflate anything: it wraps a view tree that was already built from this
        // layout.
        return (LockScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lsc__layout_dialog_lockscreen_container);
    }
}
