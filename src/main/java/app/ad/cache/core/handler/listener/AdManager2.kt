/*
 * Records the lifecycle of one ad request as one-shot flags and sends events to callback on the
 * main thread. postCallback moves to the main thread through post, then lets only the first event
 * of most types through by compare-and-set on that type's flag. CLICK is sent every time. Paired
 * outcomes share one flag, so only the first of the pair is delivered. The is* getters read these
 * flags, and loadTime measures from construction.
 */
package app.ad.cache.core.handler.listener

import ad.container.AdEventType
import android.os.Handler
import android.os.Looper
import app.ad.core.common.Consumer2
import app.util.text.codec.decoder.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import app.ad.cache.listener.TimeoutTimer as AdConsumer

/**
 * 回调基类
 */

abstract class AdManager2() : AdConsumer() {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(
            byteArrayOf(),
            238
        )
    }

    //主线程handler
    private val mMainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Captured when the object is created, so loadTime counts from construction and not from the
     * LOAD_START event.
     */
    private val mLoadTime = System.currentTimeMillis()
    var lastState = AdEventType.NORMAL
        private set
    private val mLoadStart = AtomicBoolean()
    private val mLoading = AtomicBoolean()
    private val mLoadSuccess = AtomicBoolean()
    private val mLoadEnd = AtomicBoolean()
    private var mShow = AtomicBoolean()
    private var mReward = AtomicBoolean()
    private var mClick = AtomicBoolean()
    private var mClose = AtomicBoolean()
    private var mError = AtomicBoolean()

    /**
     * lastState is updated only here, so a subclass that overrides this must call super for
     * lastState to follow the events.
     */
    open fun callback(state: AdEventType, extra: String = "") {
        lastState = state
    }



    val loadTime: Long
        get() = System.currentTimeMillis() - mLoadTime
    val isClick: Boolean
        get() = mClick.get()
    val isClose: Boolean
        get() = mClose.get()
    val isError: Boolean
        get() = mError.get()
    val isLoadEnd: Boolean
        get() = mLoadEnd.get()
    val isLoadSuccess: Boolean
        get() = mLoadSuccess.get()
    val isLoading: Boolean
        get() = mLoading.get()
    val isReward: Boolean
        get() = mReward.get()
    val isShow: Boolean
        get() = mShow.get()





    /**
     * 在主线程执行消费
     */
    fun post( consumer: Consumer2<Boolean>) {
        // On the main looper the consumer runs at once, before postCallback returns; on any other
        // thread it is queued. In both cases the consumer receives true.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            consumer.accept(true)
        } else {
            mMainHandler.post { consumer.accept(true) }
        }
    }

    fun postCallback(state: AdEventType, extra: String = "") {
        post {
            when (state) {
                AdEventType.LOAD_START -> if (mLoadStart.compareAndSet(
                        false,
                        true
                    )
                ) {
                    callback(state, extra)
                }

                AdEventType.LOADING -> if (mLoading.compareAndSet(false, true)) callback(
                    state,
                    extra
                )

                // LOAD_SUCCESS and LOAD_FAILED share mLoadSuccess, so whichever comes first is
                // delivered and the other is dropped; isLoadSuccess is then true even after a
                // failure.
                AdEventType.LOAD_SUCCESS, AdEventType.LOAD_FAILED -> if (mLoadSuccess.compareAndSet(
                        false,
                        true
                    )
                ) {
                    callback(state, extra)
                }

                AdEventType.LOAD_END -> if (mLoadEnd.compareAndSet(false, true)) callback(
                    state,
                    extra
                )

                // SHOW_SUCCESS and SHOW_FAILED share mShow in the same way, so isShow becomes true
                // on a failed show as well.
                AdEventType.SHOW_SUCCESS, AdEventType.SHOW_FAILED -> if (mShow.compareAndSet(
                        false,
                        true
                    )
                ) {
                    callback(state, extra)
                }

                AdEventType.REWARD -> if (mReward.compareAndSet(false, true)) callback(state, extra)
                // Clicks are not deduplicated: each CLICK reaches callback, and the flag only
                // records that at least one happened.
                AdEventType.CLICK -> {
                    mClick.set(true)
                    callback(
                        state,
                        extra
                    )
                }

                AdEventType.CLOSE -> if (mClose.compareAndSet(false, true)) callback(state, extra)
                AdEventType.ERROR -> if (mError.compareAndSet(false, true)) callback(state, extra)
                else -> {}
            }
        }
    }
}
