/*
 * Wraps an asynchronous Lottie composition load in an RxJava Observable that emits one composition
 * and then completes, or else signals an error. Each subscriber gets its own InfoSubscription,
 * which it receives as its disposable before the load starts. The subscription's task field is
 * shared by run, the result listener and onDispose, so either a result or a disposal can detach
 * the listener. The BindingInfo decides whether the composition comes from a raw resource id or
 * from an asset named by its title.
 */
package app.databinding.info;

import app.core.AuditConfig;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;

import lib.strings.StringDecoder;
import lib.strings.StringDecoder2;

public final class InfoObservable extends Observable<LottieComposition> {
    public final BindingInfo info;

    public static final BindingInfo access$getInfo$p(InfoObservable observable) {
        return observable.info;
    }

    public InfoObservable(BindingInfo info) {
        super();
        Intrinsics.checkNotNullParameter(info, StringDecoder.decode(new byte[]{}, 5));
        this.info = info;
    }

    @Override
    protected void subscribeActual(Observer<? super LottieComposition> observer) {
        Intrinsics.checkNotNullParameter(observer, StringDecoder.decode(new byte[]{}, 84));
        // onSubscribe must come before run, because the RxJava contract requires the observer to
        // get its disposable before any onNext or onError.
        final InfoObservable.InfoSubscription subscription = new InfoObservable.InfoSubscription(observer);
        observer.onSubscribe(subscription);
        subscription.run();
    }

    /**
     * Disposing it goes through onDispose, and every emission first checks isDisposed, so a
     * cancelled observer receives nothing more.
     */
    public final class InfoSubscription extends MainThreadDisposable implements Runnable {
        public final Observer<? super LottieComposition> emitter;
        public LottieTask<LottieComposition> task;
        public final LottieListener<LottieComposition> resultListener;

        public static final LottieTask access$getTask$p(InfoObservable.InfoSubscription subscription) {
            return subscription.task;
        }

        public InfoSubscription(Observer<? super LottieComposition> emitter) {
            super();
            Intrinsics.checkNotNullParameter(emitter, StringDecoder.decode(new byte[]{}, 174));
            this.emitter = emitter;
            this.resultListener = new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition result) {
                    // A null result becomes an error instead of an item, because RxJava 3 does not
                    // allow null values in onNext.
                    if (result == null) {
                        if (!InfoSubscription.this.isDisposed()) {
                            InfoSubscription.this.getEmitter().onError(new NullPointerException(StringDecoder2.decode(new byte[]{}, 159)));
                        }
                    } else {
                        if (!InfoSubscription.this.isDisposed()) {
                            // Exactly one item is emitted and then onComplete is sent right away,
                            // so subscribers see a single-value stream.
                            InfoSubscription.this.getEmitter().onNext(result);
                            InfoSubscription.this.getEmitter().onComplete();
                        }

                        // After a non-null result the listener detaches itself through the shared
                        // task field, whether or not the observer was disposed.
                        LottieTask task = InfoSubscription.access$getTask$p(InfoSubscription.this);
                        if (task != null) {
                            task.removeListener(this);
                        }
                    }

                }
            };
        }

        public final Observer<? super LottieComposition> getEmitter() {
            return this.emitter;
        }

        @Override
        public void onDispose() {
            // task is still null if disposal happens before run assigns it. Only the result
            // listener is removed here; the failure lambda stays registered, but its isDisposed
            // check keeps it silent.
            LottieTask<LottieComposition> task = this.task;
            if (task != null) {
                task.removeListener(this.resultListener);
            }
        }

        @Override
        public void run() {
            // Loads by source id when one is set, otherwise by title.
            LottieTask<LottieComposition> task;
            // sourceId 0 counts as unset, which matches the default given by BindingInfo's
            // no-argument constructor.
            if (InfoObservable.access$getInfo$p(InfoObservable.this).getSourceId() != 0) {
                task = LottieCompositionFactory.fromRawRes(AuditConfig.current(), InfoObservable.access$getInfo$p(InfoObservable.this).getSourceId());
            } else {
                task = LottieCompositionFactory.fromAsset(AuditConfig.current(), InfoObservable.access$getInfo$p(InfoObservable.this).getTitle());
            }

            // The task is stored before addListener, so the listener can already find it and
            // remove itself if it is called back during registration.
            this.task = task;
            task.addListener(this.resultListener);
            task.addFailureListener(error -> {
                if (!isDisposed()) {
                    getEmitter().onError(error);
                }
            });
        }
    }
}
