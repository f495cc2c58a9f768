package image.loader.facade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import app.ads.data.AdResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoader2Test {

    @Test
    public void withoutLoaderTheCallerHearsTheFailure() {
        ImageLoader2.getInstance().setApi(null);
        final AdResult<Bitmap>[] result = new AdResult[1];
        boolean started = ImageLoader2.getInstance().load(RuntimeEnvironment.getApplication(), "http://localhost/x.png", 10, 10, r -> result[0] = r);
        assertFalse(started);
        assertFalse(result[0].isSuccess());
    }

    @Test
    public void showRadiusBySizeAsksTheLoaderForASquare() {
        final Object[][] args = new Object[1][];
        ImageLoader2.getInstance().setApi((ImageLoader) Proxy.newProxyInstance(ImageLoader.class.getClassLoader(),
                new Class<?>[]{ImageLoader.class}, (proxy, method, a) -> (args[0] = a) != null));
        ImageLoader2.getInstance().showRadius(new ImageView(RuntimeEnvironment.getApplication()), "k", 40, 8, 0, 0);
        // width, height, radius
        assertArrayEquals(new Object[]{40, 40, 8}, Arrays.copyOfRange(args[0], 2, 5));
    }
}
