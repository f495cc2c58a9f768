/*
 * Serves as the catch block for the flow in DailyRepository.toFlow: create captures the downstream
 * FlowCollector and the thrown error, and invokeSuspend reports and replaces the failure. It
 * prints the stack trace, logs the message, then emits one LocationResult.Resource whose message
 * is chosen by NetworkState.isConnected. Labels 1 and 2 mark which of the two emits suspended;
 * both resume by rethrowing any failure and finishing.
 */
package app.cy.repo;

import kotlin.coroutines.Continuation;
import app.core.base.arch.model.state.LocationResult;
import app.cache.migrate.Logger;
import app.guard.text.codec.impl.StringDecoder;
import app.crypto.NetworkState;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

/**
 * Logs a failure of the flow and emits an error result whose message depends on connectivity.
 */
public final class ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public int label;
    public Object collector;
    public Object throwable;

    public ErrorHandler(Continuation continuation) {
        super(3, continuation);
    }

    public final Continuation create(kotlinx.coroutines.flow.FlowCollector flowCollector, Throwable error, Continuation continuation) {
        ErrorHandler handler = new ErrorHandler(continuation);
        handler.collector = flowCollector;
        handler.throwable = error;
        return handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Casts the three untyped arguments, so a wrong argument type fails here with a
        // ClassCastException.
        return ((ErrorHandler) create((kotlinx.coroutines.flow.FlowCollector) p1, (Throwable) p2,
                (Continuation) p3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(p1);
                kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) this.collector;
                Throwable throwable = (Throwable) this.throwable;
                throwable.printStackTrace();
                // String concatenation writes a null message as the text null rather than
                // throwing.
                Logger.info(StringDecoder.decode(new byte[]{}, 0x1b) + throwable.getMessage());
                // Connectivity is read once at the time of the failure; the two branches differ
                // only in message and resume label.
                if (NetworkState.INSTANCE.isConnected()) {
                    LocationResult.Resource error = new LocationResult.Resource<>(StringDecoder.decode(new byte[]{}, 235), null, 2, null);
                    // Cleared before emitting so the suspended state no longer references the
                    // collector.
                    this.collector = null;
                    this.label = 1;
                    p1 = flowCollector.emit(error, this);
                    if (p1 != suspended) {
                        return Unit.INSTANCE;
                    } else {
                        return suspended;
                    }
                }
                LocationResult.Resource error = new LocationResult.Resource<>(StringDecoder.decode(new byte[]{}, 136), null, 2, null);
                this.collector = null;
                this.label = 2;
                p1 = flowCollector.emit(error, this);
                if (p1 != suspended) {
                    return Unit.INSTANCE;
                } else {
                    return suspended;
                }
            // Both resume states only rethrow a failed emit; otherwise the handler completes with
            // Unit.
            case 1:
                ResultKt.throwOnFailure(p1);
                break;
            case 2:
                ResultKt.throwOnFailure(p1);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 0x20));
        }
        return Unit.INSTANCE;
    }
}
