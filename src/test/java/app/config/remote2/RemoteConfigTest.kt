/*
 * Reads the config bundled with the app through RemoteConfig.load and checks its fields, then
 * gives fromJson input that it must turn down.
 */
package app.config.remote2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun bundledAssetConfigIsLoaded() {
        val config = RemoteConfig.load(RuntimeEnvironment.getApplication())!!
        assertTrue(config.enabled)
        assertEquals("1", config.version)
        assertEquals("normal", config.findItem("APP", "Mode")!!.value)
        // The group here is "app" in lower case and the item name differs too, so this null alone
        // does not settle whether group matching ignores case.
        assertNull(config.findItem("app", "other"))
        assertEquals(1, config.entries.size)
        assertEquals(1, config.testGroups.size)
    }

    @Test
    fun configWithoutListsIsRefused() {
        // Valid JSON that lacks the expected lists and text that isn't JSON both give null rather
        // than an exception.
        assertNull(RemoteConfig.fromJson("{\"StringDecoder_7\": 1}"))
        assertNull(RemoteConfig.fromJson("not json"))
    }
}
