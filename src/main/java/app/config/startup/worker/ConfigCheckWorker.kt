/*
 * Checks whether the online config, ad config and auto config are available and, for each one
 * still missing, starts a matching task through LoopingWorker on the main dispatcher. isLoop
 * reuses the same three checks, so this worker keeps repeating while any check is true.
 * getNextDelay spaces repeats by a fixed 30 000 ms whatever the attempt count. The start offsets
 * of 0, 1 and 2 seconds stagger the three tasks.
 */
package app.config.startup.worker

import ad.cache.AdManager2 as AdCacheManager
import app.ad.logging.SdkLogger
import app.config.repository.ConfigRepository
import app.util.text.codec.decoder.StringDecoder
import app.util.text.codec.decoder.StringDecoder2
import app.work.loop.BaseWorker
import app.work.loop.LoopingWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class ConfigCheckWorker : BaseWorker() {


    /**
     * The ad config counts as missing only while the LiveData holds no value.
     */
    private fun noAdConfig(): Boolean {
        return AdCacheManager.getInstance().adConfigLiveData.value == null
    }

    private fun noAutoConfig(): Boolean {
        val autoConfigResponse = ConfigRepository.instance.getAutoConfigResponse()
        // A response that is present but reports failure is treated the same as no response, so it
        // also triggers a restart.
        return autoConfigResponse == null || autoConfigResponse.isFailed()
    }

    private fun noOlConfig(): Boolean {
        val configResponse = ConfigRepository.instance.getConfigResponse()
        return configResponse == null || configResponse.isFailed()
    }

    // Starts a worker for every configuration that is still missing.
    override suspend fun doWork(): Boolean {
        if (noOlConfig()) {
            SdkLogger.i(
                StringDecoder2.decode(byteArrayOf(), 202),
                StringDecoder.decode(byteArrayOf(), 55)
            )
            // startWorker runs on Dispatchers.Main, and doWork suspends until that call returns.
            withContext(Dispatchers.Main) {
                LoopingWorker.startWorker(
                    OnlineConfigTask::class.java,
                    TimeUnit.SECONDS.toMillis(0)
                )
            }
        }
        if (noAdConfig()) {
            SdkLogger.i(
                StringDecoder.decode(byteArrayOf(), 237),
                StringDecoder.decode(byteArrayOf(), 114)
            )
            withContext(Dispatchers.Main) {
                LoopingWorker.startWorker(
                    UpdateTimeTask::class.java,
                    TimeUnit.SECONDS.toMillis(1)
                )
            }
        }

        if (noAutoConfig()) {
            SdkLogger.i(
                StringDecoder2.decode(byteArrayOf(), 59),
                StringDecoder2.decode(byteArrayOf(), 109)
            )
            withContext(Dispatchers.Main) {
                LoopingWorker.startWorker(
                    AutoConfigTask::class.java,
                    TimeUnit.SECONDS.toMillis(2)
                )
            }
        }


        // Returns true whether or not any task was started.
        return true
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder2.decode(byteArrayOf(), 213)

        /**
         * 30 * 1000 gives 30 000 ms between loop iterations.
         */
        private const val DELAY: Long = 30 * 1000
    }

    override fun getTag(): String {
        return StringDecoder2.decode(byteArrayOf(), 144)
    }

    override fun isLoop(): Boolean {
        // True while any configuration is missing or failed, so looping stops only once all three
        // are present.
        return noOlConfig()||noAdConfig() || noAutoConfig()
    }

    override fun getNextDelay(attempt: Int): Long {
        return DELAY
    }

}
