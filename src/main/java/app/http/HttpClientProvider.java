package app.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import i11ii1Ii.i11I1iII;
import i11ii1Ii.iI11iiI;
import i11ii1Ii.ii1i111;
import i11ii1Ii.iiI1iII1;
import i11ii1Ii.iiIi111i;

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

    public interface ClientConfigurator { void configure(iiI1iII1.Ii11iI builder); }
    public static Context appContext;
    public static iiI1iII1[] clientCache = new iiI1iII1[4];

    public static final iI11iiI offlineCacheInterceptor = new iI11iiI() {
        @Override
            public ii1i111 intercept(Ii11iI chain) throws IOException {
                ii1i111 response = chain.i1IiiIi(chain.Ii11iI());

                if (NetworkUtils.isOnline(getAppContext())) {
                    // 有网络：直接返回响应
                    return response;
                }

                // 无网络：改写响应头，附带 28 天的时长（秒）
                long duration = TimeUnit.DAYS.toSeconds(28);

                ii1i111.Ii11iI responseBuilder = response.iIIiiIi();
                responseBuilder.iiI1111i(StringDecoder.decode(new byte[]{}, 146), StringDecoder2.decode(new byte[]{}, 240) + duration);
                return responseBuilder.i11iIii();
            }
        };

    public static ClientConfigurator configurator;
    public static boolean debugMode = false;

    public static final HeaderInterceptor airQuality = new HeaderInterceptor(StringDecoder.decode(new byte[]{}, 52) + Build.VERSION.SDK_INT + StringDecoder2.decode(new byte[]{}, 155), null);

    static {
        // 解码结果未使用
        StringDecoder2.decode(new byte[]{}, 94);
    }


    public static void initContext(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static int clientIndex(boolean trusting, boolean withCache) {
        if (trusting) {
            return withCache ? 1 : 0;
        }
        return withCache ? 3 : 2;
    }

    public static iiI1iII1 getClient(boolean skipSsl, boolean offline) {
        int index = clientIndex(skipSsl, offline);
        iiI1iII1 options = clientCache[index];
        if (options == null) {
            iiI1iII1.Ii11iI builder = new iiI1iII1.Ii11iI();
            builder.iIIiiIi(new ProxySelector() {
                @Override
                public List<Proxy> select(URI u) {
                    // 忽略所有请求的代理
                    return Collections.singletonList(Proxy.NO_PROXY);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
                }
            });
            builder.Ii11iI(airQuality);

            if (offline) {
              builder.Ii11iI(offlineCacheInterceptor);
            }

            File cacheDir = new File(getAppContext().getCacheDir(), StringDecoder.decode(new byte[]{}, 251));
            builder.i11iIii(new i11I1iII(cacheDir, 10 * 1024 * 1024)); // 10 MB 缓存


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
                builder.Ii11iI(loggingBuilder.build());
            } else {
                Logger.debug(StringDecoder2.decode(new byte[]{}, 139));
            }

            if (!skipSsl) {
                builder.iI11Ii1i(false);
                builder.iiI1111i(false);
            }

            // 超时时间（秒）
            builder.i11I1iII(10, TimeUnit.SECONDS);
            builder.iIi111I1(30, TimeUnit.SECONDS);
            builder.iiIi1ii(30, TimeUnit.SECONDS);

            options = builder.i1IiiIi();
            clientCache[index] = options;
        }
        return options;
    }

    public static void setConfigurator(ClientConfigurator configurator) {
        HttpClientProvider.configurator = configurator;
    }

    public static class HeaderInterceptor implements iI11iiI {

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
        public ii1i111 intercept(Ii11iI chain) throws IOException {
            iiIi111i request = chain.Ii11iI();
            String ua = headerValue;
            if (!TextUtils.isEmpty(ua)) {
                iiIi111i.Ii11iI newRequest = request.iI11Ii1i();
                newRequest.ii1IIIii(StringDecoder.decode(new byte[]{}, 79), ua);
                newRequest.iI1II11i(request.i1IiIIiI(), request.Ii11iI());
                return chain.i1IiiIi(newRequest.i1IiiIi());
            }
            return chain.i1IiiIi(request);
        }
    }
}
