/*
 * Answers HTTP requests from a JSON state held in memory: the constructor loads the seed, adds
 * missing arrays the routes write to, fills the routes table and only then starts listening.
 * handle turns each request into one flat map of string fields plus "_path", and under the
 * object's lock runs the first route whose regular expression matches the whole path. Routes read
 * and change rows in place through helpers such as find, rows, attempt, score and credit, and
 * return a JsonObject or JsonArray sent as JSON, or a String sent as HTML. Every change is seen by
 * later requests, which is how purchases, quiz attempts and wallet balances chain across calls.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's backend: a small working server on 127.0.0.1 that answers the paths the
 * app's Volley requests use (only the path of a URL matters; the app's `backend.url` setting points
 * every request's scheme and host here). State lives in memory, seeded from stubs/server/seed.json.
 * Answers are JSON with "code" ("200" success) and "message", computed from the request and the state.
 * Run alone: java -cp ... stubserver.BackendServer [port]
 */
public final class BackendServer {
    private final HttpServer http;
    /**
     * The whole state, changed in place by the routes; state() hands out this same object, so
     * tests see every change the routes make.
     */
    private final JsonObject db;
    /**
     * Insertion order matters: handle tries the patterns in the order routes() puts them and stops
     * at the first full match.
     */
    private final Map<String, Function<Map<String, String>, Object>> routes = new LinkedHashMap<>();
    /**
     * Counter behind newId for users, notes, purchases, quiz attempts and order ids; it starts at
     * 5000 on every start and lives only in memory.
     */
    private int nextId = 5000;
    /** Each request seen, "path params", for tests that check what the app sent. */
    public final List<String> log = new ArrayList<>();

    public BackendServer(int port, File seed) throws IOException {
        // A missing seed file throws IOException and malformed JSON throws from Gson, both before
        // any port is bound.
        db = new Gson().fromJson(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        for (String k : new String[]{"notes", "purchases", "wallet_log", "withdrawals", "donations", "uploads", "quiz_attempts",
                "gym_attempts", "gym_answers", "survey_answers", "survey_log", "progress", "subscriptions", "wallet_orders", "orders"}) {
            // The routes append to these arrays, so they are created empty when the seed lacks
            // them. Arrays outside this list, such as users, courses, quiz, banners or surveys,
            // must come from the seed, because arr() gives null for them and iterating or adding
            // to null throws.
            if (!db.has(k)) db.add(k, new JsonArray());
        }
        // The table is filled before the server starts, so no request can ever see it empty.
        routes();
        // Binds to the loopback address only; port 0 lets the system choose a free port, which
        // url() reads back.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        // The cached pool serves requests on several threads at once, which is why handle takes
        // the lock around the routes; daemon threads let a test JVM exit without calling stop().
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public static BackendServer start() throws IOException {
        // Picks a free port and takes the seed path from the backend.seed system property,
        // defaulting to a path relative to the working directory.
        return new BackendServer(0, new File(System.getProperty("backend.seed", "stubs/server/seed.json")));
    }

    /** The base the app's `backend.url` setting takes, e.g. http://127.0.0.1:40123 */
    public String url() {
        // Reads the bound port from the server, so the URL is right also when port 0 was asked
        // for.
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 closes the server at once instead of waiting for exchanges still in
        // progress.
        http.stop(0);
    }

    public JsonObject state() {
        // The live object, not a copy, so tests can seed extra rows or inspect results directly.
        return db;
    }

    public static void main(String[] args) throws IOException {
        // Without an argument the server listens on 8080; a non-numeric argument throws
        // NumberFormatException before anything starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = new BackendServer(port, new File(System.getProperty("backend.seed", "stubs/server/seed.json")));
        System.out.println("backend stand-in on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        // Leading slashes are stripped and the path lowercased, so "/API/User/Login" becomes
        // "api/user/login"; route patterns are therefore written in lowercase and without a
        // leading slash.
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").toLowerCase(Locale.ROOT);
        Map<String, String> p = new HashMap<>();
        // Query fields go in first, so a body field of the same name overwrites them.
        parse(ex.getRequestURI().getRawQuery(), p);
        // The body is read in full before routing, for every method; for a GET it is normally
        // empty and parse then adds nothing.
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        // A JSON object body is flattened one level: primitives become their string value, nested
        // objects and arrays their JSON text, and a JSON null the text "null"; {"a":1,"b":[2]}
        // gives a="1" and b="[2]". Any other body, or JSON sent without a json content type, is
        // parsed as form fields.
        if (type != null && type.contains("json") && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new Gson().fromJson(body, JsonObject.class).entrySet()) {
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            parse(body, p);
        }
        // Put last so a request field named "_path" cannot override it; update skips every key
        // starting with "_" when copying fields onto a user.
        p.put("_path", path);
        Object out = null;
        int status = 200;
        // One lock for the log, the route and the state, so two requests never interleave their
        // changes; the response is written after the lock is released.
        synchronized (this) {
            log.add(path + " " + p);
            for (Map.Entry<String, Function<Map<String, String>, Object>> r : routes.entrySet()) {
                // String.matches needs the pattern to cover the whole path, so "api/notepad/list"
                // does not match "api/notepad/(update|delete)".
                if (path.matches(r.getKey())) {
                    out = r.getValue().apply(p);
                    break;
                }
            }
        }
        // Only an unmatched path gets HTTP 404; every route answer goes out as HTTP 200, with any
        // failure shown only in its "code" field.
        if (out == null) {
            status = 404;
            out = msg("404", "unknown path " + path);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        // A String answer, as from the certificate and practice report routes, is sent as HTML;
        // JsonObject and JsonArray answers are sent as their JSON text.
        ex.getResponseHeaders().set("Content-Type", out instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        // The length counts UTF-8 bytes, not characters, so non-ASCII names still give a correct
        // Content-Length.
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * Splits on '&' and then on the first '=', decoding both sides as form-encoded UTF-8:
     * "a=1%2B2&b" gives a="1+2" and b="". A later duplicate key overwrites an earlier one, and a
     * null or empty string adds nothing.
     */
    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- helpers over the state ----

    private static JsonObject msg(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private JsonArray arr(String name) {
        // Gives null for an array the seed lacks and the constructor did not add; callers then
        // throw when they iterate or add.
        return db.getAsJsonArray(name);
    }

    private static String s(JsonObject o, String k) {
        // Missing keys and JSON nulls both read as "", so comparisons go on instead of failing; a
        // nested object value throws from getAsString.
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int num(String v) {
        try {
            // Parses as a double and truncates toward zero: "12.9" gives 12, "-3.5" gives -3, and
            // "1e10" gives Integer.MAX_VALUE because the cast saturates. Anything unparsable, ""
            // and null included, gives 0, which the amount checks then reject as not positive.
            return (int) Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : arr(array)) {
            // Returns the first row whose key reads equal to value as a string. A null value
            // matches nothing, while an empty value matches rows that lack the key, because s()
            // reads those as "".
            if (value != null && value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The rows of an array whose key holds the value. */
    private JsonArray rows(String array, String key, String value) {
        // Same matching as find, but keeps every match in array order; the rows added are the
        // stored objects, so changing one changes the state.
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(array)) {
            if (value != null && value.equals(s(e.getAsJsonObject(), key))) out.add(e);
        }
        return out;
    }

    private JsonArray userRows(String array, JsonObject u) {
        // A missing user gives an empty array, so routes that skip the user check answer with an
        // empty list instead of throwing.
        return u == null ? new JsonArray() : rows(array, "user_id", s(u, "id"));
    }

    private JsonObject user(Map<String, String> p) {
        // An absent user_id gives null, since find matches nothing for a null value.
        return find("users", "id", p.get("user_id"));
    }

    private String newId() {
        // Post-increment: the first call gives "5000", the next "5001"; ids are strings so they
        // compare with the seed's ids through s().
        return String.valueOf(nextId++);
    }

    private static String today(int plusDays) {
        // Local time shifted by whole days, in a zero-padded, fixed-width form; that form is what
        // lets expired() compare timestamps as plain strings.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(c.getTime());
    }

    private JsonObject course(String id) {
        return find("courses", "id", id);
    }

    private JsonObject ok(String message) {
        return msg("200", message);
    }

    private JsonObject userData(JsonObject u) {
        // Works on a deep copy, so dropping "status" from the answer leaves the stored user, and
        // the blocked check that reads it, unchanged.
        JsonObject d = u.deepCopy();
        d.remove("status");
        return d;
    }

    /** A list answer: "404" when the list is empty, for the screens that show their no-data view on it. */
    private JsonObject withList(String key, JsonArray list) {
        // The list is attached in both cases, so a 404 answer still carries an empty array under
        // the key.
        JsonObject o = list.size() == 0 ? msg("404", "No data found") : ok("success");
        o.add(key, list);
        return o;
    }

    /** A list answer that is "200" even when empty, for the screens that show an empty list themselves. */
    private JsonObject list(String key, JsonArray list) {
        JsonObject o = ok("success");
        o.add(key, list);
        return o;
    }

    private JsonObject purchase(JsonObject u, String courseId) {
        for (JsonElement e : userRows("purchases", u)) {
            // The first purchase of the course counts, expired or not; a null user gives null
            // because userRows is then empty.
            if (s(e.getAsJsonObject(), "course_id").equals(courseId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean expired(JsonObject pu) {
        // String order equals time order because both sides are zero-padded year-first timestamps,
        // so a later moment compares greater. A missing expiry_date reads as "", which every
        // timestamp exceeds, so such a purchase counts as expired.
        return today(0).compareTo(s(pu, "expiry_date")) > 0;
    }

    private void credit(JsonObject u, int amount, String note) {
        // The balance is kept as a whole-number string; a non-numeric balance counts as 0 before
        // the add, and u must not be null. Each credit also logs a wallet_log row whose status is
        // the note: payment top-ups use "added", which user_purchase leaves out of earning_bonus,
        // while "survey" and "mind gym" rewards are listed there.
        u.addProperty("wallet", String.valueOf(num(s(u, "wallet")) + amount));
        JsonObject log = new JsonObject();
        log.addProperty("user_id", s(u, "id"));
        log.addProperty("coin", String.valueOf(amount));
        log.addProperty("survey_reward", String.valueOf(amount));
        log.addProperty("created_date", today(0));
        log.addProperty("created_at", today(0));
        log.addProperty("status", note);
        arr("wallet_log").add(log);
    }

    /** The option (1..4) an answer names: "opt_2", "option_2", "2" or the option's own text; 0 for none. */
    private static int option(JsonObject q, String given) {
        // The pattern takes an optional "opt_" or "option_" prefix in any case and one digit 1 to
        // 4, then strips the non-digits: "Option_3" gives 3. Otherwise the answer is compared
        // case-insensitively with each option's text; null matches none, but an empty answer
        // matches the first option whose text is missing or empty.
        if (given != null && given.matches("(?i)(opt(ion)?_)?[1-4]")) return num(given.replaceAll("\\D", ""));
        for (int i = 1; i <= 4; i++) {
            if (s(q, "option_" + i).equalsIgnoreCase(given)) return i;
        }
        return 0;
    }

    /** The right option written the way the answer was ("opt_3", "option_3" or "3"). */
    private static String asGiven(String given, String n) {
        // When the answer ends in digits after a non-digit, those digits are swapped for n:
        // "opt_2" with n "3" gives "opt_3". A bare "2" gives "3". Option text that ends in a
        // number, such as "Route 66", also matches and becomes "Route 3".
        return given != null && given.matches(".*\\D_?[0-9]+") ? given.replaceAll("[0-9]+$", "") + n : n;
    }

    /** {course, chapter, video} of a content item, or null. */
    private JsonObject[] video(String id) {
        // Searches every course, chapter and item in order and returns the first hit, so an id
        // repeated in two courses resolves to the first. Every course needs a chapters array and
        // every chapter a videos array, or the loops throw.
        for (JsonElement c : arr("courses")) {
            for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("chapters")) {
                for (JsonElement v : ch.getAsJsonObject().getAsJsonArray("videos")) {
                    if (s(v.getAsJsonObject(), "id").equals(id)) {
                        return new JsonObject[]{c.getAsJsonObject(), ch.getAsJsonObject(), v.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    /** The user's last quiz attempt on a content item, submitted or still open. */
    private JsonObject attempt(String userId, String videoId, boolean submitted) {
        JsonObject last = null;
        for (JsonElement e : arr("quiz_attempts")) {
            JsonObject a = e.getAsJsonObject();
            // The flag selects submitted attempts (those submitquiz has given a "percentage") or
            // open ones; the loop keeps the last match, so the newest attempt in state order wins.
            if (s(a, "user_id").equals(userId) && s(a, "video_id").equals(videoId) && a.has("percentage") == submitted) last = a;
        }
        return last;
    }

    private boolean surveyDone(JsonObject u, String surveyId) {
        for (JsonElement e : userRows("survey_log", u)) {
            // A null user counts as not done, since userRows is then empty.
            if (s(e.getAsJsonObject(), "survey_id").equals(surveyId)) return true;
        }
        return false;
    }

    private int prizeWon(JsonObject u, String categoryId) {
        int won = 0;
        for (JsonElement e : userRows("gym_answers", u)) {
            // Wrong answers were stored with prize "0", so the sum counts only prizes actually won
            // in the category.
            if (s(e.getAsJsonObject(), "category_id").equals(categoryId)) won += num(s(e.getAsJsonObject(), "prize"));
        }
        return won;
    }

    private JsonObject copyWithout(JsonObject o, String... keys) {
        // Deep copy first, so removing keys such as "answer" from a question never strips them
        // from the state.
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    // ---- the paths ----

    private void routes() {
        // Serves both login and otp_login. The user is looked up by mobile, then by email; an
        // unknown contact registers a new user on the spot, with flag "0" until api/user/update
        // marks the profile as filled in.
        routes.put("api/user/(login|otp_login)", p -> {
            // user_id stands in for mobile only when the mobile key is absent; a present but empty
            // mobile does not fall back.
            String mobile = p.getOrDefault("mobile", p.get("user_id"));
            String email = p.get("email");
            JsonObject u = mobile != null && !mobile.isEmpty() ? find("users", "mobile", mobile) : null;
            if (u == null && email != null && !email.isEmpty()) u = find("users", "email", email);
            if (u == null) {
                if ((mobile == null || mobile.isEmpty()) && (email == null || email.isEmpty())) {
                    return msg("400", "mobile or email required");
                }
                // A new user gets a fresh id, a referral code of "REF" plus that id ("REF5000" for
                // the first), wallet "0" and no subscription; profile fields the request lacks are
                // stored as "".
                u = new JsonObject();
                u.addProperty("id", newId());
                for (String k : new String[]{"name", "last_name", "email", "address", "gender", "date_of_birth", "pincode", "district"}) {
                    u.addProperty(k, p.getOrDefault(k, ""));
                }
                u.addProperty("mobile", mobile == null ? "" : mobile);
                u.addProperty("flag", "0");
                u.addProperty("refferal", "REF" + s(u, "id"));
                u.addProperty("subscription_status", "0");
                u.addProperty("wallet", "0");
                u.addProperty("status", "active");
                arr("users").add(u);
            }
            // Blocked users are refused even when just found, and the fcm token is stored only for
            // users who are let in.
            if ("blocked".equals(s(u, "status"))) return msg("403", "Your account is blocked");
            if (p.containsKey("fcm")) u.addProperty("fcm", p.get("fcm"));
            JsonObject o = ok("Login successful");
            o.add("user_data", userData(u));
            return o;
        });
        // Copies every request field onto the user except the "_" keys and the ones a request must
        // not set (ids, wallet, subscription_status, status, refferal), so a profile save cannot
        // change a balance or unblock an account. Unknown fields are kept as new user properties.
        Function<Map<String, String>, Object> update = p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (!e.getKey().matches("_.*|user_id|id|wallet|subscription_status|status|refferal")) {
                    u.addProperty(e.getKey(), e.getValue());
                }
            }
            JsonObject o = ok("Profile updated");
            o.add("user_data", userData(u));
            return o;
        };
        routes.put("api/user/update", p -> {
            // the registration form's save: the user is registered from now on
            JsonObject u = user(p);
            // Set before update runs, so the returned user_data already shows flag "1"; an unknown
            // user falls through to update's 404, and update_profile leaves flag alone.
            if (u != null) u.addProperty("flag", "1");
            return update.apply(p);
        });
        routes.put("api/user/update_profile", update);
        routes.put("api/user/userprofile", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            if ("blocked".equals(s(u, "status"))) return msg("403", "Your account is blocked");
            // Whichever of these device fields the request carries is stored; absent ones keep
            // their old values.
            for (String k : new String[]{"fcm", "fcm_token", "device_id"}) {
                if (p.containsKey(k)) u.addProperty(k, p.get(k));
            }
            JsonObject o = ok("success");
            o.add("user_data", userData(u));
            // The top-level app_version of the state, or "" when the seed has none.
            o.addProperty("app_version", s(db, "app_version"));
            return o;
        });
        routes.put("api/user/last_activity", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            // check_status creates and updates this single row per user; "201" separates having no
            // activity yet from the 404 of an unknown user.
            JsonObject last = find("progress", "user_id", s(u, "id"));
            if (last == null) return msg("201", "No activity yet");
            JsonObject o = ok("success");
            o.add("last_activity", last);
            return o;
        });
        routes.put("api/master/get_master", p -> {
            JsonObject o = ok("success");
            // Every entry of the seed's masters object goes to the answer's top level; the seed
            // must hold masters and pincodes objects, and the pincode map is turned below into a
            // list of {pincode, district} objects. The user is optional here.
            for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("masters").entrySet()) o.add(e.getKey(), e.getValue());
            o.add("course_type", arr("course_types"));
            JsonArray pins = new JsonArray();
            for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("pincodes").entrySet()) {
                JsonObject pin = new JsonObject();
                pin.addProperty("pincode", e.getKey());
                pin.addProperty("district", e.getValue().getAsString());
                pins.add(pin);
            }
            o.add("pincode", pins);
            JsonObject u = user(p);
            if (u != null) o.add("user_data", userData(u));
            return o;
        });
        routes.put("api/banner/list", p -> {
            String t = p.get("course_type");
            // No or empty course_type lists every banner; otherwise only banners of that type.
            return withList("List", t == null || t.isEmpty() ? arr("banners") : rows("banners", "course_type", t));
        });
        routes.put("api/course/course_list", p -> {
            JsonObject u = user(p);
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("courses")) {
                JsonObject c = e.getAsJsonObject();
                String t = p.get("course_type");
                if (t != null && !t.isEmpty() && !t.equals(s(c, "course_type"))) continue;
                JsonObject item = summary(c);
                int[] sc = u == null ? new int[]{0, 0} : score(u, c);
                // Integer percentage of right answers over all quiz questions of the course, from
                // score(): 3 right of 8 gives 3*100/8 = 37. A course without questions, or a
                // request without a known user, gives 0.
                item.addProperty("completion_percentage", String.valueOf(sc[1] == 0 ? 0 : sc[0] * 100 / sc[1]));
                // Any purchase counts here, expired or not.
                item.addProperty("purchased", u != null && purchase(u, s(c, "id")) != null ? "1" : "0");
                out.add(item);
            }
            return withList("course_list", out);
        });
        routes.put("api/course/course_details", p -> {
            JsonObject c = course(p.get("course_id"));
            if (c == null) return msg("404", "Course not found");
            JsonObject o = ok("success");
            o.add("course_details", summary(c));
            return o;
        });
        routes.put("api/user/user_course_list", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonArray out = new JsonArray();
            for (JsonElement e : userRows("purchases", u)) {
                JsonObject pu = e.getAsJsonObject();
                JsonObject item = summary(course(s(pu, "course_id")));
                // The purchase row's fields overlay the course summary, except its id, so the item
                // keeps the course id; every purchase's course_id must exist in courses, as
                // summary reads from the course. The aliases below serve screens that read other
                // key names.
                for (Map.Entry<String, JsonElement> f : pu.entrySet()) if (!f.getKey().equals("id")) item.add(f.getKey(), f.getValue());
                item.addProperty("course name", s(item, "course_name"));
                item.addProperty("price", s(pu, "amount"));
                item.addProperty("added_date", s(pu, "purchase_date"));
                item.addProperty("expired_date", s(pu, "expiry_date"));
                // Both flags follow from the same expiry test.
                item.addProperty("payment_status", expired(pu) ? "expired" : "active");
                item.addProperty("is_course_available", expired(pu) ? "no" : "yes");
                out.add(item);
            }
            return withList("user_course_list", out);
        });
        routes.put("api/user/chapterdetails", p -> {
            JsonObject c = course(p.get("course_id"));
            if (c == null) return msg("404", "Course not found");
            JsonArray out = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("chapters")) {
                // Chapters are copied without their items, so the list stays small and the stored
                // chapters keep them.
                JsonObject ch = copyWithout(e.getAsJsonObject(), "videos");
                ch.addProperty("course_id", s(c, "id"));
                ch.addProperty("course_name", s(c, "course_name"));
                out.add(ch);
            }
            return withList("chapterList", out);
        });
        routes.put("api/user/user_course_vedio_list", p -> {
            JsonArray out = new JsonArray();
            JsonObject c = course(p.get("course_id"));
            for (JsonElement ce : c == null ? new JsonArray() : c.getAsJsonArray("chapters")) {
                for (JsonElement ve : ce.getAsJsonObject().getAsJsonArray("videos")) {
                    // Each item copy gets the aliases the screen reads (video_id, title, videos)
                    // plus its chapter and course; an unknown course gives an empty list and so a
                    // 404.
                    JsonObject v = ve.getAsJsonObject().deepCopy();
                    v.addProperty("video_id", s(v, "id"));
                    v.addProperty("title", s(v, "name"));
                    v.addProperty("videos", s(v, "url"));
                    v.addProperty("chapter_id", s(ce.getAsJsonObject(), "id"));
                    v.addProperty("course_id", s(c, "id"));
                    v.addProperty("course_name", s(c, "course_name"));
                    v.addProperty("course_image", s(c, "course_image"));
                    // The chapter's description overwrites any description the item had.
                    v.addProperty("description", s(ce.getAsJsonObject(), "description"));
                    out.add(v);
                }
            }
            return withList("user_course_list", out);
        });
        routes.put("api/course/check_status", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonObject c = course(p.get("course_id"));
            if (c == null) return msg("404", "Course not found");
            JsonArray chapters = c.getAsJsonArray("chapters");
            // The loop does not stop at a match, so with duplicated chapter ids the last one is
            // used.
            int at = -1;
            for (int i = 0; i < chapters.size(); i++) {
                if (s(chapters.get(i).getAsJsonObject(), "id").equals(p.get("id"))) at = i;
            }
            if (at < 0) return msg("404", "Chapter not found");
            JsonObject ch = chapters.get(at).getAsJsonObject();
            JsonObject pu = purchase(u, s(c, "id"));
            String status = pu == null ? "not_purchased" : expired(pu) ? "expired" : "active";
            // a chapter opens once every quiz of the chapter before it has been taken; in it, an item once the quizzes before it are
            boolean open = status.equals("active") && (at == 0 || quizzesTaken(u, chapters.get(at - 1).getAsJsonObject()));
            JsonArray out = new JsonArray();
            for (JsonElement ve : ch.getAsJsonArray("videos")) {
                JsonObject v = ve.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", s(v, "id"));
                row.addProperty("title", s(v, "name"));
                row.addProperty("content_type", s(v, "content_type"));
                row.addProperty("content_url", s(v, "url"));
                row.addProperty("duration", s(v, "duration"));
                // buy_flag and buy_status follow from the purchase alone, while flag also needs
                // the chapter order checked above.
                row.addProperty("buy_flag", status.equals("active") ? "1" : "0");
                row.addProperty("buy_status", status);
                row.addProperty("flag", open ? "1" : "0");
                JsonObject a = attempt(s(u, "id"), s(v, "id"), true);
                // Scores come from the latest submitted attempt; marks repeats obtained_marks for
                // the screens that read that key.
                row.addProperty("percentage", a == null ? "0" : s(a, "percentage"));
                if (a != null) {
                    row.addProperty("obtained_marks", s(a, "obtained_marks"));
                    row.addProperty("marks", s(a, "obtained_marks"));
                    row.addProperty("total_marks", s(a, "total_marks"));
                }
                out.add(row);
                // open carries from item to item: after an item whose quiz has no submitted
                // attempt, every later item is locked, while items without a quiz never lock.
                // Items A (quiz submitted), B (quiz not submitted) and C get flags 1, 1 and 0.
                open &= a != null || find("quiz", "video_id", s(v, "id")) == null;
            }
            // Opening a chapter records the user's last activity: one progress row per user,
            // overwritten each time, with the first item's title, and read back by last_activity.
            JsonObject progress = find("progress", "user_id", s(u, "id"));
            if (progress == null) {
                progress = new JsonObject();
                progress.addProperty("user_id", s(u, "id"));
                arr("progress").add(progress);
            }
            progress.addProperty("course_id", s(c, "id"));
            progress.addProperty("course_name", s(c, "course_name"));
            progress.addProperty("chapter_id", s(ch, "id"));
            progress.addProperty("chapter_name", s(ch, "name"));
            progress.addProperty("video_name", out.size() > 0 ? s(out.get(0).getAsJsonObject(), "title") : "");
            progress.addProperty("has_chapter", "1");
            JsonObject o = withList("video_list", out);
            // Added on top of withList's answer, so it is present also when the chapter has no
            // items and the code is 404.
            o.addProperty("expiry_date", pu == null ? "" : s(pu, "expiry_date"));
            return o;
        });
        routes.put("api/quiz/takequiz", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonArray out = new JsonArray();
            // Each fetch opens a new attempt whose id is stamped on every question sent; the id is
            // taken even when no quiz exists and then no attempt is stored.
            String attempt = newId();
            for (JsonElement e : rows("quiz", "video_id", p.get("video_id"))) {
                JsonObject item = copyWithout(e.getAsJsonObject(), "answer");
                item.addProperty("student_quiz_id", attempt);
                out.add(item);
            }
            // Questions go out without their answer field, and only a video with questions gets an
            // attempt row.
            if (out.size() == 0) return msg("404", "No quiz for this video");
            JsonObject a = new JsonObject();
            a.addProperty("student_quiz_id", attempt);
            a.addProperty("user_id", s(u, "id"));
            a.addProperty("video_id", p.get("video_id"));
            a.add("answers", new JsonObject());
            arr("quiz_attempts").add(a);
            JsonObject o = ok("success");
            o.add("student_quiz", out);
            return o;
        });
        routes.put("api/quiz/getanswer", p -> {
            JsonObject q = find("quiz", "id", p.get("question_id"));
            if (q == null) return msg("404", "Question not found");
            // The attempt is found by student_quiz_id, else as the user's latest open attempt on
            // the question's video; with neither, the answer is still judged but recorded nowhere.
            JsonObject a = find("quiz_attempts", "student_quiz_id", p.get("student_quiz_id"));
            if (a == null) a = attempt(p.getOrDefault("user_id", ""), s(q, "video_id"), false);
            String given = p.getOrDefault("answer", "");
            // The state stores the right option as a number, and option() turns the given answer
            // into one: both "opt_2" and the text of option 2 count as right for answer "2". Marks
            // are keyed by question id, so answering again overwrites the earlier mark.
            boolean right = option(q, given) == num(s(q, "answer"));
            if (a != null) a.getAsJsonObject("answers").addProperty(s(q, "id"), right ? "1" : "0");
            JsonObject item = new JsonObject();
            item.addProperty("question_id", s(q, "id"));
            item.addProperty("answer", given);
            item.addProperty("correct_answer", asGiven(given, s(q, "answer")));
            item.addProperty("is_correct", right ? "1" : "0");
            JsonArray list = new JsonArray();
            list.add(item);
            JsonObject o = ok(right ? "Correct answer" : "Wrong answer");
            o.add("student_quiz", list);
            return o;
        });
        routes.put("api/quiz/submitquiz", p -> {
            JsonObject a = find("quiz_attempts", "student_quiz_id", p.get("student_quiz_id"));
            // Only the attempt's own user can submit it.
            if (a == null || !s(a, "user_id").equals(p.get("user_id"))) return msg("404", "Quiz not found");
            int total = rows("quiz", "video_id", s(a, "video_id")).size();
            int right = 0;
            for (Map.Entry<String, JsonElement> ans : a.getAsJsonObject("answers").entrySet()) {
                right += "1".equals(ans.getValue().getAsString()) ? 1 : 0;
            }
            // total is the video's question count, not the answers recorded, so unanswered
            // questions count as wrong: 1 right of 3 gives 33.33% and passes, 1 of 4 gives 25.00%
            // and fails. Submitting again recomputes from the current marks and moves created_at.
            double pct = total == 0 ? 0 : right * 100.0 / total;
            boolean passed = pct >= 33.33;
            a.addProperty("obtained_marks", String.valueOf(right));
            a.addProperty("total_marks", String.valueOf(total));
            a.addProperty("percentage", String.format(Locale.US, "%.2f", pct));
            a.addProperty("quiz_passed", passed ? "1" : "0");
            a.addProperty("created_at", today(0));
            JsonObject o = ok(passed ? "Quiz passed" : "Quiz not passed");
            // The answer repeats the attempt's stored strings, the same values quiz_report and
            // check_status show later.
            for (String k : new String[]{"total_marks", "obtained_marks", "quiz_passed", "percentage"}) o.add(k, a.get(k));
            return o;
        });
        routes.put("api/user/get_main_certificate", p -> {
            JsonObject u = user(p);
            JsonObject c = course(p.get("course_id"));
            if (u == null || c == null) return "<html><body><p>No certificate</p></body></html>";
            // A String answer, so handle sends it as HTML; the score is right answers over all
            // questions of the course, as in course_list.
            int[] score = score(u, c);
            return "<html><body><h1>Certificate</h1><p>" + s(u, "name") + " " + s(u, "last_name") + "</p><p>completed "
                    + s(c, "course_name") + "</p><p>score " + score[0] + " / " + score[1] + "</p></body></html>";
        });
        routes.put("api/course/performance_report", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonObject c = course(p.get("id"));
            if (c == null) return msg("404", "Course not found");
            JsonArray parts = new JsonArray();
            int sum = 0;
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                int[] sc = score(u, ch);
                // Integer percentage per chapter; chapters without questions count as 0 and still
                // enter the average.
                int pct = sc[1] == 0 ? 0 : sc[0] * 100 / sc[1];
                sum += pct;
                JsonObject part = new JsonObject();
                part.addProperty("name", s(ch, "name"));
                part.addProperty("percentage", String.valueOf(pct));
                part.addProperty("obtained_marks", String.valueOf(sc[0]));
                part.addProperty("total_marks", String.valueOf(sc[1]));
                parts.add(part);
            }
            JsonObject item = summary(c);
            item.add("individual_percentages", parts);
            // Plain mean of the chapter percentages, truncated: chapters at 50 and 0 (no
            // questions) average 25.
            item.addProperty("average_percentage", String.valueOf(parts.size() == 0 ? 0 : sum / parts.size()));
            JsonObject o = ok("success");
            o.add("course_list", item);
            return o;
        });
        routes.put("api/user/certificate_list", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("quiz")) {
                String vid = s(e.getAsJsonObject(), "video_id");
                JsonObject a = attempt(s(u, "id"), vid, true);
                // A row needs a passed latest submission, and the identity test keeps only a
                // video's first question row, so a video with several questions is listed once.
                // Every quiz video must belong to a course, as video() is indexed directly.
                if (a == null || !"1".equals(s(a, "quiz_passed")) || find("quiz", "video_id", vid) != e.getAsJsonObject()) continue;
                JsonObject[] cv = video(vid);
                JsonObject row = new JsonObject();
                row.addProperty("course_id", s(cv[0], "id"));
                row.addProperty("course_name", s(cv[0], "course_name"));
                row.addProperty("test_name", s(cv[2], "name"));
                row.addProperty("created_at", s(a, "created_at"));
                out.add(row);
            }
            return withList("certificate_list", out);
        });
        routes.put("api/user/quiz_report", p -> {
            JsonArray out = new JsonArray();
            // A missing user gives an empty list and so 404; open attempts are left out, and each
            // copy drops its answers map.
            for (JsonElement e : userRows("quiz_attempts", user(p))) {
                JsonObject a = e.getAsJsonObject();
                if (!a.has("percentage")) continue;
                JsonObject row = copyWithout(a, "answers");
                row.addProperty("course_name", s(video(s(a, "video_id"))[0], "course_name"));
                out.add(row);
            }
            return withList("quiz_report", out);
        });
        routes.put("api/user/user_wallet", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonArray list = new JsonArray();
            JsonObject w = new JsonObject();
            // The balance goes out twice, as a one-item list and at the top level, for screens
            // reading either.
            w.addProperty("wallet", s(u, "wallet"));
            list.add(w);
            JsonObject o = ok("success");
            o.add("user_wallet_list", list);
            o.addProperty("wallet", s(u, "wallet"));
            if (p.containsKey("amount")) {
                // an add-money order; the money comes only through the payment callback
                if (num(p.get("amount")) <= 0) return msg("404", "Enter a valid amount");
                JsonObject order = new JsonObject();
                // The order id is "ORD" plus a fresh id, such as "ORD5007", and the amount is
                // stored truncated by num(), so "99.9" is kept as 99; the client passes this id
                // back as txnid to the payment callback.
                order.addProperty("order_id", "ORD" + newId());
                order.addProperty("user_id", s(u, "id"));
                order.addProperty("amount", String.valueOf(num(p.get("amount"))));
                order.addProperty("status", "pending");
                arr("wallet_orders").add(order);
                o.addProperty("order_id", s(order, "order_id"));
                o.addProperty("Total_Amount", s(order, "amount"));
                JsonObject body = new JsonObject();
                body.addProperty("name", s(u, "name"));
                body.addProperty("mobile", s(u, "mobile"));
                body.addProperty("email", s(u, "email"));
                o.add("payumoney_body", body);
            }
            return o;
        });
        routes.put("api/user/user_purchase", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonArray list = new JsonArray();
            for (JsonElement e : userRows("purchases", u)) {
                // Rows are copied before the alias keys are added, so the stored purchases stay
                // unchanged.
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("added_date", s(item, "purchase_date"));
                item.addProperty("price", s(item, "amount"));
                list.add(item);
            }
            JsonArray bonus = new JsonArray();
            for (JsonElement e : userRows("wallet_log", u)) {
                // Every wallet credit except payment top-ups (status "added") counts as an
                // earning.
                if (!"added".equals(s(e.getAsJsonObject(), "status"))) bonus.add(e);
            }
            JsonArray donations = userRows("donations", u);
            // 404 only when purchases, earnings and donations are all empty.
            JsonObject o = list.size() + bonus.size() + donations.size() == 0 ? msg("404", "No data found") : ok("success");
            o.add("user_purchase_list", list);
            o.add("earning_bonus", bonus);
            o.add("user_donation_list", donations);
            return o;
        });
        // list() keeps the code "200" even when the user has no donations.
        routes.put("api/user/user_donation", p -> user(p) == null ? msg("404", "User not found") : list("user_donation_list", userRows("donations", user(p))));
        routes.put("api/withdrawal/withdrawal_log", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            return withList("List", userRows("withdrawals", u));
        });
        routes.put("api/withdrawal/withdrawal", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            // Whole units only: "10.7" withdraws 10, and "", "abc" or a negative amount is
            // refused.
            int amount = num(p.getOrDefault("amount", ""));
            if (amount <= 0) return msg("404", "Enter a valid amount");
            if (amount > num(s(u, "wallet"))) return msg("404", "Insufficient wallet balance");
            // The balance is debited when the request is made, before anything is paid out, and
            // the request stays "pending"; a larger amount than the balance was refused above with
            // no change.
            u.addProperty("wallet", String.valueOf(num(s(u, "wallet")) - amount));
            JsonObject w = new JsonObject();
            w.addProperty("user_id", s(u, "id"));
            w.addProperty("coin", String.valueOf(amount));
            w.addProperty("upi", p.getOrDefault("upi", ""));
            w.addProperty("created_date", today(0));
            w.addProperty("status", "pending");
            arr("withdrawals").add(w);
            JsonObject o = ok("Withdrawal requested");
            o.addProperty("wallet", s(u, "wallet"));
            return o;
        });
        routes.put("api/order/pay_now", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            String paymentId = p.getOrDefault("payment_id", "");
            if (paymentId.isEmpty()) return msg("400", "Payment not completed");
            // the course comes from the order the payment was made for (state "orders"), or from the request
            JsonObject order = find("orders", "payment_id", paymentId);
            // A request course_id wins when sent; otherwise the course comes from the orders row
            // with this payment_id. The amount below takes the other order: the order's amount
            // first, then the request's, then the course price.
            JsonObject c = course(p.getOrDefault("course_id", order == null ? null : s(order, "course_id")));
            if (c == null) return msg("404", "No order for this payment");
            // Buying a course again reuses its purchase row, so a renewal never leaves two rows
            // for one course.
            JsonObject pu = purchase(u, s(c, "id"));
            if (pu == null) {
                pu = new JsonObject();
                arr("purchases").add(pu);
            }
            pu.addProperty("id", newId());
            pu.addProperty("user_id", s(u, "id"));
            pu.addProperty("course_id", s(c, "id"));
            pu.addProperty("course_name", s(c, "course_name"));
            pu.addProperty("amount", order != null ? s(order, "amount") : p.getOrDefault("amount", s(c, "price")));
            pu.addProperty("payment_id", paymentId);
            pu.addProperty("purchase_date", today(0));
            // Validity restarts from now; a course without validity_days gets an expiry equal to
            // the purchase moment.
            pu.addProperty("expiry_date", today(num(s(c, "validity_days"))));
            JsonObject o = ok("Payment successful");
            // order_id in the answer is the purchase row's new id.
            o.addProperty("order_id", s(pu, "id"));
            o.addProperty("course_id", s(c, "id"));
            o.addProperty("amount", s(pu, "amount"));
            return o;
        });
        routes.put("api/payumoney/call_back", p -> {
            // the app reports its own transaction id: the order is the one of that id, else the last pending one of that amount
            JsonObject order = find("wallet_orders", "order_id", p.get("txnid"));
            boolean byTxnid = order != null;
            // This scan runs only when no order matched txnid, and keeps the last pending order
            // with an equal whole amount: with pending orders of 100, 50 and 100, a callback for
            // 100 picks the third.
            for (JsonElement e : arr("wallet_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!byTxnid && "pending".equals(s(o, "status")) && num(s(o, "amount")) == num(p.getOrDefault("amount", ""))) order = o;
            }
            // An order already paid or failed is refused, so a repeated callback cannot credit
            // twice.
            if (order == null || !"pending".equals(s(order, "status"))) return msg("404", "Order not found");
            // Only status "success", in any case, pays; anything else marks the order failed for
            // good.
            boolean paid = "success".equalsIgnoreCase(p.getOrDefault("status", ""));
            order.addProperty("status", paid ? "paid" : "failed");
            order.addProperty("txnid", p.getOrDefault("txnid", ""));
            if (!paid) return msg("400", "Payment failed");
            // Credits the user who opened the order, not anyone named in the callback.
            credit(find("users", "id", s(order, "user_id")), num(s(order, "amount")), "added");
            return ok("Wallet credited");
        });
        // list() keeps "200" for an empty note list.
        routes.put("api/notepad/list", p -> user(p) == null ? msg("404", "User not found") : list("list", userRows("notes", user(p))));
        routes.put("api/notepad/add", p -> {
            if (user(p) == null) return msg("404", "User not found");
            // The title needs some non-whitespace text, but is stored as sent, untrimmed.
            if (p.getOrDefault("title", "").trim().isEmpty()) return msg("400", "Title required");
            JsonObject n = new JsonObject();
            n.addProperty("id", newId());
            n.addProperty("user_id", p.get("user_id"));
            n.addProperty("title", p.get("title"));
            n.addProperty("description", p.getOrDefault("description", ""));
            arr("notes").add(n);
            return ok("Note added");
        });
        routes.put("api/notepad/(update|delete)", p -> {
            JsonObject n = find("notes", "id", p.get("id"));
            // A note of another user looks missing to the caller.
            if (n == null || !s(n, "user_id").equals(p.get("user_id"))) return msg("404", "Note not found");
            // The end of _path chooses between the two paths this route serves.
            if (p.get("_path").endsWith("delete")) {
                arr("notes").remove(n);
                return ok("Note deleted");
            }
            // Only fields present change: an empty title blanks it, while an absent one keeps it.
            if (p.containsKey("title")) n.addProperty("title", p.get("title"));
            if (p.containsKey("description")) n.addProperty("description", p.get("description"));
            return ok("Note updated");
        });
        routes.put("api/course/upload_image", p -> {
            if (user(p) == null) return msg("404", "User not found");
            int n = 0;
            // Counts the request fields whose names start with img_ and whose value is neither
            // empty nor the text "null"; only the count is stored.
            for (String k : p.keySet()) if (k.startsWith("img_") && !p.get(k).isEmpty() && !p.get(k).equals("null")) n++;
            if (n == 0) return msg("400", "No image");
            JsonObject up = new JsonObject();
            up.addProperty("user_id", p.get("user_id"));
            up.addProperty("course_id", p.getOrDefault("course_id", ""));
            up.addProperty("images", n);
            arr("uploads").add(up);
            return ok(n + " image(s) uploaded");
        });
        routes.put("api/user/mind_gym_category", p -> withList("mind_gym_category_list", arr("mind_gym_categories")));
        routes.put("api/user/mind_gym_question", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonArray qs = new JsonArray();
            // Only questions the user has not answered yet are listed, without their answers; once
            // all are answered the code is 404 with "No Quiz Left".
            for (JsonElement e : rows("mind_gym_questions", "category_id", p.get("category_id"))) {
                boolean answered = false;
                for (JsonElement a : userRows("gym_answers", u)) {
                    // Checks every stored answer rather than stopping at the first hit; the
                    // outcome is the same.
                    answered |= s(a.getAsJsonObject(), "question_id").equals(s(e.getAsJsonObject(), "question_id"));
                }
                if (!answered) qs.add(copyWithout(e.getAsJsonObject(), "answer"));
            }
            if (qs.size() == 0) return msg("404", "No Quiz Left");
            JsonObject o = ok("success");
            o.add("mind_gym_question_list", qs);
            o.addProperty("total_prize", String.valueOf(prizeWon(u, p.get("category_id"))));
            return o;
        });
        routes.put("api/user/mind_gym_answer", p -> {
            JsonObject u = user(p);
            JsonObject q = find("mind_gym_questions", "question_id", p.get("question_id"));
            if (u == null || q == null) return msg("404", "User or question not found");
            String given = p.getOrDefault("answer", "");
            JsonObject done = null;
            // Only the first answer to a question counts: it is judged, stored and, if right, its
            // prize is credited once.
            for (JsonElement a : userRows("gym_answers", u)) {
                if (s(a.getAsJsonObject(), "question_id").equals(s(q, "question_id"))) done = a.getAsJsonObject();
            }
            if (done == null) {
                boolean right = option(q, given) == num(s(q, "answer"));
                done = new JsonObject();
                done.addProperty("user_id", s(u, "id"));
                done.addProperty("category_id", s(q, "category_id"));
                done.addProperty("question_id", s(q, "question_id"));
                done.addProperty("answer", given);
                done.addProperty("right", right ? "1" : "0");
                done.addProperty("prize", right ? s(q, "prize") : "0");
                done.addProperty("created_at", today(0));
                arr("gym_answers").add(done);
                if (right) credit(u, num(s(q, "prize")), "mind gym");
            }
            // A repeated answer is not judged again; the stored first answer and result are
            // returned whatever was sent.
            boolean right = "1".equals(s(done, "right"));
            JsonObject o = ok(right ? "Correct answer" : "Wrong answer");
            o.addProperty("question_id", s(q, "question_id"));
            o.addProperty("answer", s(done, "answer"));
            // The right option is written the way the stored answer was, through asGiven.
            o.addProperty("correct_answer", asGiven(s(done, "answer"), s(q, "answer")));
            o.addProperty("completion_message", right ? "Well done! You won " + s(done, "prize") : "Better luck next time!");
            o.addProperty("total_prize", String.valueOf(prizeWon(u, s(q, "category_id"))));
            return o;
        });
        routes.put("api/user/mind_gym_report", p -> {
            JsonObject u = user(p);
            JsonArray out = new JsonArray();
            for (JsonElement ce : arr("mind_gym_categories")) {
                String cat = s(ce.getAsJsonObject(), "category_id");
                int attempted = 0;
                int right = 0;
                String last = "";
                // A missing user gives no answers, so no rows and a 404.
                for (JsonElement a : userRows("gym_answers", u)) {
                    if (!s(a.getAsJsonObject(), "category_id").equals(cat)) continue;
                    attempted++;
                    right += num(s(a.getAsJsonObject(), "right"));
                    last = s(a.getAsJsonObject(), "created_at");
                }
                // Categories without answers are skipped; created_at ends as the last answer in
                // state order.
                if (attempted == 0) continue;
                JsonObject row = new JsonObject();
                row.addProperty("category_name", s(ce.getAsJsonObject(), "category_name"));
                row.addProperty("total_question", String.valueOf(rows("mind_gym_questions", "category_id", cat).size()));
                row.addProperty("attempted_question", String.valueOf(attempted));
                row.addProperty("correct_answer", String.valueOf(right));
                row.addProperty("created_at", last);
                out.add(row);
            }
            return withList("mind_gym_report", out);
        });
        routes.put("api/user/practice_category_media", p -> withList("practice_category_media_list", arr("practice_categories")));
        routes.put("api/user/practice_question", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            Map<String, JsonObject> media = new LinkedHashMap<>();
            int no = 1;
            for (JsonElement e : rows("practice_questions", "category_id", p.get("category_id"))) {
                JsonObject q = e.getAsJsonObject();
                // Questions are grouped by media_id in order of first appearance, and each group
                // takes its media fields from its first question.
                JsonObject m = media.computeIfAbsent(s(q, "media_id"), id -> {
                    JsonObject x = new JsonObject();
                    for (String k : new String[]{"media_id", "media_type", "media_link"}) x.addProperty(k, s(q, k));
                    x.add("questions", new JsonArray());
                    return x;
                });
                JsonObject item = copyWithout(q, "answer", "category_id", "media_id", "media_type", "media_link");
                // question_no runs 1, 2, 3 across all groups, not per group, and the copies lose
                // the answer and the media fields shown once on their group.
                item.addProperty("question_no", String.valueOf(no++));
                m.getAsJsonArray("questions").add(item);
            }
            if (media.isEmpty()) return msg("404", "No Quiz Left");
            // Each fetch opens a gym_attempts row, which practice_answer fills and the practice
            // report reads.
            JsonObject a = new JsonObject();
            a.addProperty("student_quiz_id", newId());
            a.addProperty("user_id", s(u, "id"));
            a.addProperty("category_id", p.get("category_id"));
            a.addProperty("created_at", today(0));
            a.add("answers", new JsonObject());
            arr("gym_attempts").add(a);
            JsonArray list = new JsonArray();
            media.values().forEach(list::add);
            JsonObject o = ok("success");
            o.addProperty("student_quiz_id", s(a, "student_quiz_id"));
            o.add("practice_quiz_list", list);
            return o;
        });
        routes.put("api/user/practice_answer", p -> {
            JsonObject q = find("practice_questions", "question_id", p.get("question_id"));
            if (q == null) return msg("404", "Question not found");
            String given = p.getOrDefault("answer", "");
            boolean right = option(q, given) == num(s(q, "answer"));
            JsonObject attempt = null;
            // The mark goes to the user's latest attempt in the question's category, overwriting
            // an earlier mark for that question; a missing user_id reads as "", which matches only
            // attempts without one, and with no attempt the answer is judged but not saved.
            for (JsonElement e : rows("gym_attempts", "user_id", p.getOrDefault("user_id", ""))) {
                if (s(e.getAsJsonObject(), "category_id").equals(s(q, "category_id"))) attempt = e.getAsJsonObject();
            }
            if (attempt != null) attempt.getAsJsonObject("answers").addProperty(s(q, "question_id"), right ? "1" : "0");
            JsonObject o = ok(right ? "Correct answer" : "Wrong answer");
            o.addProperty("question_id", s(q, "question_id"));
            o.addProperty("answer", given);
            o.addProperty("correct_answer", asGiven(given, s(q, "answer")));
            o.addProperty("completion_message", right ? "Well done!" : "Keep practising!");
            return o;
        });
        routes.put("home/download_practice_report", p -> {
            StringBuilder sb = new StringBuilder("<html><body><h1>Practice report</h1><table>");
            // No user check: an unknown user_id gives an empty table. Each row shows the attempt's
            // date, category name and right over answered, such as "3 / 5"; questions never
            // answered do not count.
            for (JsonElement e : rows("gym_attempts", "user_id", p.getOrDefault("user_id", ""))) {
                JsonObject a = e.getAsJsonObject();
                // a question list fetched (ClickRouter's check too) but never answered is no game played
                if (a.getAsJsonObject("answers").size() == 0) continue;
                int right = 0;
                for (Map.Entry<String, JsonElement> ans : a.getAsJsonObject("answers").entrySet()) {
                    right += "1".equals(ans.getValue().getAsString()) ? 1 : 0;
                }
                JsonObject cat = find("practice_categories", "category_id", s(a, "category_id"));
                sb.append("<tr><td>").append(s(a, "created_at")).append("</td><td>").append(cat == null ? "" : s(cat, "category_name"))
                        .append("</td><td>").append(right).append(" / ").append(a.getAsJsonObject("answers").size()).append("</td></tr>");
            }
            return sb.append("</table></body></html>").toString();
        });
        routes.put("api/user/saving_category_list", p -> withList("saving_category_list", arr("saving_categories")));
        // The offer list is filtered by category_id, and saving_item below takes the offer id from
        // the item field.
        routes.put("api/user/saving_list", p -> withList("saving_list", rows("savings", "category_id", p.get("category_id"))));
        routes.put("api/user/saving_item", p -> {
            JsonObject item = find("savings", "id", p.get("item"));
            if (item == null) return msg("404", "Offer not found");
            JsonObject o = ok("success");
            o.add("saving_item", item);
            return o;
        });
        routes.put("api/user/survey_list", p -> {
            JsonObject u = user(p);
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("surveys")) {
                // Completed surveys are hidden, and without a known user every survey is listed
                // because surveyDone is then false.
                if (!surveyDone(u, s(e.getAsJsonObject(), "id"))) out.add(copyWithout(e.getAsJsonObject(), "questions"));
            }
            return withList("survey_list", out);
        });
        routes.put("api/user/survey_question", p -> {
            JsonObject sv = find("surveys", "id", p.get("survey_id"));
            if (sv == null) return msg("404", "Survey not found");
            // An unknown user counts as not done, so the questions are still returned.
            if (surveyDone(user(p), s(sv, "id"))) return msg("404", "Survey already completed");
            return withList("survey_question_list", sv.getAsJsonArray("questions"));
        });
        routes.put("api/user/survey_answer", p -> {
            JsonObject u = user(p);
            JsonObject sv = find("surveys", "id", p.get("survey_id"));
            if (u == null || sv == null) return msg("404", "User or survey not found");
            JsonObject q = null;
            for (JsonElement e : sv.getAsJsonArray("questions")) {
                if (s(e.getAsJsonObject(), "question_id").equals(p.get("question_id"))) q = e.getAsJsonObject();
            }
            if (q == null) return msg("404", "Question not found");
            // Only an answer naming one of the options is taken, so an empty or unknown answer
            // saves nothing.
            if (option(q, p.get("answer")) == 0) return msg("400", "Pick an option");
            JsonArray answers = arr("survey_answers");
            // Walks backwards so a removal does not shift the indexes still to visit; the user
            // keeps one answer per question, the newest. Nothing is credited here.
            for (int i = answers.size() - 1; i >= 0; i--) {
                JsonObject a = answers.get(i).getAsJsonObject();
                if (s(a, "user_id").equals(s(u, "id")) && s(a, "question_id").equals(s(q, "question_id"))) answers.remove(i);
            }
            JsonObject a = new JsonObject();
            a.addProperty("user_id", s(u, "id"));
            a.addProperty("survey_id", s(sv, "id"));
            a.addProperty("question_id", s(q, "question_id"));
            a.addProperty("answer", p.get("answer"));
            answers.add(a);
            return ok("Answer saved");
        });
        routes.put("api/user/survey_complete", p -> {
            JsonObject u = user(p);
            JsonObject sv = find("surveys", "id", p.get("survey_id"));
            if (u == null || sv == null) return msg("404", "User or survey not found");
            if (surveyDone(u, s(sv, "id"))) return msg("400", "Survey already completed");
            int answered = 0;
            // Counts the user's saved answers for this survey; with one answer per question kept,
            // answered reaches total only when every question has one.
            for (JsonElement e : userRows("survey_answers", u)) answered += s(e.getAsJsonObject(), "survey_id").equals(s(sv, "id")) ? 1 : 0;
            int total = sv.getAsJsonArray("questions").size();
            if (answered < total) return msg("400", "Please answer all the questions");
            JsonObject r = new JsonObject();
            r.addProperty("user_id", s(u, "id"));
            r.addProperty("survey_id", s(sv, "id"));
            r.addProperty("survey_name", s(sv, "title"));
            r.addProperty("total_question", String.valueOf(total));
            r.addProperty("attempted_question", String.valueOf(answered));
            r.addProperty("survey_reward", s(sv, "prize"));
            r.addProperty("created_at", today(0));
            // The log row hides the survey from survey_list and refuses a second completion, so
            // the prize below is credited once per user.
            arr("survey_log").add(r);
            credit(u, num(s(sv, "prize")), "survey");
            return ok("Survey completed: " + s(sv, "prize") + " added to your wallet");
        });
        routes.put("api/user/survey_report", p -> withList("earn_report", userRows("survey_log", user(p))));
        // chat_history is not among the arrays the constructor adds and no route writes it, so for
        // a known user the seed must supply it.
        routes.put("api/user/chat_history", p -> withList("chat_history", userRows("chat_history", user(p))));
        routes.put("api/user/logout", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            // Only the stored fcm token is dropped; user_data in this answer is the text "1", not
            // an object.
            u.remove("fcm");
            JsonObject o = ok("Logged out");
            o.addProperty("user_data", "1");
            return o;
        });
        routes.put("api/subscription/create", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonObject cat = find("course_types", "id", p.get("category_id"));
            // The price comes from the course type named by category_id, else from the state's
            // subscription_price, with num() giving 0 when neither is numeric.
            int price = num(cat == null ? s(db, "subscription_price") : s(cat, "price"));
            JsonObject sub = new JsonObject();
            sub.addProperty("subscription_id", "sub_" + newId());
            sub.addProperty("user_id", s(u, "id"));
            sub.addProperty("category_id", cat == null ? "" : s(cat, "id"));
            sub.addProperty("plan_name", (cat == null ? "All courses" : s(cat, "name")) + " yearly");
            // Stored and answered as a number, the price times 100: price "499" gives 49900.
            sub.addProperty("amount", price * 100);
            sub.addProperty("status", "created");
            sub.addProperty("end_date", today(365));
            arr("subscriptions").add(sub);
            JsonObject o = ok("Subscription created");
            o.addProperty("subscription_id", s(sub, "subscription_id"));
            o.addProperty("key_id", "rzp_test_key");
            o.addProperty("amount", price * 100);
            return o;
        });
        routes.put("api/user/my_subscription", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonObject active = null;
            for (JsonElement e : userRows("subscriptions", u)) {
                // The last active subscription in state order wins; rows created by
                // subscription/create start as "created".
                if ("active".equals(s(e.getAsJsonObject(), "status"))) active = e.getAsJsonObject();
            }
            if (active == null) return msg("404", "No active subscription");
            JsonObject o = ok("success");
            o.add("subscription", active);
            return o;
        });
        routes.put("(api/)?pincode/[0-9]+", p -> {
            // Matches with or without the api/ prefix, and only digit codes; the code is the text
            // after the last slash.
            String pin = p.get("_path").replaceAll(".*/", "");
            JsonObject r = new JsonObject();
            JsonObject known = db.getAsJsonObject("pincodes");
            // The answer is a bare JSON array holding one object, with Status "Error" and no
            // PostOffice list for an unknown code.
            r.addProperty("Status", known.has(pin) ? "Success" : "Error");
            if (known.has(pin)) {
                JsonArray offices = new JsonArray();
                JsonObject po = new JsonObject();
                po.addProperty("District", known.get(pin).getAsString());
                offices.add(po);
                r.add("PostOffice", offices);
            }
            JsonArray out = new JsonArray();
            out.add(r);
            return out;
        });
    }

    private JsonObject summary(JsonObject c) {
        // Builds a course's list item from a fixed key set, missing keys as "", plus id and name
        // aliases and videos, the number of items over all chapters as a string; chapters
        // themselves are not included, and c must not be null.
        JsonObject item = new JsonObject();
        for (String k : new String[]{"course_type", "course_name", "writer", "description", "course_image", "price", "validity_days",
                "reward", "course_videos"}) {
            item.addProperty(k, s(c, k));
        }
        item.addProperty("id", s(c, "id"));
        item.addProperty("course_id", s(c, "id"));
        item.addProperty("name", s(c, "course_name"));
        item.addProperty("title", s(c, "course_name"));
        List<String> videos = new ArrayList<>();
        collectVideos(c, videos);
        item.addProperty("videos", String.valueOf(videos.size()));
        return item;
    }

    /** Right answers and questions over the user's last submitted quiz of each item under node (a course or a chapter). */
    private int[] score(JsonObject u, JsonObject node) {
        List<String> videoIds = new ArrayList<>();
        collectVideos(node, videoIds);
        int right = 0;
        int total = 0;
        for (String v : videoIds) {
            // total counts every question of every item, taken or not, while right adds only
            // obtained_marks of the latest submission: two items with 4 and 2 questions, only the
            // first submitted with 3 right, give {3, 6}.
            total += rows("quiz", "video_id", v).size();
            JsonObject a = attempt(s(u, "id"), v, true);
            right += a == null ? 0 : num(s(a, "obtained_marks"));
        }
        return new int[]{right, total};
    }

    private boolean quizzesTaken(JsonObject u, JsonObject chapter) {
        List<String> videoIds = new ArrayList<>();
        collectVideos(chapter, videoIds);
        for (String v : videoIds) {
            // An item without questions never blocks; one with questions needs a submitted
            // attempt, passed or not, so a chapter without quizzes counts as taken.
            if (find("quiz", "video_id", v) != null && attempt(s(u, "id"), v, true) == null) return false;
        }
        return true;
    }

    private static void collectVideos(JsonObject node, List<String> into) {
        // Collects ids depth-first, a node's own items before its chapters', so it serves both a
        // chapter and a course; a videos key that is not an array is ignored.
        if (node.has("videos") && node.get("videos").isJsonArray()) {
            for (JsonElement v : node.getAsJsonArray("videos")) into.add(s(v.getAsJsonObject(), "id"));
        }
        if (node.has("chapters")) {
            for (JsonElement ch : node.getAsJsonArray("chapters")) collectVideos(ch.getAsJsonObject(), into);
        }
    }
}
