/*
 * Singleton that keeps the model string in a static field, so setModel on INSTANCE changes the
 * value that every later getModel call returns.
 */
package app.ad.loader;

import app.ad.logging.SdkLogger;
import app.util.strings.codec.decoder.StringDecoder;

/**
 * 保存当前 model 的单例。
 */
public final class DeviceInfo extends SdkLogger {
    public static final DeviceInfo INSTANCE = new DeviceInfo();
    private static String model = StringDecoder.decode(new byte[]{}, 62);

    private DeviceInfo() {

    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public void setModel(String model) {
        DeviceInfo.model = model;
    }

}
