/*
 * Checks that int fields in AdManager, StringRes and DrawableIds are the ids of the resources they
 * are named after. Each id is resolved back through Resources to its entry name, or to its type
 * for the drawable.
 */
package app.main.core;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import app.databinding2.StringRes;
import app.ui.resources.DrawableIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {

    @Test
    public void numbersInTheHoldersNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getResourceEntryName throws Resources.NotFoundException for an id with no resource, so a
        // stale number fails here.
        assertEquals("open_key_cs_close_24h", res.getResourceEntryName(AdManager.open_key_cs_close_24h));
        assertEquals("abc_capital_off", res.getResourceEntryName(AdManager.abc_capital_off));
        assertEquals("open_settings_cs_more", res.getResourceEntryName(StringRes.open_settings_cs_more));
        // Only the type is checked for this id: it must name a mipmap resource.
        assertEquals("mipmap", res.getResourceTypeName(DrawableIds.api_icon_image_empty));
    }
}
