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
    private final JsonObject db;
    private final Map<String, Function<Map<String, String>, Object>> routes = new LinkedHashMap<>();
    private int nextId = 5000;
    /** Each request seen, "path params", for tests that check what the app sent. */
    public final List<String> log = new ArrayList<>();

    public BackendServer(int port, File seed) throws IOException {
        db = new Gson().fromJson(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        for (String k : new String[]{"notes", "purchases", "wallet_log", "withdrawals", "donations", "uploads",
                "quiz_attempts", "gym_attempts", "survey_log", "progress"}) {
            db.add(k, new JsonArray());
        }
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start() throws IOException {
        return new BackendServer(0, new File(System.getProperty("backend.seed", "stubs/server/seed.json")));
    }

    /** The base the app's `backend.url` setting takes, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public JsonObject state() {
        return db;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = new BackendServer(port, new File(System.getProperty("backend.seed", "stubs/server/seed.json")));
        System.out.println("backend stand-in on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").toLowerCase(Locale.ROOT);
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new Gson().fromJson(body, JsonObject.class).entrySet()) {
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            parse(body, p);
        }
        p.put("_path", path);
        Object out = null;
        int status = 200;
        synchronized (this) {
            log.add(path + " " + p);
            for (Map.Entry<String, Function<Map<String, String>, Object>> r : routes.entrySet()) {
                if (path.matches(r.getKey())) {
                    out = r.getValue().apply(p);
                    break;
                }
            }
        }
        if (out == null) {
            status = 404;
            out = msg("404", "unknown path " + path);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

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
        return db.getAsJsonArray(name);
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : arr(array)) {
            if (value != null && value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject user(Map<String, String> p) {
        return find("users", "id", p.get("user_id"));
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String today(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    private JsonObject course(String id) {
        return find("courses", "id", id);
    }

    private JsonObject ok(String message) {
        return msg("200", message);
    }

    private JsonObject userData(JsonObject u) {
        JsonObject d = u.deepCopy();
        d.remove("status");
        return d;
    }

    private JsonObject withList(String key, JsonArray list) {
        JsonObject o = list.size() == 0 ? msg("404", "No data found") : ok("success");
        o.add(key, list);
        return o;
    }

    private JsonObject purchase(JsonObject u, String courseId) {
        for (JsonElement e : arr("purchases")) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "user_id").equals(s(u, "id")) && s(o, "course_id").equals(courseId)) return o;
        }
        return null;
    }

    private void credit(JsonObject u, int amount, String note) {
        u.addProperty("wallet", String.valueOf(Integer.parseInt(s(u, "wallet").isEmpty() ? "0" : s(u, "wallet")) + amount));
        JsonObject log = new JsonObject();
        log.addProperty("user_id", s(u, "id"));
        log.addProperty("coin", String.valueOf(amount));
        log.addProperty("created_date", today(0));
        log.addProperty("created_at", today(0));
        log.addProperty("status", note);
        arr("wallet_log").add(log);
    }

    // ---- the paths ----

    private void routes() {
        routes.put("api/user/login", p -> {
            String mobile = p.getOrDefault("mobile", p.get("user_id"));
            String email = p.get("email");
            JsonObject u = mobile != null && !mobile.isEmpty() ? find("users", "mobile", mobile) : null;
            if (u == null && email != null && !email.isEmpty()) u = find("users", "email", email);
            if (u == null) {
                if ((mobile == null || mobile.isEmpty()) && (email == null || email.isEmpty())) {
                    return msg("400", "mobile or email required");
                }
                u = new JsonObject();
                u.addProperty("id", newId());
                u.addProperty("mobile", mobile == null ? "" : mobile);
                u.addProperty("email", email == null ? "" : email);
                u.addProperty("name", p.getOrDefault("name", ""));
                u.addProperty("address", "");
                u.addProperty("flag", p.getOrDefault("flag", "0"));
                u.addProperty("refferal", "REF" + s(u, "id"));
                u.addProperty("subscription_status", "0");
                u.addProperty("wallet", "0");
                u.addProperty("status", "active");
                arr("users").add(u);
            }
            if ("blocked".equals(s(u, "status"))) return msg("403", "Your account is blocked");
            if (p.containsKey("fcm")) u.addProperty("fcm", p.get("fcm"));
            JsonObject o = ok("Login successful");
            o.add("user_data", userData(u));
            return o;
        });
        Function<Map<String, String>, Object> update = p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (!e.getKey().startsWith("_") && !e.getKey().equals("user_id") && !e.getKey().equals("id")) {
                    u.addProperty(e.getKey(), e.getValue());
                }
            }
            JsonObject o = ok("Profile updated");
            o.add("user_data", userData(u));
            return o;
        };
        routes.put("api/user/update", update);
        routes.put("api/user/update_profile", update);
        routes.put("api/user/userprofile", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            if ("blocked".equals(s(u, "status"))) return msg("403", "Your account is blocked");
            JsonObject o = ok("success");
            o.add("user_data", userData(u));
            o.addProperty("app_version", s(db, "app_version"));
            return o;
        });
        routes.put("api/user/last_activity", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonObject last = null;
            for (JsonElement e : arr("progress")) {
                if (s(e.getAsJsonObject(), "user_id").equals(s(u, "id"))) last = e.getAsJsonObject();
            }
            if (last == null) return msg("201", "No activity yet");
            JsonObject o = ok("success");
            o.add("last_activity", last);
            return o;
        });
        routes.put("api/master/get_master", p -> {
            JsonObject o = ok("success");
            for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("masters").entrySet()) o.add(e.getKey(), e.getValue());
            o.add("course_type", arr("course_types"));
            JsonObject u = user(p);
            if (u != null) o.add("user_data", userData(u));
            return o;
        });
        routes.put("api/banner/list", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("banners")) {
                String t = p.get("course_type");
                if (t == null || t.isEmpty() || t.equals(s(e.getAsJsonObject(), "course_type"))) out.add(e);
            }
            return withList("List", out);
        });
        routes.put("api/course/course_list", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("courses")) {
                JsonObject c = e.getAsJsonObject();
                String t = p.getOrDefault("course_type", p.get("cat_id"));
                if (t != null && !t.isEmpty() && !t.equals(s(c, "course_type"))) continue;
                JsonObject item = summary(c);
                JsonObject u = user(p);
                item.addProperty("purchased", u != null && purchase(u, s(c, "id")) != null ? "1" : "0");
                out.add(item);
            }
            return withList("course_list", out);
        });
        routes.put("api/user/user_course_list", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("purchases")) {
                JsonObject pu = e.getAsJsonObject();
                if (!s(pu, "user_id").equals(s(u, "id"))) continue;
                JsonObject item = summary(course(s(pu, "course_id")));
                for (Map.Entry<String, JsonElement> f : pu.entrySet()) item.add(f.getKey(), f.getValue());
                item.addProperty("payment_status", today(0).compareTo(s(pu, "expiry_date")) > 0 ? "expired" : "active");
                out.add(item);
            }
            return withList("user_course_list", out);
        });
        routes.put("api/user/chapterdetails", p -> {
            JsonObject c = course(p.get("course_id"));
            if (c == null) return msg("404", "Course not found");
            JsonArray out = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("chapters")) {
                JsonObject ch = e.getAsJsonObject().deepCopy();
                ch.remove("videos");
                ch.addProperty("course_id", s(c, "id"));
                ch.addProperty("course_name", s(c, "course_name"));
                out.add(ch);
            }
            return withList("chapterList", out);
        });
        routes.put("api/user/user_course_vedio_list", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (p.get("course_id") != null && !p.get("course_id").equals(s(c, "id"))) continue;
                for (JsonElement ce : c.getAsJsonArray("chapters")) {
                    String chapterId = s(ce.getAsJsonObject(), "id");
                    if (p.get("chapter_id") != null && !p.get("chapter_id").isEmpty() && !p.get("chapter_id").equals(chapterId)) continue;
                    for (JsonElement ve : ce.getAsJsonObject().getAsJsonArray("videos")) {
                        JsonObject v = ve.getAsJsonObject().deepCopy();
                        v.addProperty("video_id", s(v, "id"));
                        v.addProperty("title", s(v, "name"));
                        v.addProperty("videos", s(v, "url"));
                        v.addProperty("chapter_id", chapterId);
                        v.addProperty("course_id", s(c, "id"));
                        v.addProperty("course_name", s(c, "course_name"));
                        v.addProperty("course_image", s(c, "course_image"));
                        v.addProperty("description", s(ce.getAsJsonObject(), "description"));
                        out.add(v);
                    }
                }
            }
            return withList("user_course_list", out);
        });
        routes.put("api/course/check_status", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonObject c = course(p.get("course_id"));
            if (c == null) return msg("404", "Course not found");
            JsonObject pu = purchase(u, s(c, "id"));
            if (pu == null) return msg("402", "Course not purchased");
            if (today(0).compareTo(s(pu, "expiry_date")) > 0) return msg("410", "Course expired");
            String chapterId = p.getOrDefault("chapter_id", "");
            JsonArray chapters = c.getAsJsonArray("chapters");
            // a chapter opens once every quiz of the chapter before it has been taken
            for (int i = 1; i < chapters.size(); i++) {
                if (s(chapters.get(i).getAsJsonObject(), "id").equals(chapterId)
                        && !quizzesTaken(u, chapters.get(i - 1).getAsJsonObject())) {
                    return msg("401", "Finish the quiz of the previous chapter first");
                }
            }
            JsonObject progress = new JsonObject();
            progress.addProperty("user_id", s(u, "id"));
            progress.addProperty("course_id", s(c, "id"));
            progress.addProperty("course_name", s(c, "course_name"));
            progress.addProperty("chapter_id", chapterId);
            progress.addProperty("has_chapter", chapterId.isEmpty() ? "0" : "1");
            for (JsonElement ce : chapters) {
                if (s(ce.getAsJsonObject(), "id").equals(chapterId)) {
                    progress.addProperty("chapter_name", s(ce.getAsJsonObject(), "name"));
                    JsonArray vids = ce.getAsJsonObject().getAsJsonArray("videos");
                    progress.addProperty("video_name", vids.size() > 0 ? s(vids.get(0).getAsJsonObject(), "name") : "");
                }
            }
            arr("progress").add(progress);
            JsonObject o = ok("Course active");
            o.addProperty("expiry_date", s(pu, "expiry_date"));
            return o;
        });
        routes.put("api/quiz/takequiz", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonArray out = new JsonArray();
            String attempt = newId();
            for (JsonElement e : arr("quiz")) {
                JsonObject q = e.getAsJsonObject();
                if (!s(q, "video_id").equals(p.get("video_id"))) continue;
                JsonObject item = q.deepCopy();
                item.remove("answer");
                item.addProperty("student_quiz_id", attempt);
                out.add(item);
            }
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
            JsonObject a = find("quiz_attempts", "student_quiz_id", p.get("student_quiz_id"));
            JsonObject q = find("quiz", "id", p.getOrDefault("question_id", p.get("id")));
            if (q == null) return msg("404", "Question not found");
            String given = p.getOrDefault("answer", p.getOrDefault("option", ""));
            boolean right = given.equals(s(q, "answer")) || given.equalsIgnoreCase(s(q, "option_" + s(q, "answer")));
            if (a != null) a.getAsJsonObject("answers").addProperty(s(q, "id"), right ? "1" : "0");
            JsonObject item = new JsonObject();
            item.addProperty("question_id", s(q, "id"));
            item.addProperty("answer", given);
            item.addProperty("correct_answer", s(q, "answer"));
            item.addProperty("is_correct", right ? "1" : "0");
            JsonArray list = new JsonArray();
            list.add(item);
            JsonObject o = ok(right ? "Correct answer" : "Wrong answer");
            o.add("student_quiz", list);
            return o;
        });
        routes.put("api/user/get_main_certificate", p -> {
            JsonObject u = user(p);
            JsonObject c = course(p.get("course_id"));
            if (u == null || c == null) return "<html><body><p>No certificate</p></body></html>";
            int[] score = score(u, c);
            return "<html><body><h1>Certificate</h1><p>" + s(u, "name") + " " + s(u, "lname") + "</p><p>completed "
                    + s(c, "course_name") + "</p><p>score " + score[0] + " / " + score[1] + "</p></body></html>";
        });
        routes.put("api/course/performance_report", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (p.get("id") != null && !p.get("id").isEmpty() && !p.get("id").equals(s(c, "id"))) continue;
                if (purchase(u, s(c, "id")) == null) continue;
                JsonArray parts = new JsonArray();
                int sum = 0;
                for (JsonElement ce : c.getAsJsonArray("chapters")) {
                    JsonObject ch = ce.getAsJsonObject();
                    int[] sc = score(u, ch);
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
                item.addProperty("average_percentage", String.valueOf(parts.size() == 0 ? 0 : sum / parts.size()));
                out.add(item);
            }
            return withList("course_list", out);
        });
        routes.put("api/user/user_wallet", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonArray list = new JsonArray();
            JsonObject w = new JsonObject();
            w.addProperty("wallet", s(u, "wallet"));
            list.add(w);
            JsonObject o = ok("success");
            o.add("user_wallet_list", list);
            o.addProperty("wallet", s(u, "wallet"));
            if (p.containsKey("amount")) {
                // an add-money order: the payment itself goes through the billing service
                o.addProperty("order_id", "ORD" + newId());
                o.addProperty("Total_Amount", p.get("amount"));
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
            for (JsonElement e : arr("purchases")) {
                if (!s(e.getAsJsonObject(), "user_id").equals(s(u, "id"))) continue;
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("added_date", s(item, "purchase_date"));
                item.addProperty("price", s(item, "amount"));
                list.add(item);
            }
            JsonObject o = withList("user_purchase_list", list);
            o.add("earning_bonus", userRows("wallet_log", u));
            o.add("user_donation_list", userRows("donations", u));
            return o;
        });
        routes.put("api/withdrawal/withdrawal_log", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            return withList("List", userRows("withdrawals", u));
        });
        routes.put("api/withdrawal/(withdrawal|withdraw|request)", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            int amount;
            try {
                amount = Integer.parseInt(p.getOrDefault("amount", p.getOrDefault("coin", "")).trim());
            } catch (NumberFormatException e) {
                return msg("400", "Enter a valid amount");
            }
            int balance = Integer.parseInt(s(u, "wallet").isEmpty() ? "0" : s(u, "wallet"));
            if (amount <= 0 || amount > balance) return msg("400", "Insufficient wallet balance");
            u.addProperty("wallet", String.valueOf(balance - amount));
            JsonObject w = new JsonObject();
            w.addProperty("user_id", s(u, "id"));
            w.addProperty("coin", String.valueOf(amount));
            w.addProperty("upi", p.getOrDefault("upi", p.getOrDefault("upi_id", "")));
            w.addProperty("created_date", today(0));
            w.addProperty("status", "pending");
            arr("withdrawals").add(w);
            JsonObject o = ok("Withdrawal requested");
            o.addProperty("wallet", s(u, "wallet"));
            return o;
        });
        routes.put("api/order/pay_now", p -> {
            JsonObject u = user(p);
            JsonObject c = course(p.get("course_id"));
            if (u == null || c == null) return msg("404", "User or course not found");
            String paymentId = p.getOrDefault("payment_id", p.getOrDefault("razorpay_payment_id", p.getOrDefault("transaction_id", "")));
            if (paymentId.isEmpty()) return msg("400", "Payment not completed");
            JsonObject pu = purchase(u, s(c, "id"));
            if (pu == null) {
                pu = new JsonObject();
                arr("purchases").add(pu);
            }
            pu.addProperty("id", newId());
            pu.addProperty("user_id", s(u, "id"));
            pu.addProperty("course_id", s(c, "id"));
            pu.addProperty("amount", p.getOrDefault("amount", s(c, "price")));
            pu.addProperty("payment_id", paymentId);
            pu.addProperty("purchase_date", today(0));
            pu.addProperty("expiry_date", today(Integer.parseInt(s(c, "validity_days"))));
            JsonObject o = ok("Payment successful");
            o.addProperty("order_id", s(pu, "id"));
            return o;
        });
        routes.put("api/payumoney/call_back", p -> {
            JsonObject u = find("users", "mobile", p.getOrDefault("phone", "")) != null
                    ? find("users", "mobile", p.get("phone")) : user(p);
            if (u == null || !"success".equalsIgnoreCase(p.getOrDefault("status", ""))) return msg("400", "Payment failed");
            credit(u, (int) Double.parseDouble(p.getOrDefault("amount", "0")), "added");
            return ok("Wallet credited");
        });
        routes.put("api/notepad/list", p -> withList("list", userRows("notes", user(p))));
        routes.put("api/notepad/(add|add_note|create)", p -> {
            if (user(p) == null) return msg("404", "User not found");
            if (p.getOrDefault("title", "").trim().isEmpty()) return msg("400", "Title required");
            JsonObject n = new JsonObject();
            n.addProperty("id", newId());
            n.addProperty("user_id", p.get("user_id"));
            n.addProperty("title", p.get("title"));
            n.addProperty("description", p.getOrDefault("description", ""));
            arr("notes").add(n);
            return ok("Note added");
        });
        routes.put("api/notepad/(update|edit|update_note)", p -> {
            JsonObject n = find("notes", "id", p.getOrDefault("id", p.get("note_id")));
            if (n == null) return msg("404", "Note not found");
            if (p.containsKey("title")) n.addProperty("title", p.get("title"));
            if (p.containsKey("description")) n.addProperty("description", p.get("description"));
            return ok("Note updated");
        });
        routes.put("api/notepad/(delete|delete_note|remove)", p -> {
            JsonObject n = find("notes", "id", p.getOrDefault("id", p.get("note_id")));
            if (n == null) return msg("404", "Note not found");
            arr("notes").remove(n);
            return ok("Note deleted");
        });
        routes.put("api/course/upload_image", p -> {
            if (user(p) == null) return msg("404", "User not found");
            JsonObject up = new JsonObject();
            up.addProperty("user_id", p.get("user_id"));
            up.addProperty("course_id", p.getOrDefault("course_id", ""));
            int n = 0;
            for (String k : p.keySet()) if (k.startsWith("img_") && !p.get(k).isEmpty()) n++;
            if (n == 0) return msg("400", "No image");
            up.addProperty("images", n);
            arr("uploads").add(up);
            return ok(n + " image(s) uploaded");
        });
        routes.put("api/user/practice_category_media", p -> withList("practice_category_media_list", arr("practice_categories")));
        routes.put("api/user/(mind_gym_question|practice_question)", p -> {
            JsonArray qs = new JsonArray();
            int no = 1;
            for (JsonElement e : arr("mind_gym_questions")) {
                JsonObject q = e.getAsJsonObject();
                String cat = p.get("category_id");
                if (cat != null && !cat.isEmpty() && !cat.equals(s(q, "category_id"))) continue;
                JsonObject item = q.deepCopy();
                item.remove("answer");
                item.addProperty("question_no", String.valueOf(no++));
                item.addProperty("media_id", s(q, "category_id"));
                item.addProperty("media_type", "text");
                qs.add(item);
            }
            if (qs.size() == 0) return msg("404", "No questions");
            String attempt = newId();
            JsonObject a = new JsonObject();
            a.addProperty("student_quiz_id", attempt);
            a.addProperty("user_id", p.getOrDefault("user_id", ""));
            a.addProperty("kind", p.get("_path"));
            a.add("answers", new JsonObject());
            arr("gym_attempts").add(a);
            JsonObject set = new JsonObject();
            set.addProperty("student_quiz_id", attempt);
            set.add("questions", qs);
            JsonArray list = new JsonArray();
            list.add(set);
            JsonObject o = ok("success");
            o.add("practice_quiz_list", list);
            return o;
        });
        routes.put("api/user/(mind_gym_answer|practice_answer|submit_answer|mind_gym_submit)", p -> {
            JsonObject q = find("mind_gym_questions", "question_id", p.get("question_id"));
            if (q == null) return msg("404", "Question not found");
            String given = p.getOrDefault("answer", "");
            boolean right = given.equals(s(q, "answer")) || given.equalsIgnoreCase(s(q, "option_" + s(q, "answer")));
            JsonObject a = find("gym_attempts", "student_quiz_id", p.get("student_quiz_id"));
            if (a != null) a.getAsJsonObject("answers").addProperty(s(q, "question_id"), right ? "1" : "0");
            JsonObject o = ok(right ? "Correct answer" : "Wrong answer");
            o.addProperty("answer", given);
            o.addProperty("correct_answer", s(q, "answer"));
            o.addProperty("completion_message", right ? "Well done!" : "Keep practising!");
            return o;
        });
        routes.put("api/user/saving_list", p -> {
            String item = p.get("item");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("savings")) {
                if (item == null || item.isEmpty() || item.equals(s(e.getAsJsonObject(), "id"))) out.add(e);
            }
            return withList("saving_list", out);
        });
        routes.put("api/user/(survey_list|surveys)", p -> withList("survey_list", arr("surveys")));
        routes.put("api/user/(complete_survey|survey_complete)", p -> {
            JsonObject u = user(p);
            JsonObject sv = find("surveys", "id", p.get("survey_id"));
            if (u == null || sv == null) return msg("404", "User or survey not found");
            JsonObject r = new JsonObject();
            r.addProperty("user_id", s(u, "id"));
            r.addProperty("survey_name", s(sv, "survey_name"));
            r.addProperty("total_question", s(sv, "total_question"));
            r.addProperty("attempted_question", p.getOrDefault("attempted_question", s(sv, "total_question")));
            r.addProperty("survey_reward", s(sv, "survey_reward"));
            r.addProperty("created_at", today(0));
            arr("survey_log").add(r);
            credit(u, Integer.parseInt(s(sv, "survey_reward")), "survey");
            return ok("Survey completed");
        });
        routes.put("api/user/(survey_report|earn_report)", p -> withList("earn_report", userRows("survey_log", user(p))));
        routes.put("api/user/logout", p -> user(p) == null ? msg("404", "User not found") : ok("Logged out"));
        routes.put("api/user/(donation|donate)", p -> {
            JsonObject u = user(p);
            if (u == null) return msg("404", "User not found");
            JsonObject d = new JsonObject();
            d.addProperty("user_id", s(u, "id"));
            d.addProperty("amount", p.getOrDefault("amount", "0"));
            d.addProperty("added_at", today(0));
            arr("donations").add(d);
            return ok("Thank you for your donation");
        });
        routes.put("home/download_practice_report", p -> {
            StringBuilder sb = new StringBuilder("<html><body><h1>Practice report</h1><table>");
            for (JsonElement e : arr("gym_attempts")) {
                JsonObject a = e.getAsJsonObject();
                if (!s(a, "user_id").equals(p.getOrDefault("user_id", ""))) continue;
                int right = 0;
                for (Map.Entry<String, JsonElement> ans : a.getAsJsonObject("answers").entrySet()) {
                    right += "1".equals(ans.getValue().getAsString()) ? 1 : 0;
                }
                sb.append("<tr><td>").append(s(a, "student_quiz_id")).append("</td><td>").append(right).append(" / ")
                        .append(a.getAsJsonObject("answers").size()).append("</td></tr>");
            }
            return sb.append("</table></body></html>").toString();
        });
        routes.put("(api/)?pincode/[0-9]+", p -> {
            String pin = p.get("_path").replaceAll(".*/", "");
            JsonObject r = new JsonObject();
            JsonObject known = db.getAsJsonObject("pincodes");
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

    private JsonArray userRows(String array, JsonObject u) {
        JsonArray out = new JsonArray();
        if (u == null) return out;
        for (JsonElement e : arr(array)) {
            if (s(e.getAsJsonObject(), "user_id").equals(s(u, "id"))) out.add(e);
        }
        return out;
    }

    private JsonObject summary(JsonObject c) {
        JsonObject item = new JsonObject();
        for (String k : new String[]{"course_type", "course_name", "writer", "description", "course_image", "price", "validity_days"}) {
            item.addProperty(k, s(c, k));
        }
        item.addProperty("id", s(c, "id"));
        item.addProperty("course_id", s(c, "id"));
        item.addProperty("name", s(c, "course_name"));
        item.addProperty("title", s(c, "course_name"));
        int videos = 0;
        for (JsonElement ch : c.getAsJsonArray("chapters")) videos += ch.getAsJsonObject().getAsJsonArray("videos").size();
        item.addProperty("course_videos", String.valueOf(videos));
        item.addProperty("videos", String.valueOf(videos));
        return item;
    }

    /** right answers and questions over every quiz attempt of this user on the videos under node (a course or a chapter). */
    private int[] score(JsonObject u, JsonObject node) {
        List<String> videoIds = new ArrayList<>();
        collectVideos(node, videoIds);
        int right = 0;
        int total = 0;
        for (JsonElement e : arr("quiz")) {
            if (videoIds.contains(s(e.getAsJsonObject(), "video_id"))) total++;
        }
        for (JsonElement e : arr("quiz_attempts")) {
            JsonObject a = e.getAsJsonObject();
            if (!s(a, "user_id").equals(s(u, "id")) || !videoIds.contains(s(a, "video_id"))) continue;
            for (Map.Entry<String, JsonElement> ans : a.getAsJsonObject("answers").entrySet()) {
                right += "1".equals(ans.getValue().getAsString()) ? 1 : 0;
            }
        }
        return new int[]{Math.min(right, total), total};
    }

    private boolean quizzesTaken(JsonObject u, JsonObject chapter) {
        List<String> videoIds = new ArrayList<>();
        collectVideos(chapter, videoIds);
        for (String v : videoIds) {
            boolean hasQuiz = find("quiz", "video_id", v) != null;
            boolean taken = false;
            for (JsonElement e : arr("quiz_attempts")) {
                JsonObject a = e.getAsJsonObject();
                taken |= s(a, "user_id").equals(s(u, "id")) && s(a, "video_id").equals(v) && a.getAsJsonObject("answers").size() > 0;
            }
            if (hasQuiz && !taken) return false;
        }
        return true;
    }

    private static void collectVideos(JsonObject node, List<String> into) {
        if (node.has("videos") && node.get("videos").isJsonArray()) {
            for (JsonElement v : node.getAsJsonArray("videos")) into.add(s(v.getAsJsonObject(), "id"));
        }
        if (node.has("chapters")) {
            for (JsonElement ch : node.getAsJsonArray("chapters")) collectVideos(ch.getAsJsonObject(), into);
        }
    }
}
