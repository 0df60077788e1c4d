// Replacement for the app's backends (remote config, number lookup, country lookup, theme catalogue, images, update check), served from stubs/server.
package stubs.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReplacementServer {
    public static final String HOST = "http://backend.test";
    static final String CATALOGUE = "Material_library/public/V1/ColorCallFlash/getGroupFlashVideo";
    private static ReplacementServer running;

    private final HttpServer server;
    private final Path data;

    private ReplacementServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    // Starts the server once per JVM (port from -Dserver.port, 0 = free) and points the app's settings and http:// traffic at it.
    public static synchronized ReplacementServer startForApp() throws IOException {
        if (running == null) {
            running = new ReplacementServer(Integer.getInteger("server.port", 0), Paths.get(System.getProperty("server.data", "stubs/server")));
            setting("getAds", HOST + "/config");
            setting("geturlss", HOST + "/lookup");
            setting("getAuth", "local-key");
            setting("getuserAgent", "local-agent");
            setting("getversion", "1");
            setting("gettype", "application/x-www-form-urlencoded; charset=UTF-8");
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", String.valueOf(running.port()));
        }
        return running;
    }

    private static void setting(String name, String value) {
        if (System.getProperty(name) == null && System.getenv(name) == null) System.setProperty(name, value);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Replacement server on port " + startForApp().port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/lookup")) {
                reply(exchange, "text/plain", lookup(form(exchange)).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/json/")) {
                reply(exchange, "application/json", json(Map.of("status", "success", "countryCode", country(exchange))));
            } else if (path.endsWith("/" + CATALOGUE)) {
                reply(exchange, "application/json", json(catalogue(path.substring(1, path.length() - CATALOGUE.length()))));
            } else {
                File file = data.resolve(path.equals("/config") ? "config.json" : "files" + path).normalize().toFile();
                if (!file.toPath().startsWith(data) || !file.isFile()) {
                    exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
                } else {
                    byte[] body = Files.readAllBytes(file.toPath());
                    if (path.equals("/config") || file.getName().endsWith(".json")) {
                        body = new String(body, StandardCharsets.UTF_8).replace("${host}", HOST).getBytes(StandardCharsets.UTF_8);
                    }
                    reply(exchange, file.getName().endsWith(".json") ? "application/json" : "application/octet-stream", body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    // "number||name" for a number in numbers.tsv (compared by its digits), else the number alone, which the app reads as no data.
    String lookup(Map<String, String> fields) throws IOException {
        String wanted = digits(fields.getOrDefault("secure_number", ""));
        for (String line : Files.readAllLines(data.resolve("numbers.tsv"))) {
            String[] cols = line.split("\t");
            if (cols.length == 2 && !wanted.isEmpty() && digits(cols[0]).endsWith(wanted)) return cols[0] + "||" + cols[1];
        }
        return wanted;
    }

    private static String digits(String s) {
        return s.replaceAll("[^0-9]", "");
    }

    // Maps the caller's address through countries.tsv (address prefix, country code; the last line is the default).
    String country(HttpExchange exchange) throws IOException {
        String address = exchange.getRemoteAddress().getAddress().getHostAddress();
        String code = "";
        for (String line : Files.readAllLines(data.resolve("countries.tsv"))) {
            String[] cols = line.split("\t");
            code = cols[1];
            if (address.startsWith(cols[0])) break;
        }
        return code;
    }

    // The catalogue lists each folder under files/<base> as a theme whose images and video are the files it holds; no folder, no data.
    Map<String, Object> catalogue(String base) {
        File[] folders = data.resolve("files").resolve(base).toFile().listFiles(File::isDirectory);
        List<Object> themes = new ArrayList<>();
        if (folders != null) {
            Arrays.sort(folders);
            for (int i = 0; i < folders.length; i++) {
                String url = HOST + "/" + base + folders[i].getName() + "/";
                Map<String, Object> material = new LinkedHashMap<>();
                material.put("g_id", 1);
                material.put("id", i + 1);
                material.put("item_name", folders[i].getName());
                material.put("desc", folders[i].getName());
                material.put("small_image_url", url + "small.png");
                material.put("big_image_url", url + "big.png");
                material.put("out_big_image", url + "big.png");
                material.put("video_url", url + "video.mp4");
                material.put("is_outside", 0);
                Map<String, Object> theme = new LinkedHashMap<>();
                theme.put("uniqid", folders[i].getName());
                theme.put("update_time", folders[i].lastModified() / 1000);
                theme.put("material", material);
                theme.put("index", i);
                theme.put("min_version", 1);
                themes.add(theme);
            }
        }
        return Map.of("msg", "success", "status", 1, "server_time", System.currentTimeMillis() / 1000,
                "data", themes.isEmpty() ? List.of() : List.of(Map.of("conf", themes)));
    }

    private static byte[] json(Object value) {
        return new Gson().toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
