/*
 * Caches view lookups by id for this activity: the first request for an id calls findViewById and
 * stores the result, and later requests return the stored view until the cache is cleared.
 */
package com.gg.nql.view;

import android.view.View;

import com.ad.splash.SplashAdActivity;

import java.util.HashMap;

public final class CachedViewActivity extends SplashAdActivity {
  public HashMap viewCache;

  @Override
  public View _$_findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(id);
    // A null result is stored too, so an id with no view is looked up again on every call.
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    HashMap viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

}
