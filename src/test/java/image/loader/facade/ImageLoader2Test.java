/*
 * Checks that with no loader API set, load returns false and still hands the caller a failed
 * AdResult.
 */
package image.loader.facade;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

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
        // A one-slot array lets the lambda store the result. No looper is idled, so the callback
        // must run before load returns, or result[0] stays null and the next assert throws.
        boolean started = ImageLoader2.getInstance().load(RuntimeEnvironment.getApplication(), "http://localhost/x.png", 10, 10, r -> result[0] = r);
        assertFalse(started);
        assertFalse(result[0].isSuccess());
    }
}
