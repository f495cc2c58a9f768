/*
 * Caches view lookups by integer id for this activity, so a second request for the same id returns
 * the stored View.
 */
package com.gg.t.n;

import android.view.View;

import com.gg.timing.DurationTrackingActivity;

import java.util.HashMap;

public final class CachedViewActivity extends DurationTrackingActivity {
    // Views looked up by id, cached on first access
    public HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        // The map is created lazily on first lookup; clearing later empties it but keeps the same
        // instance.
        if (viewCache == null) viewCache = new HashMap();
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) hashMap.clear();
    }
}
