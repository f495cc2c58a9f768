package app.auto.init

import app.config.repository.ConfigRepository
import app.lockscreen.keys.ReportAction
import app.sdk.feature.base.cache.store.AdLogger as SharedStore

/** How the app was started: the auto-init tag and start type (kept in the KV store) and the auto config read at start. */
object StartupPreferences {
    private const val KEY_AUTO_TAG = "startup_auto_tag"
    private const val KEY_START_TYPE = "startup_app_start_type"
    const val START_TYPE_AUTO = "auto"

    val autoTag: Boolean
        get() = SharedStore.isActive(KEY_AUTO_TAG, false)

    val appStartType: String
        get() = SharedStore.getString(KEY_START_TYPE)

    val dConfig: ReportAction?
        get() = ConfigRepository.instance.getAutoConfig()

    fun setAutoTag() {
        SharedStore.putBoolean(KEY_AUTO_TAG, true)
    }

    fun appStartForAuto() {
        SharedStore.putString(KEY_START_TYPE, START_TYPE_AUTO)
    }
}
