/*
 * Loops requesting the online configuration from ConfigRepository, spacing runs from the stored
 * last update time. The base interval comes from the host callback when one is set, else 30
 * minutes, and passes through RemoteConfig2 before conversion to milliseconds.
 */
package app.config.startup.worker

import app.ad.logging.SdkLogger
import app.config.repository.ConfigRepository
import app.sdk.feature.base.cache.store.AdLogger as SharedStore
import app.databinding.ui.SdkManager
import app.encoding.AlternateStringDecoder
import app.encoding.EncodedStringDecoder
import app.lockscreen.keys.RemoteConfig2
import app.work.loop.BaseWorker

/**
 * 在线配置
 */
class OnlineConfigTask : BaseWorker() {

	companion object {
		@JvmField
		val TAG = EncodedStringDecoder.decode(byteArrayOf(), 245)
		@JvmField
		val UPDATE_TIME_KEY = EncodedStringDecoder.decode(byteArrayOf(), 107)
		/**
		 * Shared in the companion, so every request after the first passes true to requestConfig.
		 */
		private var count = 0
		const val DEFAULT_DELAY = 60 * 30L
	}

	override fun addCount(success: Boolean) {
		count++
	}

	override suspend fun doWork(): Boolean {
		SdkLogger.i(EncodedStringDecoder.decode(byteArrayOf(), 85), EncodedStringDecoder.decode(byteArrayOf(), 213) + count)
		return ConfigRepository.instance.requestConfig(count > 0)
	}

	private fun getDelay(): Long {
		var time = DEFAULT_DELAY
		val callBack = SdkManager.getYxCallback()
		// The callback value replaces the default and is treated as seconds by the multiplication
		// below.
		if(null!=callBack) time =callBack.onlineCfgInvTime
		return RemoteConfig2.getHttpIntervalByOConfig(time) * 1000
	}

	private fun getUpdateTime(): Long {
		return SharedStore.getLong(UPDATE_TIME_KEY, 0)
	}

	override fun getTag(): String {
		return AlternateStringDecoder.decode(byteArrayOf(), 23)
	}

	override fun getNextDelay(attempt: Int): Long {
		val updateTime = getUpdateTime()
		val now = System.currentTimeMillis()
		val interval = getDelay()
		val elapsed: Long = now - updateTime

		// An overdue update retries after 2000 ms instead of a full interval. Example: an interval
		// of 1800000 ms with 600000 ms elapsed gives 1200000 ms.
		return if (elapsed > interval) {
			2000
		} else {
			interval - elapsed
		}
	}

}
