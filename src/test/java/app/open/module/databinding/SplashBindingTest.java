/*
 * Inflates the splash and ad activity bindings with a plain LayoutInflater and checks that each
 * one finds its views. The object SplashBinding.inflate returns is expected to be a
 * LayoutSplashAdBinding whose container sits directly under its root.
 */
package app.open.module.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void splashScreenInflatesItsLayoutAndFindsItsViews() {
        // A null parent with attach set to false leaves the inflated root unattached, so getRoot
        // is the layout's own top view.
        SplashBinding binding = SplashBinding.inflate(inflater, null, false);
        assertTrue(binding instanceof LayoutSplashAdBinding);
        assertNotNull(binding.container);
        assertNotNull(binding.bgSplash);
        assertSame(binding.getRoot(), binding.container.getParent());
    }

    @Test
    public void adActivityInflatesItsLayoutAndFindsItsViews() {
        AdActivityBinding binding = AdActivityBinding.inflate(inflater);
        assertNotNull(binding.adLayout);
        assertNotNull(binding.loadingLayout);
        assertNotNull(binding.loadingPb);
    }
}
