/*
 * Tests JunkCleanScene with files in QqCacheScanner's cache directory. Below a size limit the
 * scene stays off, and above it checkScenes turns the scene on. Running the scene's first task
 * deletes the files and turns it off. Files are created at an exact length with
 * RandomAccessFile.setLength, so sizes are set without writing content.
 */
package app.apk.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.junk.scan.scanners.QqCacheScanner;
import app.lockscreen.scenes.db.Task;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanSceneTest {

    private static File makeFile(File dir, String name, long size) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    /**
     * Runs the task's suspend block to completion through runBlocking and returns its result.
     */
    private static Object run(JunkCleanScene scene, Task task) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> task.getBlock().invoke(cont));
    }

    @Test
    public void qqCacheSceneTurnsOnAbove20MbAndCleansTheCache() throws Exception {
        File dir = new QqCacheScanner().getCacheDir();
        // 5L << 20 is 5 × 1,048,576 bytes, that is 5 MB.
        File small = makeFile(dir, "a", 5L << 20);
        JunkCleanScene scene = new JunkCleanScene();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> scene.checkScenes(null, cont));
        // With only 5 MB in the cache, the scene stays off.
        assertFalse(scene.isScenesEnable(null));

        // The second file adds 20 MB in a subfolder, 25 MB in total, so the size check must count
        // nested files to turn the scene on.
        File big = makeFile(new File(dir, "sub"), "b", 20L << 20);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> scene.checkScenes(null, cont));
        assertTrue(scene.isScenesEnable(null));

        assertEquals(Boolean.TRUE, run(scene, scene.getTaskData().getTaskList().get(0)));
        assertFalse(small.exists());
        assertFalse(big.exists());
        // After cleaning, the scene reads as off without another checkScenes call.
        assertFalse(scene.isScenesEnable(null));
    }
}
