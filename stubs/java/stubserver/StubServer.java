// Stand-in for the app's own server (the endpoints of app/data/local/ApiService: home, name-meaning,
// love-pairing, horoscope, get-gradient, get-festival-data, get-user) and for the image files its
// replies point at. It answers on 127.0.0.1 from the JSON files in stubs/data/server (the system
// property "stub.server.data" names another folder) by the request's form fields or query, and
// serves /files/NAME from the folder files/ there. Point the app at it with the system property
// "app.server.url" set to baseUrl().
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

public class StubServer {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DAY_MONTH_YEAR = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private final HttpServer server;
    private final Path dataDir;
    private final String host;

    private StubServer(int port) throws IOException {
        dataDir = Paths.get(System.getProperty("stub.server.data", "stubs/data/server"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts a server on a free port. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    /** Starts a server on the given port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port);
        stub.server.start();
        return stub;
    }

    /** The base URL of the endpoints, ending in "/api/". */
    public String baseUrl() {
        return host + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the server on the port given as first argument (none: a free port) until killed. */
    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Map<String, String> fields = decodeForm(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                fields.putAll(decodeForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
            JsonObject reply;
            switch (path) {
                case "/api/home": reply = home(); break;
                case "/api/name-meaning": reply = nameMeaning(fields); break;
                case "/api/love-pairing": reply = lovePairing(fields); break;
                case "/api/horoscope": reply = horoscope(fields); break;
                case "/api/get-gradient": reply = gradient(fields); break;
                case "/api/get-festival-data": reply = festival(fields); break;
                case "/api/get-user": reply = users(fields); break;
                default:
                    send(exchange, 404, "text/plain", ("No such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    new GsonBuilder().disableHtmlEscaping().create().toJson(withFileUrls(reply)).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    // home: the cards of home.json, the same for every device.
    private JsonObject home() throws IOException {
        JsonObject reply = new JsonObject();
        reply.add("date", read("home.json").get("cards"));
        reply.addProperty("success", true);
        return reply;
    }

    // name-meaning: the entry of names.json with this user_name (any case) and gender.
    private JsonObject nameMeaning(Map<String, String> fields) throws IOException {
        String name = fields.getOrDefault("user_name", "").trim();
        for (JsonElement element : read("names.json").getAsJsonArray("names")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("user_name").getAsString().equalsIgnoreCase(name)
                    && entry.get("gender").getAsString().equals(fields.get("gender"))) {
                JsonObject reply = new JsonObject();
                reply.add("meaning", entry.get("meaning"));
                reply.add("emoji", entry.get("emoji"));
                reply.add("title_text", entry.get("title_text"));
                reply.addProperty("success", true);
                return reply;
            }
        }
        return failure();
    }

    // love-pairing: a score of 0..100 worked out from the two names; the quotes of the band of
    // love-pairing.json the score falls in, starting at a quote picked by the names.
    private JsonObject lovePairing(Map<String, String> fields) throws IOException {
        String male = fields.getOrDefault("male_name", "").trim();
        String female = fields.getOrDefault("female_name", "").trim();
        if (male.isEmpty() || female.isEmpty()) {
            return failure();
        }
        int hash = (male.toLowerCase(Locale.ROOT) + "+" + female.toLowerCase(Locale.ROOT)).hashCode();
        int score = Math.floorMod(hash, 101);
        JsonObject data = read("love-pairing.json");
        JsonArray band = null;
        for (JsonElement element : data.getAsJsonArray("bands")) {
            if (element.getAsJsonObject().get("from").getAsInt() <= score) {
                band = element.getAsJsonObject().getAsJsonArray("quotes");
            }
        }
        JsonArray quotes = new JsonArray();
        int first = Math.floorMod(hash / 101, band.size());
        for (int i = 0; i < band.size(); i++) {
            JsonObject quote = new JsonObject();
            quote.add("quatoes", band.get((first + i) % band.size()));
            quotes.add(quote);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("share_contnet", data.get("share_text").getAsString()
                .replace("{male}", male).replace("{female}", female).replace("{score}", String.valueOf(score)));
        reply.add("qutoes", quotes);
        reply.addProperty("success", true);
        return reply;
    }

    // horoscope: for a date (yyyy-MM-dd) within the window of horoscope.json, each sign with the
    // text the date picks from the sign's texts.
    private JsonObject horoscope(Map<String, String> fields) throws IOException {
        JsonObject data = read("horoscope.json");
        LocalDate date = parse(fields.get("date"), ISO);
        if (date == null || !within(date, data)) {
            return failure();
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("signs")) {
            JsonObject sign = element.getAsJsonObject();
            JsonArray texts = sign.getAsJsonArray("texts");
            JsonObject item = new JsonObject();
            item.add("content", texts.get((int) Math.floorMod(date.toEpochDay(), (long) texts.size())));
            item.add("date_range", sign.get("date_range"));
            item.add("zodiac", sign.get("zodiac"));
            items.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", items);
        reply.addProperty("success", true);
        return reply;
    }

    // get-gradient: the list of gradients.json under the type.
    private JsonObject gradient(Map<String, String> fields) throws IOException {
        JsonObject data = read("gradients.json");
        String type = fields.get("type");
        if (type == null || !data.has(type)) {
            return failure();
        }
        JsonObject reply = new JsonObject();
        reply.add("gradiant", data.get(type));
        reply.addProperty("success", true);
        return reply;
    }

    // get-festival-data: the first festival of festivals.json with this home_screen_id whose
    // window holds the date (dd-MM-yyyy).
    private JsonObject festival(Map<String, String> fields) throws IOException {
        LocalDate date = parse(fields.get("date"), DAY_MONTH_YEAR);
        if (date == null) {
            return failure();
        }
        for (JsonElement element : read("festivals.json").getAsJsonArray("festivals")) {
            JsonObject festival = element.getAsJsonObject();
            if (festival.get("home_screen_id").getAsString().equals(fields.get("home_screen_id")) && within(date, festival)) {
                JsonObject reply = new JsonObject();
                reply.add("background_data", festival.get("background_data"));
                reply.add("festival_flag", festival.get("festival_flag"));
                reply.add("screen_title", festival.get("screen_title"));
                reply.add("qoutes", festival.get("qoutes"));
                reply.addProperty("success", true);
                return reply;
            }
        }
        return failure();
    }

    // get-user: the users of users.json whose user_name holds search_keyword (any case), page by
    // page (page_size a page); next_page is the URL of the following page, "" after the last.
    private JsonObject users(Map<String, String> fields) throws IOException {
        JsonObject data = read("users.json");
        String keyword = fields.getOrDefault("search_keyword", "").trim();
        int page;
        try {
            page = Integer.parseInt(fields.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            return failure();
        }
        int pageSize = data.get("page_size").getAsInt();
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("users")) {
            String userName = element.getAsJsonObject().get("user_name").getAsString();
            if (userName.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                found.add(element);
            }
        }
        JsonArray users = new JsonArray();
        for (int i = Math.max(page - 1, 0) * pageSize; i < Math.min(page * pageSize, found.size()); i++) {
            users.add(found.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("user", users);
        reply.addProperty("next_page", page * pageSize < found.size()
                ? baseUrl() + "get-user?search_keyword=" + encode(keyword) + "&page=" + (page + 1) : "");
        reply.addProperty("success", true);
        return reply;
    }

    private static JsonObject failure() {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        return reply;
    }

    private static boolean within(LocalDate date, JsonObject window) {
        return !date.isBefore(LocalDate.parse(window.get("from").getAsString(), ISO))
                && !date.isAfter(LocalDate.parse(window.get("to").getAsString(), ISO));
    }

    private static LocalDate parse(String text, DateTimeFormatter format) {
        try {
            return text == null ? null : LocalDate.parse(text.trim(), format);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // A string of the data that starts with "/files/" becomes the URL of that file on this server.
    private JsonElement withFileUrls(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(withFileUrls(item));
            }
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), withFileUrls(entry.getValue()));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(host + element.getAsString());
        }
        return element;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = dataDir.resolve("files").resolve(name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", ("No such file: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(file));
    }

    private JsonObject read(String fileName) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(fileName)), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static Map<String, String> decodeForm(String raw) throws UnsupportedEncodingException {
        Map<String, String> fields = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return fields;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    private static String encode(String text) throws UnsupportedEncodingException {
        return URLEncoder.encode(text, "UTF-8");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
