/*
 * Keeps one registry of PowerScene objects keyed by an integer type and answers lookups on it. The
 * init block fills the registry when instance is first read, and it reads each scene's data to get
 * the key, so every initData runs at that time. checkScenes runs at most once every five minutes:
 * it cancels any earlier job and calls each scene's checkScenes. getFuncTypeList and
 * getFuncTypeRandom choose among enabled TYPE_FUNC scenes by priority.
 */
package app.power.scene

import app.apk.cleanup.ApkCleanScene
import app.apk.cleanup.ApkCleanupScene
import app.apk.cleanup.AppCacheScene
import app.apk.cleanup.BatteryRechargeTask
import app.apk.cleanup.CatonTaskConfig
import app.cleaner.main.lockscreen.scenes.core.scene.power.AdLogger as IdleCleanupTask
import app.apk.cleanup.JunkCleanScene
import app.apk.cleanup.Preconditions as NetworkSpeedScenesTask
import app.apk.cleanup.NewsScenesTask
import app.apk.cleanup.PhoneSpeedTaskConfig
import app.apk.cleanup.RechargeSceneConfig
import app.apk.cleanup.TaskWarningScene
import app.apk.cleanup.UselessApkScene
import app.apk.cleanup.WechatCacheScene
import app.apk.cleanup.WifiWarningScene
import app.common.log.LogTags
import app.lockscreen.scenes.db.SceneGuideItem
import app.net.http.CoroutineLauncher
import app.popup.log.PopupLogger
import app.security.strings.StringDecoder
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/**
 * 场景提醒
 */
class SceneManager private constructor() {

    companion object {

        val TAG = LogTags.create()

        /**
         * 间隔5分钟之内
         */
        const val CHECK_INTERVAL_TIME = 5 * 60 * 1000L

        /**
         * The lazy delegate's default mode synchronizes creation, so only one manager is built.
         */
        val instance by lazy { SceneManager() }
    }

    /**
     * mutableMapOf gives insertion-ordered iteration, so scenes are visited in registration order,
     * and re-registering a type replaces the value but keeps its position.
     */
    private val mScenesMap: MutableMap<Int, PowerScene> by lazy {
        mutableMapOf()
    }

    /**
     * Because this starts at 0, the first checkScenes call sees a huge interval and always runs.
     */
    private var mCheckTime = 0L
    private var mCheckJob: Job? = null

    /**
     * 检测场景是否可执行
     */
    fun checkScenes() {
        val currTime = System.currentTimeMillis()
        val interval = currTime - mCheckTime
        // The comparison is strict, so with a last run at 1000 and now at 301000 the interval is
        // 300000 and the call is skipped.
        val valid = interval > CHECK_INTERVAL_TIME
        PopupLogger.INSTANCE.log.debug(
            StringDecoder.decode(byteArrayOf(), 194) + interval
                    + StringDecoder.decode(byteArrayOf(), 49) + valid
        )
        if (valid) {
            // The time is stored before the launch, so calls within the next five minutes are
            // skipped even while this run is still going.
            mCheckTime = currTime
            mCheckJob?.cancel()
            mCheckJob = CoroutineLauncher.INSTANCE.launch<Unit>(suspend {
                // Scenes are checked one after another, and their Boolean results are discarded
                // here.
                mScenesMap.values.forEach {
                    it.checkScenes()
                }
            } as Function1<Continuation<Unit>, Any?>)
        }
    }

    /**
     * 获取所有场景并根据优先级排序
     */
    fun getFuncTypeList(): List<PowerScene> {
        return mScenesMap.values
            .filter {
                it.isScenesEnable() && it.data.type == SceneGuideItem.TYPE_FUNC
            }
            .sortedWith { o1, o2 ->  o2.priority.compareTo(o1.priority) }
    }

    fun getScenes(type: Int): PowerScene? {
        return mScenesMap[type]
    }

    fun getData(type: Int): SceneGuideItem? {
        return getScenes(type)?.data
    }

    fun getFuncTypeRandom(): Int {
        val list = getFuncTypeList()
        // -1 means there is no enabled function-type scene.
        if (list.isEmpty()) {
            return -1
        }
        val maxPriority = list.first().priority
        // Because the list is sorted in descending order, priorities 3, 3, 1 keep only the two 3s,
        // and one of them is picked.
        val filter = list.takeWhile { it.priority == maxPriority }
        // This returns the scene's own scenesType, which can differ from its map key if it was
        // registered through register(type, scene).
        return filter.random().data.scenesType
    }

    fun register(type: Int, scene: PowerScene) {
        mScenesMap[type] = scene
    }

    fun unregister(type: Int) {
        mScenesMap.remove(type)
    }

    fun register(scene: PowerScene) {
        // Reading data triggers initData, and a later scene with the same scenesType replaces the
        // earlier one.
        val type = scene.data.scenesType
        register(type, scene)
    }

    init {
        register(WifiWarningScene())
        register(AppCacheScene())
        register(CatonTaskConfig())
        register(PhoneSpeedTaskConfig())
        register(IdleCleanupTask())
        register(NewsScenesTask())
        register(RechargeSceneConfig())
        register(BatteryRechargeTask())
        register(WechatCacheScene())
        register(JunkCleanScene())
        register(TaskWarningScene())
        register(UselessApkScene())

        register(ApkCleanScene())
        register(ApkCleanupScene())

        register(NetworkSpeedScenesTask())
    }
}
