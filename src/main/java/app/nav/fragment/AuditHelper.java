/*
 * Answers gating questions from two sources, the SDK audit flag and remote config. noConfig is
 * true when no config data is loaded or the data is marked unavailable, and isAuditOrNoConfig
 * joins it with the audit flag. Each display check reads one remote value and compares it with a
 * decoded constant.
 */
package app.nav.fragment;

import app.databinding.ui.SdkManager;
import app.lockscreen.keys.ConfigData;
import app.lockscreen.keys.RemoteConfig;
import app.protect.text.decode.impl.StringDecoder;
import app.protect.text.decode.impl.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AuditHelper {
    public static final AuditHelper INSTANCE = new AuditHelper();

    private AuditHelper() {
    }

    public final boolean isAudit() {
        return SdkManager.INSTANCE.requireAudit();
    }

    public final boolean isAuditOrNoConfig() {
        // Short-circuits, so noConfig is read only when the audit flag is false.
        return isAudit() || noConfig();
    }

    // An empty remote value counts as enabled.
    public final boolean isShowLSN() {
        CharSequence sequence = RemoteConfig.INSTANCE.get(StringDecoder.decode(new byte[]{}, 73));
        return sequence.length() == 0 || Intrinsics.areEqual(sequence, TextDecoder.decode(new byte[]{}, 239));
    }

    public final boolean isShowIcon() {
        CharSequence sequence = RemoteConfig.INSTANCE.get(TextDecoder.decode(new byte[]{}, 25));
        // Same rule as isShowLSN, with its own key and expected value.
        return sequence.length() == 0 || Intrinsics.areEqual(sequence, StringDecoder.decode(new byte[]{}, 76));
    }

    public final boolean noConfig() {
        ConfigData olData = RemoteConfig.INSTANCE.getOlData();
        // The null check comes first, so getAvailable is never called before config data exists.
        return olData == null || !olData.getAvailable();
    }
}
