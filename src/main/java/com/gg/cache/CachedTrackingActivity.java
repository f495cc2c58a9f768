/*
 * Keeps a per-activity cache of views looked up by id, on top of the duration tracking it
 * inherits. Both cache methods are overridden, so they use this class's own map and not the
 * parent's private one.
 */
package com.gg.cache;

import android.view.View;

import com.gg.timing.DurationTrackingActivity;

import java.util.HashMap;

public final class CachedTrackingActivity extends DurationTrackingActivity {
    public HashMap viewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(Integer.valueOf(i));
        // A cached null counts as a miss, so an id with no matching view is looked up again on
        // every call.
        if (view == null) {
            view = findViewById(i);
            hashMap.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
