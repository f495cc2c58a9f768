package app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import ads.config.TabConfig;
import app.client.main.R;
import app.common.security.text.codec.StringDecoder;
import app.common.text.encoding.strings.StringDecoder2;
import com.base.core.guard.message.BlockMessages;
import app.ui.tabbar.badge.TabManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsConfiguredTabsRefusesUnknownTypeAndTakesBadges() throws Exception {
        TabConfig tabs = new TabConfig();
        TabConfig.TabItem cached = new TabConfig.TabItem();
        cached.setType(StringDecoder2.decode(new byte[]{57}, 12));
        tabs.setTab1(cached);
        MainConfig.set(tabs);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // only the tab the server configured is shown
        assertEquals(1, activity.tabLayout.getTabCount());
        // its type is no pager type: TabManager refuses it and the tab shows the failure, not a page
        TextView loading = activity.findViewById(R.id.loadingTv);
        assertTrue(loading.getText().length() > 0);

        TabManager.INSTANCE.sendBadgeMessage(activity, 0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) activity.tabLayout.getTabAt(0).getCustomView()).getText().toString().endsWith(" 3"));
    }

    @Test
    public void hostsTheContentTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabConfig.TabItem content = new TabConfig.TabItem();
        content.setType(StringDecoder.decode(new byte[]{}, 98));
        // a content tab is not refused for its host: it goes on to the content loader, which checks the type
        TabManager.INSTANCE.createFragment(activity, content, true).test()
                .assertError(e -> BlockMessages.INSTANCE.getMessage().equals(e.getMessage()));
    }
}
