/*
 * Stand-in for the cashier app's backend, which can't be had here: a small working replacement
 * written from the app's calls, on the JDK's HTTP server and Gson, listening on 127.0.0.1 only.
 * Its data is seeded from seed.json and files/ beside this file and kept in memory; every answer
 * is worked out from the request and that state.
 * Run: mvn -q compile exec:java -Dexec.mainClass=backend.BackendStub (on port 8080).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendStub {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, JsonObject> cashiers = new HashMap<>();
    private final Map<Integer, JsonObject> members = new HashMap<>();
    /** upgrade code → its state: member_id, amount, and once used activated_by, created_at, card_no, expired_at */
    private final Map<String, JsonObject> upgrades = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Integer> checks = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Map<String, String>> receipts = new ArrayList<>();
    /** host:port the current request was sent to, for the image links in its answer */
    private String host;

    private BackendStub(int port, File dir) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("cashiers")) {
            cashiers.put(e.getAsJsonObject().get("username").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("members")) {
            members.put(e.getAsJsonObject().get("member_id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("upgrades")) {
            JsonObject upgrade = e.getAsJsonObject().deepCopy();
            if (upgrade.has("days_ago")) {
                upgrade.addProperty("created_at", LocalDate.now().minusDays(upgrade.remove("days_ago").getAsLong()).atTime(9, 0).format(DATE_TIME));
                checks.merge(upgrade.get("activated_by").getAsString(), 1, Integer::sum);
            }
            upgrades.put(upgrade.get("upgrade_code").getAsString(), upgrade);
        }
        File[] images = new File(dir, "files").listFiles();
        for (File image : images == null ? new File[0] : images) {
            files.put(image.getName(), Files.readAllBytes(image.toPath()));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 takes a free port), seeded from dir. */
    public static BackendStub start(int port, File dir) throws IOException {
        BackendStub stub = new BackendStub(port, dir);
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The receipts uploaded so far: their fields and stored image name. */
    public List<Map<String, String>> receipts() {
        return receipts;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(8080, new File("stubs/backend"));
        System.out.println("Backend stand-in on http://127.0.0.1:" + stub.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            host = exchange.getRequestHeaders().getFirst("Host");
            if (path.startsWith("files/")) {
                byte[] image = files.get(path.substring("files/".length()));
                send(exchange, image == null ? 404 : 200, image == null ? new byte[0] : image, "image/png");
                return;
            }
            JsonObject answer;
            if (path.equals("splash")) {
                answer = splash(form(exchange));
            } else if (path.equals("auth")) {
                answer = auth(form(exchange));
            } else if (path.startsWith("cashier/")) {
                String cashier = tokens.get(bearer(exchange));
                answer = cashier == null ? refuse("Sesi anda telah berakhir, silakan login kembali.")
                        : cashier(path.substring("cashier/".length()), cashier, exchange);
            } else {
                send(exchange, 404, new byte[0], "text/plain");
                return;
            }
            send(exchange, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private JsonObject splash(Map<String, String> form) {
        String token = form.get("token");
        if (token == null || !tokens.containsKey(token)) {
            return refuse("Sesi anda telah berakhir, silakan login kembali.");
        }
        JsonObject answer = ok("Sesi valid");
        answer.addProperty("token", token);
        JsonObject setting = new JsonObject();
        setting.addProperty("key", "android.versi_apk");
        setting.addProperty("value", seed.get("version_apk").getAsString());
        JsonArray settings = new JsonArray();
        settings.add(setting);
        answer.add("settings", settings);
        return answer;
    }

    private JsonObject auth(Map<String, String> form) {
        JsonObject cashier = cashiers.get(String.valueOf(form.get("username")));
        if (cashier == null || !cashier.get("password").getAsString().equals(form.get("password"))) {
            return refuse("Username atau password salah.");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, form.get("username"));
        JsonObject answer = ok("Selamat datang, " + form.get("username") + ".");
        answer.addProperty("token", token);
        return answer;
    }

    private JsonObject cashier(String action, String cashier, HttpExchange exchange) throws IOException {
        switch (action) {
            case "dashboard":
                return dashboard(cashier);
            case "check":
                return check(query(exchange).get("upgrade_code"), cashier);
            case "aktivasi":
                return activate(form(exchange), cashier);
            case "history":
                return history(query(exchange), cashier);
            case "page":
                return pages();
            case "upload":
                return upload(exchange, cashier);
            default:
                return refuse("Permintaan tidak dikenal.");
        }
    }

    private JsonObject dashboard(String username) {
        JsonObject seeded = cashiers.get(username);
        JsonObject outlet = seeded.getAsJsonObject("outlet");
        JsonObject shownOutlet = new JsonObject();
        shownOutlet.add("outlet_name", outlet.get("outlet_name"));
        shownOutlet.add("outlet_address", outlet.get("outlet_address"));
        shownOutlet.addProperty("outlet_image_link", fileLink(outlet.get("outlet_image").getAsString()));
        int members = 0;
        long amount = 0;
        for (JsonObject upgrade : upgrades.values()) {
            if (upgrade.has("activated_by") && upgrade.get("activated_by").getAsString().equals(username)) {
                members++;
                amount += upgrade.get("amount").getAsLong();
            }
        }
        JsonObject cashier = new JsonObject();
        cashier.addProperty("username", username);
        cashier.add("outlet", shownOutlet);
        cashier.addProperty("total_scan", checks.getOrDefault(username, 0));
        cashier.addProperty("total_member", members);
        cashier.addProperty("total_amount", amount);
        JsonObject answer = ok("Dashboard kasir");
        answer.add("cashier", cashier);
        return answer;
    }

    /** The refusal for a code that is unknown or already used; null for a code still to be used. */
    private JsonObject unusable(String code) {
        JsonObject upgrade = code == null ? null : upgrades.get(code);
        if (upgrade == null) {
            return refuse("Kode aktivasi " + code + " tidak ditemukan.");
        }
        return upgrade.has("activated_by") ? refuse("Kode aktivasi " + code + " sudah digunakan.") : null;
    }

    private JsonObject check(String code, String cashier) {
        JsonObject refusal = unusable(code);
        if (refusal != null) {
            return refusal;
        }
        JsonObject upgrade = upgrades.get(code);
        checks.merge(cashier, 1, Integer::sum);
        JsonObject answer = ok("Kode aktivasi valid.");
        answer.add("member", member(upgrade));
        answer.add("member_upgrade", shown(upgrade));
        return answer;
    }

    private JsonObject activate(Map<String, String> form, String cashier) {
        String code = form.get("upgrade_code");
        JsonObject refusal = unusable(code);
        if (refusal != null) {
            return refusal;
        }
        JsonObject upgrade = upgrades.get(code);
        String expired = form.get("expired_date");
        if (expired != null) {
            try {
                LocalDate.parse(expired);
            } catch (DateTimeParseException e) {
                return refuse("Tanggal berlaku " + expired + " tidak valid.");
            }
            upgrade.addProperty("expired_at", expired);
        }
        if (form.get("card_no") != null) {
            upgrade.addProperty("card_no", form.get("card_no"));
        }
        upgrade.addProperty("activated_by", cashier);
        upgrade.addProperty("created_at", LocalDateTime.now().format(DATE_TIME));
        JsonObject answer = ok("Member berhasil diaktivasi.");
        answer.add("member_upgrade", shown(upgrade));
        return answer;
    }

    private JsonObject history(Map<String, String> query, String cashier) {
        LocalDate start = null;
        LocalDate end = null;
        int offset;
        try {
            offset = Integer.parseInt(query.getOrDefault("page", "0"));
            if (query.get("start_date") != null && query.get("end_date") != null) {
                start = LocalDate.parse(query.get("start_date"));
                end = LocalDate.parse(query.get("end_date"));
            }
        } catch (NumberFormatException | DateTimeParseException e) {
            return refuse("Filter riwayat tidak valid.");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject upgrade : upgrades.values()) {
            if (!upgrade.has("activated_by") || !upgrade.get("activated_by").getAsString().equals(cashier)) {
                continue;
            }
            LocalDate day = LocalDate.parse(upgrade.get("created_at").getAsString().substring(0, 10));
            if (start == null || (!day.isBefore(start) && !day.isAfter(end))) {
                found.add(upgrade);
            }
        }
        found.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        JsonArray page = new JsonArray();
        for (int i = Math.max(offset, 0); i < found.size() && page.size() < PAGE_SIZE; i++) {
            page.add(shown(found.get(i)));
        }
        JsonObject answer = ok("Riwayat aktivasi");
        answer.add("member_upgrades", page);
        answer.addProperty("date", LocalDate.now().toString());
        return answer;
    }

    private JsonObject pages() {
        JsonArray pages = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("pages")) {
            JsonObject page = e.getAsJsonObject().deepCopy();
            if (page.has("image")) {
                page.addProperty("image_link", fileLink(page.remove("image").getAsString()));
            }
            pages.add(page);
        }
        JsonObject answer = ok("Halaman");
        answer.add("page", pages);
        return answer;
    }

    private JsonObject upload(HttpExchange exchange, String cashier) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return refuse("Data nota tidak lengkap.");
        }
        Map<String, String> fields = new HashMap<>();
        byte[] image = null;
        String imageName = null;
        byte[] body = read(exchange.getRequestBody());
        byte[] delimiter = ("--" + type.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int from = indexOf(body, delimiter, 0);
        while (from >= 0) {
            int partStart = from + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = headerValue(headers, "name");
            if ("image".equals(name)) {
                image = content;
                imageName = headerValue(headers, "filename");
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            from = next;
        }
        for (String required : new String[]{"address", "code", "price", "date"}) {
            if (fields.get(required) == null || fields.get(required).isEmpty()) {
                return refuse("Data nota tidak lengkap: " + required + " kosong.");
            }
        }
        if (image == null || image.length == 0) {
            return refuse("Data nota tidak lengkap: gambar kosong.");
        }
        String stored = "receipt_" + (receipts.size() + 1) + "_" + (imageName == null ? "image.jpg" : new File(imageName).getName());
        files.put(stored, image);
        fields.put("image", stored);
        fields.put("cashier", cashier);
        receipts.add(fields);
        JsonObject answer = ok("Nota berhasil diunggah.");
        answer.addProperty("image_link", fileLink(stored));
        return answer;
    }

    /** The answer's view of an upgrade: the model's keys, with its member. */
    private JsonObject shown(JsonObject upgrade) {
        JsonObject shown = new JsonObject();
        for (String key : new String[]{"upgrade_code", "amount", "card_no", "expired_at", "created_at"}) {
            if (upgrade.has(key)) {
                shown.add(key, upgrade.get(key));
            }
        }
        shown.addProperty("status", upgrade.has("activated_by") ? "aktif" : "menunggu aktivasi");
        JsonObject member = member(upgrade);
        if (upgrade.has("activated_by")) {
            member.addProperty("member_level", "member");
        }
        shown.add("member", member);
        return shown;
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private String fileLink(String name) {
        return "http://" + host + "/files/" + name;
    }

    /** The member's record, with its photo as a link. */
    private JsonObject member(JsonObject upgrade) {
        JsonObject member = members.get(upgrade.get("member_id").getAsInt()).deepCopy();
        member.addProperty("member_photo", fileLink(member.get("member_photo").getAsString()));
        return member;
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring("Bearer ".length()) : "";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return parse(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        return parse(exchange.getRequestURI().getRawQuery());
    }

    private static Map<String, String> parse(String encoded) throws UnsupportedEncodingException {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return values;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject ok(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("text", text);
        return answer;
    }

    private static JsonObject refuse(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", false);
        answer.addProperty("text", text);
        return answer;
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
