package app.net.http

import i11ii1Ii.iiiIiI1I.Ii11iI

import app.lib.common.ext.log.i
import app.lib.common.util.LogUtils

/**
 * 日志记录器
 */
class OkHttpLogger : Ii11iI.i1IiiIi{
    override fun log(message: String) {
        LogUtils.i(
            i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(byteArrayOf(), 193),
            message)
    }
}
