package com.lockscreen.news.sdk.api;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Stand-in for the Toutiao news SDK's entry (not served; found through its ARouter route, which this app does not register). */
public interface NewsSdk extends IProvider {
    void initSdk(Application app, String partner, String secureKey, String appId, boolean debug);

    NewsResult getNews(String listCodeId, String firstCodeId, String secondCodeId, String videoFirstCodeId,
                       String videoSecondCodeId, String relatedCodeId);

    Fragment wrapInsetCompatFragment(Fragment content);
}
