package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import app.util.common.Codec;
import sdk.text.codec.string.decode.StringDecoder;
import sdk.text.codec.string.decode.StringDecoder2;

/**
 * Stands in for the order-check server of com.gg.pay.manager.PayManager.checkOrderId, on localhost: the request path
 * carries the Codec-coded JSON with the order id; the answer says whether that order was paid (markPaid), in the
 * JSON shape PayManager reads.
 */
public final class OrderServer {
    private final HttpServer http;
    private final Set<String> paid = Collections.synchronizedSet(new HashSet<String>());

    private final String prefix = "/" + StringDecoder2.decode(new byte[]{}, 81) + StringDecoder.decode(new byte[]{}, 51);

    public OrderServer() throws IOException {
        this(HttpServer.create(new InetSocketAddress("localhost", 0), 0));
        http.start();
    }

    /** Serves its path on {@code http}, shared with the other servers behind the same setting; the caller starts it. */
    public OrderServer(HttpServer http) {
        this.http = http;
        http.createContext(prefix, this::handle);
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void markPaid(String orderId) {
        paid.add(orderId);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        int status = 404;
        String body = "";
        try {
            if (path.startsWith(prefix)) {
                JSONObject query = new JSONObject(Codec.decode(path.substring(prefix.length())));
                String orderId = query.getString(StringDecoder2.decode(new byte[]{}, 231));
                JSONObject order = new JSONObject()
                        .put(StringDecoder.decode(new byte[]{}, 73), orderId)
                        .put(StringDecoder2.decode(new byte[]{}, 230),
                                paid.contains(orderId) ? StringDecoder.decode(new byte[]{}, 228) : "unpaid");
                body = new JSONObject()
                        .put(StringDecoder2.decode(new byte[]{}, 119), orderId)
                        .put(StringDecoder.decode(new byte[]{}, 248), StringDecoder.decode(new byte[]{}, 164))
                        .put(StringDecoder2.decode(new byte[]{}, 226), 1)
                        .put(StringDecoder2.decode(new byte[]{}, 208), order.toString()).toString();
                status = 200;
            }
        } catch (Exception e) {
            status = 400;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
