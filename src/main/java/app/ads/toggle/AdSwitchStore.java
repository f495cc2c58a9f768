/*
 * Read and write contract for an ad switch flag, looked up through a Context.
 */
package app.ads.toggle;

import android.content.Context;

/**
 * 广告开关存取接口。
 */
public interface AdSwitchStore {
    boolean setAdSwitch(Context context, boolean enabled);

    boolean isAdSwitch(Context context);
}
