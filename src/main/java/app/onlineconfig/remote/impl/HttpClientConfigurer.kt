package app.onlineconfig.remote.impl

import network.intercept.DecryptInterceptor
import okhttp3.OkHttpClient

/**
 * OkHttp 配置：添加拦截器
 */
internal val HttpClientConfigurer: (OkHttpClient.Builder) -> Unit = { builder ->
    builder.addInterceptor(DecryptInterceptor())
}
