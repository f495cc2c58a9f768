package app.lockscreen.keys;

import I1I1111.iiI1111i_2;

import android.net.ParseException;

import i1IiIIiI.iIiii11I.i11iIii.i11111ii_2;

import iIiii11I.iIIiIi1I_2;

import com.stringcodec.lib.core.impl.StringDecoder;
import com.stringcodec.lib.core.impl.StringDecoder2;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

import org.json.JSONException;

public final class ErrorCodes {
    public static final ErrorCodes INSTANCE = new ErrorCodes();

    public static final String TAG;
    public static final String HEADER;
    public static final String AVAIL_ERR;
    public static final String BLOCKED_ERR;
    private static final String CONNECT_ERR;
    private static final String JSON_PARAMETER_ERR;
    private static final String UNKNOWN_ERR;

    static {
        TAG = StringDecoder2.decode(new byte[]{}, 11);
        HEADER = StringDecoder.decode(new byte[]{}, 3);
        AVAIL_ERR = StringDecoder2.decode(new byte[]{}, 151);
        BLOCKED_ERR = StringDecoder2.decode(new byte[]{}, 121);
        JSON_PARAMETER_ERR = StringDecoder2.decode(new byte[]{}, 48);
        CONNECT_ERR = StringDecoder2.decode(new byte[]{}, 169);
        UNKNOWN_ERR = StringDecoder.decode(new byte[]{}, 131);
    }

    private ErrorCodes() {
    }

    public static final Map<String, String> genErrCode(int i) {
        return iI1II11i.ii1IIIii.i1IiiIi.Ii11iI(iIIiIi1I_2.Ii11iI(StringDecoder2.decode(new byte[]{}, 4), String.valueOf(i)));
    }

    public static final Map<String, String> genErrCode(String str) {
        return iI1II11i.ii1IIIii.i1IiiIi.Ii11iI(iIIiIi1I_2.Ii11iI(StringDecoder2.decode(new byte[]{}, 252), str));
    }

    // Maps the throwable's type to a single-entry error map.
    public static final Map<String, String> genErrCode(Throwable th) {
        if (th instanceof iiI1111i_2) {
            return iI1II11i.ii1IIIii.i1IiiIi.Ii11iI(iIIiIi1I_2.Ii11iI(StringDecoder2.decode(new byte[]{}, 219), String.valueOf(((iiI1111i_2) th).Ii11iI())));
        }
        if (th instanceof i11111ii_2) {
            return iI1II11i.ii1IIIii.i1IiiIi.Ii11iI(iIIiIi1I_2.Ii11iI(StringDecoder2.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 73)));
        }
        if (th instanceof JSONException) {
            return iI1II11i.ii1IIIii.i1IiiIi.Ii11iI(iIIiIi1I_2.Ii11iI(StringDecoder.decode(new byte[]{}, 245), StringDecoder2.decode(new byte[]{}, 0)));
        }
        if (th instanceof ParseException) {
            return iI1II11i.ii1IIIii.i1IiiIi.Ii11iI(iIIiIi1I_2.Ii11iI(StringDecoder.decode(new byte[]{}, 99), StringDecoder2.decode(new byte[]{}, 9)));
        }
        if (th instanceof ConnectException) {
            return iI1II11i.ii1IIIii.i1IiiIi.Ii11iI(iIIiIi1I_2.Ii11iI(StringDecoder2.decode(new byte[]{}, 113), StringDecoder.decode(new byte[]{}, 206)));
        }
        if (th instanceof UnknownHostException) {
            return iI1II11i.ii1IIIii.i1IiiIi.Ii11iI(iIIiIi1I_2.Ii11iI(StringDecoder2.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 21)));
        }
        if (th instanceof ApiException) {
            return iI1II11i.ii1IIIii.i1IiiIi.Ii11iI(iIIiIi1I_2.Ii11iI(StringDecoder2.decode(new byte[]{}, 20), StringDecoder.decode(new byte[]{}, 43) + ((ApiException) th).getRespCode()));
        }
        return iI1II11i.ii1IIIii.i1IiiIi.Ii11iI(iIIiIi1I_2.Ii11iI(StringDecoder2.decode(new byte[]{}, 90), StringDecoder2.decode(new byte[]{}, 246)));
    }
}
