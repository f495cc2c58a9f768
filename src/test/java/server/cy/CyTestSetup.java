package server.cy;

import android.app.Application;

import app.http.HttpClientProvider;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/** Test setup: the HTTP clients' context and one local CyServer (data: cy/places.json); the app starts from its manifest. */
public final class CyTestSetup {
    static String baseUrl;

    public static void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpClientProvider.appContext = app;
        if (baseUrl == null) {
            try (InputStream in = CyTestSetup.class.getResourceAsStream("/cy/places.json")) {
                baseUrl = new CyServer(new String(in.readAllBytes(), StandardCharsets.UTF_8)).start();
            }
            System.setProperty("cy.base.url", baseUrl);
        }
    }
}
