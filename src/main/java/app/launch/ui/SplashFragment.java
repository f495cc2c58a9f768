/*
 * Splash fragment that shows the rate-prompt delay and hands ad placement to the ad manager. Once
 * the container has its first layout, it polls the ad manager once per second until a check
 * reports enabled. It then asks the manager to show an ad sized from the screen width at the
 * container's vertical position. initLayout wires the button, the pre-draw hook that starts
 * polling, the host activity's lifecycle helper and a SplashCallback listener. handleIntent
 * restarts polling, and onDestroy drops pending poll messages.
 */
package app.launch.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gg.ads.manager.AdManager;
import com.gg.host2.HostActivity;

import app.util.display.DensityUtil;
import app.core.AdEventSender;
import app.protect.strings.codec.impl.StringDecoder;
import app.protect.strings.codec.impl.StringDecoder2;
import app.ui.binding.AbstractLayoutBinding;
import app.rating.RatePromptUtil;
import app.util.RateUtils;

public final class SplashFragment extends AdEventSender<AbstractLayoutBinding> {
    static {
        StringDecoder2.decode(new byte[]{}, 132);
        StringDecoder.decode(new byte[]{}, 29);
        StringDecoder2.decode(new byte[]{}, 206);
    }

    /**
     * Static accessor that the pre-draw listener uses to reach the handler and post the first poll
     * message.
     */
    public static final Handler getHandler(SplashFragment fragment) {
        return fragment.handler;
    }

    // Retries every second until the ad manager is enabled, then places a 16:9 ad at the container's position.
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 is handled. While checkEnabled is false it re-posts itself after 1000
            // ms, so polling runs until the check passes or onDestroy removes the message.
            if (msg.what == 0) {
                if (AdManager.getInstance3().checkEnabled(StringDecoder.decode(new byte[]{}, 73))) {
                    int margin = DensityUtil.dpToPx(SplashFragment.this.getContext(), 30.0f);
                    Resources resources = SplashFragment.this.getResources();
                    int width = resources.getDisplayMetrics().widthPixels - margin * 2;
                    // The width keeps a 30 dp margin on each side, and the height gives a 16:9
                    // box. For example, a 1080 px screen with a 90 px margin gives width 900, and
                    // 8100 / 16 truncates to a height of 506.
                    int height = width * 9 / 16;
                    FrameLayout frameLayout = SplashFragment.this.getBinding().container;
                    // The margin doubles as the x offset, and the container's y within its parent
                    // is the top, so the ad lines up with the container.
                    AdManager.getInstance3().showAdAt(StringDecoder2.decode(new byte[]{}, 226), width, height, margin, (int) frameLayout.getY());
                    return;
                }
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * Shared factory instance; create returns a fresh fragment on each call.
     */
    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final SplashFragment create() {
            return new SplashFragment();
        }
    }

    public final void handleIntent(Intent intent) {
        showAppVersion();
        // The intent itself is not read. Only the shown delay is refreshed and a poll is posted
        // immediately.
        this.handler.sendEmptyMessage(0);
    }

    @Override
    public AbstractLayoutBinding onCreateDatabinding(LayoutInflater inflater, ViewGroup container) {
        return AbstractLayoutBinding.inflate(inflater, container, false);
    }

    public final void showAppVersion() {
        float delay = RatePromptUtil.getRateDelay(getContext());
        RatePromptUtil.getPromptCount(getContext());
        getBinding().textView.setText(RateUtils.formatFloat(delay) + "");
        // The same formatted delay goes to the text view and to a toast shown with length 1, which
        // is Toast.LENGTH_LONG.
        Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, 165) + RateUtils.formatFloat(delay) + StringDecoder2.decode(new byte[]{}, 215), 1).show();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        showAppVersion();
        getBinding().button.setOnClickListener(new View.OnClickListener() {
            // Opens a URI built from the package name, then closes the host activity without animation.
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Clears the ad manager's cache for a decoded placement before leaving the screen.
                AdManager.getInstance3().clearCache(StringDecoder2.decode(new byte[]{}, 147));
                Intent intent = new Intent();
                String decode = StringDecoder.decode(new byte[]{}, 107);
                Activity activity = SplashFragment.this.requireActivity();
                intent.setData(Uri.parse(decode + activity.getPackageName() + StringDecoder.decode(new byte[]{}, 229)));
                SplashFragment.this.startActivity(intent);
                SplashFragment.this.requireActivity().finish();
                SplashFragment.this.requireActivity().overridePendingTransition(0, 0);
            }
        });
        FrameLayout frameLayout = getBinding().container;
        frameLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override // android.view.ViewTreeObserver.OnPreDrawListener
            public boolean onPreDraw() {
                FrameLayout frameLayout = SplashFragment.this.getBinding().container;
                // The listener removes itself, so polling starts only on the first pre-draw, when
                // the container's y is laid out. Returning false cancels that one drawing pass.
                frameLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                SplashFragment.getHandler(SplashFragment.this).sendEmptyMessage(0);
                return false;
            }
        });
        ((HostActivity) getActivity()).getLifecycleHelper().init(getArguments(), getActivity());
        // A new SplashCallback is registered each time initLayout runs.
        AdManager.getInstance3().registerListener(new SplashCallback());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Pending poll messages are removed here, so the handler never calls getResources or
        // getBinding after the fragment is destroyed.
        this.handler.removeMessages(0);
        super.onDestroy();
    }
}
