/*
 * Adapts an Activity to AdContainer by using its android.R.id.content view as the parent for ad
 * views. The tag is a plain field compared with equals, and close does nothing, so added views
 * stay until removed elsewhere.
 */
package app.ad.container.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import app.ad.container.api.AdContainer;

/**
 * 一个基于Activity的广告容器实现。
 * 以 Activity 的内容视图作为广告的父容器。
 */
public final class ActivityAdContainer implements AdContainer {
    private final Activity activity;
    private Object tag;

    public ActivityAdContainer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Nullable
    @Override
    public ViewGroup getParent() {
        // 返回Activity的根内容视图。
        View contentView = this.activity.findViewById(android.R.id.content);
        // findViewById yields null when no content view exists, and instanceof is false for null,
        // so getParent returns null in that case and also when the view is not a ViewGroup.
        return contentView instanceof ViewGroup ? (ViewGroup) contentView : null;
    }

    @Override
    public void setTag(@NonNull Object tag) {
        this.tag = tag;
    }

    @Override
    public boolean isTag(@NonNull Object tag) {
        return Objects.equals(this.tag, tag);
    }

    @Override
    public void close() {
        // 对于Activity容器，此方法留空。
    }
}
