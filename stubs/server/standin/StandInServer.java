// Stand-in for the app's PHP backend (the /app/user scripts the app talks to), for the tests and the
// local start only; it is never shipped in the app. It keeps everything in memory and does the real
// work from what the app sends (see Store for the scripts, qs values and actions it serves).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The HTTP side: a JDK HttpServer on 127.0.0.1 and a free port. Requests are parsed here (query
 * string, form-urlencoded or multipart body) and answered by {@link Store}.
 *
 * <p>Use: {@code String base = StandInServer.start();} ({@code http://127.0.0.1:PORT}; the app's
 * Retrofit 1 endpoint is {@link #apiBase()}, the Retrofit 2 base is {@code apiBase() + "/"}),
 * {@link #reset()} between tests, {@link #stop()} at the end (which also drops all state).
 */
public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Store STORE = new Store();

    private static HttpServer server;
    private static ExecutorService pool;
    private static String baseUrl;

    private StandInServer() {
    }

    /** Starts the server if it is not running; returns the base URL {@code http://127.0.0.1:PORT}. */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            ExecutorService p = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-http");
                t.setDaemon(true);
                return t;
            });
            s.createContext("/", StandInServer::handle);
            s.setExecutor(p);
            s.start();
            server = s;
            pool = p;
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort();
            STORE.reset(baseUrl);
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
    }

    /** The base URL {@code http://127.0.0.1:PORT}, or null when the server is not running. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** The scripts' base {@code http://127.0.0.1:PORT/app/user} (starts the server if needed). */
    public static String apiBase() {
        return start() + "/app/user";
    }

    /** Clears every member, recruiter, post, upload and counter; the server keeps running. */
    public static synchronized void reset() {
        STORE.reset(baseUrl);
    }

    /** Stops the server and drops its state; a later start() gets a new port. */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        pool.shutdownNow();
        server = null;
        pool = null;
        baseUrl = null;
        STORE.reset(null);
    }

    /** Runs the stand-in on its own (for the local start): prints the base URL and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(apiBase());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------------------

    private static void handle(HttpExchange ex) throws IOException {
        Store.Reply reply;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, Store.Upload> files = new LinkedHashMap<>();
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                parseMultipart(body, boundary(type), params, files);
            } else if (body.length > 0) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
            }
            reply = STORE.handle(ex.getRequestURI().getPath(), params, files);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Store.Reply.json(500, Store.fail("Server error: " + e));
        }
        byte[] out;
        String contentType;
        if (reply.bytes() != null) {
            out = reply.bytes();
            contentType = reply.contentType();
        } else {
            out = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
            contentType = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(reply.code(), out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) {
        Matcher m = Pattern.compile("boundary=(\"?)([^\";]+)\\1").matcher(contentType);
        if (!m.find()) {
            throw new IllegalArgumentException("multipart request without a boundary");
        }
        return m.group(2).trim();
    }

    private static final Pattern NAME = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /**
     * Splits a multipart body. A part whose Content-Disposition has a filename is a file, whatever
     * its own Content-Type (the app sends "multipart/form-data" with no boundary on file parts);
     * other parts are UTF-8 text fields.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, Store.Upload> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipCrlf(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd >= 0 && headerEnd <= end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
                String disposition = "";
                String partType = null;
                for (String line : headers.split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon < 0) {
                        continue;
                    }
                    String h = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                    if (h.equals("content-disposition")) {
                        disposition = line.substring(colon + 1);
                    } else if (h.equals("content-type")) {
                        partType = line.substring(colon + 1).trim();
                    }
                }
                Matcher n = NAME.matcher(disposition);
                if (n.find()) {
                    String name = n.group(1);
                    Matcher f = FILENAME.matcher(disposition);
                    if (f.find()) {
                        files.put(name, new Store.Upload(f.group(1), partType, content));
                    } else {
                        params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
