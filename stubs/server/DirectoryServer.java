// Stand-in for the app's PHP backend server (the api_link base URL): HTTP on 127.0.0.1 that reads the app's form and multipart posts, decrypts PostParams and answers from DirectoryStore.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The page is the last path segment ("login.php"). The plain params are what the screen put;
 * action, mobile_id and token come only inside PostParams, AES/CBC under the key and IV that the
 * stand-in native library publishes as the system properties yemendirectory.key and .iv.
 */
public class DirectoryServer {
    public final DirectoryStore store;
    private HttpServer http;

    public DirectoryServer() {
        store = new DirectoryStore();
    }

    public DirectoryServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        store.baseUrl = baseUrl();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher image = Pattern.compile("/images/(\\d+)\\.jpg").matcher(path);
            if (image.matches()) {
                byte[] bytes = store.images.get(Integer.parseInt(image.group(1)));
                send(exchange, bytes == null ? 404 : 200, "image/jpeg", bytes == null ? new byte[0] : bytes);
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> plain = new LinkedHashMap<>();
            byte[] file = type.startsWith("multipart/") ? multipart(body, type, plain) : form(body, plain);
            JSONObject answer;
            Map<String, String> params = decrypt(plain.get("PostParams"));
            if (params == null) {
                answer = DirectoryStore.fail("Bad request");
                store.log.add(path + " PostParams missing or not readable");
            } else {
                plain.remove("PostParams");
                params.putAll(plain);
                answer = store.answer(path.substring(path.lastIndexOf('/') + 1), params, file);
            }
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            store.log.add("error: " + e);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] form(byte[] body, Map<String, String> into) {
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return null;
    }

    /** Text parts go into the map; the file part's bytes are returned. */
    static byte[] multipart(byte[] body, String type, Map<String, String> into) {
        byte[] boundary = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headers = start + boundary.length + 2;
            int next = indexOf(body, boundary, headers);
            int blank = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headers);
            if (next < 0 || blank < 0 || blank > next) break;
            String head = new String(body, headers, blank - headers, StandardCharsets.ISO_8859_1);
            byte[] content = Arrays.copyOfRange(body, blank + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (head.contains("filename=")) file = content;
            else if (name.find()) into.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            start = next;
        }
        return file;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++)
                if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The k=v pairs of PostParams (values not URL-encoded; "null" chunks and a stale PostParams skipped), or null. */
    static Map<String, String> decrypt(String postParams) {
        String key = System.getProperty("yemendirectory.key"), iv = System.getProperty("yemendirectory.iv");
        if (postParams == null || key == null || iv == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(key), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            String text = new String(cipher.doFinal(Base64.getMimeDecoder().decode(postParams)), StandardCharsets.UTF_8);
            Map<String, String> pairs = new LinkedHashMap<>();
            for (String chunk : text.split("&")) {
                int eq = chunk.indexOf('=');
                if (eq > 0 && !chunk.startsWith("PostParams="))
                    pairs.put(chunk.substring(0, eq), chunk.substring(eq + 1));
            }
            return pairs;
        } catch (Exception e) {
            return null;
        }
    }
}
