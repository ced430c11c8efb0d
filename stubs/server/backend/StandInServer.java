// Stand-in for the app's backend (api.example) and for the YouTube Data API's video search
// (www.googleapis.com), neither of which can be reached here. It answers on this machine, http on
// port 80 and https on port 443, from the data in stubs/server/data.json; stubs/hosts points both
// names at 127.0.0.1. The https key is the one that the build makes in target/stub.jks.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

    private static HttpServer http;
    private static HttpsServer https;

    public static synchronized void start() throws Exception {
        if (http != null) {
            return;
        }
        JsonObject data = JsonParser.parseReader(new FileReader("stubs/server/data.json")).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/excel.asmx/GetAppDetailByID", exchange -> answer(exchange, app(data, query(exchange).get("ID"))));
        http.createContext("/excel.asmx/GetAppPenalByPenalID", exchange -> answer(exchange, panel(data, query(exchange).get("ID"))));
        http.start();

        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new FileInputStream("target/stub.jks"), password);
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // Unlike the YouTube Data API, this search ignores the key, part and type parameters and
        // returns every matching video at once. The real API rejects a missing or invalid key,
        // ranks results by relevance rather than by title words, and returns them in pages of five
        // by default.
        https.createContext("/youtube/v3/search", exchange -> answer(exchange, search(data, query(exchange).get("q"))));
        https.start();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            https.stop(0);
            http = null;
        }
    }

    /** The app with that ID, with its DashBoard, Detail and Redirect. */
    private static JsonElement app(JsonObject data, String id) {
        for (JsonElement app : data.getAsJsonArray("Apps")) {
            if (app.getAsJsonObject().get("ID").getAsString().equals(id)) {
                return app;
            }
        }
        return null;
    }

    /** {"Penals":[the panel with that ID]}, from any app's dashboard. */
    private static JsonElement panel(JsonObject data, String id) {
        for (JsonElement app : data.getAsJsonArray("Apps")) {
            for (JsonElement panel : app.getAsJsonObject().getAsJsonObject("DashBoard").getAsJsonArray("Penals")) {
                if (panel.getAsJsonObject().get("ID").getAsString().equals(id)) {
                    JsonObject answer = new JsonObject();
                    answer.add("Penals", new JsonArray());
                    answer.getAsJsonArray("Penals").add(panel);
                    return answer;
                }
            }
        }
        return null;
    }

    /** YouTube's search answer: the videos whose titles hold every word of q, case aside. */
    private static JsonElement search(JsonObject data, String q) {
        JsonArray items = new JsonArray();
        for (JsonElement video : data.getAsJsonArray("Videos")) {
            String title = video.getAsJsonObject().getAsJsonObject("snippet").get("title").getAsString().toLowerCase();
            boolean matches = true;
            for (String word : q.toLowerCase().split("\\s+")) {
                matches &= title.contains(word);
            }
            if (matches) {
                items.add(video);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    /** 200 with the JSON, or 404 where there is none. */
    private static void answer(HttpExchange exchange, JsonElement body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
