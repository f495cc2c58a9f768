/*
 * Acts as the body of the flow built in DailyRepository.toFlow: create receives the FlowCollector,
 * and invokeSuspend runs as a three-state machine. State 0 calls the stored request, state 1
 * resumes with its ApiResponse, and state 2 resumes after the emit. Responses that fail or carry
 * no data end the flow without emitting anything, so the caller sees neither a value nor an error.
 */
package app.cy.repo;

import kotlin.ResultKt;
import app.core.base.arch.model.state.LocationResult;
import app.ipinfo.model.ApiResponse;
import app.guard.text.codec.impl.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Runs the request and emits its data when the response is successful and carries data.
 */
public final class EmitCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the FlowCollector between suspension points and is cleared once the emit starts.
     */
    public Object collector;
    public int label;
    public final Function1 request;

    public EmitCollector(Function1 suspendFunction, Continuation continuation) {
        super(2, continuation);
        this.request = suspendFunction;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each run gets its own instance sharing the same request, so separate collections keep
        // separate labels.
        EmitCollector my = new EmitCollector(request, continuation);
        my.collector = object;
        return my;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EmitCollector) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlinx.coroutines.flow.FlowCollector flowCollector;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(param);
                flowCollector = (kotlinx.coroutines.flow.FlowCollector) this.collector;
                Function1 function = this.request;
                // Stored back so that case 1 can recover the collector after the request suspends.
                this.collector = flowCollector;
                this.label = 1;
                param = function.invoke(this);
                if (param == suspended) {
                    return suspended;
                }
                break;
            case 1:
                flowCollector = (kotlinx.coroutines.flow.FlowCollector) this.collector;
                ResultKt.throwOnFailure(param);
                break;
            case 2:
                ResultKt.throwOnFailure(param);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 0xcb));
        }
        ApiResponse response = (ApiResponse) param;
        // For example, an unsuccessful response, or a successful one with no data, returns Unit
        // here without emitting.
        if (response.isSuccess() && response.hasData()) {
            param = response.getData();
            // Throws a NullPointerException if getData returns null even though hasData reported
            // data.
            kotlin.jvm.internal.Intrinsics.checkNotNull(param);
            LocationResult.ResourceSuccess success = new LocationResult.ResourceSuccess<>(param);
            this.collector = null;
            this.label = 2;
            param = flowCollector.emit(success, this);
            if (param == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
