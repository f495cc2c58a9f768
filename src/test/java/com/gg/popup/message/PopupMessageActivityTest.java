/*
 * Starts the popup message activity with a text extra and checks that its message view shows that
 * text. Clicking the close button must then finish the activity.
 */
package com.gg.popup.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.codec.strings.core.impl.TextDecoder;
import app.union.core.base.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the popup message banner shows the text it was started with and closes on its close button. */
@RunWith(RobolectricTestRunner.class)
public class PopupMessageActivityTest {

    @Test
    public void showsItsTextAndCloses() {
        Intent intent = new Intent().putExtra(TextDecoder.decode(new byte[]{}, 163), "battery full");
        PopupMessageActivity activity = Robolectric.buildActivity(PopupMessageActivity.class, intent).setup().get();
        assertEquals("battery full", ((TextView) activity.findViewById(ViewIds.messageViewId)).getText().toString());
        // performClick runs the click listener at once, so isFinishing can be checked on the very
        // next line.
        activity.findViewById(ViewIds.closeButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
