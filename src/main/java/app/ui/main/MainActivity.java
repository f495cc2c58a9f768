package app.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.boot.LayoutIds;
import app.client.main.R;
import app.client.main.ui.home.tab.other.OtherTabFragment;
import app.common.security.text.codec.StringDecoder;
import app.common.security.text.codec.TextDecoder;
import app.crash.FragmentHelper;
import app.tabs.loader.TabFragment;
import app.ui.BaseActivity;
import app.ui.binding.ContentLayoutBinding;
import app.ui.tab.cached.CachedTabFragment;
import app.ui.tabbar.badge.TabManager;
import app.ui.tabs.badge.BadgeTarget;
import app.ui.tabs.nav.NavTabItem;
import app.rx.RxLifecycle;
import com.base.core.platform.screen.activity.PageActivity;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/** The main page (activity_main, ContentLayoutBinding) that the launcher routes to: the server-configured bottom tabs; it hosts the content tabs (TabManager's TabPagerHost). */
public final class MainActivity extends BaseActivity implements PageActivity {
    public ContentLayoutBinding binding;
    public TabLayout tabLayout;
    public List<NavTabItem> tabs = new ArrayList<>();

    // Badge messages of TabManager.sendBadgeMessage: a dot (show) or a number (count) on the tab of a type.
    private final BroadcastReceiver badgeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringDecoder.decode(new byte[]{}, 144).equals(intent.getAction())) {
                TabManager.INSTANCE.setBadge(tabLayout, tabs, intent.getIntExtra(TextDecoder.decode(new byte[]{}, 201), -1), intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, 163), false));
            } else {
                TabManager.INSTANCE.setBadge(tabLayout, tabs, intent.getIntExtra(TextDecoder.decode(new byte[]{}, 175), -1), intent.getIntExtra(TextDecoder.decode(new byte[]{}, 23), 0));
            }
        }
    };

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_main);
        tabLayout = new TabLayout(this);
        ((ViewGroup) binding.getRoot()).addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onInternalCreate(Bundle savedInstanceState) {
        super.onInternalCreate(savedInstanceState);
        List<NavTabItem> all = new ArrayList<>();
        all.add(new ServerTab(0, new CachedTabFragment()));
        all.add(new ServerTab(1, new OtherTabFragment()));
        TabManager.INSTANCE.loadValidTabListSync(all);
        tabs = TabManager.INSTANCE.checkTabList(all);
        for (NavTabItem tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(new TabView(this, tab.getShowName())));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (!tabs.isEmpty()) {
            showTab(0);
        }
        IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}, 144));
        filter.addAction(TextDecoder.decode(new byte[]{}, 235));
        LocalBroadcastManager.getInstance(this).registerReceiver(badgeReceiver, filter);
    }

    private void showTab(int position) {
        NavTabItem tab = tabs.get(position);
        tab.click();
        for (NavTabItem other : tabs) {
            if (other != tab && other.getShowFragment().isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(other.getShowFragment()).commitNow();
            }
        }
        FragmentHelper.INSTANCE.show(getSupportFragmentManager(), tab.getShowFragment(), binding.container.getId(), "");
    }

    @Override
    public <T> ObservableTransformer<T, T> bindUntilDestroy() {
        return new RxLifecycle(this).bindUntilDestroy();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(badgeReceiver);
        super.onDestroy();
    }

    /** A bottom tab showing a server tab fragment; it counts only when the server config has its type. */
    public static final class ServerTab extends NavTabItem {
        private final int type;
        private final TabFragment fragment;

        public ServerTab(int type, TabFragment fragment) {
            this.type = type;
            this.fragment = fragment;
            setShowName(fragment.getTabType());
        }

        @Override
        public int getResId() {
            return 0;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public String getDefaultName() {
            return fragment.getTabType();
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public Observable<Fragment> getFragmentObservable() {
            return null;
        }

        @Override
        public boolean checkAble() {
            return TabManager.INSTANCE.getServerTabConfigByType(fragment.getTabType()) != null;
        }
    }

    /** The tab's title with its badge: a dot or a number after the name. */
    public static final class TabView extends TextView implements BadgeTarget {
        private final String name;

        public TabView(Context context, String name) {
            super(context);
            this.name = name;
            setText(name);
        }

        @Override
        public void setBadge(int num) {
            setText(num > 0 ? name + " " + num : name);
        }

        @Override
        public void setBadge(boolean show) {
            setText(show ? name + " \u2022" : name);
        }
    }
}
