/*
 * Adapts Glide to the ImageLoader interface through two paths. The load variants decode the model
 * to a Bitmap and deliver it to a callback as an AdResult. The show variants put a Drawable
 * straight into an ImageView with placeholder and error images. Each public method passes a lambda
 * that adds sizing and a fitCenter, circleCrop or rounded-corner transformation before the private
 * helper starts the request.
 */
package app.ui.resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import image.loader.facade.ImageLoader
import app.ads.data.AdResult
import app.ad.core.common.Consumer2 as Consumer
import app.protect.text.codec.decoder.StringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageLoader : ImageLoader {
    override fun load(
        context: Context,
        model: Any,
        width: Int,
        height: Int,
        callback: Consumer<AdResult<Bitmap>>
    ): Boolean {
        // The lambda's first argument is ignored because both arguments are the same builder. The
        // size is applied only when both values are positive, so 200x0 keeps Glide's own target
        // size.
        load(context, model, callback) { _, imageBuilder ->
            if (width > 0 && height > 0) {
                imageBuilder.override(width, height)
            }
            imageBuilder.fitCenter()
        }
        // Returns true right away, even though the bitmap or the failure arrives through the
        // callback later.
        return true
    }

    override fun loadCircle(
        context: Context,
        model: Any,
        width: Int,
        height: Int,
        callback: Consumer<AdResult<Bitmap>>
    ): Boolean {
        load(context, model, callback) { _, imageBuilder ->
            if (width > 0 && height > 0) {
                imageBuilder.override(width, height)
            }
            imageBuilder.circleCrop()
        }
        return true
    }

    override fun loadRadius(
        context: Context,
        model: Any,
        width: Int,
        height: Int,
        radius: Int,
        callback: Consumer<AdResult<Bitmap>>
    ): Boolean {
        load(context, model, callback) { _, imageBuilder ->
            if (width > 0 && height > 0) {
                imageBuilder.override(width, height)
            }
            // centerCrop fills the requested box first, then RoundedCorners rounds the cropped
            // edges by radius pixels. Glide rejects a radius that is not above zero.
            imageBuilder.centerCrop().transform(RoundedCorners(radius))
        }
        return true
    }

    override fun show(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        // wrapImage runs before the fit transformation, so the size, placeholder and error are set
        // before the scaling choice is added.
        show(view, model) { _, imageBuilder ->
            wrapImage(imageBuilder, width, height, placeholder, error)
            imageBuilder.fitCenter()
        }
        return true
    }

    override fun showCircle(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        show(view, model) { _, imageBuilder ->
            wrapImage(imageBuilder, width, height, placeholder, error)
            imageBuilder.circleCrop()
        }
        return true
    }

    override fun showRadius(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        radius: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        show(view, model) { _, imageBuilder ->
            wrapImage(imageBuilder, width, height, placeholder, error)
            imageBuilder.centerCrop().transform(RoundedCorners(radius))
        }
        return true
    }

    private fun load(
        context: Context, model: Any?,
        callback: Consumer<AdResult<Bitmap>>, block: (
            RequestBuilder<Bitmap>,
            RequestBuilder<Bitmap>
        ) -> Unit
    ) {
        // Without an override, the no-argument CustomTarget asks Glide for the original size, so
        // the whole source is decoded.
        val asBitmap = Glide.with(context).asBitmap().load(model)
        block.invoke(asBitmap, asBitmap)
        // Glide calls the callback from this target, so each load call gets exactly one success or
        // failure per completed request.
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.accept(AdResult.success(resource))
            }

            // Clearing does nothing, so the bitmap already handed to the callback stays with the
            // consumer.
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // A failure is passed to the callback as a failed AdResult with a decoded message
                // and no bitmap.
                callback.accept(AdResult.failed(msg = StringDecoder.decode(byteArrayOf(), 188)))
            }
        }
        // into starts the request only after the lambda has configured the builder.
        asBitmap.into(target)
    }

    private fun show(
        view: ImageView,
        model: Any?,
        block: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        // Uses the view's own context, so Glide ties the request to that view and replaces any
        // earlier load into it.
        val load = Glide.with(view.context).load(model)
        block(load, load)
        // dontAnimate turns off the cross-fade, so the placeholder is swapped for the result at
        // once.
        load.dontAnimate()
        load.into(view)
    }

    /** Applies the size and the placeholder/error drawables, falling back to the empty icon. */
    private fun wrapImage(
        builder: RequestBuilder<*>, width: Int, height: Int,
        placeholder: Int, error: Int
    ) {
        // A zero placeholder or error id counts as unset, so the else branches always give the
        // view some image.
        if (width > 0 && height > 0) {
            builder.override(width, height)
        }
        if (placeholder != 0) {
            builder.placeholder(placeholder)
        } else {
            builder.placeholder(R.drawable.api_icon_image_empty)
        }
        if (error != 0) {
            builder.error(error)
        } else {
            builder.error(R.drawable.api_icon_image_empty)
        }
    }
}
