/*
 * Looks up a tab Fragment for a load type and hands it to a callback as a success or failure
 * result. loadData takes one of two paths. For one particular load type it takes a fragment from
 * HotWidgetCache right away. For every other type it launches a coroutine on the host's lifecycle
 * scope that runs loadDataSync. loadDataSync gets the tab config from TabManager, waits for the
 * first Fragment its RxJava source emits, and turns a missing config, a null fragment or an error
 * into a failed result. Cancellation is the only error passed on to the caller.
 */
package app.tabs.loader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.ad.core.common.Consumer2 as AdConsumer
import app.ads.data.AdResult
import app.ad.core.feature.loader.AdError2 as HotWidgetCache
import app.core.ByteStringDecoder
import app.core.StringDecoder
import androidx.fragment.app.Fragment as BaseFragment
import androidx.fragment.app.FragmentActivity as FragmentHost
import app.ui.tabbar.badge.TabManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst

/**
 * 服务器Tab加载ViewModel
 * 负责管理Tab加载逻辑
 */
class ServerTabLoaderViewModel : ViewModel() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 170)
    }

    /**
     * Runs synchronously on the caller's thread. It asks HotWidgetCache for the fragment at index
     * 0 and reports success if one comes back and failure if not.
     */
    private fun newLoadData(
        activityFv: FragmentHost, 
        loadType: String, 
        adConsumerForFragment: AdConsumer<AdResult<BaseFragment>>
    ) {
        val fragment = HotWidgetCache.instance.getFragment(0, ByteStringDecoder.decode(byteArrayOf(), 30))
        adConsumerForFragment.accept(
            if (fragment != null) {
                AdResult.success(fragment)
            } else {
                AdResult.failed(msg = ByteStringDecoder.decode(byteArrayOf(), 215))
            }
        )
    }

    /**
     * 异步加载服务器Tab Fragment
     * @param activityFv Fragment宿主
     * @param loadType 加载类型标识
     * @param adConsumerForFragment 加载结果回调
     */
    fun loadData(
        activityFv: FragmentHost, 
        loadType: String, 
        adConsumerForFragment: AdConsumer<AdResult<BaseFragment>>
    ) {
        if (loadType == StringDecoder.decode(byteArrayOf(), 137)) {
            newLoadData(activityFv, loadType, adConsumerForFragment)
            return
        }
        // The coroutine is bound to the host's lifecycle. If the host is destroyed before loading
        // finishes, the job is cancelled and the consumer is never called.
        activityFv.lifecycleScope.launch {
            val result = loadDataSync(activityFv, loadType)
            adConsumerForFragment.accept(result)
        }
    }

    /**
     * 同步加载服务器Tab Fragment
     * @param activityFv Fragment宿主
     * @param loadType 加载类型标识
     * @return 加载结果
     */
    suspend fun loadDataSync(
        activityFv: FragmentHost, 
        loadType: String
    ): AdResult<BaseFragment> {
        val serverTabConfig = TabManager.getServerTabConfigByType(loadType)
        val result: AdResult<BaseFragment>? = if (serverTabConfig == null) {
            AdResult.failed(msg = ByteStringDecoder.decode(byteArrayOf(), 118))
        } else {
            val fragmentSource = TabManager.createFragment(
                activityFv, 
                serverTabConfig
            )
            try {
                // awaitFirst suspends until the source emits its first item. If the source
                // completes without emitting, it throws, and the catch below handles it.
                val fragment = fragmentSource.awaitFirst()

                if (fragment != null) {
                    AdResult.success(fragment)
                } else {
                    AdResult.failed(msg = ByteStringDecoder.decode(byteArrayOf(), 168))
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine can stop normally. Catching it here
                // would turn a cancelled load into a failure result.
                if (throwable is CancellationException) throw throwable
                throwable.printStackTrace()
                AdResult.failed(msg = StringDecoder.decode(byteArrayOf(), 57))
            }
        }
        return result ?: AdResult.failed(msg = StringDecoder.decode(byteArrayOf(), 2))
    }
    
}
