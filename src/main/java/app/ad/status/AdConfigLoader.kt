/*
 * Loads the ad strategy list and a second config value, publishes each as a success or failed
 * result in the cache manager's live data, then starts a delayed bulk cache load. loadAdConfig
 * reads RemoteConfig entries, filters them off the main thread, and on the main thread stores the
 * result before calling startCacheLoad. That method depends on the stored value, so it must run
 * after the store. loadMMConfig follows the same pattern for its own live data but does not start
 * cache loading.
 */
package app.ad.status

import ad.cache.AdManager2 as AdCacheManager
import app.ad.logging.SdkLogger
import app.ads.data.AdAudit
import app.ad.container.state.AdList
import app.ad.container.state.StrategyDescriptor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ad.core.common.DataResult as AdResult
import ad.lifecycle.ActivityCacheTracker as AdLifecycle
import ad.cache.manager.CachedAdLoader as CacheAdLoadFactory
import ad.load.strategy.AdLoadManager
import app.config.remote2.RemoteConfig
import app.config.remote2.XmlMapReader
import app.network.options.SdkManager
import app.util.text.codec.decoder.EncodedStringDecoder
import app.util.text.codec.decoder.EncodedTextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

object AdConfigLoader {
    @JvmField
    val TAG = EncodedStringDecoder.decode(byteArrayOf(), 212)

    /**
     * Set to true only when a cache load job is launched; nothing here resets it, so later calls
     * to startCacheLoad return null.
     */
    private var isCacheLoad = AtomicBoolean(false)

    private suspend fun parseAdConfig(remoteConfig: RemoteConfig): AdList {
        val list = remoteConfig.entries
        // A null or empty list throws, which loadAdConfig catches and stores as a failed result.
        if (list.isNullOrEmpty()) {
            throw NullPointerException(EncodedTextDecoder.decode(byteArrayOf(), 118))
        }
        return withContext(Dispatchers.Default) {
            // Entries without a name, value or type are skipped
            val resultList = list.mapNotNull { item ->
                val name = item.name ?: return@mapNotNull null
                // Example: three entries where one has no type give an AdList of size 2.
                val configTemplate = item.value ?: return@mapNotNull null
                val type = item.type ?: return@mapNotNull null
                return@mapNotNull StrategyDescriptor(name, configTemplate, type)
            }

            SdkLogger.i(EncodedTextDecoder.decode(byteArrayOf(), 0), EncodedStringDecoder.decode(byteArrayOf(), 180) + resultList.size + "]")
            AdList(resultList.toMutableList())
        }
    }

    private suspend fun parseMMConfig(data: XmlMapReader) : AdAudit {
        // The empty-string default means a missing key still yields an AdAudit rather than a
        // failure.
        val value =  data.getValue(EncodedStringDecoder.decode(byteArrayOf(), 55), "")
        SdkLogger.i(EncodedStringDecoder.decode(byteArrayOf(), 181), EncodedTextDecoder.decode(byteArrayOf(), 140) + value)
        return AdAudit(value)
    }

    fun loadAdConfig(enforced :Boolean) {
        SdkLogger.i(
            EncodedTextDecoder.decode(byteArrayOf(), 192),
            EncodedStringDecoder.decode(byteArrayOf(), 41) + enforced
        )
        // Without enforcement, any stored value, whether success or failure, prevents a reload.
        if (!enforced && AdCacheManager.getInstance().adConfigLiveData.value != null) {
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            val adConfigLoadResult: AdResult<AdList?> = try {
               AdResult.success(parseAdConfig(RemoteConfig.load(SdkManager.getInstance().context)))
            } catch (e: Exception) {
                e.printStackTrace()
                AdResult.failed(message = e.message)
            }

            // The value is set on the Main dispatcher before startCacheLoad, because
            // startCacheLoad reads this same live data value.
            AdCacheManager.getInstance().adConfigLiveData.setValue(adConfigLoadResult)
            startCacheLoad()
        }
    }

    fun loadMMConfig(enforced :Boolean) {
        SdkLogger.i(EncodedTextDecoder.decode(byteArrayOf(), 234), EncodedTextDecoder.decode(byteArrayOf(), 146) + enforced)
        if (!enforced && AdCacheManager.getInstance().mmConfigLiveData.value != null) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val data = try {
                AdResult.success(parseMMConfig(SdkManager.getInstance().config))
            } catch (e: Exception) {
                e.printStackTrace()
                AdResult.failed(message = e.message)
            }
            // Unlike the ad config path, this only stores the result and starts no cache loading.
            AdCacheManager.getInstance().mmConfigLiveData.setValue(data)
        }

    }

    fun startCacheLoad() : Job? {
        if (isCacheLoad.get()) {
            return null
        }
        val adConfigLoadResult: AdResult<AdList?>? = AdCacheManager.getInstance().adConfigLiveData.value

        // A missing value and a failed result both stop here.
        if (adConfigLoadResult?.isSuccess() != true) {
            SdkLogger.w(EncodedStringDecoder.decode(byteArrayOf(), 187), EncodedStringDecoder.decode(byteArrayOf(), 110) + adConfigLoadResult?.isSuccess() + EncodedTextDecoder.decode(byteArrayOf(), 199))
            return null
        }
        val isCacheAble : Boolean = AdLifecycle.getInstance().isCacheAble

        // If the lifecycle tracker reports caching is not allowed, the flag stays false so a later
        // call can retry.
        if (!isCacheAble) {
            SdkLogger.w(
                EncodedStringDecoder.decode(byteArrayOf(), 235),
                EncodedTextDecoder.decode(byteArrayOf(), 136)+ isCacheAble+ EncodedTextDecoder.decode(byteArrayOf(), 115)
            )

            return null
        }
        // The flag is set only after both checks pass, so rejected calls leave a retry possible.
        isCacheLoad.set(true)
        return GlobalScope.launch(Dispatchers.Main) {
            // Loads are created only after 5000 ms; cancelling the returned Job during this wait
            // stops any loads from being added.
            delay(5000)
            val allCacheAdLoad = CacheAdLoadFactory.instance.createAllCacheAdLoad()
            SdkLogger.i(EncodedTextDecoder.decode(byteArrayOf(), 77), EncodedTextDecoder.decode(byteArrayOf(), 168) + allCacheAdLoad?.size + ']')
            // A null result adds nothing; otherwise each loader is handed to AdLoadManager in list
            // order.
            if (allCacheAdLoad != null) {
                for (adLoad in allCacheAdLoad) {

                    AdLoadManager.instance.addLoad(adLoad)
                }
            }
        }
    }
}
