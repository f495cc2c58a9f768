/*
 * Reports how the app was initialized and sets the core's active flag for an automatic start,
 * through a single shared instance. autoEventString turns the stored auto tag and start type into
 * a label. autoInitEvent sends that label and a HarmonyOS marker as parameters of one event.
 * autoActiveFlag either copies a visit type from the stored config into the core or sends an event
 * instead, and then always calls trackInit.
 */
package app.auto.init;

import app.common.lib.util.log.printer.UpsellLogger;
import app.databinding.ui.EventDispatcher;
import app.databinding.ui.InitStateHolder;
import app.lockscreen.keys.ReportAction;
import app.config.xml.HarmonyOsChecker;
import app.core.api.AppCore;
import app.text.secure.codec.strings.ByteStringDecoder;
import app.text.secure.codec.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class AutoInitReporter {
    public static final AutoInitReporter INSTANCE;

    static {
        INSTANCE = new AutoInitReporter();
    }

    private AutoInitReporter() { }

    /**
     * Picks one of three labels. When the auto tag is unset it returns a fixed label. When it is
     * set, it returns one of two labels depending on whether the stored app start type equals a
     * decoded constant.
     */
    public final String autoEventString() {
        StartupPreferences prefs = StartupPreferences.INSTANCE;
        return prefs.getAutoTag() ? (Intrinsics.areEqual(prefs.getAppStartType(), ByteStringDecoder.decode(new byte[]{}, 244)) ? ByteStringDecoder.decode(new byte[]{}, 134) : ByteStringDecoder.decode(new byte[]{}, 235)) : StringDecoder.decode(new byte[]{}, 239);
    }

    public final void autoInitEvent() {
        // Nothing is sent unless the init state reports first.
        if (!InitStateHolder.INSTANCE.getInitState().isFirst()) return;

        String eventName = ByteStringDecoder.decode(new byte[]{}, 139);
        Map<String, String> params = new HashMap<>();

        String key1 = ByteStringDecoder.decode(new byte[]{}, 230);
        String value1 = INSTANCE.autoEventString();
        params.put(key1, value1);

        String key2 = ByteStringDecoder.decode(new byte[]{}, 87);
        // The second parameter records whether the device is detected as HarmonyOS, using one of
        // two decoded values.
        String value2 = HarmonyOsChecker.INSTANCE.isHarmonyOS() ? StringDecoder.decode(new byte[]{}, 127) : ByteStringDecoder.decode(new byte[]{}, 88);
        params.put(key2, value2);

        EventDispatcher.sendEvent(eventName, params);
    }

    public final void autoActiveFlag(AppCore core) {
        // Stays true when the config is missing or marked for report. Only the else branch clears
        // it, after the active flag has been set.
        boolean needUpsell = true;
        Intrinsics.checkNotNullParameter(core, ByteStringDecoder.decode(new byte[]{}, 134));
        UpsellLogger.info(ByteStringDecoder.decode(new byte[]{}, 189));

        ReportAction config = StartupPreferences.INSTANCE.getDConfig();
        if (config == null) {
            UpsellLogger.debug(StringDecoder.decode(new byte[]{}, 166));
        } else if (config.isReport()) {
            UpsellLogger.debug(ByteStringDecoder.decode(new byte[]{}, 162));
        } else {
            int visitType = config.actTypeInt();
            // The config's visit type becomes the core's active flag and is also appended to the
            // debug log.
            core.setActiveFlag(visitType);
            UpsellLogger.debug(ByteStringDecoder.decode(new byte[]{}, 206) + visitType);
            needUpsell = false;
        }

        // Only reported when no active flag could be taken from the config
        if (needUpsell) {
            EventDispatcher.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 94));
        }
        // trackInit runs on every path, after any event has been sent.
        core.trackInit();
    }

}
