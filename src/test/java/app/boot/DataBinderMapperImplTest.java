/*
 * Checks the data-binding mapper. Inflating three layouts through DataBindingUtil must give the
 * expected binding classes with their views bound. DataBinderMapperImpl, called directly with a
 * null component, must reject a view whose tag does not match the layout.
 */
package app.boot;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.main.R;
import app.open.module.databinding.AdActivityBinding;
import app.ui.binding.ContentLayoutBinding;
import app.ui.databinding.AdBannerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void dataBindingUtilResolvesLayoutsThroughTheMapperChain() {
        ViewDataBinding main = DataBindingUtil.inflate(inflater, LayoutIds.activity_main, null, false);
        assertTrue(main instanceof ContentLayoutBinding);
        assertNotNull(((ContentLayoutBinding) main).container);
        ViewDataBinding banner = DataBindingUtil.inflate(inflater, R.layout.ad__tmpl_two_btn_image, null, false);
        assertTrue(banner instanceof AdBannerBinding);
        assertNotNull(((AdBannerBinding) banner).title);
        assertNotNull(((AdBannerBinding) banner).adCloseIv);
        ViewDataBinding adActivity = DataBindingUtil.inflate(inflater, R.layout.api_activity_ad, null, false);
        // The cast itself checks the binding class, since a wrong type throws ClassCastException.
        assertNotNull(((AdActivityBinding) adActivity).adLayout);
    }

    @Test
    public void viewWithoutItsLayoutTagIsRefused() {
        FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // A new FrameLayout has no tag, and the mapper throws a RuntimeException for it.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, LayoutIds.activity_main));
        view.setTag("other");
        // A tag that does not match activity_main gives IllegalArgumentException instead.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, LayoutIds.activity_main));
        // This mapper returns null for the banner layout, so DataBindingUtil resolved that layout
        // through another mapper in the chain.
        assertNull(mapper.getDataBinder(null, view, R.layout.ad__tmpl_two_btn_image));
    }
}
