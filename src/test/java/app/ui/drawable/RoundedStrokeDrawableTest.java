package app.ui.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A pressed stroke colour alone makes the drawable stateful and is drawn while pressed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedStrokeDrawableTest {

    @Test
    public void pressedStrokeColourAloneIsDrawnWhilePressed() {
        RoundedStrokeDrawable drawable = new RoundedStrokeDrawable(null, Color.WHITE);
        drawable.strokeColor = Color.BLUE;
        drawable.pressedStrokeColor = Color.RED;
        drawable.strokeWidth = 4;
        drawable.setRadius(0);
        drawable.setBounds(0, 0, 20, 20);

        assertTrue(drawable.isStateful());
        assertTrue(drawable.setState(new int[]{android.R.attr.state_pressed}));
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(0, 10));
        assertEquals(Color.WHITE, bitmap.getPixel(10, 10));
    }
}
