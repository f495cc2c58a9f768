/*
 * Checks that LoopingWorker runs a task again while it asks to loop, and that work for a class
 * that is not a task ends FAILED. TwoRunTask counts its runs in a companion field that the test
 * resets and reads. awaitDone polls WorkManager for the unique work named after the class until it
 * finishes or ConfigTestEnv.TIMEOUT_MS passes.
 */
package app.work.loop

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.config.ConfigTestEnv
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Loops twice: the first run asks for another one, the second doesn't. */
class TwoRunTask : BaseWorker() {
    override suspend fun doWork(): Boolean { runs++; return true }
    /**
     * The run is counted in doWork, so after run 1 this gives true and after run 2 false: one
     * extra run, two in all.
     */
    override fun isLoop() = runs < 2
    override fun getNextDelay(attempt: Int) = 0L
    override fun getTag() = "two-runs"
    /**
     * Volatile because the worker's thread writes the count while the test thread polls it.
     */
    companion object { @Volatile var runs = 0 }
}

@RunWith(RobolectricTestRunner::class)
class LoopingWorkerTest {
    private lateinit var wm: WorkManager

    @Before
    fun setUp() {
        ConfigTestEnv.install()
        val app = RuntimeEnvironment.getApplication()
        // WorkManager.initialize throws IllegalStateException when WorkManager is already
        // initialized in the process, so that case is ignored.
        try { WorkManager.initialize(app, Configuration.Builder().build()) } catch (e: IllegalStateException) { }
        wm = WorkManager.getInstance(app)
    }

    private fun awaitDone(name: String, runsWanted: Int = 0): WorkInfo.State {
        val deadline = System.currentTimeMillis() + ConfigTestEnv.TIMEOUT_MS
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = wm.getWorkInfosForUniqueWork(name).get().firstOrNull()
            // The run count is also required, so a finished state seen before the wanted number of
            // runs does not end the wait.
            if (info != null && info.state.isFinished && TwoRunTask.runs >= runsWanted) return info.state
            Thread.sleep(25)
        }
        throw AssertionError("work $name did not finish")
    }

    @Test
    fun taskRunsAgainWhileItLoops() {
        TwoRunTask.runs = 0
        LoopingWorker.startWorker(TwoRunTask::class.java, 0)
        assertEquals(WorkInfo.State.SUCCEEDED, awaitDone(TwoRunTask::class.java.name, 2))
        assertEquals(2, TwoRunTask.runs)
        // A fresh instance must also report 2, so the count is not held in the task object itself.
        assertEquals(2, TwoRunTask().getCount(false))
    }

    @Test
    fun classThatIsNoTaskFails() {
        @Suppress("UNCHECKED_CAST")
        LoopingWorker.startWorker(String::class.java as Class<BaseWorker>, 0)
        assertEquals(WorkInfo.State.FAILED, awaitDone(String::class.java.name))
    }
}
