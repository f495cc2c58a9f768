package app.client.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.boot.ActivityAdaptCallback;
import app.boot.AdManager;
import app.boot.AdManager2;
import com.gg.sdk.core.SdkManager;
import app.boot.App;
import app.core.AppContext;

import me.jessyan.autosize.AutoSizeConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsFromItsManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("app.client.main", app.getPackageName());
        assertTrue(app instanceof App);
        // the session attached and gave AppContext the application, with its Dagger component
        AdManager2 session = (AdManager2) AdManager.getInstance().delegate;
        assertSame(app, session.getApp());
        // the SDK manager got the application through AdConsumer, once per test JVM
        assertTrue(SdkManager.getInstance().getApplication() instanceof App);
        // AdManager.create ran: the screen adaptation listener is set
        assertTrue(AutoSizeConfig.getInstance().getOnAdaptListener() instanceof ActivityAdaptCallback);
        // AppContext is set once per process: by the first App of this test JVM
        assertTrue(AppContext.getApplication() instanceof App);
        assertTrue(AppContext.getApp().getSession() instanceof AdManager2);
        assertSame(AppContext.getApp().getJsonMapper(), AppContext.getApp().getJsonMapper());
    }
}
