/*
 * Runs on the main thread as the body handed to withContext. It logs a message, sends an analytics
 * event for the application held by SdkManager, and then calls AdSdk.postInitSdk. Nothing here
 * suspends, so there is a single state: label 0 runs the body once and returns Unit, and any other
 * label throws.
 */
package app.boot;

import com.gg.analytics.AnalyticsDispatcher;

import app.ads.common.ump.AdSdk;
import app.crypto.strings.codec.impl.StringDecoder;
import app.crypto.strings.codec.impl.StringDecoder2;
import com.gg.sdk.core.SdkManager;
import app.util.common.Logger;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.libLocalScreen.LocalScreenModule$postInitSdk$1$1", f = "LocalScreenModule.kt", l = {}, m = "invokeSuspend")
public final class PostInitSdkStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;

    public PostInitSdkStep(kotlin.coroutines.Continuation continuation) { super(2, continuation); }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, StringDecoder2.decode(new byte[]{}, 204));
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PostInitSdkStep(continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PostInitSdkStep) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 66));
        }
        // throwOnFailure rethrows when the incoming result holds an exception, so a failed resume
        // never reaches the body.
        kotlin.ResultKt.throwOnFailure(result);
        Logger.log(StringDecoder.decode(new byte[]{}, 220), StringDecoder2.decode(new byte[]{}, 80));
        AnalyticsDispatcher dispatcher = AnalyticsDispatcher.getInstance();
        SdkManager manager = SdkManager.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, StringDecoder2.decode(new byte[]{}, 177));
        // This event is the second one in the sequence. startPostInit sends its own event when it
        // launches the coroutine, and this one follows on the main thread just before postInitSdk.
        dispatcher.event(manager.getApplication(), StringDecoder.decode(new byte[]{}, 6));
        // Nothing here catches exceptions, so one thrown by postInitSdk propagates out of
        // withContext into the launching coroutine.
        AdSdk.postInitSdk();
        return kotlin.Unit.INSTANCE;
    }
}
