/*
 * Stores each view found by id in a lazily created map, so later requests for that id in this
 * activity skip the search.
 */
package com.gg.tcu.r;

import android.view.View;

import com.gg.timing.DurationTrackingActivity;

import java.util.HashMap;

public final class CachedViewPage extends DurationTrackingActivity {
    // Views looked up by id, cached on first access
    public HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A missing view is cached as null, which reads back as a miss, so that id is looked up
        // again next time.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
