/*
 * Carries what a native ad needs to render: text, media view, image URLs, button text, icon URL
 * and an optional logo, plus mutable extras set after construction. The hand-written equals,
 * hashCode and toString cover only the nine constructor properties, so source, width, height,
 * closeListener and registerCallback never affect equality, hashing or the printed form. Two
 * instances that differ only in, say, width are equal and hash alike.
 */
package app.ads.data

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.util.text.StringDecoder
import app.util.text.TextDecoder
import app.ad.core.common.RegisterFunction

/**
 * 原生广告展示所需的数据
 */

data class NativeAdData(
    val id: Int,
    val title: String, val desc: String,
    val mediaView: View,
    val mediaTye: Int,
    val imgList: List<String>?,
    val btnText: String,
    val iconUrl: String,
    val logoBitmap: Bitmap?
) {
    /**
     * Candidate values for mediaTye; nothing in this class checks that mediaTye is one of them.
     */
    companion object {
        const val MEDIA_TYPE_SINGLE_IMG = 1
        const val MEDIA_TYPE_MULTIPLE_IMG = 2
        const val MEDIA_TYPE_VIDEO = 3
        const val MEDIA_TYPE_MODEL = 4
    }

    /**
     * Starts empty and, like the other body properties, takes no part in equality.
     */
    var source: String = "";

    // 宽高，默认为 0
    // 广告宽度
    var width: Int = 0
    // 广告高度
    var height: Int = 0
    // 关闭按钮点击监听
    var closeListener: View.OnClickListener? = null;

    // 注册响应事件的回调函数
    var registerCallback: RegisterFunction<ViewGroup, List<View>>? = null;

    /**
     * Compares the nine constructor fields in declaration order and stops at the first mismatch;
     * mediaView and logoBitmap use their own equals, and imgList or logoBitmap match when both are
     * null.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is NativeAdData) return false

        if (id != o.id) return false
        if (title != o.title) return false
        if (desc != o.desc) return false
        if (mediaView != o.mediaView) return false
        if (mediaTye != o.mediaTye) return false
        if (imgList != o.imgList) return false
        if (btnText != o.btnText) return false
        if (iconUrl != o.iconUrl) return false
        if (logoBitmap != o.logoBitmap) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals with a multiplier of 31, starting from id, so
     * for id 2 the first step gives 62 plus the title hash; a null imgList or logoBitmap adds 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + mediaView.hashCode()
        result = 31 * result + mediaTye
        result = 31 * result + (imgList?.hashCode() ?: 0)
        result = 31 * result + btnText.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + (logoBitmap?.hashCode() ?: 0)
        return result
    }

    /**
     * Joins each constructor field after a label string and closes with ')'; the mutable extras
     * are left out.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 36) + id +
                StringDecoder.decode(byteArrayOf(), 17) + title +
                StringDecoder.decode(byteArrayOf(), 36) + desc +
                StringDecoder.decode(byteArrayOf(), 191) + mediaView +
                TextDecoder.decode(byteArrayOf(), 9) + mediaTye +
                TextDecoder.decode(byteArrayOf(), 156) + imgList +
                StringDecoder.decode(byteArrayOf(), 149) + btnText +
                StringDecoder.decode(byteArrayOf(), 135) + iconUrl +
                StringDecoder.decode(byteArrayOf(), 26) + logoBitmap +
                ')'
    }
}
