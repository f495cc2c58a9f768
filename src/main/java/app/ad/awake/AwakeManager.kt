/*
 * Shows a cached ad of the AD_AWAKE kind when the app comes back to the foreground after more than
 * ten seconds in the background. Lifecycle callbacks keep soft references to the last resumed and
 * last stopped activities. A foreground observer then drives two paths: going to the background
 * records the time and preloads the ad, and returning checks the resumed activity before showing
 * the ad or requesting a load. init must run once with the Application before either path works,
 * and the shared object is reached through instance.
 */
package app.ad.awake

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ad.base.AppForeground
import app.ad.container.state.AdStatus
import ad.cache.AdLogger as Logger
import ad.cache.AdManager
import app.databinding.ui.EventDispatcher
import app.strings.codec.core.impl.ByteStringDecoder
import app.strings.codec.core.impl.StringDecoder
import app.ui.observer.OneShotObserver
import com.gg.y.t.TTLh as AdActivity
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import com.qq.e.base.IStart
import androidx.fragment.app.FragmentActivity
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean

class AwakeManager : Application.ActivityLifecycleCallbacks {

    /**
     * Set on every move to the background. At its initial 0 the interval check passes on any
     * foreground event that comes before the first background one.
     */
    private var backRunningTime: Long = 0.toLong()//后台运行时间

    /**
     * Soft references keep these slots from holding activities alive, and onActivityDestroyed
     * clears them.
     */
    private var resumeActivityRef: SoftReference<Activity>? = null
    private var stopActivityRef: SoftReference<Activity>? = null
    private var isFirstMainRef: AtomicBoolean = AtomicBoolean(true)

    fun init(application: Application) {
        // A true flag goes to optForeground and a false flag to optBackground.
        AppForeground.instance.foregroundLiveData.observeForever(OneShotObserver { isForeground ->
            Logger.i(ByteStringDecoder.decode(byteArrayOf(), 35), ByteStringDecoder.decode(byteArrayOf(), 216) + isForeground)
            if (isForeground) {
                optForeground()
            } else {
                optBackground()
            }
        })
        application.registerActivityLifecycleCallbacks(this)
    }


    override fun onActivityResumed(activity: Activity) {
        // Resuming an IStart activity leaves resumeActivityRef on the previous activity, so the
        // foreground path never targets an IStart activity that was resumed.
        if (activity is IStart) {
            isFirstMainRef.set(true)
        } else {
            resumeActivityRef = SoftReference(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        stopActivityRef = SoftReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The slot is cleared only if it still holds the destroyed activity, so a newer activity's
        // reference survives.
        if (resumeActivityRef?.get() == activity) {
            resumeActivityRef = null
        }
        if (stopActivityRef?.get() == activity) {
            stopActivityRef = null
        }
    }

    /**
     * Returns true only for an IBase activity that is not AdActivity, IStart or IOutApp, and only
     * once the interval has passed. AdActivity is checked first, so an ad screen returns false
     * without logging.
     */
    private fun checkEnable(activity: Activity): Boolean {
        if (activity is AdActivity) {
        } else if (activity is IStart) {
            Logger.i(StringDecoder.decode(byteArrayOf(), 214), ByteStringDecoder.decode(byteArrayOf(), 187))
        } else if (activity !is IBase) {
            Logger.i(StringDecoder.decode(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 101))
        } else if (activity is IOutApp) { // 退出APP不能唤醒
            Logger.i(StringDecoder.decode(byteArrayOf(), 111), ByteStringDecoder.decode(byteArrayOf(), 209))
        } else {
            val isSuccess = isAwakeAble()        // 满足唤醒时间,才拉起广告
            if (isSuccess) {
                return true
            } else {
                Logger.i(StringDecoder.decode(byteArrayOf(), 111), StringDecoder.decode(byteArrayOf(), 52))
            }
        }
        return false
    }

    fun backToFrontTask(activity: FragmentActivity) {
        Logger.i(ByteStringDecoder.decode(byteArrayOf(), 164), ByteStringDecoder.decode(byteArrayOf(), 19))
        // With a cached ad, it is shown over the activity and CLICK and SHOW_SUCCESS are forwarded
        // as events. Otherwise a load is requested, so a later return can show it.
        if (AdManager.instance.hasCacheAd(AD_AWAKE)) {
            AdManager.instance.showAd(AD_AWAKE, activity, activity) { result ->
                val status = result.adStatus
                Logger.i(ByteStringDecoder.decode(byteArrayOf(), 20), ByteStringDecoder.decode(byteArrayOf(), 95) + status)
                when (status) {
                    AdStatus.CLICK -> EventDispatcher.sendEvent(StringDecoder.decode(byteArrayOf(), 11))
                    AdStatus.SHOW_SUCCESS -> EventDispatcher.sendEvent(ByteStringDecoder.decode(byteArrayOf(), 80))
                    else -> {}
                }
            }
        } else {
            Logger.i(ByteStringDecoder.decode(byteArrayOf(), 56), ByteStringDecoder.decode(byteArrayOf(), 197))
            AdManager.instance.loadAd(AD_AWAKE)
        }
    }

    //唤醒间隔（小于这个时间不会唤醒）
    private val triggerMinTime: Long
        get() = AWAKE_MIN_TIME

    /**
     * Example: backRunningTime 1,000 and now 12,500 give 11,500, which is more than 10,000, so the
     * ad may be shown.
     */
    private val awakeTime: Long
        get() = System.currentTimeMillis() - backRunningTime

    private fun isAwakeAble(): Boolean {
        // The comparison is strict, so exactly 10,000 ms in the background does not qualify.
        return this.awakeTime > this.triggerMinTime
    }

    /**
     * Returns true only when the ad flow was started.
     */
    private fun optForeground(): Boolean {
        val temp = resumeActivityRef?.get()
        if (temp == null) {
            Logger.i(ByteStringDecoder.decode(byteArrayOf(), 73), ByteStringDecoder.decode(byteArrayOf(), 70))
            return false
        } else if (temp !is FragmentActivity) {
            Logger.i(StringDecoder.decode(byteArrayOf(), 25), StringDecoder.decode(byteArrayOf(), 104))
            return false
        } else {
            val activity = temp
            if (checkEnable(activity)) {
                backToFrontTask(activity)
                return true
            } else {
                Logger.i(ByteStringDecoder.decode(byteArrayOf(), 239), ByteStringDecoder.decode(byteArrayOf(), 238))
            }
        }
        return false
    }

    private fun optBackground(): Boolean {
        // The time is recorded before any check, so the interval always counts from the latest
        // background move.
        backRunningTime = System.currentTimeMillis()
        val temp = stopActivityRef?.get()
        // A null or cleared stopActivityRef also fails this test, so nothing is preloaded.
        if (temp !is IBase) {
            Logger.i(ByteStringDecoder.decode(byteArrayOf(), 146), ByteStringDecoder.decode(byteArrayOf(), 4))
        } else if (temp !is IOutApp) {//退出应用界面不加载广告
            AdManager.instance.loadAd(AD_AWAKE)
            return true
        } else {
            Logger.i(StringDecoder.decode(byteArrayOf(), 101), ByteStringDecoder.decode(byteArrayOf(), 232))
        }
        return false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    companion object {
        /**
         * The lazy delegate creates a single instance on first access, synchronized by default.
         */
        private val instanceHolder by lazy { AwakeManager() }
        val instance: AwakeManager get() = instanceHolder

        private val TAG: String = StringDecoder.decode(byteArrayOf(), 46)

        @JvmField
        val AD_AWAKE: String = ByteStringDecoder.decode(byteArrayOf(), 49)

        /**
         * Ten seconds in milliseconds.
         */
        private const val AWAKE_MIN_TIME: Long = 10 * 1000L
    }
}
