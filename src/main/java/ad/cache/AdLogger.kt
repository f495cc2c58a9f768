/*
 * Sends info, warning and error messages to the shared AppLogger at priorities 4, 5 and 6; info
 * simply calls i.
 */
package ad.cache

import app.ad.logging.AppLogger

/** Log of the ad runtime, written through AppLogger. */
object AdLogger {
    @JvmStatic
    fun i(tag: String, msg: String) = AppLogger.getInstance().print(4, tag, msg, null)

    @JvmStatic
    fun info(tag: String, msg: String) = i(tag, msg)

    @JvmStatic
    fun w(tag: String, msg: String) = AppLogger.getInstance().print(5, tag, msg, null)

    @JvmStatic
    fun e(tag: String, msg: String) = AppLogger.getInstance().print(6, tag, msg, null)
}
