/*
 * Provides a lazily created shared repository whose loadDailyFlow turns the IP info request into a
 * flow of LocationResult values. The Lazy field, built from InstanceFactory, creates the instance
 * on the first Companion.getInstance call. toFlow wires three pieces together: EmitCollector runs
 * the request and emits the data, FlowCatch.catchErrors hands any thrown error to ErrorHandler to
 * emit an error result, and flowOn moves that upstream work to the IO dispatcher. LoadDailyFlow is
 * the suspend function passed in, and it calls getIpInfo on the api field.
 */
package app.cy.repo;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.core.base.arch.model.state.LocationResult;
import app.cy.api.IpInfoApi;
import app.ipinfo.model.ApiResponse;
import app.ipinfo.model.IpInfo;
import app.main.weather.cy.data.services.Services;
import app.core.data.remote.cy.repo.Result;
import app.guard.text.codec.impl.StringDecoder;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class DailyRepository implements Result {

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public final IpInfoApi getApi() {
        return this.api;
    }

    public kotlinx.coroutines.flow.Flow<LocationResult<IpInfo>> loadDailyFlow() {
        return toFlow(new LoadDailyFlow(null));
    }

    // Emits the request's data, maps failures to error results and runs on the IO dispatcher.
    public final <T> kotlinx.coroutines.flow.Flow<LocationResult<T>> toFlow(Function1<? super Continuation<? super ApiResponse<T>>, ? extends Object> suspendFunction) {
        return kotlinx.coroutines.flow.FlowKt.flowOn(
                FlowCatch.catchErrors(
                        kotlinx.coroutines.flow.FlowKt.flow(new EmitCollector(suspendFunction, null)),
                        new ErrorHandler(null)
                ),
                Dispatchers.getIO()
        );
    }

    /**
     * Resolved from Services when the instance is constructed, so the single lazy instance keeps
     * one api reference.
     */
    public final IpInfoApi api = Services.COMPANION.getServices().getIpInfoApi();
    public static final Lazy lazyInstance = LazyKt.lazy(InstanceFactory.INSTANCE);

    public final class LoadDailyFlow extends SuspendLambda implements Function1<Object, Object> {

        public int label;

        public LoadDailyFlow(Continuation continuation) {
            super(1, continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            LoadDailyFlow my = new DailyRepository.LoadDailyFlow((Continuation) continuation);
            return (Continuation<Unit>) (Continuation) my;
        }

        @Override
        public final Object invoke(Object p1) {
            // Builds a fresh copy through create so each call starts at label 0 rather than
            // reusing this object's state.
            return ((LoadDailyFlow) (Object) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object param) {
            Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Label 0 starts the request; label 1 is the resume after getIpInfo suspended, where
            // param already holds the ApiResponse or a failure that throwOnFailure rethrows.
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(param);
                    IpInfoApi api = getApi();
                    // Set before the call so that a resume after suspension enters case 1.
                    label = 1;
                    param = api.getIpInfo(this);
                    if (param == obj) {
                        return obj;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(param);
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 0xd0));
            }
            return param;
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final DailyRepository getInstance() {
            Lazy lazy = DailyRepository.getLazyInstance();
            // Lazy.getValue runs InstanceFactory on first use and returns the same object
            // afterwards.
            return (DailyRepository) lazy.getValue();
        }
    }

    public static final Companion COMPANION = new Companion(null);
}
