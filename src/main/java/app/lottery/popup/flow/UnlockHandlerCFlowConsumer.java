/*
 * Turns ad status changes into analytics events, each sent with the parameter of the route given
 * at construction.
 */
package app.lottery.popup.flow;

import app.ad.container.state.AdStatus;
import app.ad.core.common.Consumer2;
import app.common.res.text.messages.BlockMessages;
import app.databinding.ui.EventDispatcher;
import ads.config.AdFlowRoute;

public final class UnlockHandlerCFlowConsumer<T> implements Consumer2<AdStatus> {

    /**
     * Set once in the constructor. Its parameter is attached to every event this consumer sends.
     */
    public final AdFlowRoute flowPath;

    @Override
    public final void accept(AdStatus it) {
        // A null status is ignored. Any status other than the three cases below also sends
        // nothing.
        if (it != null) {
            switch (it) {
                case SHOW_SUCCESS:
                    EventDispatcher.sendEvent(BlockMessages.INSTANCE.getShowEvent(), flowPath.getParam());
                    break;
                case CLOSE:
                    EventDispatcher.sendEvent(BlockMessages.INSTANCE.getCloseEvent(), flowPath.getParam());
                    break;
                // A click sends three events, first, second and third, in that order, each with
                // the same route parameter.
                case CLICK:
                    EventDispatcher.sendEvent(BlockMessages.INSTANCE.getFirstEvent(), flowPath.getParam());
                    EventDispatcher.sendEvent(BlockMessages.INSTANCE.getSecondEvent(), flowPath.getParam());
                    EventDispatcher.sendEvent(BlockMessages.INSTANCE.getThirdEvent(), flowPath.getParam());
                    break;
            }
        }
    }

    public UnlockHandlerCFlowConsumer(AdFlowRoute flowPath) {
        this.flowPath = flowPath;
    }
}
