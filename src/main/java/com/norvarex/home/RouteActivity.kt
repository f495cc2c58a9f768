/*
 * Shows a routed fragment built from the intent's extras. initLayout reads a route path from the
 * extras and asks ARouter to build it with the remaining extras. The result goes into the
 * container given by getContainerId. If the extras or path are missing, or the route does not give
 * a BaseFragment, popBack pops the fragment back stack or finishes the activity. Subclasses may
 * override getContainerId to use another host view.
 */
package com.norvarex.home

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.databinding4.ViewIds
import app.ui.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.crash.FragmentHelper
import app.crash.ImmersiveUi
import app.util.common.Logger
import app.util.strings.codec.decode.StringDecoder
import app.util.strings.codec.decode.StringDecoder2
import lib.fragment.core.BaseFragment


/**
 * 入口，基于路由框架（控制界面关闭的逻辑）
 */
open class RouteActivity : BaseActivity()
{
    companion object
    {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 79)
    }

    override fun initLayout()
    {
        // Stays null when any step fails, which leads to popBack below.
        var fragment: BaseFragment? = null
        val bundle = intent.extras
        if (bundle == null)
        {
            Logger.e(StringDecoder.decode(byteArrayOf(), 83), StringDecoder2.decode(byteArrayOf(), 32))
        } else
        {
            val path = bundle.getString(StringDecoder2.decode(byteArrayOf(), 63))
            if (path == null)
            {
                Logger.e(StringDecoder.decode(byteArrayOf(), 173), StringDecoder2.decode(byteArrayOf(), 248))
            } else
            {
                Logger.i(StringDecoder.decode(byteArrayOf(), 45), StringDecoder.decode(byteArrayOf(), 117) + path)

                // 移除路径参数，剩余的参数传给路由到的页面
                bundle.remove(StringDecoder2.decode(byteArrayOf(), 239))
                // The safe cast gives null rather than throwing when the route resolves to
                // something other than a BaseFragment.
                fragment = ARouter.getInstance().build(path).with(bundle).navigation() as? BaseFragment
            }
        }
        Logger.i(StringDecoder2.decode(byteArrayOf(), 57), StringDecoder.decode(byteArrayOf(), 252) + fragment)
        if (fragment != null)
        {
            FragmentHelper.show(this.supportFragmentManager, fragment, this.getContainerId())
        } else
        {
            popBack()
        }
    }

    /**
     * 沉浸式
     *
     * @param savedInstanceState the saved instance state
     */
    override fun onInternalCreate(savedInstanceState: Bundle?)
    {
        ImmersiveUi.immersiveSystemUi(window)
        val toolbar: Toolbar? = findViewById<Toolbar>(ViewIds.viewId)
    }

    // 有回退栈时出栈，否则关闭界面
    internal fun popBack()
    {
        // With one back stack entry, only that entry is popped and the activity stays open.
        if (supportFragmentManager.backStackEntryCount > 0)
        {
            this.supportFragmentManager.popBackStack()
        } else
        {
            finish()
        }
    }

    /**
     * The default android.R.id.content puts the fragment in the window's root content view.
     */
    open fun getContainerId(): Int
    {
        return android.R.id.content
    }
}
