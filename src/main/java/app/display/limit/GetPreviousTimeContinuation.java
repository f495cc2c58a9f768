/*
 * Continuation for DisplayRepoBase.getPreviousDisplayTime$suspendImpl. It keeps the label and
 * result, and when the awaited read completes it re-enters that method for the same repo with the
 * label's sign bit set, so the method resumes instead of starting over.
 */
package app.display.limit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetPreviousTimeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DisplayLimiter.DisplayRepoBase owner;

    public GetPreviousTimeContinuation(DisplayLimiter.DisplayRepoBase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return DisplayLimiter.DisplayRepoBase.getPreviousDisplayTime$suspendImpl(owner, this);
    }
}
