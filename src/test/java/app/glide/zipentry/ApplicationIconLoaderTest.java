/*
 * Loads drawables through Glide for a ZipSourceKey. The key holds either an installed package name
 * in filePath or an APK path in entryName. It also checks that an unknown package fails. Each load
 * runs on a fresh single-thread executor, and a failure reaches the test as the cause of that
 * executor's ExecutionException.
 */
package app.glide.zipentry;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplicationIconLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A failed load surfaces as the executor's ExecutionException. Its cause is rethrown, and that
     * cause is Glide's own ExecutionException from get.
     */
    private Drawable load(ZipSourceKey key) throws Exception {
        // Glide waits for its result only off the main thread
        try {
            return Executors.newSingleThreadExecutor().submit(() -> Glide.with(context).load(key).submit().get()).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void loadsTheIconOfAnInstalledPackage() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.installed";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The shadow package manager registers the package, so a lookup by its name succeeds.
        shadowOf(context.getPackageManager()).installPackage(info);
        ZipSourceKey key = new ZipSourceKey();
        key.filePath = "com.example.installed";
        assertNotNull(load(key));
    }

    @Test
    public void loadsTheIconOfAnApkFile() throws Exception {
        Properties config = new Properties();
        // The Android Gradle plugin writes this file for unit tests that include resources. Its
        // android_resource_apk entry gives the path of a real resource APK to read.
        config.load(getClass().getResourceAsStream("/com/android/tools/test_config.properties"));
        ZipSourceKey key = new ZipSourceKey();
        key.entryName = config.getProperty("android_resource_apk");
        assertNotNull(load(key));
    }

    @Test
    public void aMissingPackageFails() {
        // A package that isn't installed makes the load fail, which arrives as ExecutionException
        // after unwrapping.
        ZipSourceKey key = new ZipSourceKey();
        key.filePath = "com.example.absent";
        assertThrows(ExecutionException.class, () -> load(key));
    }
}
