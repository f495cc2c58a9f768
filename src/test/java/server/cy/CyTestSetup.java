package server.cy;

import android.app.Application;

import app.core.AdActionType;
import app.core.AppContext;
import app.di.impl.AppComponent;
import app.http.HttpClientProvider;

import com.google.gson.Gson;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/** Test setup: the app context the start chain would set, and one local CyServer (data: cy/places.json). */
public final class CyTestSetup {
    static String baseUrl;

    public static void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.app = new AppComponent() {
            public AdActionType getSession() { return null; }
            public Application getApplication() { return app; }
            public Gson getJsonMapper() { return new Gson(); }
        };
        HttpClientProvider.appContext = app;
        if (baseUrl == null) {
            try (InputStream in = CyTestSetup.class.getResourceAsStream("/cy/places.json")) {
                baseUrl = new CyServer(new String(in.readAllBytes(), StandardCharsets.UTF_8)).start();
            }
            System.setProperty("cy.base.url", baseUrl);
        }
    }
}
