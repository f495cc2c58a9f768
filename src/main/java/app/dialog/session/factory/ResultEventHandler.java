package app.dialog.session.factory;

import app.databinding.ui.EventDispatcher;
import app.res.text.event.names.block.BlockMessages;
import app.ad.container.state.AdStatus;
import app.ad.core.common.Consumer2;

public final class ResultEventHandler implements Consumer2<AdStatus> {
    @Override
    public final void accept(AdStatus adEvent) {
        if (adEvent == null)
            return;
        switch (adEvent) {
            case SHOW_SUCCESS:
                EventDispatcher.INSTANCE.sendEvent(BlockMessages.getShowSuccessEvent());
                break;
            case CLICK:
                EventDispatcher.INSTANCE.sendEvent(BlockMessages.getClickEvent());
                break;
            case CLOSE:
                EventDispatcher.INSTANCE.sendEvent(BlockMessages.getCloseEvent());
                break;
            default:
                break;
        }
    }

    public static final ResultEventHandler INSTANCE = new ResultEventHandler();

}
