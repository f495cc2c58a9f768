package app.ad.logging

open class SdkLogger {
    companion object : SdkLogger()

    open var model: String = i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(byteArrayOf(), 86)
    open fun e(msg: String, module: String, throwable: Throwable? = null) {
        AppLogger.getInstance().print(6, model, "$msg,$module", throwable)
    }

    open fun d(msg: String, module: String, throwable: Throwable? = null) {
        AppLogger.getInstance().print(3, model, "$msg,$module", throwable)
    }

    open fun w(msg: String, module: String, throwable: Throwable? = null) {
        AppLogger.getInstance().print(5, model, "$msg,$module", throwable)
    }

    open fun i(msg: String, module: String, throwable: Throwable? = null) {
        AppLogger.getInstance().print(4, model, "$msg,$module", throwable)
    }

    open fun v(msg: String, module: String, throwable: Throwable? = null) {
        AppLogger.getInstance().print(2, model, "$msg,$module", throwable)
    }
}
