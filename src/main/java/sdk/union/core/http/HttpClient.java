/*
 * Performs blocking HTTP calls with OkHttp and wraps each outcome in an HttpResult. The
 * constructor builds the client once from the timeouts in its HttpConfig, so a later timeout
 * change has no effect unless initClient runs again. Headers, by contrast, are read from the
 * config on every request. Both POST and GET add the configured headers plus one fixed header, run
 * synchronously and turn failures into a result that keeps its defaults. getAsync moves the
 * blocking get onto TaskExecutor and hands the result to the callback through ThreadUtils.post.
 */
package sdk.union.core.http;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import android.util.Log;

import app.task.executor.TaskExecutor;
import app.util.common.ThreadUtils;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpClient {
    public HttpConfig config = new HttpConfig();
    public OkHttpClient okHttpClient;

    public HttpClient() {
        initClient();
    }

    public final void initClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Timeouts are read in seconds, so the default of 60 allows one minute for each phase.
        builder.connectTimeout(this.config.connectTimeout, TimeUnit.SECONDS);
        builder.writeTimeout(this.config.writeTimeout, TimeUnit.SECONDS);
        builder.readTimeout(this.config.readTimeout, TimeUnit.SECONDS);
        // NO_PROXY makes every call connect directly and ignore any system proxy settings.
        builder.proxy(Proxy.NO_PROXY);
        this.okHttpClient = builder.build();
    }

    public HttpConfig getConfig() {
        return this.config;
    }

    public Headers buildHeaders() {
        Headers.Builder headers = new Headers.Builder();
        for (String key : this.config.getHeaders().keySet()) {
            headers.add(key, this.config.getHeaders().get(key));
        }
        // The fixed header is appended after the configured ones; add does not replace, so a
        // configured header with the same name is sent twice.
        headers.add(StringDecoder.decode(new byte[]{}, 95), StringDecoder2.decode(new byte[]{}, 127));
        return headers.build();
    }

    public HttpResult postJson(String url, String json) {
        return send(url, RequestBody.create(MediaType.parse(StringDecoder2.decode(new byte[]{}, 21)), json));
    }

    public final HttpResult send(String url, RequestBody body) {
        Log.i(StringDecoder.decode(new byte[]{}, 46), StringDecoder2.decode(new byte[]{}, 45) + url + StringDecoder2.decode(new byte[]{}, 212) + body.toString());
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.headers(buildHeaders());
        builder.post(body);
        Request request = builder.build();
        HttpResult res = new HttpResult();
        // A failure before the response leaves res at code 500 with an empty message and body. A
        // failure while reading the body keeps the code and message already set.
        try {
            // execute blocks the calling thread until the response arrives or a timeout expires.
            Response response = this.okHttpClient.newCall(request).execute();
            res.setCode(response.code());
            res.setMessage(response.message());
            res.setBody(response.body().string());
        } catch (Exception e) {
        }
        return res;
    }

    public HttpResult get(String url) {
        return getWithParams(url, null);
    }

    // Appends the entries of params to the url; the first one goes behind the separator when the url lacks it, the rest behind the joiner.
    public static String appendParams(String url, Map<String, String> params) {
        if (params == null) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // The flag stays true only until the first entry is written behind the separator. With no
        // params and a url like base, the result is base, then the separator, then key a, the pair
        // glue and value 1, then the joiner, key b, the glue and value 2. An empty map returns the
        // url unchanged.
        boolean hasParam = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (hasParam) {
                String separator = StringDecoder2.decode(new byte[]{}, 220);
                // If the url already holds the separator, the flag never clears, and every entry,
                // the first included, falls through to the joiner branch below.
                if (!url.contains(separator)) {
                    sb.append(separator);
                    sb.append(entry.getKey());
                    sb.append(StringDecoder2.decode(new byte[]{}, 99));
                    sb.append(entry.getValue());
                    hasParam = false;
                    continue;
                }
            }
            // Reached for every entry after the first one, and for all entries when the url
            // already contains the separator.
            sb.append(StringDecoder2.decode(new byte[]{}, 204));
            sb.append(entry.getKey());
            sb.append(StringDecoder.decode(new byte[]{}, 216));
            sb.append(entry.getValue());
        }
        return sb.toString();
    }

    public HttpResult getWithParams(String url, Map<String, String> params) {
        Request.Builder builder = new Request.Builder();
        builder.url(appendParams(url, params));
        builder.headers(buildHeaders());
        builder.get();
        Request request = builder.build();
        HttpResult res = new HttpResult();
        try {
            Response response = this.okHttpClient.newCall(request).execute();
            res.setCode(response.code());
            res.setMessage(response.message());
            res.setBody(response.body().string());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * The request runs on a TaskExecutor thread. A null callback is allowed: the request still
     * runs, and only the delivery is skipped.
     */
    public void getAsync(final String url, final ResponseCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final HttpResult result = HttpClient.this.get(url);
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
