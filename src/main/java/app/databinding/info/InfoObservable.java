package app.databinding.info;

import app.core.AuditConfig;

import i1IiIIiI.i1IiiIi.Ii11iI.i11I1iII;
import i1IiIIiI.i1IiiIi.Ii11iI.i1IiIIiI_2;
import i1IiIIiI.i1IiiIi.Ii11iI.ii1IIIii_2;

import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.i11ii1Ii_2;
import iII11Ii1.Ii11iI.Ii11iI.i1IiiIi.iIIIii1_2;

import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;

import lib.strings.StringDecoder;
import lib.strings.StringDecoder2;

public final class InfoObservable extends iIIIii1_2<i11I1iII> {
    public final BindingInfo info;

    public static final BindingInfo access$getInfo$p(InfoObservable observable) {
        return observable.info;
    }

    public InfoObservable(BindingInfo info) {
        super();
        iII11Ii1_2.ii1IIIii(info, StringDecoder.decode(new byte[]{}, 5));
        this.info = info;
    }

    @Override
    public void subscribeActual(i11ii1Ii_2<? super i11I1iII> observer) {
        iII11Ii1_2.ii1IIIii(observer, StringDecoder.decode(new byte[]{}, 84));
        final InfoObservable.InfoSubscription subscription = new InfoObservable.InfoSubscription(observer);
        observer.i11iIii(subscription);
        subscription.run();
    }

    public final class InfoSubscription extends iII11Ii1.Ii11iI.Ii11iI.Ii11iI.i1IiiIi implements Runnable {
        public final i11ii1Ii_2<? super i11I1iII> emitter;
        public i1IiIIiI.i1IiiIi.Ii11iI.iIIIii1_2<i11I1iII> observer;
        public final i1IiIIiI_2<i11I1iII> resultListener;

        public static final i1IiIIiI.i1IiiIi.Ii11iI.iIIIii1_2 access$getObserver$p(InfoObservable.InfoSubscription subscription) {
            return subscription.observer;
        }

        public InfoSubscription(i11ii1Ii_2<? super i11I1iII> emitter) {
            super();
            iII11Ii1_2.ii1IIIii(emitter, StringDecoder.decode(new byte[]{}, 174));
            this.emitter = emitter;
            this.resultListener = new i1IiIIiI_2<i11I1iII>() {
                @Override
                public void onResult(i11I1iII result) {
                    if (result == null) {
                        if (!InfoSubscription.this.isDisposed()) {
                            InfoSubscription.this.getEmitter().i1IiiIi(new NullPointerException(StringDecoder2.decode(new byte[]{}, 159)));
                        }
                    } else {
                        if (!InfoSubscription.this.isDisposed()) {
                            InfoSubscription.this.getEmitter().ii1IIIii(result);
                            InfoSubscription.this.getEmitter().Ii11iI();
                        }

                        i1IiIIiI.i1IiiIi.Ii11iI.iIIIii1_2 task = InfoSubscription.access$getObserver$p(InfoSubscription.this);
                        if (task != null) {
                            task.ii1ii1Ii(this);
                        }
                    }

                }
            };
        }

        public final i11ii1Ii_2<? super i11I1iII> getEmitter() {
            return this.emitter;
        }

        @Override
        public void onDispose() {
            i1IiIIiI.i1IiiIi.Ii11iI.iIIIii1_2<i11I1iII> task = this.observer;
            if (task != null) {
                task.ii1ii1Ii(this.resultListener);
            }
        }

        @Override
        public void run() {
            // Loads by source id when one is set, otherwise by title.
            i1IiIIiI.i1IiiIi.Ii11iI.iIIIii1_2<i11I1iII> task;
            if (InfoObservable.access$getInfo$p(InfoObservable.this).getSourceId() != 0) {
                task = ii1IIIii_2.iIIIii1(AuditConfig.current(), InfoObservable.access$getInfo$p(InfoObservable.this).getSourceId());
            } else {
                task = ii1IIIii_2.i11I1iII(AuditConfig.current(), InfoObservable.access$getInfo$p(InfoObservable.this).getTitle());
            }

            this.observer = task;
            task.i1i1IiII(this.resultListener);
        }
    }
}
