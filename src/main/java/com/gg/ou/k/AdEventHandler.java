/*
 * Bridges ad status callbacks into a suspended coroutine step. Show-success and click statuses are
 * sent as analytics events through the shared event dispatcher. Error and close both resume the
 * waiting continuation with true.
 */
package com.gg.ou.k;

import app.ad.container.state.AdStatus;
import app.ad.core.common.Consumer2;
import com.app.base.analytics.event.AdEvents;
import app.databinding.ui.EventDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

public final class AdEventHandler<T> implements Consumer2<AdStatus> {

    public AdEventHandler(Continuation cont) {
        $cont = cont;
    }

    @Override
    public final void accept(AdStatus it) {
        if (it != null) {
            switch (it) {
                case SHOW_SUCCESS:
                    EventDispatcher.INSTANCE.sendEvent( AdEvents.Companion.showSuccessEvent());
                    break;
                case CLICK:
                    EventDispatcher.INSTANCE.sendEvent( AdEvents.Companion.clickEvent());
                    break;
                // A failed ad and a closed ad end the wait the same way, so the step moves on in
                // either case; null and any other status are ignored.
                case ERROR:
                case CLOSE:
                    this.$cont.resumeWith(Boxing.boxBoolean(true));
                    break;
                default:
                    break;
            }

        }
    }

    public final Continuation $cont;
}
