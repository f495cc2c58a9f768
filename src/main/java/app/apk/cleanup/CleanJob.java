/*
 * Runs one scan pass for a WechatCacheScene as a coroutine body with no suspension point. It
 * empties the scene's junk list and total, hands the scene's scanner a ScanCallback that adds each
 * reported group back, then rebuilds the warning title and landing description from the new total.
 * checkScenes runs it on the IO dispatcher through withContext and reads the boolean it returns.
 */
package app.apk.cleanup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.security.strings.codec.impl.TextDecoder;

// Rescans the WeChat cache and refreshes the scene's texts
public final class CleanJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final WechatCacheScene scene;

    public CleanJob(WechatCacheScene scene2, Continuation continuation) {
        super(2, continuation);
        this.scene = scene2;
    }

    @Override
    public final Continuation<Unit> create(Object builder, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CleanJob(scene, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CleanJob) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only label 0 is valid because this body never suspends, so any other label fails here.
        if (this.label != 0) {
            throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 3));
        }
        ResultKt.throwOnFailure($result);
        // Resetting both list and total first keeps a repeated check from counting the same groups
        // twice.
        this.scene.mJunkList.clear();
        this.scene.mJunkSize = 0L;
        try {
            this.scene.getMWechatCacheTask().scan(new ScanCallback<>(this));
        } catch (Throwable e) {
            // Any throwable from scan, checked or not, is wrapped so it reaches checkScenes, which
            // turns an Exception into false.
            throw new RuntimeException(e);
        }
        // Runs after scan returns, so both texts use the total the callback has built up by then.
        this.scene.getData().setWarningTitle(this.scene.getWarnTitle());
        this.scene.getData().setLandingDesc(this.scene.getLandDesc());
        return Boxing.boxBoolean(true);
    }
}
