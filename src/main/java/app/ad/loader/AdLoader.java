package app.ad.loader;

import androidx.annotation.NonNull;

import app.sdk.core.callback.Consumer2;
import app.sdk.core.callback.AdResult;

import ui.common.fragment.BaseFragment;

import java.util.List;

public interface AdLoader {
    void load(int type, String verity, @NonNull final Consumer2<AdResult<List<Object>>> callback);

    void cache(String verity, Consumer2<Boolean> consumer2);

    boolean isCache();

    boolean isAddHotAppWidget();

    void loadHot(@NonNull final Consumer2<AdResult<List<Object>>> callback);

    boolean addHotAppWidget();

    BaseFragment getHotFragment(String str, String str2);

    BaseFragment getFragment(int type, String str);
}
