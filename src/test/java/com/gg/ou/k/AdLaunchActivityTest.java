package com.gg.ou.k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.base.framework.component.task.store.KeyValueStore;
import com.business.ad.launch.dispatch.AdPosition;
import com.secure.text.cipher.core.StringCipher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.cache.AdManager2;
import app.ad.container.state.AdList;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.DataResult;
import app.protect.text.decode.impl.TextDecoder;
import app.ui.main.MainActivity;
import app.ui.splash.SplashFragment;
import app.util.strings.ByteStringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdLaunchActivityTest {

    private AdLaunchActivity launch(String adType) {
        // no ad config has come (the ad runtime keeps one across tests)
        AdManager2.Companion.getInstance().getAdConfigLiveData().setValue(DataResult.failed(null));
        Intent intent = new Intent().putExtra(StringCipher.decode(new byte[]{}, 2), adType);
        AdLaunchActivity activity = Robolectric.buildActivity(AdLaunchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void splashAdThenMainPage() {
        AdLaunchActivity activity = launch(AdPosition.SPLASH.getPosition());
        // the splash page (app.ui.splash.SplashFragment) got no ad config, the chain went on to the route step: main page opened, launcher closed
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(KeyValueStore.getInstance().getBoolean(StringCipher.decode(new byte[]{}, 244), false));
    }

    @Test
    public void awakenAdErrorAlsoGoesOn() {
        AdLaunchActivity activity = launch(AdPosition.AWAKEN.getPosition());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashShowsItsAdByNameOnceTheAdListHasCome() {
        // the splash ad through the provider App hands the ad facade, the load queue and the SDK stand-in
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor(TextDecoder.decode(new byte[]{}, 121), ByteStringDecoder.decode(new byte[]{}, 46), "s-splash"));
        AdManager2.Companion.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        Intent intent = new Intent().putExtra(StringCipher.decode(new byte[]{}, 2), AdPosition.SPLASH.getPosition());
        AdLaunchActivity activity = Robolectric.buildActivity(AdLaunchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SplashFragment splash = (SplashFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(1, splash.getBinding().container.getChildCount());
        // the page stays open: it no longer follows the ad list that the next tests set
        AdManager2.Companion.getInstance().getAdConfigLiveData().removeObservers(splash.getViewLifecycleOwner());
        AdManager2.Companion.getInstance().getAdConfigLiveData().setValue(DataResult.failed(null));
    }

    /** When no ad config comes within five seconds, the splash page is removed, as on every other end. */
    @Test
    public void splashWithoutAdConfigIsRemovedAfterFiveSeconds() {
        Intent intent = new Intent().putExtra(StringCipher.decode(new byte[]{}, 2), AdPosition.SPLASH.getPosition());
        ActivityController<AdLaunchActivity> controller = Robolectric.buildActivity(AdLaunchActivity.class, intent).create();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        // no ad config comes: the ad runtime keeps one across tests, so the page's config observer goes before it starts
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                AdManager2.Companion.getInstance().getAdConfigLiveData().removeObservers(f.getViewLifecycleOwner());
            }
        }, false);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.findFragmentById(android.R.id.content) instanceof SplashFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(manager.findFragmentById(android.R.id.content));
    }
}
