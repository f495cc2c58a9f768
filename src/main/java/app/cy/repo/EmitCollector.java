package app.cy.repo;

import app.core.base.arch.model.state.LocationResult;
import app.ipinfo.model.ApiResponse;
import app.guard.text.codec.impl.StringDecoder;

import iIiii11I.IiiI11i.i11I1iII;
import iIiii11I.IiiI11i.ii1ii1Ii.Ii11iI.ii1ii1Ii_2;
import iIiii11I.IiiI11i.iiI1111i.i11iIii;
import iIiii11I.i11Iiiii_2;
import iIiii11I.iI11iiI.i11iIii.i11111ii_2;
import iIiii11I.iI11iiI.i11iIii.iII11Ii1_2;

/**
 * Runs the request and emits its data when the response is successful and carries data.
 */
public final class EmitCollector extends ii1ii1Ii_2 implements i11111ii_2 {

    public Object collector;
    public int label;
    public final iII11Ii1_2 request;

    public EmitCollector(iII11Ii1_2 suspendFunction, i11I1iII continuation) {
        super(2, continuation);
        this.request = suspendFunction;
    }

    @Override
    public final i11I1iII create(Object object, i11I1iII continuation) {
        EmitCollector my = new EmitCollector(request, continuation);
        my.collector = object;
        return my;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EmitCollector) create(p1, (i11I1iII) p2)).invokeSuspend(i11Iiiii_2.Ii11iI);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        Object suspended = i11iIii.i11iIii();
        iIIiIi1I.Ii11iI.iIII1I1I.i11iIii flowCollector;
        switch (this.label) {
            case 0:
                iIiii11I.iII11Ii1_2.i1IiiIi(param);
                flowCollector = (iIIiIi1I.Ii11iI.iIII1I1I.i11iIii) this.collector;
                iII11Ii1_2 function = this.request;
                this.collector = flowCollector;
                this.label = 1;
                param = function.invoke(this);
                if (param == suspended) {
                    return suspended;
                }
                break;
            case 1:
                flowCollector = (iIIiIi1I.Ii11iI.iIII1I1I.i11iIii) this.collector;
                iIiii11I.iII11Ii1_2.i1IiiIi(param);
                break;
            case 2:
                iIiii11I.iII11Ii1_2.i1IiiIi(param);
                return i11Iiiii_2.Ii11iI;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 0xcb));
        }
        ApiResponse response = (ApiResponse) param;
        if (response.isSuccess() && response.hasData()) {
            param = response.getData();
            iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2.i11iIii(param);
            LocationResult.ResourceSuccess success = new LocationResult.ResourceSuccess<>(param);
            this.collector = null;
            this.label = 2;
            param = flowCollector.emit(success, this);
            if (param == suspended) {
                return suspended;
            }
            return i11Iiiii_2.Ii11iI;
        }
        return i11Iiiii_2.Ii11iI;
    }
}
