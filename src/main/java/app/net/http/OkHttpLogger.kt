/*
 * Forwards each line from OkHttp's logging interceptor to LogUtils at info level under one fixed
 * tag.
 */
package app.net.http

import okhttp3.logging.HttpLoggingInterceptor

import app.lib.common.util.LogUtils
import app.strings.StringDecoder2

/**
 * 日志记录器
 */
class OkHttpLogger : HttpLoggingInterceptor.Logger{
    override fun log(message: String) {
        LogUtils.i(
            StringDecoder2.decode(byteArrayOf(), 193),
            message)
    }
}
