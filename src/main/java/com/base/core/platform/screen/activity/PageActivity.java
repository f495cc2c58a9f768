package com.base.core.platform.screen.activity;

import io.reactivex.rxjava3.core.ObservableTransformer;

/** A screen that hosts content pages and ends their loads when it is destroyed. */
public interface PageActivity {
    <T> ObservableTransformer<T, T> bindUntilDestroy();
}
