/*
 * Adapts one ViewGroup to AdContainer: getParent returns that group, getActivity always returns
 * null, and close clears the group. Tags are stored and compared with Objects.equals.
 */
package app.ad.container.impl;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import app.ad.container.api.AdContainer;
import app.util.strings.codec.decoder.StringDecoder;

/**
 * 一个简单的广告容器实现，它持有一个ViewGroup引用。
 */
public final class ViewGroupAdContainer implements AdContainer {
    public static final Companion Companion = new Companion();
    public static final String TAG = StringDecoder.decode(new byte[]{}, 22);
    private final ViewGroup viewGroup;
    private Object tag;

    public ViewGroupAdContainer(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Nullable
    @Override
    public ViewGroup getParent() {
        return this.viewGroup;
    }

    @Nullable
    @Override
    public Activity getActivity() {
        // 此容器不直接关联Activity。
        return null;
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
        // This removes every child of the group, not only views an ad added, so any other content
        // placed in the same group is removed too.
        this.viewGroup.removeAllViews();
    }

    /**
     * 伴生对象。
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
