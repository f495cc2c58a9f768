package app.onlineconfig.remote.impl

import app.config.ConfigTestEnv
import app.lib.common.AppConfig
import app.security.strings.codec.impl.TextDecoder
import app.strings.StringDecoder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import server.config.ConfigServer
import java.net.URLDecoder
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class OnlineConfigRepositoryTest {
    @Before
    fun setUp() = ConfigTestEnv.install()

    private fun fetch(appKey: String = ConfigTestEnv.APP_KEY, served: Boolean = true) =
        ConfigTestEnv.startServer(JsonObject().apply {
            if (served) add("appCfg/v33", JsonParser.parseString("{\"params\":{\"tabs\":\"news\"}}"))
        }, appKey).let { server ->
            try { ConfigTestEnv.onIo { OnlineConfigRepository().getConfig() } } finally { server.stop() }
        }

    @Test
    fun signedRequestGetsTheAppConfig() {
        val response = fetch()
        assertTrue(response.isSuccess())
        assertEquals("news", response.data!!.params!!["tabs"])
        assertEquals("1700000000000", response.updateTime)
    }

    @Test
    fun badSignatureAndServerErrorTakeTheErrorPath() {
        assertEquals(ConfigServer.CODE_BAD_SIGN, fetch(appKey = "other-key").code)
        assertTrue(fetch(served = false).isFailed())
    }

    @Test
    fun configRequestCarriesTheAdTag() {
        // debug turns on the API client's body logging (OkHttpLogger), which shows the posted form field value
        AppConfig.getInstance().debug = true
        try { assertTrue(fetch().isSuccess()) } finally { AppConfig.getInstance().debug = false }
        val form = ShadowLog.getLogs().map { it.msg }.last { it.startsWith("value=") }
        val query = String(Base64.getUrlDecoder().decode(URLDecoder.decode(form.removePrefix("value="), "UTF-8")))
        val keys = query.split(TextDecoder.decode(byteArrayOf(), 243)).map { it.substringBefore('=') }
        assertTrue(query, StringDecoder.decode(byteArrayOf(), 248) in keys)
    }
}
