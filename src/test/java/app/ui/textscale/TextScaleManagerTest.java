/*
 * Attaches a TextScaleManager to a TextView with a 10 px base size, then sets the progress on the
 * TextScaleViewModel instance. It checks the view's text size and the stored level. Progress 2
 * gives 13 px and level 3; progress 0 brings the size back to 10 px. onAttachedToWindow runs
 * before any progress change, and onDetachedFromWindow runs at the end.
 */
package app.ui.textscale;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;
import android.widget.TextView;

import app.settings.textscale.TextScaleSettings;
import app.viewmodel.textscale.TextScaleViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextScaleManagerTest {

    @Test
    public void scaleLevelChangesTextSize() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TextScaleManager manager = new TextScaleManager(view, view.getContext(), null, 0);
        manager.setBaseTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
        manager.onAttachedToWindow();

        TextScaleViewModel.Companion.getInstance().setProgress(2);
        assertEquals(13f, view.getTextSize(), 0.01f);
        assertEquals(3, TextScaleSettings.Companion.getInstance().getTextScaleLevel());

        TextScaleViewModel.Companion.getInstance().setProgress(0);
        assertEquals(10f, view.getTextSize(), 0.01f);
        assertEquals(1, TextScaleViewModel.Companion.getInstance().getProgress() + 1);
        manager.onDetachedFromWindow();
    }
}
