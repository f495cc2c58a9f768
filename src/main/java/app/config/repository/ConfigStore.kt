/*
 * Contract for loading configs. The suspend get methods fetch the config, the auto-online data,
 * the app versions and the adv config, each wrapped in an ApiResponse, while the read and write
 * pairs keep the config, adv and auto-online responses in a cache.
 */
package app.config.repository

import app.lockscreen.keys.ConfigData
import app.lockscreen.keys.ReportAction
import app.lockscreen.keys.ShowSettings
import app.update.config.ApiResponse
import app.update.config.UpdateCheck

/**
 * Where [ConfigRepository] gets its configs: fetched from the config server, or read from and written to the cache.
 */
interface ConfigStore {
    suspend fun getConfig(): ApiResponse<ConfigData>
    suspend fun getAutoOnlineData(): ApiResponse<ReportAction>
    suspend fun getAppVersions(): ApiResponse<List<UpdateCheck>>
    suspend fun getAdvCfgData(): ApiResponse<ShowSettings>
    /**
     * The only member that is not a suspend function.
     */
    fun getConfigUpdate(): Long
    /**
     * Each read method returns a nullable response, so callers must handle null, and each write
     * method returns a Boolean.
     */
    suspend fun readConfig(): ApiResponse<ConfigData>?
    suspend fun writeConfig(response: ApiResponse<ConfigData>): Boolean
    suspend fun readAdvData(): ApiResponse<ShowSettings>?
    suspend fun writeAdvData(response: ApiResponse<ShowSettings>): Boolean
    suspend fun readAutoOnlineData(): ApiResponse<ReportAction>?
    suspend fun writeAutoOnlineData(response: ApiResponse<ReportAction>): Boolean
}
