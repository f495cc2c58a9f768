package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import app.strings.internal.codec.impl.EncodedStringDecoder;
import app.strings.internal.codec.impl.StringTable;

/**
 * Stands in for the minors' play-time server of app.idcard.LoginDialogHelper.requestStatus, on localhost: it answers
 * the seconds of play time left today (today's allowance minus what was played, never below 0), in the JSON shape the
 * helper reads.
 */
public final class PlayTimeServer {
    private final HttpServer http;
    private final int allowanceSeconds;
    private volatile int playedSeconds;

    public PlayTimeServer(int allowanceSeconds) throws IOException {
        this(HttpServer.create(new InetSocketAddress("localhost", 0), 0), allowanceSeconds);
        http.start();
    }

    /** Serves its path on {@code http}, shared with the other servers behind the same setting; the caller starts it. */
    public PlayTimeServer(HttpServer http, int allowanceSeconds) {
        this.allowanceSeconds = allowanceSeconds;
        this.http = http;
        http.createContext("/" + EncodedStringDecoder.decode(new byte[]{}, 168), this::handle);
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void played(int seconds) {
        playedSeconds += seconds;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int left = Math.max(0, allowanceSeconds - playedSeconds);
        JSONObject answer = new JSONObject();
        try {
            answer.put(StringTable.decode(new byte[]{}, 72), 0).put(EncodedStringDecoder.decode(new byte[]{}, 135), left);
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
