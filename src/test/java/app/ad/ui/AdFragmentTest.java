package app.ad.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

import ad.core.cache.cache2.ReflectiveProxy;
import ad.vivo.nativeexpress.VivoAdSdk;
import ads.nativead.view.NativeAdInfo;
import com.gg.ads.AdAdapter;
import com.gg.videoad.VideoAdView;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad page shows the ad it is made for; its close button reports CLOSE and ends the host. */
@RunWith(RobolectricTestRunner.class)
public class AdFragmentTest {
    @After
    public void tearDown() {
        AdManager2.getInstance().getAdConfigLiveData().setValue(null);
    }

    @Test
    public void showsAdByNameAndClosesOnTheCloseButton() {
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor("frag", app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46), "s-frag"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        AdManager.getInstance().setApi(new AdCacheProvider());
        List<AdStatus> events = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        AdFragment fragment = AdFragment.newInstance("frag", events::add);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fragment.getBinding().adContainer.getChildCount());
        assertTrue(events.toString(), events.contains(AdStatus.SHOW_SUCCESS));
        fragment.getBinding().close.performClick();
        assertEquals(AdStatus.CLOSE, events.get(events.size() - 1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAdNamedWithAPositionIdComesFromThePluginRuntimesVivoPlugin() {
        // "<position id><separator>...": the mediation asks the runtime's vivo plugin for a native ad of that position
        String name = "pos-frag" + sdk.text.codec.base.strings.StringDecoder.decode(new byte[0], 203) + "1";
        List<StrategyDescriptor> list = new ArrayList<>();
        list.add(new StrategyDescriptor(name, app.util.strings.ByteStringDecoder.decode(new byte[]{}, 46), "s-vivo"));
        AdManager2.getInstance().getAdConfigLiveData().setValue(DataResult.success(new AdList(list)));
        AdManager.getInstance().setApi(new AdCacheProvider());
        // the vivo SDK has just started: the native agent's first load waits 3 s
        VivoAdSdk.getInstance().initTime = System.currentTimeMillis();
        sdk.channel.ads.AdManager.getInstance().nativeAgent = null;
        System.setProperty("vivo.ad.image.url", "http://localhost/cover.png");
        List<AdStatus> events = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            AdFragment fragment = AdFragment.newInstance(name, events::add);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, fragment.getBinding().adContainer.getChildCount());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

            assertEquals(1, fragment.getBinding().adContainer.getChildCount());
            assertTrue(events.toString(), events.contains(AdStatus.SHOW_SUCCESS));
            VideoAdView shown = null;
            for (int i = 0; i < ReflectiveProxy.getInstance().objects.size(); i++) {
                VideoAdView ad = ReflectiveProxy.getInstance().objects.valueAt(i);
                if (name.equals(ad.getPresenter().getPlacementId())) {
                    shown = ad;
                }
            }
            assertTrue(shown instanceof NativeAdInfo);
            assertEquals(new AdAdapter().getName(), shown.getPresenter().getPluginName());
        } finally {
            System.clearProperty("vivo.ad.image.url");
        }
    }
}
