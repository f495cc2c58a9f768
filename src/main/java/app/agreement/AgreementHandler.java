package app.agreement;

import android.content.Context;

import app.cache.migrate.Logger;
import app.task.provider.TaskProvider;

import app.encoding.StringDecoder;
import app.encoding.StringDecoder2;

import iIiii11I.i1iiiii.i11111ii_2;
import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;

public final class AgreementHandler implements TaskProvider {

    @Override
    public void doThings(Object obj) {
        iII11Ii1_2.ii1IIIii(obj, StringDecoder.decode(new byte[]{}, 46));
        String msg = obj instanceof String ? (String) obj : null;
        if (msg == null || msg.length() == 0) {
            return;
        }

        if (i11111ii_2.iiii1I1i(msg, StringDecoder.decode(
                new byte[]{}, 18), false, 2, null)) {
            Logger.info(StringDecoder2.decode(new byte[]{}, 232));
            AgreementState.INSTANCE.setOpenUserAgreement(true);
            return;
        }

        if (i11111ii_2.iiii1I1i(msg, StringDecoder2.decode(
                new byte[]{}, 104), false, 2, null)) {
            Logger.info(StringDecoder2.decode(new byte[]{}, 89));
            AgreementState.INSTANCE.setOpenAgreementPrivacy(true);
            return;
        }
    }

    @Override
    public void init(Context context) {
    }
}
