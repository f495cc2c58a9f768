/*
 * Checks AutoInitDelayWorker's SDK start. A first doWork succeeds without looping and leaves the
 * SDK uninitialised. A direct initSdk call then marks the SDK initialised, sets
 * StartupPreferences.autoTag and makes StartInterceptor.intercept() return true. A second initSdk
 * call only adds one log line under a decoded tag.
 */
package app.auto.init.timer

import app.auto.init.StartInterceptor
import app.auto.init.StartupPreferences
import app.config.ConfigTestEnv
import app.databinding.ui.SdkManager
import app.text.secure.codec.strings.ByteStringDecoder
import app.work.loop.BaseWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AutoInitDelayWorkerTest {
    @Test
    fun postInitRunsOnce() {
        ConfigTestEnv.install()
        // no auto config yet: nothing to wait for, nothing run
        val worker: BaseWorker = AutoInitDelayWorker()
        assertTrue(ConfigTestEnv.onIo { worker.doWork() })
        assertFalse(worker.isLoop())
        // Comparing with == true also treats a null state as not initialised.
        assertFalse(SdkManager.INSTANCE.initStateData.value == true)

        val due = AutoInitDelayWorker()
        ConfigTestEnv.onIo { due.initSdk() }
        // The initialised state is awaited because it may be set after initSdk returns.
        ConfigTestEnv.await { SdkManager.INSTANCE.initStateData.value == true }
        assertTrue(StartupPreferences.autoTag)
        assertTrue(StartInterceptor.intercept())

        // a second run only logs that the SDK is initialized already
        val refused = ByteStringDecoder.decode(byteArrayOf(), 158)
        assertEquals(0, ShadowLog.getLogsForTag(refused).size)
        ConfigTestEnv.onIo { due.initSdk() }
        // The tag's log count goes from 0 to 1, so the repeated call logs exactly once.
        assertEquals(1, ShadowLog.getLogsForTag(refused).size)
    }
}
