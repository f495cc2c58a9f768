/*
 * Supplies the IpInfoApi for Services by asking the shared ApiClient for an implementation at the
 * cy.base.url address, or at the local default. ApiConfigurer adds a logging interceptor to the
 * underlying client.
 */
package app.main.weather.cy.data.services;

import app.net.http.ApiClient;
import app.crypto.strings.encoded.decoder.StringDecoder2;
import app.cy.api.IpInfoApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 获取基本网络服务
 * **/
public final class WeatherApiFactory extends Lambda<IpInfoApi> implements Function0<IpInfoApi> {
    public static final WeatherApiFactory INSTANCE
            = new WeatherApiFactory();

    @Override
    public final IpInfoApi invoke() {
        ApiClient apiClient = ApiClient.INSTANCE;
        return apiClient.getApi(System.getProperty("cy.base.url", "http://localhost:8080/"), IpInfoApi.class, ApiConfigurer.INSTANCE);
    }

    public WeatherApiFactory() {
        super(0);
    }

}
