package app.welcome.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.gg.hydzas.WebViewActivity;

import app.client.main.R;
import app.core.AppContext;
import app.databinding.ui.SdkManager;
import app.util.text.codec.strings.TextDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private WelcomeActivity open() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void agreeClosesWithOk() {
        WelcomeActivity activity = open();
        assertTrue(((TextView) activity.findViewById(R.id.refTitle)).getText().toString().endsWith(SdkManager.INSTANCE.getAppName()));
        activity.findViewById(R.id.agree).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingAsksOnceMoreThenCloses() {
        WelcomeActivity activity = open();
        activity.findViewById(R.id.disagree).performClick();
        // the confirm page has no permission list
        assertEquals(null, activity.findViewById(R.id.permissions));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.disagree).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheWebPage() {
        AppContext.application = RuntimeEnvironment.getApplication();
        UserAgreementAction.INSTANCE.invoke();
        Intent web = shadowOf(AppContext.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        PrivacyProtocolAction.INSTANCE.invoke();
        Intent privacy = shadowOf(AppContext.getApplication()).getNextStartedActivity();
        String key = TextDecoder.decode(new byte[]{}, 103);
        assertFalse(web.getStringExtra(key).equals(privacy.getStringExtra(key)));
    }
}
