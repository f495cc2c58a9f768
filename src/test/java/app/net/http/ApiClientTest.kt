/*
 * Sends a signed config request through ApiClient to a local config server. It checks three
 * outcomes: success with data, a bad-signature refusal, and an HTTP failure when the path has no
 * answer. Each fetch registers its answers and starts the server with an app key. It then builds
 * the API with a DecryptInterceptor and blocks on the deferred result. tearDown stops the last
 * server started.
 */
package app.net.http

import app.config.ConfigTestEnv
import app.sign.params.RequestSigner
import app.update.config.ApiResponse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import network.intercept.DecryptInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import server.config.ConfigServer

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * The path must match the key the answers are stored under in fetch. The form field carries
     * the signed parameter value.
     */
    interface CfgApi {
        @FormUrlEncoded
        @POST("appCfg/v33")
        fun getOnlineConfig(@Field("value") value: String): Deferred<ApiResponse<Map<String, Any>>>
    }

    private var server: ConfigServer? = null

    @Before
    fun setUp() = ConfigTestEnv.install()

    @After
    fun tearDown() { server?.stop() }

    /**
     * A key other than ConfigTestEnv.APP_KEY makes the signature check fail. served=false leaves
     * the path without an answer.
     */
    private fun fetch(appKey: String = ConfigTestEnv.APP_KEY, served: Boolean = true): ApiResponse<Map<String, Any>> {
        val answers = JsonObject()
        if (served) answers.add("appCfg/v33", JsonParser.parseString("{\"tabs\":\"news\"}"))
        server = ConfigTestEnv.startServer(answers, appKey)
        val api = ApiClient.getApi(System.getProperty("config.server.url"), CfgApi::class.java) { it.addInterceptor(DecryptInterceptor()) }
        val value = RequestSigner.INSTANCE.getQueueValue(false, RequestSigner.INSTANCE.getCommonParams())
        return runBlocking { api.getOnlineConfig(value).await() }
    }

    @Test
    fun signedRequestGetsTheConfig() {
        val response = fetch()
        assertTrue(response.isSuccess())
        assertEquals("news", response.data!!["tabs"])
        assertEquals("1700000000000", response.updateTime)
    }

    @Test
    fun badSignatureIsRefused() {
        val response = fetch(appKey = "other-key")
        assertFalse(response.isSuccess())
        assertEquals(ConfigServer.CODE_BAD_SIGN, response.code)
    }

    /**
     * With no answer for the path, the server replies with a non-success HTTP status. The awaited
     * Deferred then throws HttpException.
     */
    @Test(expected = HttpException::class)
    fun serverErrorFailsTheCall() {
        fetch(served = false)
    }
}
