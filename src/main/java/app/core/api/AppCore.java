/*
 * Declares the contract of the app core: activity lifecycle hooks, initialization and tracking,
 * config loading with a listener and a status checker, and getters for identity, channel, device
 * and config data. AppCoreUtil gives implementations a shared static default for getPreLsn.
 */
package app.core.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

/**
 * App Core
 */
public interface AppCore extends CTypeProvider {

    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void init(Context context);

    void trackInit();

    void setAppExtra(String extra);

    void updateMMChl();

    /**
     * Stores the callback to run for config loading; when it is invoked is decided by the
     * implementation.
     */
    void setCfgLoadListener(final ConfigLoadListener cfgLoadListener);

    void setActiveFlag(int flag);

    HashMap<String, String> getUserGroupData();

    int getNetState();

    int getCompanyIndex();

    String getPackageName();

    String getAppId();

    String getAppName();

    String getAdCfgRawContent();

    String getGameConfig();

    String getAppKey();

    String getAppVersion();

    void updateAdConfig();

    String getLsn();

    String getProjectId();

    String getBuyActivity();

    String getChannel();

    String getDeviceId();

    String getOaid();

    String getBuyChannel();

    long getUserTagTime();

    MutableLiveData<Boolean> getMatchLiveData();

    /**
     * Returns the checker that classifies the integer status codes of config loading.
     */
    CfgStateChecker getCfgStateChecker();

    String getPreLsn();


    final class AppCoreUtil {

        /**
         * 默认实现: 返回当前 lsn
         */
        public static String getPreLsn(@NonNull AppCore $this) {
            return $this.getLsn();
        }

    }
}
