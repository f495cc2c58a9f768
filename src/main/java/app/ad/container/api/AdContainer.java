package app.ad.container.api;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 广告容器接口，为广告提供父视图和 Activity。
 */
public interface AdContainer {
    /**
     * 返回父容器，广告视图应被添加到此容器中。
     * @return 广告视图的父 ViewGroup 或 null。
     */
    ViewGroup getParent();

    /**
     * 返回当前的 Activity。
     * @return 当前的 Activity 实例，可能为 null。
     */
    Activity getActivity();

    /**
     * 为容器设置标记对象。
     * @param tag 标记对象。
     */
    void setTag(Object tag);

    /**
     * 检查容器的标记是否与给定对象相等。
     * @param tag 需要比较的对象。
     * @return 如果相等则返回true。
     */
    boolean isTag(Object tag);

    /**
     * 关闭容器。
     */
    void close();
}
