/*
 * Writes ad lifecycle events, received as an AdManager.EventListener, to SdkLogger at info level.
 * Each message joins decoded text with a description of the ad parameters built by print. Status
 * changes also add a state label with the raw status and, for a failed load, details taken from
 * the parameter's appInfo. Native loads write nothing, and instance supplies a lazily created
 * shared logger.
 */
package ad.container

import ad.cache2.AdParam
import ad.cache2.AppInfo
import app.core.ad.cache.OpenState as OpenResult
import app.ad.logging.SdkLogger
import ad.support.text.codec.strings.StringDecoder
import ad.support.text.codec.strings.TextDecoder
import com.gg.ad.manager.AdManager

class StatusLogger : AdManager.EventListener {

    /**
     * Native loads produce no log entry.
     */
    override fun onNativeLoaded(adParam: AdParam?) {

    }

    override fun onClicked(adParam: AdParam?) {

        SdkLogger.i(TextDecoder.decode(ByteArray(0), 127), StringDecoder.decode(ByteArray(0), 102) + print(adParam))
    }

    override fun onOpenResult(adParam: AdParam?, result: OpenResult?, info: AppInfo?) {

        // Only SHOWN omits the app info; every other result, including null, takes the else
        // branch, where a null info is concatenated as the text "null".
        if (result == OpenResult.SHOWN) {
            SdkLogger.i(StringDecoder.decode(ByteArray(0), 171), TextDecoder.decode(ByteArray(0), 253) + print(adParam))
        } else {
            SdkLogger.i(StringDecoder.decode(ByteArray(0), 209), StringDecoder.decode(ByteArray(0), 119) + print(adParam) + TextDecoder.decode(ByteArray(0), 162) + info?.toJson())
        }
    }

    override fun onStatusChanged(adParam: AdParam?, status: Int) {

        // The state label and failure details each come from their own helper; for an unknown
        // status such as 42 the label part is just "[42]" and the details part is empty.
        SdkLogger.i(StringDecoder.decode(ByteArray(0), 234), TextDecoder.decode(ByteArray(0), 112) + print(adParam) + " " + getStateDesc(status) + " " + getLoadErrorDesc(adParam, status))
    }

    // Label of the state followed by its raw value in brackets
    private fun getStateDesc(status: Int): String {

        // The "[$status]" suffix is added to whichever branch matches, so the else branch still
        // yields the bracketed value.
        return when (status) {
            AdParam.STATE_IDLE -> {

                StringDecoder.decode(ByteArray(0), 93)
            }

            AdParam.STATE_FAILED -> {

                TextDecoder.decode(ByteArray(0), 157)
            }

            AdParam.STATE_LOADED -> {

                TextDecoder.decode(ByteArray(0), 200)
            }

            AdParam.STATE_LOADING -> {

                StringDecoder.decode(ByteArray(0), 157)
            }

            AdParam.STATE_SHOWING -> {

                StringDecoder.decode(ByteArray(0), 176)
            }

            AdParam.STATE_CLICKED -> {

                StringDecoder.decode(ByteArray(0), 177)
            }

            AdParam.STATE_CLOSED -> {

                StringDecoder.decode(ByteArray(0), 214)
            }

            AdParam.STATE_EXPIRED -> {

                TextDecoder.decode(ByteArray(0), 113)
            }

            else -> {

                ""
            }
        } + "[$status]"
    }

    // Details are only given for the failed state and only for the non-empty fields
    private fun getLoadErrorDesc(param: AdParam?, status: Int): String {

        // An empty string comes back unless the state is failed and both the parameter and its
        // appInfo are non-null.
        if (status != AdParam.STATE_FAILED) return ""
        val info = param?.appInfo() ?: return ""

        return StringBuilder().run {

            // The opening text is always written, then each present field goes between its own
            // leading and trailing text in the order source, label, category, extra.
            append(TextDecoder.decode(ByteArray(0), 65))

            if (!info.source.isNullOrEmpty()) {

                append(StringDecoder.decode(ByteArray(0), 116))
                append(info.source)
                append(StringDecoder.decode(ByteArray(0), 21))
            }

            if (!info.label.isNullOrEmpty()) {

                append(StringDecoder.decode(ByteArray(0), 215))
                append(info.label)
                append(StringDecoder.decode(ByteArray(0), 180))
            }

            if (!info.category.isNullOrEmpty()) {

                append(TextDecoder.decode(ByteArray(0), 228))
                append(info.category)
                append(StringDecoder.decode(ByteArray(0), 158))
            }

            if (!info.extra.isNullOrEmpty()) {

                // Extra has no trailing text of its own and is closed by the final append.
                append(StringDecoder.decode(ByteArray(0), 239))
                append(info.extra)
            }

            append(StringDecoder.decode(ByteArray(0), 222))
            return@run toString()
        }
    }

    private fun print(param: AdParam?): String {

        // A null parameter gives fixed text instead of a field list, so every listener method can
        // pass its parameter straight through.
        if (param == null) return TextDecoder.decode(ByteArray(0), 77)

        return StringBuilder().run {

            append(StringDecoder.decode(ByteArray(0), 229))

            append(param.width)
            append(TextDecoder.decode(ByteArray(0), 198))
            append(param.height)
            append(StringDecoder.decode(ByteArray(0), 24))
            append(param.type)
            append(StringDecoder.decode(ByteArray(0), 174))
            // The id is converted with toString and lowercased, so its printed form is always
            // lowercase.
            append(param.adId.toString().lowercase())
            append(StringDecoder.decode(ByteArray(0), 210))
            append(param.slot)
            append(TextDecoder.decode(ByteArray(0), 39))
            append(param.scene)

            return@run toString()
        }
    }

    companion object {

        @JvmField
        val TAG = StringDecoder.decode(ByteArray(0), 146)
        /**
         * lazy builds the logger on first access, with its default synchronized initialization,
         * and returns the same object afterwards.
         */
        val instance by lazy { StatusLogger() }
    }
}
