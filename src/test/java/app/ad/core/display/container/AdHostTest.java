/*
 * Checks AdHost placed on a ViewGroupAdContainer around a FrameLayout. Adding an ad view replaces
 * whatever the frame held, the host exposes the frame's activity as both its activity and its
 * lifecycle owner, and close empties the frame. Without a container set, addADView throws.
 */
package app.ad.core.display.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import app.ad.container.impl.ViewGroupAdContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHostTest {
    @Test
    public void adViewReplacesTheContainerContentAndCloseClearsIt() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(new View(activity));
        AdHost host = new AdHost();
        host.setAdContainer(new ViewGroupAdContainer(frame));

        View ad = new View(activity);
        host.addADView(ad, "slot");

        // The frame started with one other child, and afterwards its only child is the ad.
        assertEquals(1, frame.getChildCount());
        assertSame(ad, frame.getChildAt(0));
        assertSame(activity, host.getActivity());
        assertSame(activity, host.getLifecycleOwner());
        host.close();
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void adViewWithoutContainerFails() {
        AdHost host = new AdHost();
        // No setAdContainer call was made, so adding a view has nowhere to go and throws.
        assertThrows(Exception.class, () -> host.addADView(new View(Robolectric.buildActivity(ComponentActivity.class).get()), "slot"));
    }
}
