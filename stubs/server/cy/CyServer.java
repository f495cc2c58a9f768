package server.cy;

import app.util.text.crypt.decode.StringCipher;
import app.util.text.crypt.decode.StringDecoder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the weather / IP-info server (paths cy/getIpInfo and cy/daily/v4), which can't be reached.
 * Answers from a data file: "ip" maps a caller's address to its IP info, "daily" maps "x,y" to a daily forecast.
 * Runs on localhost; the app reaches it through the setting cy.base.url.
 */
public final class CyServer {
    private final JsonObject data;
    private HttpServer server;

    public CyServer(String dataJson) {
        data = JsonParser.parseString(dataJson).getAsJsonObject();
    }

    /** Starts on a free port of localhost and returns the base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/cy/getIpInfo", this::ipInfo);
        server.createContext("/cy/daily/v4", this::daily);
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void ipInfo(HttpExchange exchange) throws IOException {
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        JsonElement info = data.getAsJsonObject("ip").get(ip);
        JsonObject body = new JsonObject();
        body.addProperty("code", info != null ? 200 : 404);
        body.addProperty("message", info != null ? "" : "unknown address " + ip);
        body.add("data", info);
        send(exchange, body);
    }

    private void daily(HttpExchange exchange) throws IOException {
        String x = null;
        String y = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : (query == null ? "" : query).split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8.name()) : "";
            if (kv[0].equals("x")) x = value;
            if (kv[0].equals("y")) y = value;
        }
        JsonElement found = data.getAsJsonObject("daily").get(x + "," + y);
        JsonObject body = new JsonObject();
        if (found == null) {
            body.addProperty("status", "failed");
        } else {
            // The client compares both status fields with its (hidden) success words.
            JsonObject daily = found.deepCopy().getAsJsonObject();
            daily.addProperty("status", StringCipher.decode(new byte[]{}, 115));
            JsonObject result = new JsonObject();
            result.add("daily", daily);
            body.addProperty("status", StringDecoder.decode(new byte[]{51, 88}, 92));
            body.add("result", result);
        }
        send(exchange, body);
    }

    private static void send(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
