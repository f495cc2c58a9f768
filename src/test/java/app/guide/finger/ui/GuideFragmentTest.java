/*
 * Robolectric tests for the guide page. Each test hosts a GuideFragment built from a LaunchScene
 * in a plain FragmentActivity and drains the main looper. They check three things: UnlockHandlerK
 * makes no fragment for a config without a remote animation, and a scene with no animation closes
 * its host. The third serves an animation from a local HTTP server, waits for the progress view to
 * hide, then checks that a tap starts the scene's deep link and finishes the activity.
 */
package app.guide.finger.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ads.config.LockScreenConfig;
import app.ad.config.AdConfig;
import app.ad.flow.scene.LaunchScene;
import app.databinding.mapper.ViewBinding.AdEventReporter;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GuideFragmentTest {

    /**
     * Adds the fragment to android.R.id.content of a fully set-up activity. commitNow attaches it
     * synchronously, and idling the main looper runs whatever it posts while starting, so callers
     * can check isFinishing straight away.
     */
    private static FragmentActivity show(LaunchScene scene) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GuideFragment.newInstance(scene, UnlockHandlerKIntConsumer.INSTANCE))
                .commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void unlockStyleWithoutRemoteAnimationShowsNothing() {
        // The style item is left at its defaults and the third argument is empty, so there is no
        // animation to show; null from createFragment means nothing is displayed.
        AdConfig config = new AdConfig(new LockScreenConfig.StyleItem(), "unlock", "", false);
        assertNull(new UnlockHandlerK().createFragment(config));
    }

    @Test
    public void withoutAnimationTheGuideCloses() {
        // No animation URL is set on the scene, so the fragment closes its host while starting.
        assertTrue(show(new LaunchScene(100, true, "unlock")).isFinishing());
    }

    @Test
    public void loadedAnimationOpensTheDeepLinkOnTap() throws Exception {
        // A minimal animation of 100x100 with 60 frames at 30 fps and no layers, enough to load
        // without drawing anything.
        byte[] json = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"layers\":[]}"
                .getBytes(StandardCharsets.UTF_8);
        // Port 0 makes the system pick a free port, which is read back from getAddress when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/guide.json", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length equals the byte count so the client reads the whole body.
            exchange.sendResponseHeaders(200, json.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(json);
            }
        });
        server.start();
        try {
            LaunchScene scene = new LaunchScene(100, true, "unlock");
            scene.setLotte("http://localhost:" + server.getAddress().getPort() + "/guide.json");
            scene.setDeepLinkUrl("guide://open");
            FragmentActivity activity = show(scene);
            GuideFragment fragment = (GuideFragment) activity.getSupportFragmentManager().getFragments().get(0);
            AdEventReporter binding = (AdEventReporter) fragment.getBinding();
            // The download runs off the main thread, so this polls up to 300 times at 10 ms (about
            // 3 s). It drains the main looper on each pass so the loaded callback can hide the
            // progress view.
            for (int i = 0; i < 300 && binding.loadProgress.getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.INVISIBLE, binding.loadProgress.getVisibility());
            binding.animView.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("guide://open", started.getDataString());
            assertTrue(activity.isFinishing());
        } finally {
            // Runs even when an assertion fails; stop(0) closes at once without waiting for open
            // exchanges.
            server.stop(0);
        }
    }
}
