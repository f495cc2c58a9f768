/*
 * Looks up views by id once and keeps them in a HashMap that is created on first lookup. A miss
 * falls back to findViewById and stores what it returns, and clearing empties the map.
 */
package com.gg.view3;

import android.view.View;

import com.ad.splash.SplashAdActivity;

import java.util.HashMap;

/**
 * 按 id 缓存已查找过的 View，避免重复 findViewById
 */
public final class ViewCacheActivity extends SplashAdActivity {

    public HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key; a cached null still counts as a miss, so
        // findViewById is called again.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Without this clear after the content view changes, lookups return views from the
        // previous layout.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
