/*
 * Base for a power scene: a subclass supplies its SceneGuideItem through initData, which the data
 * property calls once and caches, and may override priority, availability, icons, task group and
 * the suspend checkScenes hook. The three fragment factories build a pre-clean page, a task page
 * and a result page by default, each from the callback passed in.
 */
package app.power.scene

import app.lockscreen.scenes.db.SceneGuideItem
import app.lockscreen.scenes.db.TaskGroup
import app.ad.core.common.RegisterFunction as Func1
import app.base.util.function.JunkConsumer as Func2
import app.preclean.ui.scene.PreCleanFragment
import androidx.fragment.app.Fragment as BaseFragment
import app.result.ad.AdResultFragment
import app.databinding.mapper.ResourceIds
import app.task.ad.ui.TaskFragment

/**
 * 电量场景
 */
abstract class PowerScene {

    private var mData: SceneGuideItem? = null

    /**
     * The first read calls initData and stores the result in mData, and later reads return the
     * stored item.
     */
    val data: SceneGuideItem
        get() = mData ?: initData().also {
            mData = it
        }

    /**
     * 初始化场景数据
     */
    abstract fun initData(): SceneGuideItem


    /**
     * SceneManager sorts by this value in descending order and picks at random among the scenes
     * that share the top value.
     */
    open val priority: Int
        get() = 0

    /**
     * 场景是否可用
     */
    open fun isScenesEnable(condition: Any? = null): Boolean {
        return true
    }

    open val finishIconResId: Int
        get() = ResourceIds.news_icon_scenes_power_reminder_f

    open val warningIconResId: Int
        get() = ResourceIds.news_icon_scenes_power_reminder_w

    /**
     * 任务
     */
    open val taskData: TaskGroup?
        get() = null

    /**
     * 获取前置页面
     */
    open fun getPreFragment(paramFunc: Func2<BaseFragment, Boolean, Boolean>): BaseFragment? {
        return PreCleanFragment.newInstance(paramFunc)
    }

    /**
     * 获取任务页面
     */
    open fun getTaskFragment(paramFunc: Func1<BaseFragment, Boolean>): BaseFragment? {
        return TaskFragment.newInstance(paramFunc)
    }

    /**
     * 获取结果页面
     */
    open fun getResultFragment(paramFunc: Func1<BaseFragment, Boolean>): BaseFragment? {
        return AdResultFragment.newInstance(paramFunc)
    }


    /**
     * SceneManager calls this on every registered scene inside one coroutine, at most once per
     * five-minute window.
     */
    open suspend fun checkScenes(condition: Any? = null): Boolean {
        return false
    }


}
