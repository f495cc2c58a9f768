package app.sign.params;

import app.core.api.AppCore;
import app.databinding.ui.SdkManager;

import app.security.strings.codec.impl.StringDecoder;
import app.security.strings.codec.impl.TextDecoder;

import iIiii11I.I1I1111.i11Iiiii_2;
import iIiii11I.I1I1111.ii1ii1Ii_2;
import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;
import iIiii11I.iIIiIi1I_2;
import iIiii11I.iiI1111i_2;

import java.util.Comparator;
import java.util.List;

import okio.ByteString;

public final class RequestSigner {
    public static final RequestSigner INSTANCE = new RequestSigner();
    // Orders pairs by key, null pairs last.
    private static final Comparator<iiI1111i_2<String, String>> mComparator = new Comparator<iiI1111i_2<String, String>>() {
        @Override
        public int compare(iiI1111i_2<String, String> pair, iiI1111i_2<String, String> pair2) {
            if (pair == null && pair2 == null) {
                return 0;
            }
            if (pair == null) {
                return 1;
            }
            if (pair2 == null) {
                return -1;
            }
            return pair.i11iIii().compareTo(pair2.i11iIii());
        }
    };

    private RequestSigner() {
    }

    // Joins the pairs with non-empty key and value as "key=value" items.
    private final String toQuery(List<iiI1111i_2<String, String>> list) {
        return iIiii11I.i1iIii.iiI1111i_2.i1IiIIiI(iIiii11I.i1iIii.iiI1111i_2.ii1IIIii(i11Iiiii_2.IiiI11i(list), NonEmptyPairFilter.INSTANCE), TextDecoder.decode(new byte[]{}, 243), null, null, 0, null, PairFormatter.INSTANCE, 30, null);
    }

    public final List<iiI1111i_2<String, String>> getAdvReqCfg() {
        AppCore core = SdkManager.INSTANCE.getCore();
        return ii1ii1Ii_2.i11iIii(new iiI1111i_2[]{iIIiIi1I_2.Ii11iI(StringDecoder.decode(new byte[]{}, 33), core.getAppId()), iIIiIi1I_2.Ii11iI(TextDecoder.decode(new byte[]{}, 34), core.getProjectId()), iIIiIi1I_2.Ii11iI(TextDecoder.decode(new byte[]{}, 163), StringDecoder.decode(new byte[]{}, 43)), iIIiIi1I_2.Ii11iI(TextDecoder.decode(new byte[]{}, 108), core.getChannel())});
    }

    public final List<iiI1111i_2<String, String>> getCommonParams() {
        SdkManager sdkManager = SdkManager.INSTANCE;
        AppCore core = sdkManager.getCore();
        return ii1ii1Ii_2.i11iIii(new iiI1111i_2[]{iIIiIi1I_2.Ii11iI(StringDecoder.decode(new byte[]{}, 108), core.getBuyChannel()), iIIiIi1I_2.Ii11iI(TextDecoder.decode(new byte[]{}, 24), core.getBuyActivity()), iIIiIi1I_2.Ii11iI(TextDecoder.decode(new byte[]{}, 90), core.getAppId()), iIIiIi1I_2.Ii11iI(StringDecoder.decode(new byte[]{}, 152), core.getProjectId()), iIIiIi1I_2.Ii11iI(TextDecoder.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 145)), iIIiIi1I_2.Ii11iI(StringDecoder.decode(new byte[]{}, 16), String.valueOf(System.currentTimeMillis())), iIIiIi1I_2.Ii11iI(StringDecoder.decode(new byte[]{}, 149), core.getChannel()), iIIiIi1I_2.Ii11iI(TextDecoder.decode(new byte[]{}, 198), core.getDeviceId()), iIIiIi1I_2.Ii11iI(StringDecoder.decode(new byte[]{}, 218), core.getOaid()), iIIiIi1I_2.Ii11iI(StringDecoder.decode(new byte[]{}, 73), core.getLsn()), iIIiIi1I_2.Ii11iI(TextDecoder.decode(new byte[]{}, 178), sdkManager.getAndId())});
    }

    // Sorts the params, appends the MD5 of the query plus the app key and returns the whole query Base64Url-encoded.
    public final String getQueueValue(List<iiI1111i_2<String, String>> list) {
        iII11Ii1_2.ii1IIIii(list, TextDecoder.decode(new byte[]{}, 55));
        iIiii11I.I1I1111.iIIiIi1I_2.iIiII1Ii(list, mComparator);
        AppCore core = SdkManager.INSTANCE.getCore();
        String query = toQuery(list);
        StringBuilder sb = new StringBuilder();
        sb.append(query);
        sb.append(TextDecoder.decode(new byte[]{}, 67));
        sb.append(core.getAppKey());
        String query2 = sb.toString();
        ByteString.Companion companion = ByteString.Companion;
        String sign = companion.encodeUtf8(query2).md5().hex();
        list.add(iIIiIi1I_2.Ii11iI(StringDecoder.decode(new byte[]{}, 26), sign));
        return companion.encodeUtf8(toQuery(list)).base64Url();
    }

    public final String getQueueValue(boolean enabled, List<iiI1111i_2<String, String>> list) {
        iII11Ii1_2.ii1IIIii(list, TextDecoder.decode(new byte[]{}, 237));
        iIiii11I.I1I1111.iIIiIi1I_2.iIiII1Ii(list, mComparator);
        AppCore core = SdkManager.INSTANCE.getCore();
        String query = toQuery(list);
        StringBuilder sb = new StringBuilder();
        sb.append(query);
        sb.append(StringDecoder.decode(new byte[]{}, 57));
        sb.append(core.getAppKey());
        String query2 = sb.toString();
        ByteString.Companion companion = ByteString.Companion;
        String sign = companion.encodeUtf8(query2).md5().hex();
        list.add(iIIiIi1I_2.Ii11iI(TextDecoder.decode(new byte[]{}, 209), sign));
        iiI1111i_2<String, String> flagPair = iIIiIi1I_2.Ii11iI(TextDecoder.decode(new byte[]{}, 177), enabled ? StringDecoder.decode(new byte[]{}, 143) : StringDecoder.decode(new byte[]{}, 190));
        list.add(flagPair);
        return companion.encodeUtf8(toQuery(list)).base64Url();
    }
}
