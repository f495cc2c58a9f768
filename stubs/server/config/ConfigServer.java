package server.config;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app's remote config server (appCfg/v33, atActive/V1, getAppVersions/V1, advanceCfg/V1).
 * It reads the POSTed form field {@code value}: Base64Url of "k=v" pairs joined by the pair separator, where
 * the pair named by one of the sign keys holds the MD5 hex of the pairs before it, the signer's suffix and the
 * app key. A good request gets {code, message, status, data, mT} with the path's answer from the data file, or,
 * when the data file has a "cipher", the answer AES/CBC/PKCS5-encrypted and Base64-encoded under cipher.field.
 * A bad signature gets code 403, an unknown path HTTP 404. Everything comes from the data file (JSON):
 * appKey, pairSeparator, signers {signKey: suffix}, updateTime, cipher {field, key, iv}, answers {path: data}.
 */
public final class ConfigServer {
    public static final int CODE_OK = 200;
    public static final int CODE_BAD_SIGN = 403;

    private final JsonObject data;
    private HttpServer server;

    public ConfigServer(File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts on localhost; port 0 takes a free one. Returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            JsonObject answers = data.getAsJsonObject("answers");
            if (!"POST".equals(exchange.getRequestMethod()) || !answers.has(path)) {
                send(exchange, 404, "{}");
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject reply = new JsonObject();
            if (!signed(formValue(body, "value"))) {
                reply.addProperty("code", CODE_BAD_SIGN);
                reply.addProperty("message", "bad sign");
            } else {
                reply.addProperty("code", CODE_OK);
                reply.addProperty("message", "ok");
                reply.addProperty("mT", data.has("updateTime") ? data.get("updateTime").getAsString() : "");
                JsonElement answer = answers.get(path);
                JsonObject cipher = data.getAsJsonObject("cipher");
                if (cipher == null) {
                    reply.add("data", answer);
                } else {
                    reply.addProperty(cipher.get("field").getAsString(),
                            encrypt(answer.toString(), cipher.get("key").getAsString(), cipher.get("iv").getAsString()));
                }
            }
            send(exchange, 200, new Gson().toJson(reply));
        } catch (Exception e) {
            send(exchange, 500, "{}");
        }
    }

    private boolean signed(String value) throws Exception {
        if (value == null) return false;
        String query = new String(Base64.getUrlDecoder().decode(value), StandardCharsets.UTF_8);
        String separator = data.get("pairSeparator").getAsString();
        List<String> before = new ArrayList<>();
        for (String item : query.split(java.util.regex.Pattern.quote(separator))) {
            int eq = item.indexOf('=');
            String key = eq < 0 ? item : item.substring(0, eq);
            for (Map.Entry<String, JsonElement> signer : data.getAsJsonObject("signers").entrySet()) {
                if (signer.getKey().equals(key)) {
                    String text = String.join(separator, before) + signer.getValue().getAsString() + data.get("appKey").getAsString();
                    return md5Hex(text).equals(item.substring(eq + 1));
                }
            }
            before.add(item);
        }
        return false;
    }

    private static String formValue(String body, String name) throws Exception {
        for (String field : body.split("&")) {
            int eq = field.indexOf('=');
            if (eq > 0 && URLDecoder.decode(field.substring(0, eq), "UTF-8").equals(name)) {
                return URLDecoder.decode(field.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static String md5Hex(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String encrypt(String text, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
