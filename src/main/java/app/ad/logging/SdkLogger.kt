/*
 * Sends messages at five Android log levels to the one AppLogger instance, tagging each with model
 * and passing any throwable along unchanged.
 */
package app.ad.logging

import android.util.Log

open class SdkLogger {
    /**
     * The companion is itself an SdkLogger, so calls like SdkLogger.w(...) work without creating
     * an instance.
     */
    companion object : SdkLogger()

    /**
     * This is the tag for every level; it is open and mutable, so it can be replaced.
     */
    open var model: String = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 86)
    /**
     * The message and module are joined with a comma, so e("fail", "net") prints "fail,net" at
     * ERROR.
     */
    open fun e(msg: String, module: String, throwable: Throwable? = null) {
        AppLogger.getInstance().print(Log.ERROR, model, "$msg,$module", throwable)
    }

    open fun d(msg: String, module: String, throwable: Throwable? = null) {
        AppLogger.getInstance().print(Log.DEBUG, model, "$msg,$module", throwable)
    }

    open fun w(msg: String, module: String, throwable: Throwable? = null) {
        AppLogger.getInstance().print(Log.WARN, model, "$msg,$module", throwable)
    }

    open fun i(msg: String, module: String, throwable: Throwable? = null) {
        AppLogger.getInstance().print(Log.INFO, model, "$msg,$module", throwable)
    }

    open fun v(msg: String, module: String, throwable: Throwable? = null) {
        AppLogger.getInstance().print(Log.VERBOSE, model, "$msg,$module", throwable)
    }
}
