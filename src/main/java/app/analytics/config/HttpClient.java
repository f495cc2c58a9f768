package app.analytics.config;

import i11ii1Ii.iIII111;
import i11ii1Ii.iIi111iI;
import i11ii1Ii.ii1i111;
import i11ii1Ii.iiI1iII1;
import i11ii1Ii.iiIi111i;

import app.strings.decoder.StringDecoder;
import app.strings.decoder.StringDecoder2;
import app.util.common.Logger;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class HttpClient {

    public static HttpClient instance;
    public iiI1iII1 client;

    public HttpClient() {
        try {
            client = new iiI1iII1().i1iiiiII()
                    .i11I1iII(15, TimeUnit.SECONDS)
                    .iiIi1ii(15, TimeUnit.SECONDS)
                    .iIi111I1(15, TimeUnit.SECONDS)
                    .i1i1III(Proxy.NO_PROXY)
                    .i1IiiIi();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public String get(String url) {
        String result = "";

        try {
            iiIi111i request = new iiIi111i.Ii11iI()
                    .ii1ii1Ii(url)
                    .i11iIii()
                    .i1IiiIi();

            ii1i111 response = client.i11iIii(request).execute();
            int responseCode = response.iIIiIi1I();
            if (responseCode >= 200 && responseCode < 300) {
                result = response.Ii11iI().iIi111iI();

                Logger.i(StringDecoder2.decode(new byte[]{}, 246), StringDecoder2.decode(new byte[]{}, 60) + result);
            }

            Logger.i(StringDecoder2.decode(new byte[]{}, 220), StringDecoder2.decode(new byte[]{}, 27) + responseCode + StringDecoder.decode(new byte[]{}, 235) + response.iI111iI1());
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.e(StringDecoder2.decode(new byte[]{}, 234), StringDecoder2.decode(new byte[]{}, 144) + ex.getMessage());
        }

        return result;
    }

    public String post(String url, byte[] data) {
        String result = "";

        try {
            iIi111iI body = iIi111iI.ii1IIIii(iIII111.iI1II11i(StringDecoder2.decode(new byte[]{}, 191)), data);

            iiIi111i request = new iiIi111i.Ii11iI()
                    .ii1ii1Ii(url)
                    .i1IiIIiI(body)
                    .i1IiiIi();

            ii1i111 response = client.i11iIii(request).execute();
            int responseCode = response.iIIiIi1I();
            if (responseCode >= 200 && responseCode < 300) {
                JSONObject json = new JSONObject(response.Ii11iI().iIi111iI());
                result = json.optString(StringDecoder2.decode(new byte[]{}, 220));
                String message = json.optString(StringDecoder.decode(new byte[]{}, 77));

                Logger.i(StringDecoder.decode(new byte[]{}, 115), StringDecoder2.decode(new byte[]{}, 86) + result + StringDecoder.decode(new byte[]{}, 106) + message);
            }

            Logger.i(StringDecoder2.decode(new byte[]{}, 47), StringDecoder2.decode(new byte[]{}, 118) + responseCode + StringDecoder.decode(new byte[]{}, 110) + response.iI111iI1());
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.e(StringDecoder.decode(new byte[]{}, 81), StringDecoder2.decode(new byte[]{}, 89) + ex.getMessage());
        }

        return result;
    }

}
