/*
 * Creates the DailyApi implementation used by HttpClients. An OkHttp client from the shared
 * provider is attached to a Retrofit instance. Its base URL is the cy.base.url system property or
 * the local default, RxJava calls subscribe on the io scheduler, and request and response bodies
 * go through Gson.
 */
package app.main.weather.cy.data.services;

import app.crypto.strings.encoded.decoder.StringDecoder2;
import app.http.HttpClientProvider;
import app.cy.api.DailyApi;

import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory extends Lambda<DailyApi> implements Function0<DailyApi> {
    public static final RetrofitFactory INSTANCE
            = new RetrofitFactory();

    @Override
    public final DailyApi invoke() {
        // Unlike HttpClientFactory, this class registers no configurator before asking for the
        // client.
        OkHttpClient client = HttpClientProvider.getClient(true, false);
        Retrofit.Builder retBuilder = new Retrofit.Builder();
        retBuilder.baseUrl(
                System.getProperty("cy.base.url", "http://localhost:8080/")
        );
        retBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()));
        retBuilder.addConverterFactory(GsonConverterFactory.create());
        // The order of builder calls does not matter here, because the settings only take effect
        // when build runs.
        retBuilder.client(client);
        return retBuilder.build().create(DailyApi.class);
    }

    public RetrofitFactory() {
        super(0);
    }


}
