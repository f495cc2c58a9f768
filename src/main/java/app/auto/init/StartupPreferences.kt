package app.auto.init

import app.config.repository.ConfigRepository
import app.lockscreen.keys.ReportAction
import com.tencent.mmkv.MMKV

/** How the app was started: the auto-init tag and start type (kept in MMKV) and the auto config read at start. */
object StartupPreferences {
    private const val KEY_AUTO_TAG = "startup_auto_tag"
    private const val KEY_START_AUTO = "startup_app_start_auto"
    const val START_TYPE_AUTO = "auto"

    val autoTag: Boolean
        get() = MMKV.defaultMMKV().decodeBool(KEY_AUTO_TAG, false)

    val appStartType: String
        get() = if (MMKV.defaultMMKV().decodeBool(KEY_START_AUTO, false)) START_TYPE_AUTO else ""

    val dConfig: ReportAction?
        get() = ConfigRepository.instance.getAutoConfig()

    fun setAutoTag() {
        MMKV.defaultMMKV().encode(KEY_AUTO_TAG, true)
    }

    fun appStartForAuto() {
        MMKV.defaultMMKV().encode(KEY_START_AUTO, true)
    }
}
