/*
 * Builds and caches up to four OkHttpClient variants, one for each combination of the two flags
 * passed to getClient. All variants share one disk cache and the airQuality header interceptor.
 * initContext must run before the first getClient, because the cache directory and the offline
 * interceptor both read the stored context. Each variant is built only once, so later changes to
 * configurator or debugMode reach only variants not yet built.
 */
package app.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.cache.migrate.Logger;
import app.files.NetworkUtils;
import app.http.logging.AdConsumer;
import app.http.logging.Level;
import app.http.logging.LoggingInterceptor;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HttpClientProvider {

    public interface ConfigMarker { }

    public interface ClientConfigurator { void configure(OkHttpClient.Builder builder); }
    public static Context appContext;
    /**
     * Indexed by clientIndex; a null slot means that variant has not been built yet.
     */
    public static OkHttpClient[] clientCache = new OkHttpClient[4];
    // one disk cache for all client variants: two Cache objects must not share a directory
    public static Cache httpCache;

    /**
     * Proceeds with the request first. Online responses pass through unchanged. When NetworkUtils
     * reports no network, it returns a copy of the response with one header set to a decoded
     * prefix followed by 28 days in seconds (2419200).
     */
    public static final Interceptor offlineCacheInterceptor = new Interceptor() {
        @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());

                if (NetworkUtils.isOnline(getAppContext())) {
                    // 有网络：直接返回响应
                    return response;
                }

                // 无网络：改写响应头，附带 28 天的时长（秒）
                long duration = TimeUnit.DAYS.toSeconds(28);

                Response.Builder responseBuilder = response.newBuilder();
                responseBuilder.header(StringDecoder.decode(new byte[]{}, 146), StringDecoder2.decode(new byte[]{}, 240) + duration);
                return responseBuilder.build();
            }
        };

    public static ClientConfigurator configurator;
    public static boolean debugMode = false;

    public static final HeaderInterceptor airQuality = new HeaderInterceptor(StringDecoder.decode(new byte[]{}, 52) + Build.VERSION.SDK_INT + StringDecoder2.decode(new byte[]{}, 155), null);

    static {
        // 解码结果未使用
        StringDecoder2.decode(new byte[]{}, 94);
    }


    /**
     * Stores the application context rather than the caller's, and keeps the first value on later
     * calls.
     */
    public static void initContext(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Maps the flags to a slot: trusting picks 0 or 1, otherwise 2 or 3, and withCache selects the
     * higher number of each pair. For example, (false, true) gives 3.
     */
    public static int clientIndex(boolean trusting, boolean withCache) {
        if (trusting) {
            return withCache ? 1 : 0;
        }
        return withCache ? 3 : 2;
    }

    public static OkHttpClient getClient(boolean skipSsl, boolean offline) {
        int index = clientIndex(skipSsl, offline);
        OkHttpClient client = clientCache[index];
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Every URI resolves to Proxy.NO_PROXY, so system proxy settings are bypassed for all
            // variants.
            builder.proxySelector(new ProxySelector() {
                @Override
                public List<Proxy> select(URI u) {
                    // 忽略所有请求的代理
                    return Collections.singletonList(Proxy.NO_PROXY);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
                }
            });
            builder.addInterceptor(airQuality);

            if (offline) {
              builder.addInterceptor(offlineCacheInterceptor);
            }

            // The directory is computed on every build but used only the first time, while
            // httpCache is still null.
            File cacheDir = new File(getAppContext().getCacheDir(), StringDecoder.decode(new byte[]{}, 251));
            if (httpCache == null) {
                httpCache = new Cache(cacheDir, 10 * 1024 * 1024); // 10 MB 缓存
            }
            builder.cache(httpCache);


            // Runs after the interceptors and cache are set but before the redirect and timeout
            // calls, so those later calls override any values the configurator sets for them.
            if (configurator != null) {
                configurator.configure(builder);
            }


            if (debugMode) {
                Logger.debug(StringDecoder2.decode(new byte[]{}, 101));
                LoggingInterceptor.Builder loggingBuilder = new LoggingInterceptor.Builder();
                loggingBuilder.loggable(true);
                loggingBuilder.setLevel(Level.BASIC);
                loggingBuilder.logPriority(4);
                loggingBuilder.logger(new AdConsumer());
                loggingBuilder.requestTag(StringDecoder.decode(new byte[]{}, 71));
                loggingBuilder.responseTag(StringDecoder2.decode(new byte[]{}, 177));
                loggingBuilder.addHeader(StringDecoder.decode(new byte[]{}, 244), StringDecoder.decode(new byte[]{}, 99));

                // 添加网络请求日志拦截器
                builder.addInterceptor(loggingBuilder.build());
            } else {
                Logger.debug(StringDecoder2.decode(new byte[]{}, 139));
            }

            // With skipSsl false, both plain and SSL redirects are turned off, so 3xx responses
            // reach the caller unchanged.
            if (!skipSsl) {
                builder.followRedirects(false);
                builder.followSslRedirects(false);
            }

            // 超时时间（秒）
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);

            client = builder.build();
            clientCache[index] = client;
        }
        return client;
    }

    public static void setConfigurator(ClientConfigurator configurator) {
        HttpClientProvider.configurator = configurator;
    }

    /**
     * Sets one request header, with a decoded name, to headerValue while keeping the method and
     * body; a null or empty value lets the request through unchanged.
     */
    public static class HeaderInterceptor implements Interceptor {

        public String headerValue;

        public String userAgent;

        public HeaderInterceptor(String userAgent, DefaultConfigMarker marker) {
            this(userAgent);
        }

        public HeaderInterceptor(String userAgent) {
            this.userAgent = userAgent;
            this.headerValue = userAgent;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String ua = headerValue;
            if (!TextUtils.isEmpty(ua)) {
                Request.Builder newRequest = request.newBuilder();
                newRequest.header(StringDecoder.decode(new byte[]{}, 79), ua);
                newRequest.method(request.method(), request.body());
                return chain.proceed(newRequest.build());
            }
            return chain.proceed(request);
        }
    }
}
