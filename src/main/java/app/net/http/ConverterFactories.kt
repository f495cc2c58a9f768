/*
 * Supplies a Retrofit CallAdapter.Factory. DeferredFactory accepts only return types whose raw
 * type is Deferred and hands back a BodyAdapter for the type argument. BodyAdapter enqueues the
 * call and bridges Retrofit's callback onto a CompletableDeferred, while the deferred's completion
 * handler links cancellation back to the call.
 */
package app.net.http

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Call adapter for API methods returning [Deferred]: the call runs when created and completes the
 * deferred with the body, or with an [HttpException] for a non-2xx answer; cancelling it cancels the call.
 */
object ConverterFactories {
    @JvmStatic
    fun create(): CallAdapter.Factory = DeferredFactory

    private object DeferredFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null tells Retrofit to try its next factory for any other return type.
            if (getRawType(returnType) != Deferred::class.java) return null
            // Reduces Deferred<out User> or a wildcard to User. A raw Deferred with no type
            // argument fails the ParameterizedType cast with a ClassCastException.
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return BodyAdapter<Any>(bodyType)
        }
    }

    private class BodyAdapter<T>(private val type: Type) : CallAdapter<T, Deferred<T>> {
        /**
         * The body type handed to the converters, for example User for Deferred<User>.
         */
        override fun responseType() = type

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // Installed before enqueue, so a cancel made right after adapt still reaches the call.
            // Normal or exceptional completion leaves the call alone.
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Network and conversion failures arrive here and complete the deferred with
                    // the same Throwable.
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body() as T)
                    } else {
                        // HttpException keeps the response, so callers can read its status code
                        // and error body.
                        deferred.completeExceptionally(HttpException(response))
                    }
                }
            })
            return deferred
        }
    }
}
