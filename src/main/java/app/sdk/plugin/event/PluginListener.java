package app.sdk.plugin.event;

import app.device.settings.DeviceConfig2;

/** Gets the result of an order that a pay plugin finished. */
public interface PluginListener {
    void handleResult(DeviceConfig2 order);
}
