/*
 * Reports the result page's outcome for ResultFlow's step.
 */
package app.ads.scene.viewmodel;

import androidx.fragment.app.Fragment;

import app.ad.core.common.RegisterFunction;
import app.apk.EventTracker;
import app.security.strings.codec.impl.ByteStringDecoder;
import app.security.strings.codec.impl.StringDecoder;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class ResultCallback implements RegisterFunction<Fragment, Boolean> {
    public final ResultFlow this$0;
    public final Continuation $cont;

    public ResultCallback(ResultFlow flow, Continuation cont) {
        this$0 = flow;
        $cont = cont;
    }

    @Override
    public final void accept(Fragment f, Boolean b) {
        // Sends a tracking event for the current scenes, then resumes the step with the result
        // fragment's Boolean unchanged.
        EventTracker.INSTANCE.sendEvent(this$0.this$0.getMModel().getParam().getScenes(),
                MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, 163),
                ByteStringDecoder.decode(new byte[]{}, 224))));
        $cont.resumeWith(b);
    }
}
