/*
 * Tests the age check in LoginDialogHelper. A saved level of 20 is read back by a new helper and
 * raises no dialog, and IdCardUtil.validate gives different results for an 18-character id and a
 * 4-character one. For a minor, the helper asks a local play-time server how much time is left,
 * shows a countdown dialog, and its confirm button enqueues a WorkManager job that is then looked
 * up by tag.
 */
package app.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.gg.sdk.core.SdkManager;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import app.res.R;
import app.strings.internal.codec.impl.EncodedStringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogHelperTest {

    @Test
    public void adultLevelPassesAndAMalformedIdIsRejected() {
        Application app = RuntimeEnvironment.getApplication();
        // SdkManager gets the application as its context before any helper reads or writes stored
        // state.
        SdkManager.getInstance().applicationAttachBaseContext(app, app);
        LoginDialogHelper helper = new LoginDialogHelper();
        // The level is written through one helper and read through a second, so it must outlive
        // the instance.
        LoginDialogHelper.saveLevel(helper, 20);

        LoginDialogHelper checker = new LoginDialogHelper();
        checker.startLevelCheck(app);
        assertEquals(20, LoginDialogHelper.getLevel(checker));
        // No dialog at all means the check let the adult level through.
        assertNull(ShadowDialog.getLatestDialog());

        String ok = IdCardUtil.validate("11010519491231002X");
        assertNotEquals(ok, IdCardUtil.validate("1234"));
    }

    @Test
    public void minorAsksTheServerForPlayTimeLeftAndTheCountdownIsScheduled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkManager.getInstance().applicationAttachBaseContext(app, app);
        try {
            // WorkManager can be initialised only once per process; a repeat call throws
            // IllegalStateException, which is ignored so the tests may run in any order.
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
        }
        // Limit 600 with 480 played leaves 600 - 480 = 120, which the dialog must show as 02:00.
        server.PlayTimeServer server = new server.PlayTimeServer(600);
        server.played(480);
        // The helper's requests take their base URL from this system property, so they go to the
        // local server.
        System.setProperty("analytics.base.url", server.url());
        LoginDialogHelper helper = new LoginDialogHelper();
        helper.dialog = new Dialog(app);

        helper.requestStatus();
        Dialog countdown = null;
        // Polls for up to 60 s in 50 ms steps, draining the main looper so the response can post
        // the countdown. The loop ends as soon as ShadowDialog reports any dialog.
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && countdown == null; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            countdown = ShadowDialog.getLatestDialog();
        }
        server.stop();
        TextView message = countdown.findViewById(R.id.message);
        assertTrue(message.getText().toString().contains("02:00"));

        countdown.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The job is found by the decoded tag; getWorkInfosByTag returns a future, so get() waits
        // for the list.
        String tag = EncodedStringDecoder.decode(new byte[]{}, 168);
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(tag).get();
        // ENQUEUED means the countdown job is scheduled but has not run yet.
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
