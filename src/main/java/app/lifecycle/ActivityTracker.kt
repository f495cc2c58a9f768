package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.activity.ActivityFactory
import app.cache.migrate.Logger
import app.device.BrandDetector
import app.strings.StringDecoder
import app.strings.StringDecrypter
import com.qq.e.base.IBase

internal class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {

        @JvmStatic
        val instance: ActivityTracker by lazy { ActivityTracker() }

        @JvmField
        val EXTRA_IGNORE_HOME: String = StringDecoder.decode(byteArrayOf(), 12)
    }

    private val activityNames = HashMap<Activity, String>(16)

    val isOppo by lazy { BrandDetector.isOppo() }

    private var activityCnt = 0
    private var isBackground = false

    @Volatile
    var isEnabled = true

    fun attachToApp(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    fun detachToApp(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
    }

    fun clearTask(forceClear: Boolean = false) {
        val activityList = ActivityFactory.getInstance().createList
        Logger.getLoggerByName(StringDecrypter.decode(byteArrayOf(), 30)).log(StringDecrypter.decode(byteArrayOf(), 186) + activityList?.size)
        if(activityList== null || activityList.isEmpty()){
            return
        }

        var removeList = ArrayList<Activity>();
        removeList.addAll(activityList);
        for (activity in removeList) {
            if (forceClear || finishOutOrADActivity(activity)) {
                Logger.getLoggerByName(StringDecrypter.decode(byteArrayOf(), 184)).info(StringDecrypter.decode(byteArrayOf(), 224) + activity.javaClass.name)
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }

        if(BrandDetector.needsDelay()){
            Logger.getLoggerByName(StringDecrypter.decode(byteArrayOf(), 230)).log(StringDecrypter.decode(byteArrayOf(), 255))
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {

            }

        }
    }

    // Activities outside the ad SDK are always finished; SDK ones only when they are out-app activities.
    private fun finishOutOrADActivity(activity: Activity):Boolean{
        return if(activity is IBase)
            activity is com.qq.e.base.IOutApp
        else
            true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityNames.put(activity, activity.javaClass.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (isBackground) {
            isBackground = false
        }
    }

    override fun onActivityStarted(activity: Activity) {
        activityCnt++
    }

    override fun onActivityStopped(activity: Activity) {
        activityCnt--
        if (!isBackground && activityCnt == 0) {
            isBackground = true
            onAppBackground()
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    private fun onAppBackground() {

    }
}
