package app.config

import android.provider.Settings
import app.core.AppContext
import app.core.api.CoreHolder
import app.di.impl.AppComponent
import app.security.strings.codec.impl.StringDecoder
import app.security.strings.codec.impl.TextDecoder
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import server.config.ConfigServer
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy

/** Test host for the config: the app context, the app's config core (the start puts it in CoreHolder), the local config server. */
object ConfigTestEnv {
    val APP_KEY: String get() = CoreHolder.INSTANCE.core!!.appKey
    /** Waits end by the clock, not by a count of rounds: a loaded machine makes each round slower. */
    const val TIMEOUT_MS = 60_000L
    private var port = 0

    fun install() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        AppContext.instance.setApp(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppComponent::class.java)) { _, m, _ ->
            if (m.name == "getApplication") RuntimeEnvironment.getApplication() else null
        } as AppComponent)
    }

    /** Writes a data file for [answers] (path -> JSON) signed with [appKey], starts the server, sets the client's setting. */
    fun startServer(answers: JsonObject, appKey: String = APP_KEY): ConfigServer {
        val data = JsonObject()
        data.addProperty("appKey", appKey)
        data.addProperty("pairSeparator", TextDecoder.decode(byteArrayOf(), 243))
        data.add("signers", JsonObject().apply {
            addProperty(StringDecoder.decode(byteArrayOf(), 26), TextDecoder.decode(byteArrayOf(), 67))
            addProperty(TextDecoder.decode(byteArrayOf(), 209), StringDecoder.decode(byteArrayOf(), 57))
        })
        data.addProperty("updateTime", "1700000000000")
        data.add("answers", answers)
        val file = File.createTempFile("config-data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        val server = ConfigServer(file)
        // one port per run: the app's API clients keep the base URL they were made with
        val url = server.start(port)
        port = java.net.URI(url).port
        System.setProperty("config.server.url", url)
        return server
    }

    /** Runs [block] off the main thread (it may switch to Dispatchers.Main) while the main looper is idled. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun <T> onIo(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        val deadline = System.currentTimeMillis() + TIMEOUT_MS
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted) return job.getCompleted()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Idles the main looper until [done] holds. */
    fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + TIMEOUT_MS
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
