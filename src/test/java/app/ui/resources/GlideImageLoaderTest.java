/*
 * Writes a 32 by 32 PNG to the cache dir and asks ImageLoader2 to load it at 16 by 16. The test
 * expects a successful result with a 16-pixel-wide bitmap. The result arrives through a callback,
 * so the test polls.
 */
package app.ui.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.data.AdResult;
import image.loader.facade.ImageLoader2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideImageLoaderTest {
    @Test
    public void theAppsImageFacadeLoadsAFileThroughGlide() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicReference<AdResult<Bitmap>> result = new AtomicReference<>();
        ImageLoader2.getInstance().load(context, file, 16, 16, result::set);
        // Up to 200 rounds of 20 ms, about 4 seconds. Each round drains the main looper so that
        // callbacks posted to it can run.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If no result arrived in time, result.get() is null and this line throws
        // NullPointerException rather than failing the assertion.
        assertTrue(result.get().isSuccess());
        assertEquals(16, result.get().getT().getWidth());
    }
}
