/*
 * Replaces the body of each successful response that has one with the text ApiClient.tryDecoder
 * returns for it, keeping the original content type.
 */
package network.intercept

import app.net.http.ApiClient
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Hands the client the decrypted body of each successful answer (see [ApiClient.tryDecoder]).
 */
class DecryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        if (!response.isSuccessful) return response
        val contentType = body.contentType()
        // string() reads and closes the original body, so a new body has to be built from the
        // decoded text.
        val text = ApiClient.tryDecoder(body.string())
        return response.newBuilder().body(text.toResponseBody(contentType)).build()
    }
}
