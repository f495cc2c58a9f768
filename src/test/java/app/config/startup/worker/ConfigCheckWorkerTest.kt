package app.config.startup.worker

import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.ConfigTestEnv
import app.config.repository.ConfigRepository
import app.work.loop.LoopingWorker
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
    fun missingConfigsStartTheirTasksAndAVersionChangeRerunsOne() {
        ConfigTestEnv.install()
        val app = RuntimeEnvironment.getApplication()
        try { WorkManager.initialize(app, Configuration.Builder().build()) } catch (e: IllegalStateException) { }
        val wm = WorkManager.getInstance(app)
        fun workId(c: Class<*>) = wm.getWorkInfosForUniqueWork(c.name).get().firstOrNull()?.id

        LoopingWorker.startWorker(ConfigCheckWorker::class.java, 0)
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
