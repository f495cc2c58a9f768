package app.cy.api;

import retrofit2.http.POST;

import app.ipinfo.model.ApiResponse;
import app.ipinfo.model.IpInfo;

import kotlin.coroutines.Continuation;

public interface IpInfoApi {

    @POST("cy/getIpInfo")
    Object getIpInfo(Continuation<? super ApiResponse<IpInfo>> continuation);

}
