/*
 * Continuation for DisplayRepoBase.setPreviousDisplayTime$suspendImpl. J$0 keeps the stored time
 * across the write, and a resume re-enters the method with the label's sign bit set, passing 0L as
 * a placeholder that the saved time replaces.
 */
package app.display.limit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetPreviousTimeContinuation extends ContinuationImpl {
    public long J$0;
    public int label;
    public Object result;
    public final DisplayLimiter.DisplayRepoBase owner;

    public SetPreviousTimeContinuation(DisplayLimiter.DisplayRepoBase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return DisplayLimiter.DisplayRepoBase.setPreviousDisplayTime$suspendImpl(owner, 0L, this);
    }
}
