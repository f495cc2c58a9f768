/*
 * Extends AdDialogActivity with a lazily built map from view ids to views, so repeated lookups of
 * the same id skip findViewById until the map is cleared.
 */
package com.gg.core;

import android.os.Bundle;
import android.view.View;

import app.ad.dialog.host.AdDialogActivity;

import java.util.HashMap;

public class BaseFragment extends AdDialogActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Ids are boxed as keys, and a stored null reads as a miss, so an id with no view is
        // looked up again on every call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
