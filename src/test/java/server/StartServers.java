package server;

import app.config.ConfigTestEnv;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import server.cy.CyServer;

/**
 * The local servers of the start command (StartApp), started before the Application: each answers from its data
 * file (server/start.json, cy/places.json) on a free port of this machine, and the system property the app's client
 * reads its base URL from points at it. The analytics upload, order-check and play-time servers share one port, as
 * their clients share the setting analytics.base.url.
 */
public final class StartServers {
    private StartServers() {
    }

    public static void start() throws Exception {
        JsonObject data = JsonParser.parseString(resource("/server/start.json")).getAsJsonObject();
        JsonObject config = data.getAsJsonObject("config");
        // signed with the app's key; the signer's separator and sign keys are the app's own (hidden) strings
        ConfigTestEnv.INSTANCE.startServer(config.getAsJsonObject("answers"), config.get("appKey").getAsString());
        JsonObject analytics = data.getAsJsonObject("analytics");
        System.setProperty("cy.base.url", new CyServer(resource("/cy/places.json")).start());

        HttpServer shared = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        AnalyticsServer upload = new AnalyticsServer(shared, analytics.get("appKey").getAsString(), analytics.get("channel").getAsString());
        OrderServer orders = new OrderServer(shared);
        for (JsonElement paid : data.getAsJsonObject("orders").getAsJsonArray("paid")) {
            orders.markPaid(paid.getAsString());
        }
        JsonObject playTime = data.getAsJsonObject("playTime");
        new PlayTimeServer(shared, playTime.get("allowanceSeconds").getAsInt()).played(playTime.get("playedSeconds").getAsInt());
        shared.start();
        System.setProperty("analytics.base.url", upload.url());
        for (String setting : new String[]{"config.server.url", "cy.base.url", "analytics.base.url"}) {
            System.out.println("local server: " + setting + "=" + System.getProperty(setting));
        }
    }

    private static String resource(String name) throws Exception {
        try (InputStream in = StartServers.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
