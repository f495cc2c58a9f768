/*
 * Static factories that wrap an Activity or a ViewGroup in the matching container; each call
 * builds a new wrapper, so tags are not shared between wrappers.
 */
package app.ad.container.impl;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 将 Activity 或 ViewGroup 包装为广告容器的工具方法。
 */
public final class AdContainerKt {

    @NonNull
    public static final ActivityAdContainer toAdContainer(@NonNull Activity activity) {
        return new ActivityAdContainer(activity);
    }

    @NonNull
    public static final ViewGroupAdContainer toAdContainer(@NonNull ViewGroup viewGroup) {
        return new ViewGroupAdContainer(viewGroup);
    }
}
