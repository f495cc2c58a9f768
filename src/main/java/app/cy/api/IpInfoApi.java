/*
 * Retrofit suspend-style GET to cy/getIpInfo; the returned Object is either the ApiResponse or the
 * coroutine suspension marker.
 */
package app.cy.api;

import retrofit2.http.GET;

import app.ipinfo.model.ApiResponse;
import app.ipinfo.model.IpInfo;

import kotlin.coroutines.Continuation;

public interface IpInfoApi {

    @GET("cy/getIpInfo")
    Object getIpInfo(Continuation<? super ApiResponse<IpInfo>> continuation);

}
