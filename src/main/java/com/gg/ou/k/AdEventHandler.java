package com.gg.ou.k;

import com.adlib.core.function.Callback;
import com.adlib.core.model.ad.state.event.AdEvent;
import com.app.base.analytics.event.AdEvents;
import com.business.ad.event.EventReporter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

public final class AdEventHandler<T> implements Callback<AdEvent> {

    public AdEventHandler(Continuation cont) {
        $cont = cont;
    }

    @Override
    public final void accept(AdEvent it) {
        if (it != null) {
            switch (it) {
                case SHOW_SUCCESS:
                    EventReporter.INSTANCE.sendEvent( AdEvents.Companion.showSuccessEvent());
                    break;
                case CLICK:
                    EventReporter.INSTANCE.sendEvent( AdEvents.Companion.clickEvent());
                    break;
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
