/*
 * Drives one ad from loading to rendering, tied to an Android lifecycle owner. show() attaches a
 * container, resets the session flags and registers this object as a lifecycle observer. Loader
 * events arrive through callback(): close-type events tear the view down, and LOAD_SUCCESS leads
 * to tryRender(). Lifecycle events also feed in: ON_CREATE may start a load, ON_RESUME may render,
 * and ON_DESTROY reports ERROR once. Subclasses supply startLoad, startRender and the loader, and
 * isSessionClose and isRender gate every render attempt.
 */
package ad.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ad.cache.load.AdLoader
import app.ad.core.display.container.AdHost
import ad.container.AdEventType
import ad.cache.AdLogger
import app.ad.container.api.AdContainer
import app.ad.container.api.AdDisplay
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The owner passed here may be null; getLifecycleOwner then falls back to the one held by the
 * host.
 */
abstract class AdRenderController(
    private val mLifecycleOwner: LifecycleOwner?
) : AdDisplay, LifecycleObserver {

    companion object {
        @JvmField
        val TAG: String = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 146)
    }

    /**
     * Holds the container currently in use: show replaces it, and both clean and close call its
     * close.
     */
    var mAdContainerWrap: AdHost = AdHost()
    /**
     * Holds the result of the last startRender call; while true, tryRender returns early until
     * clean resets it.
     */
    val isRender = AtomicBoolean(false)

    /**
     * 记录，AdLoader.callback 回调
     */
    var mLastAdStatus = AdEventType.NORMAL


    abstract fun startLoad()

    abstract fun startRender(): Boolean

    abstract val mAdLoad: AdLoader
    /**
     * The status is stored before branching so that renderAble and resetLoadAble see the latest
     * event. For example, LOAD_FAILED is stored and then close() runs, while any unlisted status
     * is only stored.
     */
    open fun callback(status: AdEventType, msg: String = "") {
        mLastAdStatus = status
        when (status) {
            AdEventType.CLOSE, AdEventType.ERROR, AdEventType.LOAD_FAILED, AdEventType.SHOW_FAILED -> {
                // 关闭ad视图
                close()
            }
            AdEventType.LOAD_SUCCESS -> {
                tryRender()
            }
            else -> {
                // 等待加载
            }
        }
    }


    /**
     * Resets per-session state before a new show: it reopens the session, drops the previous
     * container and allows one more render.
     */
    open fun clean() {
        isSessionClose.set(false)
        mAdContainerWrap.close()
        isRender.set(false)
    }

    /**
     * 1. 移除[mAdContainerWrap] 关联的View
     * 2. 将当前对象从[getLifecycleOwner] 的生命周期观察者中移除
     */
    override fun close() {
        AdLogger.i(
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 205),
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 214)
        )
        // Marking the session closed here makes a later onDestroy skip its ERROR callback and
        // makes tryRender return early.
        isSessionClose.set(true)
        getLifecycleOwner()?.lifecycle?.removeObserver(this)
        mAdContainerWrap.close()
    }

    /**
     * An owner given to the constructor takes priority; otherwise the host's owner is used, so the
     * result can depend on the container set in show.
     */
    fun getLifecycleOwner(): LifecycleOwner? = mLifecycleOwner ?: mAdContainerWrap.lifecycleOwner

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // 如果reload 资源，则进行加载，否则，等待加载完成.
        AdLogger.i(
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 84),
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 150) + resetLoadAble()
        )
        // For example, after LOAD_FAILED with no adParam a new load starts; after LOAD_SUCCESS
        // nothing happens here and ON_RESUME renders instead.
        if (resetLoadAble()) {
            startLoad()
        } else {
            // 等待LOAD_SUCCESS -> tryRender

        }
    }

    /**
     * Becomes true when close runs or onDestroy fires, and clean resets it to false.
     */
    private var isSessionClose = AtomicBoolean(false)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AdLogger.i(
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 142),
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 9) + mLastAdStatus
        )
        when {
            // The compareAndSet lets only the first destroy of an open session send ERROR. That
            // callback calls close(), which removes the observer.
            isSessionClose.compareAndSet(false, true) -> {
                // 仅触发一次 ERROR 回调，关闭ad视图
                callback(AdEventType.ERROR)
            }
            else -> {
                // AdContainer 已经关闭，不在这里处理.
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val renderAble = renderAble()
        AdLogger.i(
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 128),
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 221) + renderAble
        )
        when (renderAble) {
            true -> {
                tryRender()
            }
            else -> {
                // 等待LOAD_SUCCESS -> tryRender
            }
        }
    }

    /**
     * Both conditions must hold: the status is at least LOAD_SUCCESS under isAtLeast, and the
     * loader holds a non-null adParam.
     */
    fun renderAble(): Boolean {
        // TODO : 1. 详细检查render条件
        val loaded = mLastAdStatus.isAtLeast(AdEventType.LOAD_SUCCESS)
        val have2 = mAdLoad.adParam != null
        AdLogger.i(
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 232),
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 35) + mLastAdStatus +
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 20) + have2
        )
        return loaded && have2
    }


    /**
     * A reload is allowed only when the status is in the listed set and no adParam is cached;
     * LOAD_SUCCESS, CLOSE and any other status give false.
     */
    fun resetLoadAble(): Boolean {
        val reloadState = when (mLastAdStatus) {
            AdEventType.LOAD_FAILED, AdEventType.SHOW_FAILED, AdEventType.ERROR,
            AdEventType.NORMAL, AdEventType.LOAD_END,
            -> true
            else -> false // LOAD_SUCCESS, CLOSE
        }
        val isNullParam = mAdLoad.adParam == null
        AdLogger.i(
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 205),
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 3) + mLastAdStatus +
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 245) + isNullParam
        )
        return reloadState && isNullParam
    }

    override fun show(container: AdContainer): Boolean {
        // clean runs first so that the flags from a previous container cannot block rendering in
        // this one.
        clean()
        container.setTag(this.toString())
        mAdContainerWrap.setAdContainer(container)
        // Removing before adding avoids registering twice. A newly added observer receives the
        // events needed to reach the owner's current state, so onCreate and onResume can fire
        // right away.
        getLifecycleOwner()?.lifecycle?.let {
            it.removeObserver(this)
            it.addObserver(this)
        } ?: run {
            // TODO 如果mLifecycleOwner 为空，使用缓存的adStatus ，
            onResume()
        }
        return true
    }


    /**
     * Guards run in order: a closed session, an ad already rendered, then an owner that is not
     * RESUMED. With no owner at all, the state check is skipped.
     */
    open fun tryRender() {
        AdLogger.i(
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 187),
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 204)
        )
        if (isSessionClose.get()) {
            AdLogger.i(
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 152),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 117)
            )
            return
        }

        if (isRender.get()) {
            AdLogger.i(
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 181),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 131)
            )
            return
        }
        getLifecycleOwner()?.lifecycle?.let { lifecycle ->
            val state = lifecycle.currentState
            if (state != Lifecycle.State.RESUMED) {
                AdLogger.i(
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 193),
                    i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 85) + state + "]"
                )
                return
            }
        }

        try {
            val startRender: Boolean = startRender()
            // A false result leaves isRender false, so a later resume or LOAD_SUCCESS can retry.
            isRender.set(startRender)
            AdLogger.i(
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 17),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 25) + startRender + "]"
            )
        } catch (t: Exception) {
            t.printStackTrace()
            // An exception becomes SHOW_FAILED, which callback turns into close().
            callback(AdEventType.SHOW_FAILED, t.message ?: "")
            AdLogger.i(
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 173),
                i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 253) + t.message
            )
        }
    }


}
