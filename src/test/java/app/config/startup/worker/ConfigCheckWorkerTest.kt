package app.config.startup.worker

import androidx.work.WorkManager
import app.config.ConfigStartupTask
import app.config.ConfigTestEnv
import app.config.repository.ConfigRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.security.strings.codec.decode.StringDecoder2 as UpdateTypes

@RunWith(RobolectricTestRunner::class)
class ConfigCheckWorkerTest {
    @Test
    fun theStartupTaskStartsTheMissingConfigsTasksAndAVersionChangeRerunsOne() {
        ConfigTestEnv.install()
        val app = RuntimeEnvironment.getApplication()
        // the app's start (TestApp) ran ConfigStartupTask: a second start here would replace its running ConfigCheckWorker,
        // whose end then puts the next check 30 s (that the test's clock never reaches) in place of this one
        val wm = WorkManager.getInstance(app)
        fun workId(c: Class<*>) = wm.getWorkInfosForUniqueWork(c.name).get().firstOrNull()?.id
        // the startup tasks run once a process: when an earlier test's app ran them, this app's own WorkManager (TestApp)
        // has no check in place, and the task runs for it here
        if (workId(ConfigCheckWorker::class.java) == null) ConfigStartupTask().initSdk(app)

        ConfigTestEnv.await {
            workId(OnlineConfigTask::class.java) != null && workId(AutoConfigTask::class.java) != null && workId(UpdateTimeTask::class.java) != null
        }

        // the server's update time of the online config differs from the one held: its task is started again
        val before = workId(OnlineConfigTask::class.java)
        val versions = JsonArray().apply {
            add(JsonObject().apply { addProperty("type", UpdateTypes.decode(byteArrayOf(), 53)); addProperty("mt", "1800000000000") })
        }
        val server = ConfigTestEnv.startServer(JsonObject().apply { add("getAppVersions/V1", versions) })
        try {
            assertTrue(ConfigTestEnv.onIo { ConfigRepository.instance.requestAppVersions() })
        } finally {
            server.stop()
        }
        ConfigTestEnv.await { workId(OnlineConfigTask::class.java) != before }
    }
}
