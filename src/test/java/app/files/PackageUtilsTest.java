package app.files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An installed package that declares no version name has an empty one. */
@RunWith(RobolectricTestRunner.class)
public class PackageUtilsTest {

    @Test
    public void aPackageWithoutVersionNameGivesAnEmptyName() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.noversion";
        shadowOf(app.getPackageManager()).installPackage(info);
        assertEquals("", PackageUtils.INSTANCE.getVersionNameForPackage(app, "com.example.noversion"));
    }
}
