/*
 * Memoizes findViewById results per view id in a map created on first lookup.
 */
package com.gg.ui.fragment;

import android.view.View;

import com.gg.timing.DurationTrackingActivity;

import java.util.HashMap;

public final class ViewCacheFragment extends DurationTrackingActivity {
    public HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        // A missing id stores null, so each later call looks it up again.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Clearing keeps the map; later lookups refill it.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
