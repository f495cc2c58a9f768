package app.alive

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.config.ConfigTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AliveReportSchedulerTest {

    private fun scheduled(wm: WorkManager): List<WorkInfo> {
        val deadline = System.currentTimeMillis() + ConfigTestEnv.TIMEOUT_MS
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = wm.getWorkInfosForUniqueWork(com.base.lib.text.messages.BlockMessages.INSTANCE.tag).get()
            // a finished report (an earlier one of the app's start) is replaced by the pending one: wait for that
            if (infos.any { !it.state.isFinished }) return infos
            Thread.sleep(25)
        }
        return emptyList()
    }

    @Test
    fun nextReportIsScheduledOnceWhilePending() {
        ConfigTestEnv.install()
        val app = RuntimeEnvironment.getApplication()
        try { WorkManager.initialize(app, Configuration.Builder().build()) } catch (e: IllegalStateException) { }
        val wm = WorkManager.getInstance(app)

        AliveReportScheduler.INSTANCE.tryStartAliveReport(600)
        val first = scheduled(wm).single()
        // enqueued, or already running where another test's WorkManager set-up ignores the delay
        assertFalse(first.state.isFinished)

        AliveReportScheduler.INSTANCE.tryStartAliveReport(5)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first.id, scheduled(wm).single().id)
    }
}
