package sdk.union.core.http;

import android.util.Log;

import app.task.executor.TaskExecutor;
import app.util.common.ThreadUtils;

import i11ii1Ii.iIII111;
import i11ii1Ii.iIi111iI;
import i11ii1Ii.ii1i111;
import i11ii1Ii.iiI1i1ii_2;
import i11ii1Ii.iiI1iII1;
import i11ii1Ii.iiIi111i;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpClient {
    public HttpConfig config = new HttpConfig();
    public iiI1iII1 okHttpClient;

    public HttpClient() {
        initClient();
    }

    public final void initClient() {
        iiI1iII1.Ii11iI builder = new iiI1iII1.Ii11iI();
        builder.i11I1iII((long) this.config.connectTimeout, TimeUnit.SECONDS);
        builder.iiIi1ii((long) this.config.writeTimeout, TimeUnit.SECONDS);
        builder.iIi111I1((long) this.config.readTimeout, TimeUnit.SECONDS);
        builder.i1i1III(Proxy.NO_PROXY);
        this.okHttpClient = builder.i1IiiIi();
    }

    public HttpConfig getConfig() {
        return this.config;
    }

    public iiI1i1ii_2 buildHeaders() {
        iiI1i1ii_2.Ii11iI headers = new iiI1i1ii_2.Ii11iI();
        for (String key : this.config.getHeaders().keySet()) {
            i1IiIIiI.i1iiiii.i1IiIIiI.i1IiiIi.Ii11iI.Ii11iI(key, this.config.getHeaders().get(key));
        }
        i1IiIIiI.i1iiiii.i1IiIIiI.i1IiiIi.Ii11iI.Ii11iI(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 95), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 127));
        return headers.ii1IIIii();
    }

    public HttpResult postJson(String url, String json) {
        return send(url, iIi111iI.i11iIii(iIII111.iI1II11i(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 21)), json));
    }

    public final HttpResult send(String url, iIi111iI body) {
        Log.i(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 46), i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 45) + url + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 212) + body.toString());
        iiIi111i.Ii11iI builder = new iiIi111i.Ii11iI();
        builder.ii1ii1Ii(url);
        builder.i1i1IiII(buildHeaders());
        builder.i1IiIIiI(body);
        iiIi111i request = builder.i1IiiIi();
        HttpResult res = new HttpResult();
        try {
            ii1i111 response = this.okHttpClient.i11iIii(request).execute();
            res.setCode(response.iIIiIi1I());
            res.setMessage(response.iI111iI1());
            res.setBody(i1IiIIiI.i1iiiii.i1IiIIiI.i1IiiIi.Ii11iI.Ii11iI().iIi111iI());
        } catch (Exception e) {
        }
        return res;
    }

    public HttpResult get2(String url) {
        return getWithParams(url, (Map<String, String>) null);
    }

    // Appends the entries of params to the url; the first one also goes behind the separator when the url lacks it.
    public static String appendParams(String url, Map<String, String> params) {
        if (params == null) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        boolean hasParam = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (hasParam) {
                String separator = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 220);
                if (!url.contains(separator)) {
                    sb.append(separator);
                    sb.append(entry.getKey());
                    sb.append(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 99));
                    sb.append(entry.getValue());
                    hasParam = false;
                }
            }
            sb.append(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 204));
            sb.append(entry.getKey());
            sb.append(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 216));
            sb.append(entry.getValue());
        }
        return sb.toString();
    }

    public HttpResult getWithParams(String url, Map<String, String> params) {
        iiIi111i.Ii11iI builder = new iiIi111i.Ii11iI();
        builder.ii1ii1Ii(appendParams(url, params));
        builder.i1i1IiII(buildHeaders());
        builder.i11iIii();
        iiIi111i request = builder.i1IiiIi();
        HttpResult res = new HttpResult();
        try {
            ii1i111 response = this.okHttpClient.i11iIii(request).execute();
            res.setCode(response.iIIiIi1I());
            res.setMessage(response.iI111iI1());
            res.setBody(i1IiIIiI.i1iiiii.i1IiIIiI.i1IiiIi.Ii11iI.Ii11iI().iIi111iI());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public void getAsync(final String url, final ResponseCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final HttpResult result = HttpClient.this.get2(url);
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResponse(result);
                        }
                    }
                });
            }
        });
    }

    public interface ResponseCallback {
        void onResponse(HttpResult httpResult);
    }
}
