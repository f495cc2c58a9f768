/*
 * Builds a Retrofit implementation of CyService on demand. It registers HttpLoggerConfigurer on
 * the provider before requesting the client, so the configurator is already in place for that
 * request. It then attaches the client to a Retrofit instance with RxJava and Gson support.
 */
package app.main.weather.cy.data.services;

import app.crypto.strings.encoded.decoder.StringDecoder2;
import app.http.HttpClientProvider;
import app.cy.api.CyService;

import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpClientFactory extends Lambda<CyService> implements Function0<CyService> {
    public static final HttpClientFactory INSTANCE
            = new HttpClientFactory();

    @Override
    public final CyService invoke() {
        /**
         * 设置配置器
         * **/
        HttpClientProvider.setConfigurator(new HttpLoggerConfigurer());
        /***
         *      创建基本OkHttpClient
         * **/
        OkHttpClient client = HttpClientProvider.getClient(true, false);
        /**
         *          创建Retrofit
         * **/
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL comes from the cy.base.url system property, falling back to the local
        // default; Retrofit requires it to end with a slash, as the default does.
        retrofitBuilder.baseUrl(System.getProperty("cy.base.url", "http://localhost:8080/"));
        retrofitBuilder.client(client);
        // Observables or Singles returned by the API subscribe on the RxJava io scheduler by
        // default, so callers do not have to choose a scheduler.
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        /**
         * 创建Api接口实现
         * **/
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(CyService.class);
    }

    public HttpClientFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

}
