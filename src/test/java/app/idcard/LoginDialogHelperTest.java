package app.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.gg.sdk.core.SdkManager;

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
        SdkManager.getInstance().applicationAttachBaseContext(app, app);
        LoginDialogHelper helper = new LoginDialogHelper();
        LoginDialogHelper.saveLevel(helper, 20);

        LoginDialogHelper checker = new LoginDialogHelper();
        checker.startLevelCheck(app);
        assertEquals(20, LoginDialogHelper.getLevel(checker));
        assertNull(ShadowDialog.getLatestDialog());

        String ok = IdCardUtil.validate("11010519491231002X");
        assertNotEquals(ok, IdCardUtil.validate("1234"));
    }
}
