/*
 * Hands out one DailyApi built lazily by RetrofitFactory. The static lazy runs the factory on the
 * first getDailyApi call and reuses the result afterwards, since Kotlin's default lazy is
 * synchronized.
 */
package app.main.weather.cy.data.services;

import app.cy.api.DailyApi;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HttpClients {
    public static final HttpClients COMPANION
            = new HttpClients();

    public static final Lazy retrofitLazy
            = LazyKt.lazy(RetrofitFactory.INSTANCE);

    public final DailyApi getDailyApi() {
        return ((DailyApi) retrofitLazy.getValue());
    }

    public HttpClients() {
    }

}
