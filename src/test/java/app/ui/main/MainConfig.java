package app.ui.main;

import java.lang.reflect.Field;

import androidx.lifecycle.MutableLiveData;

import ads.config.TabConfig;
import app.config.repository.ConfigRepository;
import app.lockscreen.keys.ConfigData;
import app.update.config.ApiResponse;

/** Puts a server tab config in place, as the config repository holds it after a request. */
final class MainConfig {
    @SuppressWarnings("unchecked")
    static void set(TabConfig tabs) throws Exception {
        ConfigData data = new ConfigData();
        data.setTabCtl(tabs);
        Field field = ConfigRepository.class.getDeclaredField("_configLiveData");
        field.setAccessible(true);
        ((MutableLiveData<ApiResponse<ConfigData>>) field.get(ConfigRepository.Companion.getInstance())).setValue(new ApiResponse<>(0, "", "", data, ""));
    }
}
