package device;

import android.os.Build;

/** The device facts the collector reads once at start. */
public final class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();
    public String model = "";
    public int sdkInt;

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public void loadDeviceInfo() {
        model = Build.MODEL;
        sdkInt = Build.VERSION.SDK_INT;
    }
}
