/*
 * Contract for an object that builds an ad view from NativeAdData inside a given parent, stores it
 * through setView, and exposes it through getView.
 */
package app.ad.container.view;

import android.view.View;
import android.view.ViewGroup;

import app.ads.data.NativeAdData;

/**
 * 用于持有和管理广告视图的接口。
 * 它的实现者负责创建和返回具体的广告视图。
 */
public interface AdViewHolder {
    /**
     * 获取持有的广告视图。
     */
    View getView();

    /**
     * 注册广告视图。
     */
    void registerView(android.content.Context context, ViewGroup adParent, NativeAdData data);

    View createView(android.content.Context context, ViewGroup adParent, NativeAdData adData);

    void setView(View view);
}
