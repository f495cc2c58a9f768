/*
 * A single shared consumer that sends a show-success or a click event with no route parameter. A
 * null status, or any other status such as CLOSE, sends nothing.
 */
package app.lottery.popup.flow;

import app.ad.container.state.AdStatus;
import app.ad.core.common.Consumer2;
import app.common.res.text.messages.BlockMessages;
import app.databinding.ui.EventDispatcher;

public final class UnlockHandlerCStatusConsumer<T> implements Consumer2<AdStatus> {

    public static final UnlockHandlerCStatusConsumer INSTANCE = new UnlockHandlerCStatusConsumer();

    @Override
    public final void accept(AdStatus it) {
        if (it != null) {
            switch (it) {
                case SHOW_SUCCESS:
                    EventDispatcher.INSTANCE.sendEvent(BlockMessages.INSTANCE.getShowSuccessEvent());
                    break;
                case CLICK:
                    EventDispatcher.INSTANCE.sendEvent(BlockMessages.INSTANCE.getClickEvent());
                    break;
            }
        }
    }
}
