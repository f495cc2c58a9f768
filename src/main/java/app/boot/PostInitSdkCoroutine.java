/*
 * A suspend lambda that switches to the main dispatcher, runs PostInitSdkStep there, and completes
 * once that step finishes. It keeps the usual Kotlin coroutine state machine in label. Label 0 is
 * the first entry, label 1 is the resume after withContext suspended, and any other label is an
 * illegal state.
 */
package app.boot;

import app.crypto.strings.codec.impl.StringDecoder;
import app.crypto.strings.codec.impl.StringDecoder2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.libLocalScreen.LocalScreenModule$postInitSdk$1", f = "LocalScreenModule.kt", l = 130, m = "invokeSuspend")
public final class PostInitSdkCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;

    public PostInitSdkCoroutine(kotlin.coroutines.Continuation continuation) { super(2, continuation); }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, StringDecoder2.decode(new byte[]{}, 50));
        // Each call builds a fresh instance bound to the given continuation and drops the value
        // argument, so every start begins at label 0.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PostInitSdkCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke creates that fresh instance and immediately runs its first step with Unit as the
        // incoming result.
        return ((PostInitSdkCoroutine) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                kotlin.ResultKt.throwOnFailure(value);
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 18));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(value);
            kotlinx.coroutines.MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
            PostInitSdkStep step = new PostInitSdkStep(null);
            // label is set to 1 before withContext runs. If withContext suspends, the later resume
            // takes the label-1 branch, which only rethrows a failure and otherwise returns Unit.
            this.label = 1;
            if (kotlinx.coroutines.BuildersKt.withContext(main, (kotlin.jvm.functions.Function2) step, (kotlin.coroutines.Continuation) this) == result) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
