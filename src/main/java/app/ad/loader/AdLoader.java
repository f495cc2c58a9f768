/*
 * Loads ad results by type and key and delivers them through Consumer2 callbacks, caches by key
 * with a Boolean result, and supplies Fragments by type or by hot key and sub-key, with separate
 * hot methods.
 */
package app.ad.loader;

import androidx.annotation.NonNull;

import app.ad.core.common.Consumer2;
import app.ads.data.AdResult;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface AdLoader {
    void load(int type, String key, @NonNull final Consumer2<AdResult<List<Object>>> callback);

    void cache(String key, Consumer2<Boolean> consumer2);

    boolean isCache();

    boolean isAddHotAppWidget();

    void loadHot(@NonNull final Consumer2<AdResult<List<Object>>> callback);

    boolean addHotAppWidget();

    Fragment getHotFragment(String key, String subKey);

    Fragment getFragment(int type, String key);
}
