package app.cy.repo;

import app.core.base.arch.model.state.LocationResult;
import app.cache.migrate.Logger;
import app.guard.text.codec.impl.StringDecoder;
import app.crypto.NetworkState;

import iIiii11I.IiiI11i.ii1ii1Ii.Ii11iI.ii1ii1Ii_2;
import iIiii11I.IiiI11i.iiI1111i.i11iIii;
import iIiii11I.i11Iiiii_2;
import iIiii11I.iI11iiI.i11iIii.iIiII1Ii_2;
import iIiii11I.iII11Ii1_2;

/**
 * Logs a failure of the flow and emits an error result whose message depends on connectivity.
 */
public final class ErrorHandler extends ii1ii1Ii_2 implements iIiII1Ii_2 {

    public int label;
    public Object collector;
    public Object throwable;

    public ErrorHandler(iIiii11I.IiiI11i.i11I1iII continuation) {
        super(3, continuation);
    }

    public final iIiii11I.IiiI11i.i11I1iII create(iIIiIi1I.Ii11iI.iIII1I1I.i11iIii flowCollector, Throwable error, iIiii11I.IiiI11i.i11I1iII continuation) {
        ErrorHandler handler = new ErrorHandler(continuation);
        handler.collector = flowCollector;
        handler.throwable = error;
        return handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ((ErrorHandler) create((iIIiIi1I.Ii11iI.iIII1I1I.i11iIii) p1, (Throwable) p2,
                (iIiii11I.IiiI11i.i11I1iII) p3)).invokeSuspend(i11Iiiii_2.Ii11iI);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Object suspended = i11iIii.i11iIii();
        switch (this.label) {
            case 0:
                iII11Ii1_2.i1IiiIi(p1);
                iIIiIi1I.Ii11iI.iIII1I1I.i11iIii flowCollector = (iIIiIi1I.Ii11iI.iIII1I1I.i11iIii) this.collector;
                Throwable throwable = (Throwable) this.throwable;
                throwable.printStackTrace();
                Logger.info(StringDecoder.decode(new byte[]{}, 0x1b) + throwable.getMessage());
                if (NetworkState.INSTANCE.isConnected()) {
                    LocationResult.Resource error = new LocationResult.Resource<>(StringDecoder.decode(new byte[]{}, 235), null, 2, null);
                    this.collector = null;
                    this.label = 1;
                    p1 = flowCollector.emit(error, this);
                    if (p1 != suspended) {
                        return i11Iiiii_2.Ii11iI;
                    } else {
                        return suspended;
                    }
                }
                LocationResult.Resource error = new LocationResult.Resource<>(StringDecoder.decode(new byte[]{}, 136), null, 2, null);
                this.collector = null;
                this.label = 2;
                p1 = flowCollector.emit(error, this);
                if (p1 != suspended) {
                    return i11Iiiii_2.Ii11iI;
                } else {
                    return suspended;
                }
            case 1:
                iII11Ii1_2.i1IiiIi(p1);
                break;
            case 2:
                iII11Ii1_2.i1IiiIi(p1);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 0x20));
        }
        return i11Iiiii_2.Ii11iI;
    }
}
