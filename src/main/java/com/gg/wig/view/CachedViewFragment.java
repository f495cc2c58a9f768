/*
 * Activity subclass that memoizes findViewById results by view id in a map created on the first
 * lookup; _$_clearFindViewByIdCache empties it so later lookups search the view hierarchy again.
 */
package com.gg.wig.view;

import android.view.View;

import com.gg.timing.DurationTrackingActivity;

import java.util.HashMap;

public final class CachedViewFragment extends DurationTrackingActivity {
    // Views found by id, kept after the first lookup
    public HashMap viewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(viewId);
        // A null result is stored too, but get then returns null, so the next call searches again.
        this.viewCache.put(Integer.valueOf(viewId), foundView);
        return foundView;
    }
}
