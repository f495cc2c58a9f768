/*
 * Turns the show manager's ad lifecycle events (show, click, reward, close, errors, timeout) into
 * AdEventType values passed to the base callback's postCallback. Each event is first logged with
 * the inherited loadTime under a tag that carries this listener's name. setClose and setError let
 * a caller post CLOSE or ERROR with its own message. onError and onOpenError post SHOW_FAILED only
 * while the inherited isShow flag is false, so a failure after the ad has shown produces no show
 * failure.
 */
package app.ad.cache.listener

import ad.cache.AdLogger
import ad.container.AdEventType
import ad.cache2.AdParam
import ad.cache2.AdCacheManager as AdShowManager
import app.ad.cache.core.handler.listener.AdManager2 as BaseAdCallback
import ad.cache2.AppInfo

open class AdCacheListener(private val name: String) : BaseAdCallback(),
    AdShowManager.ShowListener {
    /**
     * The tag is a fixed prefix followed by the name passed to the constructor, so log lines from
     * different listeners can be told apart.
     */
    private val TAG = "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 113)}$name]"

    /**
     * Unlike onClose, this posts CLOSE together with an info string, falling back to a built-in
     * default when the caller passes none.
     */
    fun setClose(close: String = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 189)) {
        AdLogger.i(TAG, "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 26)}$loadTime${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 22)}")
        postCallback(AdEventType.CLOSE, close)
    }

    /**
     * Posts ERROR with the caller's message, or with a built-in default when none is given.
     */
    fun setError(error: String = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 56)) {
        AdLogger.i(TAG, "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 178)}$loadTime${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 115)}")
        postCallback(AdEventType.ERROR, error)
    }

    override fun onClicked(param: AdParam?) {
        AdLogger.i(TAG, "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 214)}$loadTime${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 215)}")
        postCallback(AdEventType.CLICK)
    }

    override fun onClose(param: AdParam?) {
        AdLogger.i(TAG, "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 35)}$loadTime${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 233)}")
        postCallback(AdEventType.CLOSE)
    }

    override fun onError(param: AppInfo?) {
        AdLogger.i(TAG, "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 16)}$loadTime${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 215)}${param?.message}")
        // The failure is only logged, not posted, once the ad has been shown.
        if (!isShow) {
            postCallback(AdEventType.SHOW_FAILED)
        }
    }

    /**
     * Same guard as onError, but the logged message comes from the error argument rather than the
     * ad param.
     */
    override fun onOpenError(param: AdParam?, error: AppInfo?) {
        AdLogger.i(TAG, "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 141)}$loadTime${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 34)}${error?.message}")
        if (!isShow) {
            postCallback(AdEventType.SHOW_FAILED)
        }
    }

    override fun onReward(param: AdParam?) {
        AdLogger.i(TAG, "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 115)}$loadTime${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 228)}")
        postCallback(AdEventType.REWARD)
    }

    override fun onShow(param: AdParam?) {
        AdLogger.i(TAG, "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 33)}$loadTime${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 47)}")
        postCallback(AdEventType.SHOW_SUCCESS)
    }

    /**
     * A timeout is posted as ERROR with a fixed message, never as SHOW_FAILED, and is posted
     * whatever the value of isShow.
     */
    override fun timeout() {
        AdLogger.i(TAG, "${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 230)}$loadTime${i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 251)}")
        postCallback(AdEventType.ERROR, i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 63))
    }

}
