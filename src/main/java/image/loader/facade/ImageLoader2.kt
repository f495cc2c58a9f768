/*
 * Forwards image loading and display requests to an image loader implementation obtained through
 * ApiProvider's getApi, and exposes one lazily created shared instance. Each call looks up the
 * implementation again through getImageApi. If none is available, the request is logged and
 * answered with false. Callback-based loads also receive a failed AdResult.
 */
package image.loader.facade

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import ad.provider.ApiProvider
import app.ads.data.AdResult
import app.ad.core.common.Consumer2
import app.util.common.Logger
import app.text.codec.strings.decoder.SecondaryStringDecoder
import app.text.codec.strings.decoder.StringDecoder

/**
 * description: 对外接口， 伪代理
 */
class ImageLoader2: ApiProvider<ImageLoader>(), ImageLoader {

    /**
     * The default Kotlin lazy is synchronized, so concurrent first reads still create only one
     * ImageLoader2.
     */
    companion object {
        private val instanceLazy = lazy<ImageLoader2> { ImageLoader2() }

        /**
         * JvmStatic lets Java callers reach the singleton as a static getter.
         */
        @JvmStatic
        val instance: ImageLoader2
            get() = instanceLazy.value

        /**
         * JvmField publishes TAG as a plain static field, decoded once when the companion
         * initializes.
         */
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 245)
    }

    // Logs and reports a failure to the callback when no implementation is available
    private fun getImageApi(callback: Consumer2<AdResult<Bitmap>>? = null): ImageLoader? {
        // There is no caching here, so an implementation that becomes available later is picked up
        // on the next call.
        val api = getApi()
        if (api == null) {
            Logger.i(SecondaryStringDecoder.decode(byteArrayOf(), 98), SecondaryStringDecoder.decode(byteArrayOf(), 219))
            // Failing the callback means load callers always hear back, even when the method
            // itself returns false.
            callback?.accept(AdResult.failed(msg = StringDecoder.decode(byteArrayOf(), 173)))
        }
        return api
    }

    override fun load(context: Context, key: Any, width: Int, height: Int, callback: Consumer2<AdResult<Bitmap>>) = getImageApi(callback)?.load(context, key, width, height, callback) ?: false

    override fun loadCircle(context: Context, key: Any, width: Int, height: Int, callback: Consumer2<AdResult<Bitmap>>) = getImageApi(callback)?.loadCircle(context, key, width, height, callback) ?: false

    override fun loadRadius(context: Context, key: Any, width: Int, height: Int, radius: Int, callback: Consumer2<AdResult<Bitmap>>) = getImageApi(callback)?.loadRadius(context, key, width, height, radius, callback) ?: false

    /**
     * The show variants pass no callback, so a missing implementation is only logged before false
     * is returned.
     */
    override fun show(view: ImageView, key: Any, width: Int, height: Int, placeholderId: Int, errorImageId: Int) = getImageApi()?.show(view, key, width, height, placeholderId, errorImageId) ?: false

    override fun showCircle(view: ImageView, key: Any, width: Int, height: Int, placeholderId: Int, errorImageId: Int) = getImageApi()?.showCircle(view, key, width, height, placeholderId, errorImageId) ?: false

    override fun showRadius(view: ImageView, key: Any, width: Int, height: Int, radius: Int, placeholderId: Int, errorImageId: Int) = getImageApi()?.showRadius(view, key, width, height, radius, placeholderId, errorImageId) ?: false

    /**
     * Uses size for both width and height, so show(view, key, 100) becomes show(view, key, 100,
     * 100, 0, 0).
     */
    fun show(view: ImageView, key: Any, size: Int = 0, placeholderId: Int = 0, errorImageId: Int = 0) = show(view, key, size, size, placeholderId, errorImageId)

    fun showCircle(view: ImageView, key: Any, size: Int = 0, placeholderId: Int = 0, errorImageId: Int = 0) = showCircle(view, key, size, size, placeholderId, errorImageId)

    /**
     * Same square mapping as show; radius defaults to 0 and is passed through unchanged.
     */
    fun showRadius(view: ImageView, key: Any, size: Int = 0, radius: Int = 0, placeholderId: Int = 0, errorImageId: Int = 0) = showRadius(view, key, size, size, radius, placeholderId, errorImageId)

}
