package app.analytics.config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.strings.decoder.StringDecoder;
import app.strings.decoder.StringDecoder2;
import app.util.common.Logger;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class HttpClient {

    public static HttpClient instance;
    public OkHttpClient client;

    public HttpClient() {
        try {
            client = new OkHttpClient().newBuilder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .build();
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
            Request request = new Request.Builder()
                    .url(ServerSettings.resolve(url))
                    .get()
                    .build();

            Response response = client.newCall(request).execute();
            int responseCode = response.code();
            if (responseCode >= 200 && responseCode < 300) {
                result = response.body().string();

                Logger.i(StringDecoder2.decode(new byte[]{}, 246), StringDecoder2.decode(new byte[]{}, 60) + result);
            }

            Logger.i(StringDecoder2.decode(new byte[]{}, 220), StringDecoder2.decode(new byte[]{}, 27) + responseCode + StringDecoder.decode(new byte[]{}, 235) + response.message());
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.e(StringDecoder2.decode(new byte[]{}, 234), StringDecoder2.decode(new byte[]{}, 144) + ex.getMessage());
        }

        return result;
    }

    public String post(String url, byte[] data) {
        String result = "";

        try {
            RequestBody body = RequestBody.create(MediaType.parse(StringDecoder2.decode(new byte[]{}, 191)), data);

            Request request = new Request.Builder()
                    .url(ServerSettings.resolve(url))
                    .post(body)
                    .build();

            Response response = client.newCall(request).execute();
            int responseCode = response.code();
            if (responseCode >= 200 && responseCode < 300) {
                JSONObject json = new JSONObject(response.body().string());
                result = json.optString(StringDecoder2.decode(new byte[]{}, 220));
                String message = json.optString(StringDecoder.decode(new byte[]{}, 77));

                Logger.i(StringDecoder.decode(new byte[]{}, 115), StringDecoder2.decode(new byte[]{}, 86) + result + StringDecoder.decode(new byte[]{}, 106) + message);
            }

            Logger.i(StringDecoder2.decode(new byte[]{}, 47), StringDecoder2.decode(new byte[]{}, 118) + responseCode + StringDecoder.decode(new byte[]{}, 110) + response.message());
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.e(StringDecoder.decode(new byte[]{}, 81), StringDecoder2.decode(new byte[]{}, 89) + ex.getMessage());
        }

        return result;
    }

}
