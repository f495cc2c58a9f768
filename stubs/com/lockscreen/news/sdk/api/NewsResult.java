package com.lockscreen.news.sdk.api;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

/** Stand-in for the Toutiao news SDK's news page result (not served). */
public interface NewsResult {
    void bindLifecycle(LifecycleOwner owner);

    Observable<Fragment> rxGetContentFragment();
}
