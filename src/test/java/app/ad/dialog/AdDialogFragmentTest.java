package app.ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import ad.cache.AdManager;
import ad.cache.AdManager2;
import ad.lifecycle.AdCacheProvider;
import app.ad.container.state.AdList;
import app.ad.container.state.AdStatus;
import app.ad.container.state.StrategyDescriptor;
import app.ad.core.common.DataResult;
import app.client.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The ad dialog shows the ad by name; a name without config ends in ERROR and closes the dialog. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogFragmentTest {
    @After
    public void tearDown() {
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
    }

    private List<AdStatus> show(String name) {
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor("dialog-ad", app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46), "s-dialog"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        AdManager.getInstance().setApi(new AdCacheProvider());
        List<AdStatus> events = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdDialogFragment.newInstance(name, true, events::add).show(activity.getSupportFragmentManager(), "ad");
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    @Test
    public void showsTheAdByName() {
        List<AdStatus> events = show("dialog-ad");
        assertTrue(events.toString(), events.contains(AdStatus.SHOW_SUCCESS));
    }

    @Test
    public void nameWithoutConfigEndsInError() {
        List<AdStatus> events = show("no-such-ad");
        assertEquals(AdStatus.ERROR, events.get(events.size() - 1));
    }

    /** A dialog the system recreates (rotation) takes its config back from its arguments and shows its ad again. */
    @Test
    public void recreatedDialogShowsItsAdAgain() {
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor("dialog-ad", app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46), "s-dialog"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        AdManager.getInstance().setApi(new AdCacheProvider());
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        AdDialogFragment.newInstance("dialog-ad", true, status -> { }).show(controller.get().getSupportFragmentManager(), "ad");
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment again = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("ad");
        assertEquals(1, ((FrameLayout) again.requireDialog().findViewById(R.id.adLayout)).getChildCount());
    }
}
