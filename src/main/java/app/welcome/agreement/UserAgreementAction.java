/*
 * Zero-argument callback for the user agreement link. invoke sends a decoded string through
 * EventDispatcher as an event, then has AdManager open the user agreement on the web, and returns
 * Unit. One INSTANCE is reused by every span.
 */
package app.welcome.agreement;

import app.databinding.ui.EventDispatcher;
import app.open.module.util.AdManager;
import app.security.strings.codec.decoder.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserAgreementAction extends Lambda<Unit> implements Function0<Unit> {
    public static final UserAgreementAction INSTANCE = new UserAgreementAction();

    public UserAgreementAction() {
        super(0);
    }

    public final void openAgreement() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 7));
        AdManager.INSTANCE.openUserAgreementByWeb();
    }

    @Override
    public Unit invoke() {
        openAgreement();
        return Unit.INSTANCE;
    }
}
