/*
 * Stand-in for the app's REST server, which cannot be had here: a small HTTP server on loopback
 * (the JDK's com.sun.net.httpserver and Gson) with its state in memory, seeded from
 * stubs/seed.json. It serves every call of com.ds3.polisi.API under /api/.
 *
 * Start (from the project's root; port 8000 unless given):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar stubs/server/stub/RestServer.java
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RestServer {
    private static final Pattern INCIDENT = Pattern.compile("incident/(\\d+)");
    private static final Pattern ALARM = Pattern.compile("incident/(\\d+)/alarm");

    /** The whole state: officers, incidents, warnings, info, rekanan (partner types), ratings. */
    public final JsonObject db;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final HttpServer http;

    private RestServer(JsonObject db, int port) throws IOException {
        this.db = db;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    /** Starts a server seeded from stubs/seed.json on the given port (0 picks a free one). */
    public static RestServer start(int port) throws IOException {
        try (Reader seed = new InputStreamReader(Files.newInputStream(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8)) {
            return new RestServer(new JsonParser().parse(seed).getAsJsonObject(), port);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        RestServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        System.out.println("REST stand-in on http://127.0.0.1:" + server.port() + "/api/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String request = exchange.getRequestMethod() + " " + path;
        String body = read(exchange.getRequestBody());

        if (request.equals("POST register")) {
            reply(exchange, 200, register(new JsonParser().parse(body).getAsJsonObject()));
            return;
        }
        if (request.equals("POST login")) {
            reply(exchange, 200, login(form(body)));
            return;
        }
        Matcher alarm = ALARM.matcher(path);
        if (alarm.matches()) {
            alarm(exchange, Integer.parseInt(alarm.group(1)), form(body).get("rekanan_type_id"));
            return;
        }

        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject officer = null;
        if (auth != null && auth.startsWith("Bearer ") && tokens.containsKey(auth.substring(7))) {
            officer = find(db.getAsJsonArray("officers"), "id", String.valueOf(tokens.get(auth.substring(7))));
        }
        if (officer == null) {
            reply(exchange, 401, message("message", "Unauthenticated."));
            return;
        }
        int officerId = officer.get("id").getAsInt();
        Matcher incident = INCIDENT.matcher(path);

        if (request.equals("GET user")) {
            reply(exchange, 200, user(officer));
        } else if (request.equals("POST user")) {
            String name = form(body).get("name");
            if (name == null || name.trim().isEmpty()) {
                reply(exchange, 422, message("error", "Nama wajib diisi."));
            } else {
                officer.addProperty("name", name.trim());
                reply(exchange, 200, user(officer));
            }
        } else if (request.equals("POST changepass")) {
            JsonObject change = new JsonParser().parse(body).getAsJsonObject();
            if (!officer.get("password").getAsString().equals(text(change, "old_password"))) {
                reply(exchange, 422, message("error", "Password lama salah."));
            } else if (text(change, "password").length() < 6 || !text(change, "password").equals(text(change, "password_confirmation"))) {
                reply(exchange, 422, message("error", "Password baru tidak valid."));
            } else {
                officer.addProperty("password", text(change, "password"));
                reply(exchange, 200, message("success", "Password berhasil dirubah"));
            }
        } else if (request.equals("GET warning")) {
            reply(exchange, 200, db.get("warnings"));
        } else if (request.equals("GET request")) {
            reply(exchange, 200, data(select(db.getAsJsonArray("incidents"), "status", "1")));
        } else if (request.equals("GET report")) {
            reply(exchange, 200, data(select(db.getAsJsonArray("incidents"), "police_id", String.valueOf(officerId))));
        } else if (exchange.getRequestMethod().equals("GET") && incident.matches()) {
            JsonObject found = find(db.getAsJsonArray("incidents"), "id", incident.group(1));
            reply(exchange, found == null ? 404 : 200, found == null ? message("message", "Not found.") : found);
        } else if (request.equals("GET rekanan")) {
            reply(exchange, 200, db.get("rekanan"));
        } else if (request.equals("GET info")) {
            reply(exchange, 200, data(db.getAsJsonArray("info")));
        } else if (request.equals("GET ranking")) {
            reply(exchange, 200, ranking(officerId));
        } else if (request.equals("GET rating")) {
            JsonArray ratings = select(db.getAsJsonArray("ratings"), "police_id", String.valueOf(officerId));
            float sum = 0;
            for (JsonElement rating : ratings) {
                sum += rating.getAsJsonObject().get("rating").getAsFloat();
            }
            JsonObject answer = data(ratings);
            answer.addProperty("rating", ratings.size() == 0 ? 0 : sum / ratings.size());
            reply(exchange, 200, answer);
        } else {
            reply(exchange, 404, message("message", "Not found."));
        }
    }

    /** A taken email, identity number or phone is named in "message"; a free one is "". */
    private JsonObject register(JsonObject form) {
        JsonArray officers = db.getAsJsonArray("officers");
        JsonObject message = new JsonObject();
        boolean taken = false;
        for (String field : new String[]{"email", "identity_number", "phone"}) {
            boolean used = find(officers, field, text(form, field)) != null;
            message.addProperty(field, used ? "The " + field + " has already been taken." : "");
            taken |= used;
        }
        if (!taken) {
            JsonObject officer = new JsonObject();
            officer.addProperty("id", officers.size() + 1);
            for (String field : new String[]{"name", "email", "password", "identity_number", "phone", "gender", "address", "city"}) {
                officer.addProperty(field, text(form, field));
            }
            officers.add(officer);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("error", taken);
        answer.add("message", message);
        return answer;
    }

    private JsonObject login(Map<String, String> form) {
        JsonObject officer = find(db.getAsJsonArray("officers"), "email", form.get("email"));
        JsonObject answer = new JsonObject();
        boolean refused = officer == null || !officer.get("password").getAsString().equals(form.get("password"));
        answer.addProperty("error", refused);
        if (!refused) {
            String token = UUID.randomUUID().toString();
            tokens.put(token, officer.get("id").getAsInt());
            answer.addProperty("access_token", token);
            answer.addProperty("id_user", officer.get("id").getAsString());
            answer.addProperty("name", officer.get("name").getAsString());
            answer.addProperty("email", officer.get("email").getAsString());
        }
        return answer;
    }

    private void alarm(HttpExchange exchange, int incidentId, String rekananTypeId) throws IOException {
        JsonObject incident = find(db.getAsJsonArray("incidents"), "id", String.valueOf(incidentId));
        JsonObject type = find(db.getAsJsonArray("rekanan"), "id", rekananTypeId);
        if (incident == null || type == null) {
            replyText(exchange, 404, "Insiden atau rekanan tidak ditemukan");
        } else {
            incident.addProperty("rekanan_type_id", rekananTypeId);
            replyText(exchange, 200, type.get("label_rekanan").getAsString() + " dipanggil untuk insiden " + incidentId);
        }
    }

    /** Handled incidents (accepted or done) counted per officer, most first; "user" is the caller's. */
    private JsonObject ranking(int officerId) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject standing = null;
        for (JsonElement element : db.getAsJsonArray("officers")) {
            JsonObject officer = element.getAsJsonObject();
            int handled = 0;
            for (JsonElement incident : select(db.getAsJsonArray("incidents"), "police_id", officer.get("id").getAsString())) {
                handled += incident.getAsJsonObject().get("status").getAsString().equals("1") ? 0 : 1;
            }
            JsonObject row = new JsonObject();
            row.addProperty("number_accepted", String.valueOf(handled));
            row.addProperty("police_name", officer.get("name").getAsString());
            row.addProperty("profil_picture", "");
            rows.add(row);
            if (officer.get("id").getAsInt() == officerId) {
                standing = new JsonObject();
                standing.addProperty("accepted_by", officerId);
                standing.addProperty("number_accepted", handled);
                standing.addProperty("police_name", officer.get("name").getAsString());
                standing.addProperty("profil_picture", "");
            }
        }
        rows.sort((a, b) -> b.get("number_accepted").getAsInt() - a.get("number_accepted").getAsInt());
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) {
            row.add("user", standing);
            data.add(row);
        }
        return data(data);
    }

    private static JsonObject user(JsonObject officer) {
        JsonObject user = new JsonObject();
        user.add("name", officer.get("name"));
        user.add("email", officer.get("email"));
        user.add("photo", officer.get("photo"));
        return user;
    }

    private static JsonObject find(JsonArray items, String field, String value) {
        JsonArray found = select(items, field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static JsonArray select(JsonArray items, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            JsonElement own = item.getAsJsonObject().get(field);
            if (own != null && !own.isJsonNull() && own.getAsString().equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject data(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add("data", items);
        return answer;
    }

    private static JsonObject message(String key, String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty(key, text);
        return answer;
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json", json.toString());
    }

    private static void replyText(HttpExchange exchange, int status, String text) throws IOException {
        send(exchange, status, "text/plain; charset=utf-8", text);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
