/*
 * Data-binding class of the nf_fragment_scenes_task layout: it holds the ad container, the task
 * list and the title view, and its static methods either inflate that layout or bind a view
 * already built from it, each with the default binding component.
 */
package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;

public abstract class TaskBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final RecyclerView taskRecycler;
    public final TextView taskTitleTv;

    /**
     * The three view arguments are stored as they come, in the order ad container, recycler,
     * title; the other arguments go to ViewDataBinding unchanged.
     */
    public TaskBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer2, RecyclerView taskRecycler2, TextView taskTitleTv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer2;
        this.taskRecycler = taskRecycler2;
        this.taskTitleTv = taskTitleTv2;
    }

    public static TaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TaskBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout parameters in the root's XML are not applied until the view
        // is added to a parent.
        return (TaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_task, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TaskBinding bind(View view) {
        return (TaskBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_scenes_task);
    }
}
