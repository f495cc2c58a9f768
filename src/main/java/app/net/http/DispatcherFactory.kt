/*
 * Creates a fresh default OkHttp Dispatcher each time it is invoked.
 */
package app.net.http

import okhttp3.Dispatcher

object DispatcherFactory : () -> Dispatcher {

    override fun invoke(): Dispatcher {
        return Dispatcher()
    }
}
