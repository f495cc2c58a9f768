/*
 * Supplies the startup SDK with device and app identifiers. Each getter reads the matching value
 * from SdkManager when it is called, so a change in SdkManager shows up on the next call.
 */
package app.agreement;

import app.api.AppInfo;
import app.databinding.ui.SdkManager;

public final class ParamsDelegateImpl implements AppInfo {


    @Override
    public String getImei() {
        return SdkManager.INSTANCE.getDeviceId();
    }

    @Override
    public String getOaid() {
        return SdkManager.INSTANCE.getOaid();
    }

    @Override
    public String getChannel() {
        return SdkManager.INSTANCE.getChannel();
    }

    @Override
    public String getAppId() {
        return SdkManager.INSTANCE.getAppId();
    }

    @Override
    public String getAppKey() {
        return SdkManager.INSTANCE.getAppKey();
    }

    @Override
    public String getLsn() {
        return SdkManager.INSTANCE.getLsn();
    }

    @Override
    public String getProjectId() {
        return SdkManager.INSTANCE.getProjectId();
    }
}
