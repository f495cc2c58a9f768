package com.gg.akw.device;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.provider.Settings;

import com.gg.sdk.core.SdkManager;

import app.strings.HiddenStrings;
import app.util.common.NetworkUtils;

/** Device and install facts that the SDK adds to its events, read from the application SdkManager started with. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    private static Application app() {
        return SdkManager.getInstance().getApplication();
    }

    public static String getAppPackageId() {
        return app().getPackageName();
    }

    public static String getPackageName() {
        return app().getPackageName();
    }

    public static String getMetaChannel() {
        return NetworkUtils.getMetaData(app(), HiddenStrings.placeholder("DeviceInfo", new byte[0], 1));
    }

    public static String getChannelId() {
        return getMetaChannel();
    }

    public static String getCachedAdvId() {
        return "";
    }

    public static String getCachedOaid() {
        return "";
    }

    public static String getCurrentPageName() {
        return "";
    }

    public static String getHashedId() {
        String id = Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
        return Integer.toHexString(String.valueOf(id).hashCode());
    }

    public static String getDeviceState() {
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        return String.valueOf(audio.getRingerMode());
    }

    public static int getMusicVolume() {
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private static Intent battery() {
        return app().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static int getBatteryStatus() {
        Intent intent = battery();
        return intent == null ? 0 : intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
    }

    public static int getBatteryLevel() {
        Intent intent = battery();
        return intent == null ? 0 : intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
    }

    public static String getSerialId() {
        return Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceIdentifier() {
        return getSerialId();
    }

    public static String getCachedSerial() {
        return getSerialId();
    }

    public static String getCachedNetId() {
        return "";
    }

    public static String getCachedAdChannel() {
        return "";
    }

    public static String getCachedGsfId() {
        return "";
    }

    public static String getCachedIdHash() {
        return "";
    }

    public static String getCachedImei() {
        return "";
    }

    public static String getAppLabel() {
        return String.valueOf(app().getApplicationInfo().loadLabel(app().getPackageManager()));
    }

    public static String getAppVersionName() {
        try {
            return app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static long getElapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public static int getNetworkType() {
        android.net.NetworkInfo info = ((android.net.ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    public static String getRandomUuid() {
        return java.util.UUID.randomUUID().toString();
    }

    public static String getWifiSsid() {
        return ((android.net.wifi.WifiManager) app().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
    }

    public static int isCustomRom() {
        return 0;
    }

    public static String getCachedMeid() {
        return "";
    }

    public static String getHardware() {
        return android.os.Build.HARDWARE;
    }

    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static String getBuildId() {
        return android.os.Build.ID;
    }

    // the wall-clock time the device booted at
    public static String getBootOffset() {
        return String.valueOf(System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime());
    }

    public static String getSystemProperty(String key) {
        return android.os.SystemProperties.get(key, "");
    }

    public static String getSerialFromProperty() {
        return getSystemProperty("ro.serialno");
    }
}
