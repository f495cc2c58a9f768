package server.cy;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Test setup: one local CyServer (data: cy/places.json); the app starts from its manifest (App gives the HTTP clients their context). */
public final class CyTestSetup {
    static String baseUrl;

    public static void setUp() throws Exception {
        if (baseUrl == null) {
            try (InputStream in = CyTestSetup.class.getResourceAsStream("/cy/places.json")) {
                baseUrl = new CyServer(new String(in.readAllBytes(), StandardCharsets.UTF_8)).start();
            }
            System.setProperty("cy.base.url", baseUrl);
        }
    }
}
