/*
 * Fetches remote configuration, ad settings, auto-report data and app version lists through a
 * lazily built Retrofit API, and stores JSON copies of three of those responses in a key-value
 * cache. Each network method builds a parameter list from RequestSigner, awaits the API call on
 * Dispatchers.IO, and turns any exception into ApiResponse.failed instead of throwing. The fetch
 * methods do not write to the cache themselves; the separate read and write calls do that, and
 * each read/write pair uses the same key so stored JSON round-trips.
 */
package app.onlineconfig.remote.impl

import app.sdk.feature.base.cache.store.AdLogger as CacheStore2
import app.sign.params.AppConfigApi
import app.update.config.ApiResponse
import app.config.repository.ConfigStore
import app.lockscreen.keys.ShowSettings
import app.lockscreen.keys.ConfigData
import app.lockscreen.keys.ReportAction
import app.crypto.JsonUtils
import app.auto.init.StartupPreferences
import app.params.ValueProvider
import app.sign.params.RequestSigner
import app.strings.StringDecoder
import app.strings.StringDecrypter
import app.databinding.ui.DebugSettings
import app.lockscreen.keys.ErrorCodes
import app.databinding.ui.EventDispatcher
import app.databinding.ui.BlockMessages
import app.update.config.UpdateCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在线配置仓库实现
 *
 * 职责：
 * - 通过 Retrofit 调用远程 API 获取配置
 * - 管理本地缓存
 * - 提供挂起函数
 */
class OnlineConfigRepository : ConfigStore {

    /**
     * Built on first access by running ApiServiceFactory, so the OkHttp client, Gson naming
     * strategy and base URL are set up once per repository instance; Kotlin's default lazy mode
     * synchronizes that first build.
     */
    private val api: AppConfigApi by lazy(ApiServiceFactory)

    companion object{
        private val KEY_CACHE_CONFIG = StringDecrypter.decode(byteArrayOf(), 115)

        private val KEY_CACHE_ADV_DATA = StringDecoder.decode(byteArrayOf(), 189)
        private val KEY_CACHE_AUTO_DATA = StringDecrypter.decode(byteArrayOf(), 164)


        // @JvmField exposes this as a plain static field for Java callers instead of a getter on
        // the companion.
        @JvmField
        val BASE_URL = StringDecoder.decode(byteArrayOf(), 178)
    }


    override suspend fun getConfig(): ApiResponse<ConfigData> = withContext(Dispatchers.IO) {
        val paramMap = RequestSigner.INSTANCE.getCommonParams()

        // The tag is chosen from StartupPreferences.autoTag at call time and added to the common
        // parameters, so it is part of the list passed to getQueueValue.
        val adTag = if (StartupPreferences.autoTag){
            StringDecoder.decode(byteArrayOf(), 69)
        }else{
            StringDecrypter.decode(byteArrayOf(), 120)
        }
        paramMap.add(StringDecoder.decode(byteArrayOf(), 248) to adTag)

        // Unlike the other fetches, this one passes DebugSettings.debugOn into getQueueValue.
        val reqParams = RequestSigner.INSTANCE.getQueueValue(DebugSettings.debugOn, paramMap)
        try {

            // Sent before the request, so this event fires even when the call later throws.
            EventDispatcher.sendEvent(StringDecrypter.decode(byteArrayOf(), 152))
            val onlineCfg: ApiResponse<ConfigData> = api.getOnlineConfig(reqParams).await()
            // A response with no data is still returned to the caller; only the event sent
            // differs, chosen by isBlocked().
            if (onlineCfg.data == null) {
                if (onlineCfg.isBlocked()) {
                    EventDispatcher.sendEvent(
                        StringDecoder.decode(byteArrayOf(), 216),
                        ErrorCodes.genErrCode(StringDecrypter.decode(byteArrayOf(), 115))
                    )
                } else {
                    EventDispatcher.sendEvent(
                        StringDecoder.decode(byteArrayOf(), 65),
                        ErrorCodes.genErrCode(StringDecoder.decode(byteArrayOf(), 133))
                    )
                }
            }
            onlineCfg
        } catch (e: Exception) {
            // Exceptions never escape. The error event is sent and a failed response is returned.
            // If the exception has no message, calling toString() on null gives the text "null".
            EventDispatcher.sendEvent(BlockMessages.errorEvent(), ErrorCodes.genErrCode(e))
            ApiResponse.failed(message = e.message.toString())
        }
    }

    override suspend fun getAutoOnlineData(): ApiResponse<ReportAction> = withContext(Dispatchers.IO) {
        val baseParams = RequestSigner.INSTANCE.getCommonParams()

        // ValueProvider.current() is read on every call, so each request carries the value current
        // at that moment.
        baseParams.add(StringDecoder.decode(byteArrayOf(), 155) to ValueProvider.current().value())
        val reqParams = RequestSigner.INSTANCE.getQueueValue(baseParams)
        try {
            api.getAutoOnlineData(reqParams).await()
        } catch (e: Exception) {
            ApiResponse.failed(message = e.message.toString())
        }
    }

    override suspend fun getAppVersions(): ApiResponse<List<UpdateCheck>> = withContext(Dispatchers.IO) {
        val reqParams = RequestSigner.INSTANCE.getQueueValue(RequestSigner.INSTANCE.getCommonParams())
        try {
            api.getAppVersions(reqParams).await()
        } catch (e: Exception) {
            ApiResponse.failed(message = e.message.toString())
        }
    }

    override suspend fun getAdvCfgData(): ApiResponse<ShowSettings> = withContext(Dispatchers.IO) {
        // Starts from getAdvReqCfg() rather than getCommonParams(), so this request has a
        // different base parameter set.
        val reqParams = RequestSigner.INSTANCE.getQueueValue(RequestSigner.INSTANCE.getAdvReqCfg())
        try {
            api.getAdvCfg(reqParams).await()
        } catch (e: Exception) {
            ApiResponse.failed(message = e.message.toString())
        }
    }

    /**
     * 获取配置更新时间
     */
    override fun getConfigUpdate(): Long {
        // 从缓存中获取最新的更新时间
        val listCache = CacheStore2.findEntry(StringDecrypter.decode(byteArrayOf(), 196))
        // With no cached entry the result is 0L. Otherwise it is the entry's expiresAt.
        if (listCache != null) {
            return listCache.expiresAt
        }
        return 0L
    }

    // ========== 缓存操作 ==========

    override suspend fun readConfig(): ApiResponse<ConfigData>? = withContext(Dispatchers.IO) {
        val json = CacheStore2.getString(StringDecrypter.decode(byteArrayOf(), 10))
        // An empty stored string counts as nothing cached and returns null without parsing.
        if (json.isEmpty()) return@withContext null
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds ConfigData
        // inside ApiResponse rather than a raw map.
        val type = object : com.google.gson.reflect.TypeToken<ApiResponse<ConfigData>>() {}.type
        JsonUtils.fromJson<ApiResponse<ConfigData>?>(json, type)
    }

    override suspend fun writeConfig(response: ApiResponse<ConfigData>): Boolean = withContext(Dispatchers.IO) {
        val json = JsonUtils.toJson(response)
        // When serialization gives null or empty text, nothing is written and false is returned,
        // so any earlier cached value stays.
        if (!json.isNullOrEmpty()) {
            // Same key as readConfig, so whatever is written here is what readConfig later parses.
            CacheStore2.putString(StringDecrypter.decode(byteArrayOf(), 10), json)
            return@withContext true
        }
        return@withContext false
    }

    override suspend fun readAdvData(): ApiResponse<ShowSettings>? = withContext(Dispatchers.IO) {
        val json = CacheStore2.getString(StringDecrypter.decode(byteArrayOf(), 100))
        // Same empty-means-null rule as readConfig.
        if (json.isEmpty()) return@withContext null
        val type = object : com.google.gson.reflect.TypeToken<ApiResponse<ShowSettings>>() {}.type
        JsonUtils.fromJson<ApiResponse<ShowSettings>?>(json, type)
    }

    override suspend fun writeAdvData(response: ApiResponse<ShowSettings>): Boolean = withContext(Dispatchers.IO) {
        val json = JsonUtils.toJson(response)
        if (!json.isNullOrEmpty()) {
            // Same key as readAdvData, keeping the ad settings round-trip consistent.
            CacheStore2.putString(StringDecrypter.decode(byteArrayOf(), 100), json)
            return@withContext true
        }
        return@withContext false
    }

    override suspend fun readAutoOnlineData(): ApiResponse<ReportAction>? = withContext(Dispatchers.IO) {
        val json = CacheStore2.getString(StringDecoder.decode(byteArrayOf(), 150))
        // Same empty-means-null rule as the other reads.
        if (json.isEmpty()) return@withContext null
        val type = object : com.google.gson.reflect.TypeToken<ApiResponse<ReportAction>>() {}.type
        JsonUtils.fromJson<ApiResponse<ReportAction>?>(json, type)
    }

    override suspend fun writeAutoOnlineData(response: ApiResponse<ReportAction>): Boolean = withContext(Dispatchers.IO) {
        val json = JsonUtils.toJson(response)
        if (!json.isNullOrEmpty()) {
            // Same key as readAutoOnlineData, so the two stay paired.
            CacheStore2.putString(StringDecoder.decode(byteArrayOf(), 150), json)
            return@withContext true
        }
        return@withContext false
    }
}
