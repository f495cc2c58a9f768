package app.config.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.ui.EventDispatcher
import app.lockscreen.keys.ConfigData
import app.lockscreen.keys.ReportAction
import app.lockscreen.keys.ShowSettings
import app.update.config.ApiResponse
import app.update.config.UpdateCheck
import app.onlineconfig.remote.impl.OnlineConfigRepository
import app.config.xml.DeviceModel.INSTANCE as DeviceModel
import app.text.codec.strings.decoder.StringDecoder
import app.text.codec.strings.decoder.StringDecoder2
import app.sdk.feature.base.cache.store.AdLogger as SharedStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigRepository private constructor() {
    private val iAppConfig: ConfigStore by lazy { OnlineConfigRepository() }

    /**
     * Instance of ConfigRepository.
     */
    companion object {
        private val INSTANCE: ConfigRepository by lazy { ConfigRepository() }

        private val TAG = StringDecoder.decode(byteArrayOf(), 204)

        @JvmStatic
        val instance: ConfigRepository
            get() = INSTANCE
    }

    /**
     * Config data request response LiveData.
     */
    private var _configLiveData = MutableLiveData<ApiResponse<ConfigData>>()
    val configLiveData: LiveData<ApiResponse<ConfigData>> = _configLiveData

    /**
     * Config data request response LiveData.
     */
    private var _autoConfigLiveData = MutableLiveData<ApiResponse<ReportAction>>()
    val autoConfigLiveData: LiveData<ApiResponse<ReportAction>> = _autoConfigLiveData

    /**
     * Config data request response LiveData.
     */
    private var _advConfigLiveData = MutableLiveData<ApiResponse<ShowSettings>>()
    val advCfgLiveData: LiveData<ApiResponse<ShowSettings>> = _advConfigLiveData

    fun getAdvCfg(): ShowSettings? = getAdvCfgResponse()?.data

    fun getAdvCfgResponse(): ApiResponse<ShowSettings>? {
        return _advConfigLiveData.value
    }

    fun getAutoConfig(): ReportAction? = getAutoConfigResponse()?.data

    fun getAutoConfigResponse(): ApiResponse<ReportAction>? {
        return _autoConfigLiveData.value
    }

    fun getConfig(): ConfigData? = getConfigResponse()?.data

    /***
     * `獲取配置響應數據`
     * The function `getConfigResponse` retrieves a value from a LiveData object and returns it.
     * @return ApiResponse object containing ConfigData, or null if value is not available.
     */
    fun getConfigResponse(): ApiResponse<ConfigData>? {
        return _configLiveData.value
    }

    fun getConfigUpdate(): Long {
        return iAppConfig.getConfigUpdate()
    }

    /***
     * Requests the adv config: reads the cached copy unless [force] is set, fetches it
     * when there is no successful cached copy, stores a successful fetch and posts the
     * response to [advCfgLiveData].
     *
     * @param force `true` to skip the cache and always fetch. Default value is `false`.
     *
     * @return `true` if a response was obtained.
     */
    suspend fun requestAdvConfig(force: Boolean = false): Boolean {
        DeviceModel.i(
            StringDecoder.decode(byteArrayOf(), 186),
            StringDecoder.decode(byteArrayOf(), 35) + force
        )

        var response: ApiResponse<ShowSettings>? = null
        var ok = false
        if (!force) {
            response = iAppConfig.readAdvData()
            DeviceModel.i(
                StringDecoder.decode(byteArrayOf(), 46),
                StringDecoder2.decode(byteArrayOf(), 82) + response?.code
            )

            ok = response != null && response.isSuccess()
        }

        if (!ok) {
            response = iAppConfig.getAdvCfgData()
            if (response.isSuccess()) {
                SharedStore.putLong(StringDecoder.decode(byteArrayOf(), 21), System.currentTimeMillis())
                ok = iAppConfig.writeAdvData(response)

                DeviceModel.i(StringDecoder.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 252) + ok)
            }
        }

        if (getAdvCfgResponse() == null || (response != null && response.isSuccess())) {
            withContext(Dispatchers.Main) {
                _advConfigLiveData.value = response
            }
        }

        DeviceModel.i(StringDecoder.decode(byteArrayOf(), 66), StringDecoder.decode(byteArrayOf(), 195) + response)

        return response != null
    }

    /***
     * `請求應用程序版本`
     * Requests the app versions and runs the check of every received entry.
     *
     * @return Boolean(true/false), `true` if a non-empty version list was received.
     */
    suspend fun requestAppVersions(): Boolean {
        DeviceModel.i(StringDecoder2.decode(byteArrayOf(), 206), StringDecoder.decode(byteArrayOf(), 0))

        /**
        check app update version.
         */
        val response = iAppConfig.getAppVersions()

        DeviceModel.i(StringDecoder.decode(byteArrayOf(), 52), StringDecoder2.decode(byteArrayOf(), 126) + response)

        var status = false
        if (!response.isSuccess()) {
            DeviceModel.i(StringDecoder.decode(byteArrayOf(), 44), StringDecoder2.decode(byteArrayOf(), 61))
        } else {
            val list = response.data as List<UpdateCheck>?
            if (!list.isNullOrEmpty()) {
                for (item in list) {
                    item.check()
                }
                status = true
            }
        }
        DeviceModel.i(StringDecoder.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 105) + status)
        return status
    }

    /***
     * Requests the auto config the same way as [requestConfig] and posts the
     * response to [autoConfigLiveData].
     */
    suspend fun requestAutoConfig(force: Boolean = false): Boolean {
        DeviceModel.i(
            StringDecoder.decode(byteArrayOf(), 219),
            StringDecoder.decode(byteArrayOf(), 102) + force
        )
        var response: ApiResponse<ReportAction>? = null
        var ok = false

        if (!force) {
            response = iAppConfig.readAutoOnlineData()
            DeviceModel.i(
                StringDecoder2.decode(byteArrayOf(), 52),
                StringDecoder2.decode(byteArrayOf(), 178) + response?.code
            )
            ok = response != null && response.isSuccess()
        }

        if (!ok) {
            response = iAppConfig.getAutoOnlineData()

            if (response.isSuccess()) {
                SharedStore.putLong(app.config.startup.worker.AutoConfigTask.UPDATE_TIME_KEY, System.currentTimeMillis())
                ok = iAppConfig.writeAutoOnlineData(response)
                DeviceModel.i(StringDecoder.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 140) + ok)
            }
        }

        if (getAutoConfigResponse() == null || (response != null && response.isSuccess())) {
            withContext(Dispatchers.Main) {
                _autoConfigLiveData.value = response
            }
        }
        DeviceModel.i(StringDecoder.decode(byteArrayOf(), 69), StringDecoder.decode(byteArrayOf(), 90) + response)

        return response != null
    }

    /***
     * `請求配置`
     * Requests the config: reads the cached copy unless [force] is set, fetches it
     * when there is no successful cached copy, stores a successful fetch and posts the
     * response to [configLiveData].
     *
     * @param force `true` to skip the cache and always fetch. Default value is `false`.
     *
     * @return `true` if a response was obtained.
     */
    suspend fun requestConfig(force: Boolean = false): Boolean {
        DeviceModel.i(StringDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 106) + force)

        var response: ApiResponse<ConfigData>? = null
        var ok = false
        if (!force) {
            response = iAppConfig.readConfig()
            DeviceModel.i(StringDecoder2.decode(byteArrayOf(), 242), StringDecoder.decode(byteArrayOf(), 1) + response)

            ok = response != null && response.isSuccess()
        }

        if (!ok) {
            response = iAppConfig.getConfig()

            EventDispatcher.sendEvent(StringDecoder2.decode(byteArrayOf(), 71))
            if (response.isSuccess()) {
                SharedStore.putLong(app.config.startup.worker.OnlineConfigTask.UPDATE_TIME_KEY, System.currentTimeMillis())
                EventDispatcher.sendEvent(StringDecoder.decode(byteArrayOf(), 239))
                ok = iAppConfig.writeConfig(response)
                DeviceModel.i(StringDecoder.decode(byteArrayOf(), 239), StringDecoder.decode(byteArrayOf(), 152) + ok)
            }
        }

        if (getConfigResponse() == null || (response?.isSuccess() == true)) {
            withContext(Dispatchers.Main) {
                _configLiveData.value = response
            }
        }
        DeviceModel.i(StringDecoder2.decode(byteArrayOf(), 98), StringDecoder2.decode(byteArrayOf(), 170) + response)

        return response != null
    }
}
