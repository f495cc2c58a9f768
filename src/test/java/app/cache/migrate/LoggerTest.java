package app.cache.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.common.text.encoding.strings.ByteStringDecoder;
import app.core.AppContext;
import app.common.text.encoding.strings.EncodedStringDecoder;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void logsGoToAFileAndOldLogsMoveOutForSending() throws Exception {
        // the app's start opened the log file (App.attachBaseContext)
        Application application = RuntimeEnvironment.getApplication();
        Logger.info("hello file");
        Log.appenderFlushSync(true);
        File[] logs = new File(application.getExternalCacheDir(), app.strings.StringDecoder.decode(new byte[]{}, 102)).listFiles();
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().startsWith(EncodedStringDecoder.decode(new byte[]{}, 147)));
        assertTrue(new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8).contains("hello file"));

        // when the app comes to the foreground (AppLifecycleLogger), old log files (named by the filter's prefix) are
        // copied out for sending; others stay; unchanged ones are not copied again. The move-out runs on the process's
        // AppContext (the first App of this test JVM) and at most once a minute; the process owner is shared by the JVM
        Context context = AppContext.getContext();
        File source = new File(context.getFilesDir(), EncodedStringDecoder.decode(new byte[]{}, 174));
        source.mkdirs();
        String name = EncodedStringDecoder.decode(new byte[]{}, 147) + "_1.xlog";
        Files.write(new File(source, name).toPath(), "old".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(source, "other.txt").toPath(), "x".getBytes(StandardCharsets.UTF_8));
        File target = new File(new File(context.getExternalCacheDir(), ByteStringDecoder.decode(new byte[]{}, 214)),
                EncodedStringDecoder.decode(new byte[]{}, 10));
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        for (int i = 0; i < 250 && !new File(target, name).exists(); i++) {
            Thread.sleep(20);
        }
        assertTrue(new File(target, name).exists());
        assertFalse(new File(target, "other.txt").exists());
        assertEquals(0, new CacheMigrator().migrateFiles(context, target));
        // the log file is open again after the move
        Logger.info("after move");
        Log.appenderFlushSync(true);
        assertTrue(new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8).contains("after move"));
    }
}
