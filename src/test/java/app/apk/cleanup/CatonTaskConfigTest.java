/*
 * Runs the first task of CatonTaskConfig against a shadowed ActivityManager that lists two other
 * packages and then the app itself. The task's suspend block is invoked from Java through
 * runBlocking. The test checks the Boolean result, the last package the shadow recorded as killed
 * and the count in the scene's landing text.
 */
package app.apk.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import app.core.AppContext;
import app.lockscreen.scenes.db.Task;
import app.protect.strings.codec.impl.StringDecryptor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CatonTaskConfigTest {

    /**
     * Builds a process entry with pid 1 whose only package is pkg, so each entry stands for one
     * app.
     */
    private static ActivityManager.RunningAppProcessInfo process(String pkg) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(pkg, 1, new String[]{pkg});
        return info;
    }

    @Test
    public void boostTaskKillsTheOtherAppsAndShowsTheCount() throws InterruptedException {
        ActivityManager am = (ActivityManager) AppContext.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Arrays.asList(process("com.other.one"), process("com.other.two"),
                process(AppContext.getApplication().getPackageName())));
        CatonTaskConfig scene = new CatonTaskConfig();
        Task kill = scene.getTaskData().getTaskList().get(0);

        // The lambda hands runBlocking's continuation to the block, so the suspend function runs
        // to completion on this thread before the result is returned.
        Object passed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> kill.getBlock().invoke(cont));

        assertEquals(Boolean.TRUE, passed);
        // The shadow keeps the last package passed to killBackgroundProcesses. "com.other.two"
        // means the kills stopped before the app's own package, which is last in the list.
        assertEquals("com.other.two", shadowOf(am).getBackgroundPackage());
        // The landing text must start with a decoded prefix followed by 2, the number of other
        // apps in the list.
        assertTrue(scene.getData().getLandingDesc().toString().startsWith(StringDecryptor.decode(new byte[0], 122) + 2));
    }
}
