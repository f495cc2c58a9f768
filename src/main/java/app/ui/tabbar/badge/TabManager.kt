/*
 * Helper singleton for the bottom tab bar: it finds tabs by integer type, builds a tab's fragment
 * as an Observable from server tab config, fills in and filters tab fragments, and shows or
 * broadcasts badge state. Both setBadge overloads go through getTab, which relies on
 * getAbsTabIndex, and a badge changes only when the tab's custom view implements BadgeTarget.
 * Server configs come from four fixed RemoteConfig slots, and type lookups return the first match.
 * checkTabList drops any tab whose showFragment is still null, so running it before
 * loadValidTabListSync removes every tab not yet loaded.
 */
package app.ui.tabbar.badge

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable

import com.base.core.platform.screen.activity.PageActivity as TabPagerHost
import app.common.security.text.codec.StringDecoder
import app.common.security.text.codec.TextDecoder
import app.databinding.ui.SdkManager
import app.lockscreen.keys.RemoteConfig
import ads.config.TabConfig
import app.util.common.Logger as AppLogger
import app.feed.tabs.TabPagerLoader2 as ActivityTabPagerLoader
import app.feed.tabs.TabPagerLoader
import app.ui.tabs.nav.NavTabItem
import app.ui.tabs.badge.BadgeTarget

/**
 * 主界面底部标签辅助工具类
 */
object TabManager {

    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), 134)

    /**
     * Returns null, after logging, when no item in tabs has this type; otherwise the position in
     * tabs is used directly as the TabLayout position, so tabs must be in the same order as the
     * layout's tabs.
     */
    fun getTab(
        tabLayout: TabLayout,
        tabs: List<NavTabItem>,
        type: Int
    ): TabLayout.Tab? {
        val index = getAbsTabIndex(tabs, type)
        if (index < 0) {
            AppLogger.i(StringDecoder.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 72) + type)
            return null
        }
        return tabLayout.getTabAt(index)
    }

    /**
     * Chooses a loader by the config's type string; every failure is returned as an error
     * Observable rather than thrown, so callers see it only on subscribe.
     */
    fun createFragment(
        activity: FragmentActivity,
        data: TabConfig.TabItem,
        needFeedPrecache: Boolean = true
    ): Observable<Fragment> {
        return when (data.type) {
            StringDecoder.decode(byteArrayOf(), 72) ->{
                // While SdkManager requires audit, this tab type yields an error instead of
                // loading its pager.
                return if (SdkManager.INSTANCE.requireAudit()){
                    Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 161)))
                }else {
                    ActivityTabPagerLoader(data,activity,needFeedPrecache,false,false,false).loadPager()
                }
            }
            StringDecoder.decode(byteArrayOf(), 98) -> {
                // This loader needs the activity to be a PageActivity host; any other activity
                // gets an error.
                if(activity !is TabPagerHost){
                   return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 90)))
                }else {
                   return TabPagerLoader(activity,data).loadPager()
                }
            }
            else -> {
                // Any type string that matches neither case ends in an error.
                Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 5)))
            }
        }
    }

    /**
     * 从底部标签列表中找到类型为[type]的标签的下标
     */
    private fun getAbsTabIndex(tabs: List<NavTabItem>, type: Int): Int {
        // Stays -1 when nothing matches; return@run leaves the loop at the first hit, so the
        // lowest index wins, e.g. types [1, 3, 3] searched for 3 give 1.
        var index = -1
        run {
            tabs.forEachIndexed { i, tabItem ->
                if (tabItem.type == type) {
                    index = i
                    return@run
                }
            }
        }
        return index
    }

    /**
     * 从底部标签列表中找到类型为[type]的标签
     */
    private fun getAbsTab(tabs: List<NavTabItem>, type: Int): NavTabItem? {
        // Same first-match search as getAbsTabIndex, returning the item itself or null when none
        // matches.
        var result: NavTabItem? = null
        run {
            tabs.forEach { tab ->
                if (tab.type == type) {
                    result = tab
                    return@run
                }
            }
        }
        return result
    }


    /**
     * 校验标签列表, 不符合规则的将被剔除
     */
    fun checkTabList(tabList: List<NavTabItem>): List<NavTabItem> {
        // Filters a copy, so the caller's list is left unchanged; a tab survives only if checkAble
        // passes and showFragment is already set.
        val validList = tabList.toMutableList()
        val it = validList.iterator()
        while (it.hasNext()) {
            val tabItem = it.next()
            if (!tabItem.checkAble() || tabItem.showFragment == null) {
                it.remove()
            }
        }
        return validList
    }


    /**
     * 读取从服务器下发的全部tabs配置
     */
    fun getAllServerTabConfigs(): List<TabConfig.TabItem?> {
        // The result always has exactly four entries in slot order; an entry is null when olData,
        // tabCtl or that slot is missing.
        val tabConfigList = ArrayList<TabConfig.TabItem?>().apply {
            add(RemoteConfig.INSTANCE.olData?.tabCtl?.tab1)
            add(RemoteConfig.INSTANCE.olData?.tabCtl?.tab2)
            add(RemoteConfig.INSTANCE.olData?.tabCtl?.tab3)
            add(RemoteConfig.INSTANCE.olData?.tabCtl?.tab4)
        }
        return tabConfigList
    }

    /**
     * 读取类型为[type]的服务器标签配置
     */
    fun getServerTabConfigByType(type: String): TabConfig.TabItem? {
        return getTabConfigByType(getAllServerTabConfigs(), type)
    }

    /**
     * 从服务器标签配置列表中读取类型为[type]的标签配置
     */
    fun getTabConfigByType(
        configList: List<TabConfig.TabItem?>,
        type: String
    ): TabConfig.TabItem? {
        var result: TabConfig.TabItem? = null
        run {
            configList.forEach {
                // A null entry never matches, because its safe-call type is null while the
                // searched type is a non-null String.
                if (it?.type == type) {
                    result = it
                    return@run
                }
            }
        }
        return result
    }


    /**
     * 同步加载有效的标签列表
     */
    fun loadValidTabListSync(
        validTabList: List<NavTabItem>
    ) {
        // Blocks the calling thread, since a fragment may be awaited with blockingFirst.
        AppLogger.i(StringDecoder.decode(byteArrayOf(), 150), TextDecoder.decode(byteArrayOf(), 204))
        validTabList.forEach { tab ->
            if (!tab.checkAble()) {
                AppLogger.i(TextDecoder.decode(byteArrayOf(), 84), TextDecoder.decode(byteArrayOf(), 240) +
                        tab.showName +TextDecoder.decode(byteArrayOf(), 58))
                return@forEach
            }
            // A tab that already has a fragment is not loaded again.
            if (tab.showFragment != null) {
                return@forEach
            }
            var fragment: Fragment? = null
            try {
                // Prefers a ready fragment, otherwise waits for the Observable's first item; a
                // null Observable or an error leaves fragment null, which checkTabList later
                // treats as invalid.
                fragment = tab.fragment ?: tab.fragmentObservable?.blockingFirst()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            tab.showFragment = fragment
        }
        AppLogger.i(StringDecoder.decode(byteArrayOf(), 37), StringDecoder.decode(byteArrayOf(), 139))
    }



    /**
     * 设置底部标签[type]对应的标签的小红点显示状态
     */
    fun setBadge(tabLayout: TabLayout, tabs: List<NavTabItem>, type: Int, show: Boolean) {
        
        val tab = getTab(tabLayout, tabs, type)
        if (tab == null) {
            AppLogger.i(TextDecoder.decode(byteArrayOf(), 29), TextDecoder.decode(byteArrayOf(), 108) + type)
            return
        }
        // Only custom views implementing BadgeTarget receive the state; other tabs are skipped
        // without logging.
        val tabView = tab.customView
        if (tabView is BadgeTarget) {
            tabView.setBadge(show)
        }
    }

    /**
     * 发送广播通知更新标签小红点
     *
     * @param context Context
     * @param type Int 标签类型
     * @param show Boolean 小红点显示状态
     */
    fun sendBadgeMessage(context: Context, type: Int, show: Boolean) {
        AppLogger.i(StringDecoder.decode(byteArrayOf(), 196), StringDecoder.decode(byteArrayOf(), 40) + type +StringDecoder.decode(byteArrayOf(), 36) + show)
        
        // The broadcast stays inside the app process through LocalBroadcastManager; receivers must
        // register for the action decoded here and read the type and show extras under these
        // decoded keys.
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 144))
        
        
        intent.putExtra(TextDecoder.decode(byteArrayOf(), 201), type)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 163), show)
        
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


/**
 * 设置底部标签[type]对应的标签的角标数量
 */
fun setBadge(tabLayout: TabLayout, tabs: List<NavTabItem>, type: Int, num: Int) {
    
    // Same lookup as the boolean overload, but the count is passed on to
    // BadgeTarget.setBadge(Int).
    val tab = getTab(tabLayout, tabs, type)
    if (tab == null) {
        AppLogger.i(TextDecoder.decode(byteArrayOf(), 153), TextDecoder.decode(byteArrayOf(), 168) + type)
        return
    }
    val tabView = tab.customView
    if (tabView is BadgeTarget) {
        tabView.setBadge(num)
    }
}

    /**
     * 发送广播通知更新标签角标
     *
     * @param context Context
     * @param type Int 标签类型
     * @param count Int 角标数量
     */
    fun sendBadgeMessage(context: Context, type: Int, count: Int) {
        AppLogger.i(TextDecoder.decode(byteArrayOf(), 119), StringDecoder.decode(byteArrayOf(), 16) + type +StringDecoder.decode(byteArrayOf(), 255) + count)
        
        // Receivers must use this action and read the type and count extras under the keys decoded
        // below.
        val intent = Intent(TextDecoder.decode(byteArrayOf(), 235))
        
        
        intent.putExtra(TextDecoder.decode(byteArrayOf(), 175), type)
        intent.putExtra(TextDecoder.decode(byteArrayOf(), 23), count)
        
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

}
