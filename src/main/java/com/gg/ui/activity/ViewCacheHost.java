/*
 * Caches findViewById results per view id in a lazily created map, which _$_clearFindViewByIdCache
 * empties.
 */
package com.gg.ui.activity;

import android.view.View;

import com.gg.timing.DurationTrackingActivity;

import java.util.HashMap;

public final class ViewCacheHost extends DurationTrackingActivity {
    public HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        // A null lookup is stored too, but get still returns null, so that id is searched again on
        // the next call.
        if (view == null) {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
