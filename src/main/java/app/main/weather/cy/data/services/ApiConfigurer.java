/*
 * Adds an OkHttp logging interceptor to whatever client builder it is given; WeatherApiFactory
 * passes the shared INSTANCE as the configurer when it builds the IP-info API.
 */
package app.main.weather.cy.data.services;

import app.lib.common.function.Consumer;
import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

public final class ApiConfigurer<T> implements Consumer<OkHttpClient.Builder> {
    public static final ApiConfigurer INSTANCE =
            new ApiConfigurer();

    /**  拦截器
     * **/
    @Override
    public final void accept(OkHttpClient.Builder builder) {
        builder.addInterceptor(new HttpLoggingInterceptor());
    }

    public ApiConfigurer() {
    }


}
