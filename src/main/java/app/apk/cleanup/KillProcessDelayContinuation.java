/*
 * Defines a suspendable task step that first asks ForegroundChecker to kill background processes
 * and then pauses. invoke creates a fresh instance bound to the given continuation and runs it
 * with Unit. On first entry invokeSuspend does the kill call, marks label 1 and suspends on the
 * delay. When the delay resumes it, it rethrows any failure and returns a boxed true.
 */
package app.apk.cleanup;

import app.crash.ForegroundChecker;
import app.common.text.codec.strings.SecondaryStringDecoder;
import app.common.text.codec.strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;

// Task step: kills background processes, then waits 700 ms and reports success.
public final class KillProcessDelayContinuation extends SuspendLambda implements Function1<Object, Object> {
  /**
   * 0 means the step has not started; 1 means the kill has run and the delay has been scheduled.
   */
  public int label;
  
  public KillProcessDelayContinuation(Continuation paramContinuation) {
    super(1, paramContinuation);
  }
  
  @Override
  public final Continuation<Unit> create(Continuation<?> paramContinuation) {
    Intrinsics.checkNotNullParameter(paramContinuation, SecondaryStringDecoder.decode(new byte[] {}, 49));
    return (Continuation<Unit>)(Continuation)new KillProcessDelayContinuation(paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramObject) {
    // A new instance is built per call, so repeated invocations do not see each other's label.
    return ((KillProcessDelayContinuation)(Object)create((Continuation<?>)paramObject)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    Object object1 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    int i = this.label;
    if (i != 0) {
      if (i == 1) {
        ResultKt.throwOnFailure(paramObject);
      } else {
        throw new IllegalStateException(StringDecoder.decode(new byte[] {}, 129));
      } 
    } else {
      ResultKt.throwOnFailure(paramObject);
      // Runs only in the label 0 branch, so a resumption never repeats the kill.
      ForegroundChecker.INSTANCE.killBackgroundProcesses();
      // Set before suspending so that resumption skips the kill and the delay.
      this.label = 1;
      paramObject = DelayKt.delay(700L, (Continuation)this);
      // The delay suspended, so the marker is passed up and the boxed true is produced on the
      // later call.
      if (paramObject == object1)
        return object1; 
    } 
    return Boxing.boxBoolean(true);
  }
}
