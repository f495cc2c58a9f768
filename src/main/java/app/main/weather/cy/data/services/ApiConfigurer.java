package app.main.weather.cy.data.services;

import app.base.common.function.Consumer2;
import app.debug.network.okhttp.interceptor.logging.LoggingInterceptor;

import okhttp3.OkHttpClient;

public final class ApiConfigurer<T> implements Consumer2<OkHttpClient.Builder> {
    public static final ApiConfigurer INSTANCE =
            new ApiConfigurer();

    /**  拦截器
     * **/
    @Override
    public final void accept(OkHttpClient.Builder builder) {
        builder.addInterceptor(new LoggingInterceptor());
    }

    public ApiConfigurer() {
    }


}
