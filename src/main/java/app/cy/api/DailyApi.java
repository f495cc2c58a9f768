/*
 * Retrofit interface that sends a GET to cy/daily/v4 with query parameters x and y and delivers
 * the parsed DailyResponse as an RxJava Observable.
 */
package app.cy.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import app.ipinfo.model.daily.DailyResponse;
import app.ipinfo.model.daily.WeatherResponse;

import io.reactivex.rxjava3.core.Observable;

public interface DailyApi {

    @GET("cy/daily/v4")
    Observable<DailyResponse<WeatherResponse>> fetchDaily(
            @Query("x") String x,
            @Query("y") String y
    );

}
