/*
 * SplashAdActivity subclass that remembers findViewById results per id in a lazily made HashMap,
 * which the clear method empties.
 */
package com.gg.widget;

import android.view.View;

import com.ad.splash.SplashAdActivity;

import java.util.HashMap;

/**
 * View cache frame.
 * Caches view lookups to reduce findViewById overhead.
 */
public final class ViewCacheFrame extends SplashAdActivity {
    /**
     * Null until the first lookup; it maps boxed int ids to views.
     */
    public HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        // Only a non-null view is ever returned from the cache, so an id with no view is looked up
        // again each time.
        View findViewById = findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
