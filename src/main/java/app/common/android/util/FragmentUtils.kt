package app.common.android.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    /** Puts the page into the container, in place of the one shown there. */
    fun show(manager: FragmentManager, fragment: Fragment?, containerId: Int, tag: String) {
        if (fragment == null) return
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }
}
