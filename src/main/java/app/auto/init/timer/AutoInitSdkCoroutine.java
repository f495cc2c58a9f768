/*
 * Coroutine body that initializes the SDK for an automatic start and is run on the IO dispatcher
 * by AutoInitDelayWorker.initSdk. It has a single step and never suspends. If the SDK's init state
 * is false, it updates the start preferences and posts the SDK init; otherwise it logs an error.
 */
package app.auto.init.timer;

import app.common.lib.util.log.printer.UpsellLogger;
import app.databinding.ui.SdkManager;
import app.auto.init.StartupPreferences;
import app.text.secure.codec.strings.ByteStringDecoder;
import app.text.secure.codec.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AutoInitSdkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only state 0 is handled, and any other value throws.
     */
    int label;

    public AutoInitSdkCoroutine(Continuation cont) {
        super(2, cont);
    }

    @Override
    public final Continuation<Unit> create(Object param, Continuation<?> cont) {
        Intrinsics.checkNotNullParameter(cont, ByteStringDecoder.decode(new byte[]{}, 235));
        return (Continuation<Unit>) (Continuation) new AutoInitSdkCoroutine(cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object tmpRet = this.create(p1, (Continuation<?>) p2);
        // Each call builds a new instance bound to the given continuation and runs it at once with
        // Unit as the resume value.
        return ((AutoInitSdkCoroutine) tmpRet).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        Object tmpRet = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(param);
                Object tmp = null;
                // Runs the SDK init only while it has not been initialized yet
                if (Intrinsics.areEqual((Boolean) SdkManager.INSTANCE.getInitStateData().getValue(), Boxing.boxBoolean(false))) {
                    StartupPreferences prefs = StartupPreferences.INSTANCE;
                    prefs.setAutoTag();
                    // The preferences are updated before the SDK init is posted.
                    prefs.appStartForAuto();
                    SdkManager.postInitSdk();
                    tmp = Unit.INSTANCE;
                } else {
                    // This branch returns the logger's int result, boxed, rather than Unit.
                    tmp = Boxing.boxInt(UpsellLogger.error(ByteStringDecoder.decode(new byte[]{}, 158), ByteStringDecoder.decode(new byte[]{}, 69)));
                }
                return tmp;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 92));
        }
    }

}
