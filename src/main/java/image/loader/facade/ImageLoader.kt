/*
 * Has two families of calls. load, loadCircle and loadRadius give a Bitmap to a Consumer2 wrapped
 * in an AdResult. show, showCircle and showRadius put the image into an ImageView, with
 * placeholder and error resource ids. Each returns a Boolean whose meaning is left to the
 * implementation.
 */
package image.loader.facade

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.ad.core.common.Consumer2
import app.ads.data.AdResult

/** The image loader behind the ImageLoader2 facade: loads bitmaps and shows images into views. */
interface ImageLoader {
    fun load(context: Context, key: Any, width: Int, height: Int, callback: Consumer2<AdResult<Bitmap>>): Boolean

    fun loadCircle(context: Context, key: Any, width: Int, height: Int, callback: Consumer2<AdResult<Bitmap>>): Boolean

    /**
     * The radius variants take radius just before the callback, or before the placeholder id in
     * showRadius.
     */
    fun loadRadius(context: Context, key: Any, width: Int, height: Int, radius: Int, callback: Consumer2<AdResult<Bitmap>>): Boolean

    fun show(view: ImageView, key: Any, width: Int, height: Int, placeholderId: Int, errorImageId: Int): Boolean

    fun showCircle(view: ImageView, key: Any, width: Int, height: Int, placeholderId: Int, errorImageId: Int): Boolean

    fun showRadius(view: ImageView, key: Any, width: Int, height: Int, radius: Int, placeholderId: Int, errorImageId: Int): Boolean
}
