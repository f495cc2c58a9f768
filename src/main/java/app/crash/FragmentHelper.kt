/*
 * Adds, shows and removes fragments through FragmentManager transactions, logging each request
 * first. The URL overload gets a fragment from ARouter and passes it to the layout overload, which
 * forwards to the full overload with both animation ids set to zero; the full overload shows an
 * already-added fragment or adds it to the container, then commits.
 */
package app.crash

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.decoder.strings.core.impl.StringDecoder
import com.decoder.strings.core.impl.StringDecoder2

object FragmentHelper {
	@JvmField
	val TAG = StringDecoder2.decode(byteArrayOf(), 230)

    fun remove(fm: FragmentManager, fragment: Fragment) {
        Log.i(StringDecoder.decode(byteArrayOf(), 169), StringDecoder.decode(byteArrayOf(), 190) + fragment)
        fm.beginTransaction().apply {
            // A transaction is begun either way, but only an added fragment is removed and
            // committed.
            if (fragment.isAdded) {
                remove(fragment)
                commit()
            }
        }

    }

    fun show(
        fm: FragmentManager,
        fragment: Fragment,
        layoutId: Int,
        tag: String = ""
    ) {
        Log.i(
            StringDecoder2.decode(byteArrayOf(), 44),

            StringDecoder2.decode(byteArrayOf(), 149) + fragment + StringDecoder2.decode(byteArrayOf(), 193)

                    + layoutId
        )
        // Zero for both animation ids means the full overload sets no custom animations.
        show(fm, fragment, layoutId, tag, 0, 0)
    }


    fun show(
        fm: FragmentManager,
        fragment: Fragment,
        layoutId: Int,
        tag: String = "",
        enter: Int = 0,
        exit: Int = 0
    ) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 244), StringDecoder2.decode(byteArrayOf(), 206) + fragment + StringDecoder2.decode(byteArrayOf(), 133)
                    + layoutId
        )
        val ft = fm.beginTransaction().apply {
            if (fragment.isAdded) {
                show(fragment)
            } else {
                // An empty tag, which is the default, adds the fragment without a tag.
                if (tag.isEmpty())
                    add(layoutId, fragment)
                else
                    add(layoutId, fragment, tag)
            }
            // Both ids must be nonzero, so a nonzero enter with exit 0 sets no animations.
            if (enter != 0 && exit != 0) {
                setCustomAnimations(enter, exit)
            }
        }
        ft.commit()
    }

    fun show(fm: FragmentManager, url: String, layoutId: Int) {
        // A null result or one that is not a Fragment makes this call do nothing.
        val fragment = ARouter.getInstance().build(url).navigation() as? Fragment
        fragment?.let { show(fm, fragment, layoutId) }
    }
}
