/*
 * Final BaseFragment subclass that declares its own public view cache, separate from the private
 * one in BaseFragment, and overrides both cache methods with the same logic.
 */
package com.gg.fragment;

import android.view.View;

import com.gg.core.BaseFragment;

import java.util.HashMap;

public final class CachedViewFragment extends BaseFragment {
    public HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // On a miss, the findViewById result is stored even when it is null.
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
