package app.update.config

import app.config.repository.ConfigRepository
import app.config.startup.worker.AutoConfigTask
import app.config.startup.worker.OnlineConfigTask
import app.work.loop.LoopingWorker
import com.google.gson.annotations.SerializedName as NameKey
import app.security.strings.codec.decode.StringDecoder
import app.security.strings.codec.decode.StringDecoder2
import java.util.concurrent.TimeUnit

/**
 * Check update info of some config.
 */
data class UpdateCheck(
    @field:NameKey("type") val type: String = "",
    @field:NameKey("mt") val update: String = "",
) {
    private val updateTime: Long
        get() = update.toLongOrNull() ?: 0L

    fun check() {
        if (updateTime <= 0) return

        when (type) {
            StringDecoder2.decode(byteArrayOf(), 53) -> {
                val configResponse = ConfigRepository.instance.getConfigResponse()
                if (configResponse?.updateTime != update) {
                    LoopingWorker.startWorker(OnlineConfigTask::class.java, TimeUnit.SECONDS.toMillis(0L))
                }
            }

            StringDecoder.decode(byteArrayOf(), 151) -> {
                val autoConfigResponse = ConfigRepository.instance.getAutoConfigResponse()
                if (autoConfigResponse?.updateTime != update) {
                    LoopingWorker.startWorker(AutoConfigTask::class.java, TimeUnit.SECONDS.toMillis(0L))
                }
            }

            StringDecoder2.decode(byteArrayOf(), 101) -> {
                // Nothing to refresh for this type.
            }
        }
    }

    companion object {
        @JvmField
        val TYPE_ONLINE_CONFIG = StringDecoder.decode(byteArrayOf(), 163)
        @JvmField
        val TYPE_AUTO_CONFIG = StringDecoder.decode(byteArrayOf(), 68)
        @JvmField
        val TYPE_CLEAN_DB = StringDecoder.decode(byteArrayOf(), 121)
        @JvmField
        val TYPE_APP_VERSIONS = StringDecoder.decode(byteArrayOf(), 184)
    }

}
