/*
 * Turns the ad status updates of one flow route into dispatched events. Show success, click and
 * close each send their matching BlockMessages event with the route's parameter, while other
 * statuses are only logged.
 */
package app.ad.ui;

import app.ad.container.state.AdStatus;
import app.ad.core.common.Consumer2;
import app.databinding.ui.EventDispatcher;
import app.encoding.EncodedStringDecoder;
import app.popup.log.PopupLogger;
import app.databinding4.block.BlockMessages;
import ads.config.AdFlowRoute;

// Reports the ad status changes of a flow as events
public final class  FlowEventConsumer<T> implements Consumer2<AdStatus> {



    /**
     * The route is fixed at construction, and its parameter goes with every event sent.
     */
    public final AdFlowRoute flowPath;

    public FlowEventConsumer(AdFlowRoute flowPath) {
        this.flowPath = flowPath;
    }


    @Override
    public final void accept(AdStatus status) {
        // Every status, null included, is logged before any event is sent.
        PopupLogger.INSTANCE.getLog().info(EncodedStringDecoder.StringDecoder.decode(new byte[]{},
                200) + status);

        // A null status is logged but sends nothing, since a switch on null would throw.
        if (status != null) {
            switch (status) {
                case SHOW_SUCCESS:
                    EventDispatcher.sendEvent(BlockMessages.INSTANCE.getShowSuccessEvent(), flowPath.getParam());
                    break;
                case CLICK:
                    EventDispatcher.sendEvent(BlockMessages.INSTANCE.getClickEvent(), flowPath.getParam());
                    break;
                case CLOSE:
                    EventDispatcher.sendEvent(BlockMessages.INSTANCE.getCloseEvent(), flowPath.getParam());
                    break;
                // Statuses such as ERROR land here and send no event.
                default:
                    break;
            }
        }
    }



}
