/*
 * Turns an int-valued callback into a resume signal. Whatever number arrives, the wrapped
 * continuation is resumed with true, so the splash step treats every emission as completion.
 */
package com.gg.ou.k;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResumeContinuation extends Lambda implements Function1 {
    public final Continuation $cont;

    @Override
    public Object invoke(Object value) {
        // The value must be a Number; its int value is ignored by the typed overload.
        this.invoke(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        this.$cont.resumeWith(Boxing.boxBoolean(true));
    }

    public ResumeContinuation(Continuation cont) {
        super(1);
        this.$cont = cont;
    }
}
