/*
 * Declares a Retrofit service with four form-encoded POST endpoints. Each one sends a single
 * "value" form field and returns a coroutine Deferred that wraps an ApiResponse of that endpoint's
 * result type.
 */
package app.sign.params;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.update.config.ApiResponse;
import app.update.config.UpdateCheck;
import app.lockscreen.keys.ConfigData;
import app.lockscreen.keys.ReportAction;
import app.lockscreen.keys.ShowSettings;

import kotlinx.coroutines.Deferred;

import java.util.List;

public interface AppConfigApi {
    @FormUrlEncoded
    @POST("advanceCfg/V1")
    Deferred<ApiResponse<ShowSettings>> getAdvCfg(
            @Field("value") String paramString);

    @FormUrlEncoded
    @POST("getAppVersions/V1")
    Deferred<ApiResponse<List<UpdateCheck>>> getAppVersions(
            @Field("value") String paramString);

    /**
     * Unlike the other three paths, this one starts with a slash, so Retrofit resolves it from the
     * host root of the base URL and not under the base path.
     */
    @FormUrlEncoded
    @POST("/atActive/V1")
    Deferred<ApiResponse<ReportAction>> getAutoOnlineData(
            @Field("value") String paramString);

    @FormUrlEncoded
    @POST("appCfg/v33")
    Deferred<ApiResponse<ConfigData>> getOnlineConfig(
            @Field("value") String paramString);
}
