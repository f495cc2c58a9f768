/*
 * Runs as a looping worker that requests the auto configuration from ConfigRepository and
 * schedules each next run from the stored last update time. Looping continues only while
 * StartInterceptor does not intercept.
 */
package app.config.startup.worker

import app.ad.logging.SdkLogger
import app.auto.init.StartInterceptor
import app.config.repository.ConfigRepository
import app.sdk.feature.base.cache.store.AdLogger as SharedStore
import app.encoding.AlternateStringDecoder
import app.encoding.EncodedStringDecoder
import app.lockscreen.keys.RemoteConfig2
import app.work.loop.BaseWorker

/**
 * 自动获取配置
 */
class AutoConfigTask : BaseWorker() {

	companion object {
		@JvmField
		val TAG = EncodedStringDecoder.decode(byteArrayOf(), 55)
		@JvmField
		val UPDATE_TIME_KEY = AlternateStringDecoder.decode(byteArrayOf(), 35)
		/**
		 * Kept in the companion, so it is shared across instances and every request after the
		 * first passes true.
		 */
		private var count = 0
		/**
		 * Both defaults are in seconds and are multiplied by 1000 where used.
		 */
		const val DEFAULT_DELAY = 60 * 60L
		const val DEFAULT_MIN_DELAY = 60 * 5L
	}

	override fun addCount(success: Boolean) {
		count++
	}

	override fun isLoop() = !StartInterceptor.intercept()

	override suspend fun doWork(): Boolean {
		SdkLogger.i(AlternateStringDecoder.decode(byteArrayOf(), 230), EncodedStringDecoder.decode(byteArrayOf(), 96) + count)
		return ConfigRepository.instance.requestAutoConfig(count > 0)
	}

	private fun getDelay(): Long {
		return RemoteConfig2.getHttpIntervalByAutoConfig(DEFAULT_DELAY) * 1000
	}

	private fun getUpdateTime(): Long {
		return SharedStore.getLong(UPDATE_TIME_KEY, 0)
	}

	override fun getTag(): String {
		return EncodedStringDecoder.decode(byteArrayOf(), 135)
	}

	override fun getNextDelay(attempt: Int): Long {
		val autoConfig = ConfigRepository.instance.getAutoConfigResponse()
		val updateTime = getUpdateTime()
		val now = System.currentTimeMillis()

		// A saved successful response selects the remote interval; otherwise the wait is 300000
		// ms.
		var interval = if (autoConfig != null && autoConfig.isSuccess()) getDelay() else DEFAULT_MIN_DELAY * 1000
		val elapsed: Long = now - updateTime

		// Example: an interval of 3600000 ms with 1000000 ms elapsed gives 2600000 ms. An older
		// update, or none stored (0), waits a full interval.
		return if (elapsed > interval) {
			interval
		} else {
			interval - elapsed
		}
	}
}
