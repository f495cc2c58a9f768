/*
 * Data-binding class of the es_content_ad_view layout, keeping the seven views an ad card fills
 * in: button, close image, container, description, icon, logo and title. The static methods either
 * inflate the layout, with or without a parent, or bind a view already made from it, each with the
 * default binding component.
 */
package com.company.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public abstract class NativeAdBinding extends ViewDataBinding {
    public final TextView adBtn;
    public final ImageView adCloseIv;
    public final FrameLayout adLayout;
    public final TextView descTv;
    public final ImageView iconIv;
    public final ImageView logo;
    public final TextView titleTv;

    /**
     * The seven view arguments map one to one, in the same order, onto the final fields; only the
     * first three arguments reach ViewDataBinding.
     */
    public NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adBtn2, ImageView adCloseIv2, FrameLayout adLayout2, TextView descTv2, ImageView iconIv2, ImageView logo2, TextView titleTv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBtn = adBtn2;
        this.adCloseIv = adCloseIv2;
        this.adLayout = adLayout2;
        this.descTv = descTv2;
        this.iconIv = iconIv2;
        this.logo = logo2;
        this.titleTv = titleTv2;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the layout is added to root as it is inflated.
        return (NativeAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.es_content_ad_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NativeAdBinding inflate(LayoutInflater inflater) {
        return (NativeAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.es_content_ad_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NativeAdBinding bind(View view) {
        return (NativeAdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.es_content_ad_view);
    }
}
