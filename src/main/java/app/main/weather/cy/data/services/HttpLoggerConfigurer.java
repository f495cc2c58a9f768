/*
 * A provider-level configurer that adds an OkHttp logging interceptor to a client builder;
 * HttpClientFactory registers it before it requests a client.
 */
package app.main.weather.cy.data.services;

import okhttp3.logging.HttpLoggingInterceptor;
import app.http.HttpClientProvider.ClientConfigurator;

import okhttp3.OkHttpClient;

public final class HttpLoggerConfigurer implements ClientConfigurator {


    @Override
    public void configure(OkHttpClient.Builder builder) {
        // A null builder is ignored instead of causing a failure.
        if (builder != null) {
            builder.addInterceptor(new HttpLoggingInterceptor());
        }
    }


}
