package app.client.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.boot.AdManager2;
import app.boot.App;
import app.core.AppContext;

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
        AdManager2 session = (AdManager2) ((App) app).session;
        assertSame(app, session.getApp());
        assertSame(app, AppContext.getApplication());
        assertSame(session, AppContext.getApp().getSession());
        assertSame(AppContext.getApp().getJsonMapper(), AppContext.getApp().getJsonMapper());
    }
}
