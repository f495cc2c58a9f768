/*
 * Inflates two bindings with the application's inflater and checks that their view fields are
 * bound. One comes from FingerGuideBinding.inflate, which returns an NfFragmentScenesPreApkBinder;
 * the other comes from DataBindingUtil with a layout id.
 */
package app.databinding.mapper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.client.main.R;
import app.databinding.FragmentSmartChargeBinding;
import app.databinding.mapper.binders.NfFragmentScenesPreApkBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SceneBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void sceneScreensInflateTheirLayoutsAndFindTheirViews() {
        // No parent and attach false, so the view is inflated standalone.
        FingerGuideBinding guide = FingerGuideBinding.inflate(inflater, null, false);
        assertTrue(guide instanceof NfFragmentScenesPreApkBinder);
        assertNotNull(guide.preCleanBtn);
        assertNotNull(guide.rootLayout);
        // DataBindingUtil picks the binding class from the layout id; if it returned another
        // class, assigning it to FragmentSmartChargeBinding would throw ClassCastException.
        FragmentSmartChargeBinding charge = DataBindingUtil.inflate(inflater, R.layout.ec__layout_empty_screen, null, false);
        assertNotNull(charge.batteryProgress);
        assertNotNull(charge.slideUnlock);
    }
}
