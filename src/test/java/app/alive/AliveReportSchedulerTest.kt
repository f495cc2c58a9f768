/*
 * Checks that AliveReportScheduler keeps a pending report instead of replacing it. WorkManager is
 * initialised for the Robolectric application, the unique work under the BlockMessages tag is
 * cancelled, and one report is scheduled. A second request with another value must leave the same
 * pending WorkInfo id.
 */
package app.alive

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.config.ConfigTestEnv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AliveReportSchedulerTest {

    /**
     * Polls until the unique work has exactly one unfinished WorkInfo, idling the main looper and
     * sleeping 25 ms between tries. It returns null once ConfigTestEnv.TIMEOUT_MS has passed.
     * singleOrNull also yields null when more than one entry is unfinished.
     */
    private fun pending(wm: WorkManager): WorkInfo? {
        val deadline = System.currentTimeMillis() + ConfigTestEnv.TIMEOUT_MS
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = wm.getWorkInfosForUniqueWork(com.base.lib.text.messages.BlockMessages.INSTANCE.tag).get()
            infos.singleOrNull { !it.state.isFinished }?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun nextReportIsScheduledOnceWhilePending() {
        ConfigTestEnv.install()
        val app = RuntimeEnvironment.getApplication()
        // initialize throws IllegalStateException when WorkManager is already set up in the
        // process; the exception is ignored and the existing instance is used.
        try { WorkManager.initialize(app, Configuration.Builder().build()) } catch (e: IllegalStateException) { }
        val wm = WorkManager.getInstance(app)

        // the report the app's start scheduled is cancelled first
        wm.cancelUniqueWork(com.base.lib.text.messages.BlockMessages.INSTANCE.tag).result.get()
        AliveReportScheduler.INSTANCE.tryStartAliveReport(600)
        val first = pending(wm)!!

        AliveReportScheduler.INSTANCE.tryStartAliveReport(5)
        // The sleep and idle give a replacing request time to take effect before the ids are
        // compared.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first.id, pending(wm)!!.id)
    }
}
