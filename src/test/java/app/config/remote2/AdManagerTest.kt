/*
 * Checks how AdManager.buildActionUrl chooses between the app id held in ConfigAccess.extra and
 * the fallback string resource, based on the static retryCount and extra.
 */
package app.config.remote2

import app.net.ConfigAccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    @Test
    fun actionUrlFallsBackUnlessTheServiceGivesAnAppId() {
        val context = RuntimeEnvironment.getApplication()
        val fallback = context.getString(app.client.main.R.string.config_action_fallback)
        val manager = AdManager.getInstance()
        // With retryCount 1, an argument of 3 gives the fallback and 1 gives the id. Raising
        // retryCount to 3 makes 3 give the id, and an empty extra then falls back again.
        ConfigAccess.retryCount = 1
        ConfigAccess.extra = "app-9"
        assertEquals(fallback, manager.buildActionUrl(context, 3))
        assertEquals("app-9", manager.buildActionUrl(context, 1))
        ConfigAccess.retryCount = 3
        assertEquals("app-9", manager.buildActionUrl(context, 3))
        ConfigAccess.extra = ""
        assertEquals(fallback, manager.buildActionUrl(context, 3))
    }
}
