package sdk.union.core.common.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.ImageServer;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {

    private static List<Object> load(Context ctx, String url) throws InterruptedException {
        final List<Object> got = new ArrayList<>();
        BitmapCache.getDefault().loadBitmap(ctx, url, new BitmapCache.Callback() {
            public void onError(String key, String message) { got.add(message); }
            public void onSuccess(String key, Bitmap bitmap) { got.add(bitmap); }
        });
        for (int i = 0; i < 200 && got.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got;
    }

    @Test
    public void downloadsOnceThenServesFromDisk() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File root = Files.createTempDirectory("img").toFile();
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(root, "a.png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageServer server = new ImageServer(root);
        try {
            String url = server.url("a.png");
            List<Object> first = load(ctx, url);
            assertTrue(first.get(0) instanceof Bitmap);
            assertTrue(BitmapCache.getDefault().isCached(url));
            assertTrue(new File(BitmapCache.getDefault().filePaths.get(url)).isFile());
            List<Object> second = load(ctx, url);
            assertNotNull(second.get(0));
            assertTrue(String.valueOf(second.get(0)), second.get(0) instanceof Bitmap);
            assertEquals(1, server.requests.get());
        } finally {
            server.stop();
        }
        assertTrue(load(ctx, server.url("b.png")).get(0) instanceof String);
    }

    @Test
    public void aBodyThatIsNoImageIsNotKeptAsCached() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Context ctx = RuntimeEnvironment.getApplication();
        File root = Files.createTempDirectory("img").toFile();
        Files.write(new File(root, "error.html").toPath(), "<html>busy</html>".getBytes());
        ImageServer server = new ImageServer(root);
        try {
            String url = server.url("error.html");
            assertTrue(load(ctx, url).get(0) instanceof String);
            assertFalse(BitmapCache.getDefault().isCached(url));
            assertTrue(load(ctx, url).get(0) instanceof String);
            assertEquals(2, server.requests.get());
        } finally {
            server.stop();
        }
    }
}
