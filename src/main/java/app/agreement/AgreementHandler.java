/*
 * Turns a message passed to doThings into agreement flags: a non-empty string containing one
 * decoded marker marks the user agreement as opened, and another marks the privacy agreement as
 * opened, each through AgreementState after a log line. init does nothing.
 */
package app.agreement;

import android.content.Context;

import app.cache.migrate.Logger;
import app.task.provider.TaskProvider;

import app.encoding.StringDecoder;
import app.encoding.StringDecoder2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementHandler implements TaskProvider {

    @Override
    public void doThings(Object obj) {
        Intrinsics.checkNotNullParameter(obj, StringDecoder.decode(new byte[]{}, 46));
        // Non-string input becomes null and returns at the empty check.
        String msg = obj instanceof String ? (String) obj : null;
        if (msg == null || msg.length() == 0) {
            return;
        }

        // Matching is case-sensitive. The user check comes first, so a message containing both
        // markers sets only that flag.
        if (StringsKt.contains(msg, StringDecoder.decode(
                new byte[]{}, 18), false)) {
            Logger.info(StringDecoder2.decode(new byte[]{}, 232));
            AgreementState.INSTANCE.setOpenUserAgreement(true);
            return;
        }

        if (StringsKt.contains(msg, StringDecoder2.decode(
                new byte[]{}, 104), false)) {
            Logger.info(StringDecoder2.decode(new byte[]{}, 89));
            AgreementState.INSTANCE.setOpenAgreementPrivacy(true);
            return;
        }
    }

    @Override
    public void init(Context context) {
    }
}
