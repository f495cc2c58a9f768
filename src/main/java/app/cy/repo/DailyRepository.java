package app.cy.repo;

import app.core.base.arch.model.state.LocationResult;
import app.cy.api.IpInfoApi;
import app.ipinfo.model.ApiResponse;
import app.ipinfo.model.IpInfo;
import app.main.weather.cy.data.services.Services;
import app.core.data.remote.cy.repo.Result;
import app.guard.text.codec.impl.StringDecoder;

import iIIiIi1I.Ii11iI.iIiiIi;

import iIiii11I.IiiI11i.i11I1iII;
import iIiii11I.IiiI11i.ii1ii1Ii.Ii11iI.ii1ii1Ii_2;
import iIiii11I.i11Iiiii_2;
import iIiii11I.iI11iiI.i11iIii.iII11Ii1_2;
import iIiii11I.iI1II11i_2;
import iIiii11I.ii1IIIii_2;

public final class DailyRepository implements Result {

    public static final ii1IIIii_2 getLazyInstance() {
        return lazyInstance;
    }

    public final IpInfoApi getApi() {
        return this.api;
    }

    public iIIiIi1I.Ii11iI.iIII1I1I.i1IiiIi<LocationResult<IpInfo>> loadDailyFlow() {
        return toFlow(new LoadDailyFlow(null));
    }

    // Emits the request's data, maps failures to error results and runs on the IO dispatcher.
    public final <T> iIIiIi1I.Ii11iI.iIII1I1I.i1IiiIi<LocationResult<T>> toFlow(iII11Ii1_2<? super i11I1iII<? super ApiResponse<T>>, ? extends Object> suspendFunction) {
        return iIIiIi1I.Ii11iI.iIII1I1I.i11I1iII.ii1IIIii(
                iIIiIi1I.Ii11iI.iIII1I1I.i11I1iII.Ii11iI(
                        iIIiIi1I.Ii11iI.iIII1I1I.i11I1iII.i11I1iII(new EmitCollector(suspendFunction, null)),
                        new ErrorHandler(null)
                ),
                iIiiIi.i1IiiIi()
        );
    }

    public final IpInfoApi api = Services.Builder.getInstance().build();
    public static final ii1IIIii_2 lazyInstance = iI1II11i_2.i1IiiIi(InstanceFactory.INSTANCE);

    public final class LoadDailyFlow extends ii1ii1Ii_2 implements iII11Ii1_2 {

        public int label;

        public LoadDailyFlow(i11I1iII continuation) {
            super(1, continuation);
        }

        @Override
        public final i11I1iII<i11Iiiii_2> create(i11I1iII<?> continuation) {
            LoadDailyFlow my = new DailyRepository.LoadDailyFlow((i11I1iII) continuation);
            return (i11I1iII<i11Iiiii_2>) (i11I1iII) my;
        }

        @Override
        public final Object invoke(Object p1) {
            return ((LoadDailyFlow) (Object) create((i11I1iII) p1)).invokeSuspend(i11Iiiii_2.Ii11iI);
        }

        @Override
        public final Object invokeSuspend(Object param) {
            Object obj = iIiii11I.IiiI11i.iiI1111i.i11iIii.i11iIii();
            switch (this.label) {
                case 0:
                    iIiii11I.iII11Ii1_2.i1IiiIi(param);
                    IpInfoApi api = getApi();
                    label = 1;
                    param = api.getIpInfo(this);
                    if (param == obj) {
                        return obj;
                    }
                    break;
                case 1:
                    iIiii11I.iII11Ii1_2.i1IiiIi(param);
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

        public Companion(iIiii11I.iI11iiI.i11I1iII.iI1II11i_2 marker) {
            this();
        }

        public final DailyRepository getInstance() {
            ii1IIIii_2 lazy = DailyRepository.getLazyInstance();
            Companion companion = COMPANION;
            return (DailyRepository) lazy.getValue();
        }
    }

    public static final Companion COMPANION = new Companion(null);
}
