/*
 * Singleton holding one model string: it starts from a decoded value, getModel returns it, and
 * setModel replaces it after a non-null check.
 */
package app.config.xml;

import app.ad.logging.SdkLogger;
import app.util.strings.decode.codec.ByteStringDecoder;
import app.util.strings.decode.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 持有可由外部设置的型号字符串的单例
 */
public final class DeviceModel extends SdkLogger {
    private DeviceModel() {
    }

    public final static DeviceModel INSTANCE = new DeviceModel();
    private static String model = ByteStringDecoder.decode(new byte[]{}, 165);
    @Override
    public String getModel() {
        return model;
    }

    @Override
    public void setModel(String model) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(new byte[]{}, 192));
        // model is static, so this write through the instance changes the single shared value.
        this.model = model;
    }

}
