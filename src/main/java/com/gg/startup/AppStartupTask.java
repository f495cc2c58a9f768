/*
 * Startup task that reads the SDK config, logs it and, unless the config's channel value equals a
 * fixed string, starts site tracking with a site id from the game SDK and then starts ad services.
 * All of this runs only in the main process. attachContext does nothing, and getPriority reports
 * 107.
 */
package com.gg.startup;

import android.app.Application;
import android.content.Context;

import com.gg.launch.task.BaseStartupTask;

import app.common.device.analytics.site.SiteTracker;
import com.gg.game.sdk.GameSdkManager;
import app.network.options.SdkManager;
import app.config.remote2.XmlMapReader;
import app.util.common.Logger;
import app.util.common.ProcessChecker;
import app.security.strings.codec.impl.StringDecoder;
import app.security.strings.codec.impl.TextDecoder;

public class AppStartupTask extends BaseStartupTask {
    @Override
    public void attachContext(Application application, Context context) {
    }

    @Override
    public void initSdk(Application application) {
        // Every other process logs and returns, so tracking and ad services start only in the main
        // process.
        if (!ProcessChecker.isMainProcess(application.getApplicationContext())) {
            Logger.log(StringDecoder.decode(new byte[]{}, 53),
                    StringDecoder.decode(new byte[]{}, 126));
            return;
        }

        XmlMapReader config = SdkManager.getInstance().getConfig();
        String debugConfig = StringDecoder.decode(new byte[]{}, 220) + config;
        Logger.log(StringDecoder.decode(new byte[]{}, 205), debugConfig);

        boolean skipChannelCheck = false;
        // When the config is null there is no channel to compare, so initialization goes ahead.
        if (config != null) {
            String channel = config.getValue(StringDecoder.decode(new byte[]{}, 101),
                    StringDecoder.decode(new byte[]{}, 226));
            String channelLog = TextDecoder.decode(new byte[]{}, 230) + channel;
            Logger.log(TextDecoder.decode(new byte[]{}, 118), channelLog);
            // The constant is the receiver of equals, so a null channel counts as no match rather
            // than throwing.
            skipChannelCheck = StringDecoder.decode(new byte[]{}, 245).equals(channel);
        }

        if (skipChannelCheck) {
            return;
        }

        String siteId = GameSdkManager.getInstance().getConfigValue(StringDecoder.decode(new byte[]{}, 230));
        String siteLog = StringDecoder.decode(new byte[]{}, 125) + siteId;
        Logger.log(StringDecoder.decode(new byte[]{}, 178), siteLog);

        // Tracking is set up before ad services are started.
        SiteTracker.getInstance().init(application, siteId);

        startAdServices();
    }

    @Override
    public int getPriority() {
        return 107;
    }
}
