package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the ad image host read by sdk.union.core.common.image.BitmapCache: on localhost, serves the
 * files of one folder by name (404 when absent) and counts the requests it answered.
 */
public final class ImageServer {
    private final HttpServer http;
    private final File root;
    public final AtomicInteger requests = new AtomicInteger();

    public ImageServer(File root) throws IOException {
        this.root = root;
        http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url(String name) {
        return "http://localhost:" + http.getAddress().getPort() + "/" + name;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        File file = new File(root, new File(ex.getRequestURI().getPath()).getName());
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        ex.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
