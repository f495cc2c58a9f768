/*
 * Zero-argument callback run when the privacy link is tapped. It first sends a decoded string
 * through EventDispatcher as an event, then asks AdManager to open the protocol on the web. One
 * shared INSTANCE serves every span.
 */
package app.welcome.agreement;

import app.databinding.ui.EventDispatcher;
import app.open.module.util.AdManager;
import app.security.strings.codec.decoder.StringDecoder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyProtocolAction extends Lambda<Unit> implements Function0<Unit> {
    public static final PrivacyProtocolAction INSTANCE = new PrivacyProtocolAction();

    public PrivacyProtocolAction() {
        super(0);
    }

    public final void openProtocol() {
        EventDispatcher.INSTANCE.sendEvent(StringDecoder2.decode(new byte[]{}, 91));
        AdManager.INSTANCE.openProtocolByWeb();
    }

    @Override
    public Unit invoke() {
        openProtocol();
        return Unit.INSTANCE;
    }
}
