/*
 * Tests Logger's file output and CacheMigrator's copying of log files. Logger is set up with xlog,
 * and a line is logged and flushed. The single file in a decoded folder of the external cache must
 * then contain that line. migrateFiles is run twice on a folder under filesDir, and a later log
 * line must still reach the same file.
 */
package app.cache.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.common.text.encoding.strings.EncodedStringDecoder;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void logsGoToAFileAndOldLogsMoveOutForSending() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Logger.initXlog(application, "applog", true);
        Logger.info("hello file");
        // appenderFlushSync(true) writes buffered lines to disk before the file is read.
        Log.appenderFlushSync(true);
        File[] logs = new File(application.getExternalCacheDir(), app.strings.StringDecoder.decode(new byte[]{}, 102)).listFiles();
        // Exactly one log file is expected in that folder.
        assertEquals(1, logs.length);
        assertTrue(new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8).contains("hello file"));

        // old log files (named by the filter's prefix) are copied out; others stay; unchanged ones are not copied again
        File source = new File(application.getFilesDir(), EncodedStringDecoder.decode(new byte[]{}, 174));
        source.mkdirs();
        String name = EncodedStringDecoder.decode(new byte[]{}, 147) + "_1.xlog";
        Files.write(new File(source, name).toPath(), "old".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(source, "other.txt").toPath(), "x".getBytes(StandardCharsets.UTF_8));
        File target = new File(application.getCacheDir(), "out");
        target.mkdirs();
        // migrateFiles returns how many files it copied: here only the log-named file.
        assertEquals(1, new CacheMigrator().migrateFiles(application, target));
        assertTrue(new File(target, name).exists());
        assertFalse(new File(target, "other.txt").exists());
        assertEquals(0, new CacheMigrator().migrateFiles(application, target));
        // the log file is open again after the move
        Logger.info("after move");
        Log.appenderFlushSync(true);
        // logs[0] was listed before the migration, so reading it again shows the same file still
        // receives lines.
        assertTrue(new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8).contains("after move"));
    }
}
