/*
 * Calls OnlineConfigRepository.getConfig against the local config server for a signed success, a
 * bad-signature refusal and a path with no answer. Unlike a raw client call, both failures come
 * back as a response to inspect rather than as an exception.
 */
package app.onlineconfig.remote.impl

import app.config.ConfigTestEnv
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.config.ConfigServer

@RunWith(RobolectricTestRunner::class)
class OnlineConfigRepositoryTest {
    @Before
    fun setUp() = ConfigTestEnv.install()

    /**
     * Each call starts its own server and stops it in finally, so the two fetches in one test do
     * not share a server. getConfig runs inside ConfigTestEnv.onIo.
     */
    private fun fetch(appKey: String = ConfigTestEnv.APP_KEY, served: Boolean = true) =
        ConfigTestEnv.startServer(JsonObject().apply {
            // The answer nests tabs under params, which matches the data.params map read in the
            // first test.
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
}
