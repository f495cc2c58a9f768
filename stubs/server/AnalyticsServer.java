package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the analytics upload server of app.analytics (collector): on localhost, a GET answers the
 * collector's remote settings (app key and channel it was started with), a POST takes the gzip JSON batch
 * {appKey, channel, events[]}, stores each event and answers the stored count under the key HttpClient.post reads.
 */
public final class AnalyticsServer {
    private final HttpServer http;
    private final String appKey;
    private final String channel;
    private final List<JSONObject> events = Collections.synchronizedList(new ArrayList<JSONObject>());

    public AnalyticsServer(String appKey, String channel) throws IOException {
        this(HttpServer.create(new InetSocketAddress("localhost", 0), 0), appKey, channel);
        http.start();
    }

    /** Serves on {@code http}, shared with the other servers behind the same setting; the caller starts it. */
    public AnalyticsServer(HttpServer http, String appKey, String channel) {
        this.appKey = appKey;
        this.channel = channel;
        this.http = http;
        http.createContext("/", this::handle);
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public List<JSONObject> events() {
        return events;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject();
        int status = 200;
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                JSONObject batch = new JSONObject(new String(gunzip(exchange.getRequestBody()), StandardCharsets.UTF_8));
                JSONArray list = batch.getJSONArray("events");
                for (int i = 0; i < list.length(); i++) {
                    events.add(list.getJSONObject(i));
                }
                reply.put(app.strings.decoder.StringDecoder2.decode(new byte[]{}, 220), String.valueOf(list.length()));
                reply.put(app.strings.decoder.StringDecoder.decode(new byte[]{}, 77), "stored");
            } else {
                reply.put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 219), new JSONObject()
                        .put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 147), appKey));
                reply.put(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 234), channel);
            }
        } catch (Exception e) {
            status = 400;
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] gunzip(InputStream in) throws IOException {
        GZIPInputStream gz = new GZIPInputStream(in);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = gz.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
