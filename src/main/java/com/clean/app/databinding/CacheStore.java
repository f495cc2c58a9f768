/*
 * Holds the views of the clean_pre_useless_apk layout, found by id once when the binding is built,
 * and hands back the FrameLayout root as the binding's root.
 */
package com.clean.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.client.main.R;

/** View binding of the useless-APK pre page (layout clean_pre_useless_apk). */
public final class CacheStore implements ViewBinding {
    public final FrameLayout rootLayout;
    public final TextView preTitleTv;
    public final TextView preDescTv;
    public final TextView preCleanBtn;
    public final RecyclerView preRecycler;

    private CacheStore(View root) {
        // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
        rootLayout = (FrameLayout) root;
        // findViewById gives null for an id the layout lacks, so a field can be null if the layout
        // and these ids drift apart.
        preTitleTv = root.findViewById(R.id.preTitleTv);
        preDescTv = root.findViewById(R.id.preDescTv);
        preCleanBtn = root.findViewById(R.id.preCleanBtn);
        preRecycler = root.findViewById(R.id.preRecycler);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static CacheStore inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CacheStore(inflater.inflate(R.layout.clean_pre_useless_apk, parent, attachToParent));
    }
}
