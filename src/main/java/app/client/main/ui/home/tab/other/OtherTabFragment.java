/*
 * A tab fragment that reports a fixed tab type and keeps a per-instance map from view id to view.
 * Lookups fill the map lazily, and the map is emptied once the fragment's view is destroyed, so it
 * only ever holds views of the current hierarchy.
 */
package app.client.main.ui.home.tab.other;

import android.view.View;

import app.tabs.loader.TabFragment;
import app.common.text.encoding.strings.StringDecoder2;

import java.util.HashMap;

public final class OtherTabFragment extends TabFragment
{

    @Override
    public java.lang.String getTabType()
    {
        // The tab type is not a literal: it is produced by decoding a one-byte array with a key.
        return StringDecoder2.decode(new byte[]{3}, 48);
    }

    @Override
    public void _$_clearFindViewByIdCache()
    {
        HashMap hashmap = findViewCache;
        if (hashmap != null)
            hashmap.clear();
    }

    // Looks the view up once and keeps it in the cache
    @Override
    public View _$_findCachedViewById(int i)
    {
        // The map is created on the first lookup, so a fragment that never looks up a view never
        // allocates it.
        if (findViewCache == null)
            findViewCache = new HashMap();
        android.view.View view1 = (View)findViewCache.get(Integer.valueOf(i));
        if (view1 == null)
        {
            View root = getView();
            // Before the view exists, or after it is gone, the method returns null and caches
            // nothing.
            if (root == null)
                return null;
            view1 = root.findViewById(i);
            // A null result from findViewById is stored too, but the null check above treats it as
            // a miss, so that id is searched again each time.
            findViewCache.put(Integer.valueOf(i), view1);
        }
        return view1;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clearing after the parent's teardown drops the references to views of the destroyed
        // hierarchy, so a later view is never served stale entries.
        _$_clearFindViewByIdCache();
    }

    private HashMap findViewCache;

}
