/*
 * Gives fragments an Integer binding interface and a per-id view cache that avoids repeated
 * findViewById calls; onDestroyView empties the cache so views from the destroyed hierarchy are
 * not returned later.
 */
package app.ui.fragment;

import android.view.View;

import java.util.HashMap;

public abstract class BaseViewFragment extends ViewHostBase<Integer> {
    private HashMap _$_findViewCache;

    @Override
    public BindingInterface<Integer> bindingBtnInterface() {
        return new DefaultBindingInterface(this);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no view hierarchy the method returns null and caches nothing.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null result is cached too, but the null check above makes the next call search
            // again.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
