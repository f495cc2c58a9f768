package com.ad.splash;

import android.os.Bundle;

import app.ui.BaseActivity;
import app.ui.splash.SplashFragment;

import io.reactivex.rxjava3.functions.Consumer;

/** The splash ad page: shows the splash ad (SplashFragment) and closes once it has answered. */
public abstract class SplashAdActivity extends BaseActivity {

    @Override
    public void initLayout() {
    }

    @Override
    public void onInternalCreate(Bundle savedInstanceState) {
        super.onInternalCreate(savedInstanceState);
        SplashFragment.Companion.newInstance().showReplace(getSupportFragmentManager()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer code) {
                finish();
            }
        });
    }
}
