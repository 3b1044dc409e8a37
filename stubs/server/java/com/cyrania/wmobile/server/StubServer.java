// Stand-in for the app's back end, its web home and the map provider's place search; runs on this machine.
package com.cyrania.wmobile.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's back end (/app/..., answers in {"code","message","result"}), its web home (/auth, /html/aboutus.html),
 * the upload host (multipart POST "/", files under /files/{key}) and the place search (/v3/place/text).
 * Data comes from server-data.json; what users add lives in memory until stop().
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;
    private static final String[] FIELD_KEYS = {"name", "fieldType", "area", "plantCategoryId", "plantVarietyId", "linearRing", "coordinates", "countyId"};
    private static final String[] RECORD_KEYS = {"fieldId", "farmingPeriod", "ciId", "operDate", "operStep", "inputs", "ruralCapital", "unit", "brand", "imgUrl", "videoUrl", "remark"};

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject data;
    private final JsonArray users;
    private final JsonArray fields;
    private final JsonArray records;
    private final Map<String, String> tokens = new HashMap<>();           // token -> userId
    private final Map<String, String[]> codes = new HashMap<>();          // phone|purpose -> {code, issued ms}
    private final Map<String, String> lastCodes = new HashMap<>();        // phone -> last code sent
    private final Map<String, Set<String>> readNotices = new HashMap<>(); // userId -> noticeIds read
    private final Map<String, byte[]> files = new HashMap<>();            // uploaded key -> bytes
    private final SecureRandom random = new SecureRandom();

    private StubServer(int port, JsonObject data) throws IOException {
        this.data = data;
        users = data.getAsJsonArray("users");
        fields = data.getAsJsonArray("fields");
        records = data.getAsJsonArray("records");
        for (JsonElement u : users) {
            if (!s(u, "token").isEmpty()) tokens.put(s(u, "token"), s(u, "userId"));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port (0 = a free one) with the data file server-data.json from the classpath. */
    public static StubServer start(int port) {
        try (InputStream in = StubServer.class.getResourceAsStream("/server-data.json")) {
            if (in == null) throw new IllegalStateException("server-data.json is not on the classpath");
            return new StubServer(port, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test hook: the app version that app/software/update reports from now on. */
    public synchronized void setAppVersion(String version) {
        data.getAsJsonObject("app").addProperty("version", version);
    }

    /** The last SMS code sent to the phone (any purpose), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Usage: StubServer [port, default 8095] [data file, default server-data.json from the classpath]. Runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
        StubServer server = args.length > 1
                ? new StubServer(port, JsonParser.parseString(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8)).getAsJsonObject())
                : start(port);
        System.out.println(server.url());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static Refusal refuse(String message) {
        return new Refusal(500, message);
    }

    /** One request: method, decoded path segments, query + form parameters, JSON body, the token's user. */
    private static final class Req {
        final String method;
        final String[] seg;
        final Map<String, String> params;
        final JsonObject body;
        final String[] args = new String[3];
        JsonObject user;
        String message = "ok";

        Req(String method, String[] seg, Map<String, String> params, JsonObject body) {
            this.method = method;
            this.seg = seg;
            this.params = params;
            this.body = body;
        }

        /** Matches "METHOD a/b/*"; each * is captured in args. */
        boolean is(String pattern) {
            int sp = pattern.indexOf(' ');
            String[] p = pattern.substring(sp + 1).split("/");
            if (!method.equals(pattern.substring(0, sp)) || p.length != seg.length) return false;
            int n = 0;
            for (int i = 0; i < p.length; i++) {
                if ("*".equals(p[i])) args[n++] = seg[i];
                else if (!p[i].equals(seg[i])) return false;
            }
            return true;
        }

        String a(int i) {
            return args[i];
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            JsonObject json = null;
            if (type.startsWith("application/x-www-form-urlencoded")) params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            else if (type.contains("json") && body.length > 0) json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            String[] seg = path.length() <= 1 ? new String[0] : path.substring(1).split("/");
            for (int i = 0; i < seg.length; i++) seg[i] = URLDecoder.decode(seg[i].replace("+", "%2B"), "UTF-8");
            Req r = new Req(method, seg, params, json);
            String token = ex.getRequestHeaders().getFirst("token");
            synchronized (this) {
                r.user = userOf(token != null ? token : "/auth".equals(path) ? r.p("token") : null);
                if (path.startsWith("/app/")) envelope(ex, r);
                else if ("POST".equals(method) && "/".equals(path)) upload(ex, multipart(body, type));
                else if (r.is("GET v3/place/text")) send(ex, 200, "application/json; charset=utf-8", GSON.toJson(placeSearch(r)));
                else if (r.is("GET auth")) send(ex, 200, "text/html; charset=utf-8", home(r.user, r.p("role")));
                else if (r.is("GET html/aboutus.html")) send(ex, 200, "text/html; charset=utf-8", about());
                else if (r.is("GET files/*")) file(ex, r.a(0));
                else if (r.is("GET download/*") && r.a(0).equals(s(data.get("app"), "apk"))) send(ex, 200, "application/vnd.android.package-archive", apk());
                else send(ex, 404, "text/plain; charset=utf-8", "not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private void envelope(HttpExchange ex, Req r) throws IOException {
        JsonObject env = new JsonObject();
        int status = 200;
        try {
            Object result = api(r);
            env.addProperty("code", 200);
            env.addProperty("message", r.message);
            env.add("result", result == null ? JsonNull.INSTANCE : result instanceof JsonElement ? (JsonElement) result : new JsonPrimitive(result.toString()));
        } catch (Refusal e) {
            if (e.code == 404 && "接口不存在".equals(e.getMessage())) status = 404;
            env.addProperty("code", e.code);
            env.addProperty("message", e.getMessage());
            env.add("result", JsonNull.INSTANCE);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(env));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            map.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    // ---------------------------------------------------------------- the app's API

    private Object api(Req r) {
        if (r.is("GET app/sendMessage/*/*")) return sendCode(r, r.a(0), r.a(1));
        if (r.is("POST app/orgRegister")) return register(r, "enterprise", r.p("username"), r.p("phone"));
        if (r.is("POST app/personRegister")) return register(r, "personal", r.p("username"), r.p("username"));
        if (r.is("POST app/loginOrg")) {
            return "U".equals(r.p("loginType")) ? loginByPassword("enterprise", r.p("username"), r.p("password_m"))
                    : loginByCode("enterprise", r.p("phone"), r.p("validCode"));
        }
        if (r.is("POST app/personLogin")) {
            return r.p("validCode").isEmpty() && !r.p("password_m").isEmpty() ? loginByPassword("personal", r.p("username"), r.p("password_m"))
                    : loginByCode("personal", r.p("username"), r.p("validCode"));
        }
        if (r.is("GET app/software/update")) {
            if (!"android".equalsIgnoreCase(r.p("osName"))) throw refuse("不支持的系统: " + r.p("osName"));
            JsonObject app = data.getAsJsonObject("app"), out = new JsonObject();
            out.addProperty("version", s(app, "version"));
            out.addProperty("downloadUrl", url() + "/download/" + s(app, "apk"));
            out.addProperty("note", s(app, "note"));
            return out;
        }
        if (r.is("GET app/res/bulletins/public/*/*")) return page(withUrls(sorted(list("bulletins"), "releaseDate"), "imgurl"), r.a(0), r.a(1));

        JsonObject u = r.user;
        if (u == null) throw new Refusal(401, "登录已失效，请重新登录");
        String uid = s(u, "userId");
        if (r.is("GET app/res/messages")) {
            JsonArray out = new JsonArray();
            Set<String> read = readNotices.getOrDefault(uid, Collections.<String>emptySet());
            for (JsonObject n : withUrls(sorted(list("notices"), "createTime"), "imgurls")) {
                n.addProperty("status", read.contains(s(n, "noticeId")) ? 1 : 2);
                out.add(n);
            }
            return out;
        }
        if (r.is("GET app/res/messages/mine/*")) {
            JsonObject n = find(data.getAsJsonArray("notices"), "noticeId", r.a(0));
            if (n == null) throw new Refusal(404, "公告不存在");
            readNotices.computeIfAbsent(uid, k -> new HashSet<>()).add(r.a(0));
            return s(n, "content");
        }
        if (r.is("GET app/res/weather/places/*/*")) {
            JsonObject place;
            try {
                place = nearestPlace(Double.parseDouble(r.a(0)), Double.parseDouble(r.a(1)));
            } catch (NumberFormatException e) {
                throw new Refusal(400, "经纬度格式错误");
            }
            JsonArray out = new JsonArray();
            Calendar day = Calendar.getInstance();
            for (JsonElement f : place.getAsJsonArray("forecast")) {
                JsonObject o = f.getAsJsonObject().deepCopy();
                o.addProperty("predictDate", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
                out.add(o);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            return out;
        }
        if (r.is("GET app/res/weather/places")) {
            JsonObject place = null;
            for (JsonObject f : owned(uid)) {
                double[] c = centroid(f);
                if (c != null) {
                    place = nearestPlace(c[0], c[1]);
                    break;
                }
            }
            return (place == null ? list("places").get(0) : place).getAsJsonArray("history").deepCopy();
        }
        if (r.is("GET app/res/weather/dqy/*/*")) {
            JsonObject f = field(u, r.a(0));
            JsonObject place = find(data.getAsJsonArray("places"), "countyId", r.a(1));
            if (place == null) place = find(data.getAsJsonArray("places"), "countyId", s(f, "countyId"));
            double[] c = centroid(f);
            if (place == null) place = c == null ? list("places").get(0) : nearestPlace(c[0], c[1]);
            return place.getAsJsonObject("fieldWeather").deepCopy();
        }
        if (r.is("GET app/res/dqy/*")) {
            Set<String> counties = new HashSet<>();
            for (JsonObject f : owned(uid)) counties.add(s(f, "countyId"));
            JsonArray out = new JsonArray();
            for (JsonObject d : list("devices")) {
                JsonArray series = d.getAsJsonObject("series").getAsJsonArray(r.a(0));
                if (series == null) throw new Refusal(400, "未知的数据类型: " + r.a(0));
                if (!counties.contains(s(d, "countyId"))) continue;
                JsonObject e = new JsonObject();
                JsonArray week = new JsonArray();
                for (JsonElement v : series) {
                    JsonObject point = new JsonObject();
                    point.addProperty("temp", v.getAsString());
                    week.add(point);
                }
                e.addProperty("name", s(d, "name"));
                e.add("week", week);
                out.add(e);
            }
            return out;
        }
        if (r.is("GET app/qiniu/token") || r.is("GET app/qiniu/token/video")) return uploadToken();
        if (r.is("GET app/qiniu/token/vurl/*")) {
            if (bytesOf(r.a(0)) == null) throw new Refusal(404, "文件不存在");
            return fileUrl(r.a(0));
        }
        if (r.is("GET app/res/fields/type")) {
            JsonArray kinds = new JsonArray();
            for (JsonObject c : list("crops")) kinds.add(s(c, "value") + ":" + s(c, "descr"));
            return kinds(kinds, "PLANT_TYPE", "PLANT_TYPE");
        }
        if (r.is("GET app/res/fields/type/*")) {
            JsonObject crop = crop(r.a(0)), out = new JsonObject();
            JsonArray periods = new JsonArray();
            for (JsonElement p : crop.getAsJsonArray("periods")) periods.add(s(p, "farmingPeriod") + ":" + s(p, "periodName"));
            out.add("UNIT", kinds(data.getAsJsonArray("units"), "UNIT", r.a(0)));
            out.add("PERIOD", kinds(periods, "PERIOD", r.a(0)));
            out.add("INPUTS", kinds(crop.getAsJsonArray("inputs"), "INPUTS", r.a(0)));
            out.add("OPER_STEP", kinds(crop.getAsJsonArray("steps"), "OPER_STEP", r.a(0)));
            return out;
        }
        if (r.is("GET app/res/fields/dataValue/*")) {
            JsonArray brands = data.getAsJsonObject("brands").getAsJsonArray(r.a(0));
            return kinds(brands == null ? new JsonArray() : brands, "BRAND", r.a(0));
        }
        if (r.is("GET app/res/fields/*/*/*")) return page(owned(s(target(u, r.a(2)), "userId")), r.a(0), r.a(1));
        if (r.is("POST app/res/fields")) return addField(u, body(r));
        if (r.is("POST app/res/fields/fieldId")) return updateField(u, body(r));
        if (r.is("DELETE app/res/fields/*")) {
            JsonObject f = field(u, r.a(0));
            fields.remove(f);
            for (JsonObject rec : list("records")) {
                if (r.a(0).equals(s(rec, "fieldId"))) records.remove(rec);
            }
            return r.a(0);
        }
        if (r.is("GET app/res/cropinfo/*/*/*")) {
            JsonObject crop = crop(r.a(0));
            boolean withRecords = "0".equals(r.a(1)) && !"0".equals(r.a(2)) && !r.a(2).isEmpty();
            List<JsonObject> recs = withRecords ? recordsOf(fieldsOf(u, r.a(2))) : Collections.<JsonObject>emptyList();
            JsonArray out = new JsonArray();
            for (JsonElement e : crop.getAsJsonArray("periods")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("imgUrl", fileUrl(s(p, "imgUrl")));
                if (withRecords) {
                    JsonArray list = new JsonArray();
                    for (JsonObject rec : recs) {
                        if (s(rec, "farmingPeriod").equals(s(p, "farmingPeriod"))) list.add(rec);
                    }
                    p.add("farmingRecordList", list);
                }
                out.add(p);
            }
            return out;
        }
        if (r.is("POST app/res/frecord")) return addRecord(u, body(r));
        if (r.is("GET app/res/frecord/all/*")) return array(recordsOf(fieldsOf(u, r.a(0))));
        if (r.is("GET app/res/frecord/3")) {
            List<JsonObject> recs = recordsOf(owned(uid));
            return array(recs.subList(0, Math.min(3, recs.size())));
        }
        if (r.is("GET app/res/soil/monitor/*")) return perField(r, field(u, r.a(0)), "soil", "暂无土壤监测数据");
        if (r.is("GET app/res/advance/personal/*")) return perField(r, field(u, r.a(0)), "advice", "暂无建议");
        if (r.is("GET app/res/plantgrowth/*/*/*")) return page(withUrls(sorted(reports("growth", fieldsOf(u, r.a(2))), "releaseDate"), "imgurl"), r.a(0), r.a(1));
        if (r.is("GET app/res/pestpre/*/*/*")) return page(withUrls(sorted(reports("pests", fieldsOf(u, r.a(2))), "preDate"), "imgurl"), r.a(0), r.a(1));
        if (r.is("GET app/res/users/*/*")) return page(userViews(farmers(uid, "")), r.a(0), r.a(1));
        if (r.is("GET app/res/users/*")) return array(userViews(farmers(uid, r.a(0))));
        throw new Refusal(404, "接口不存在");
    }

    // ---------------------------------------------------------------- SMS codes, register, log in

    private Object sendCode(Req r, String phone, String purpose) {
        if (!phone.matches("1\\d{10}")) throw refuse("手机号格式错误");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + purpose, new String[]{code, String.valueOf(now())});
        lastCodes.put(phone, code);
        System.out.println("[stub-server] SMS to " + phone + " (" + purpose + "): " + code);
        r.message = "验证码已发送";
        return null;
    }

    /** True if the code is the current one for phone and purpose; a matching code is used up. */
    private boolean takeCode(String phone, String purpose, String code) {
        String[] c = codes.get(phone + "|" + purpose);
        if (c == null || !c[0].equals(code) || now() - Long.parseLong(c[1]) > CODE_LIFETIME_MS) return false;
        codes.remove(phone + "|" + purpose);
        return true;
    }

    private Object register(Req r, String role, String username, String phone) {
        if (phone.isEmpty()) throw refuse("请输入手机号");
        if (username.isEmpty()) throw refuse("请输入用户名");
        for (JsonObject u : list("users")) {
            if (phone.equals(s(u, "phone"))) throw refuse("该手机号已注册");
            if (username.equals(s(u, "username"))) throw refuse("该用户名已存在");
        }
        String password = r.p("password_m");
        if (password.isEmpty()) throw refuse("请输入密码");
        if (!password.equals(r.p("confirmPassword_m"))) throw refuse("两次输入的密码不一致");
        if (!takeCode(phone, "message_phone_register", r.p("validCode"))) throw refuse("验证码错误");
        JsonObject u = new JsonObject();
        u.addProperty("userId", "U" + (users.size() + 1));
        u.addProperty("username", username);
        u.addProperty("nickname", username);
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("role", role);
        u.addProperty("registerFrom", r.p("registerFrom"));
        users.add(u);
        return loggedIn(u);
    }

    private Object loginByPassword(String role, String name, String password) {
        if (name.isEmpty() || password.isEmpty()) throw refuse("请输入用户名和密码");
        for (JsonObject u : list("users")) {
            if ((name.equals(s(u, "username")) || name.equals(s(u, "phone"))) && password.equals(s(u, "password"))) return checkRole(u, role);
        }
        throw refuse("用户名或密码错误");
    }

    private Object loginByCode(String role, String phone, String code) {
        if (phone.isEmpty()) throw refuse("请输入手机号");
        JsonObject u = find(users, "phone", phone);
        if (u == null) throw refuse("该手机号未注册");
        if (!takeCode(phone, "message_phone_login", code)) throw refuse("验证码错误");
        return checkRole(u, role);
    }

    private Object checkRole(JsonObject u, String role) {
        if (!role.equals(s(u, "role"))) throw refuse("enterprise".equals(role) ? "该账号不是企业账号" : "该账号不是个人账号");
        return loggedIn(u);
    }

    private JsonObject loggedIn(JsonObject u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        tokens.put(token.toString(), s(u, "userId"));
        JsonObject out = new JsonObject();
        out.addProperty("token", token.toString());
        out.addProperty("roleType", s(u, "role"));
        out.addProperty("userId", s(u, "userId"));
        out.addProperty("username", s(u, "username"));
        return out;
    }

    private JsonObject userOf(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find(users, "userId", id);
    }

    // ---------------------------------------------------------------- users and fields

    /** The user the request may act for: "N"/empty/own id = the user; otherwise one of a station user's farmers. */
    private JsonObject target(JsonObject u, String userId) {
        if (userId == null || userId.isEmpty() || "N".equals(userId) || userId.equals(s(u, "userId"))) return u;
        JsonObject t = find(users, "userId", userId);
        if (t == null || !s(u, "userId").equals(s(t, "stationId"))) throw new Refusal(403, "无权访问该用户的数据");
        return t;
    }

    private JsonObject field(JsonObject u, String fieldId) {
        JsonObject f = find(fields, "fieldId", fieldId);
        if (f == null) throw new Refusal(404, "地块不存在");
        String owner = s(f, "userId"), uid = s(u, "userId");
        if (!owner.equals(uid) && !uid.equals(s(find(users, "userId", owner), "stationId"))) throw new Refusal(403, "无权访问该地块");
        return f;
    }

    /** "N" = all of the user's own fields, otherwise the one field. */
    private List<JsonObject> fieldsOf(JsonObject u, String fieldId) {
        return "N".equals(fieldId) ? owned(s(u, "userId")) : Collections.singletonList(field(u, fieldId));
    }

    private List<JsonObject> owned(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : list("fields")) {
            if (userId.equals(s(f, "userId"))) out.add(f);
        }
        return out;
    }

    private List<JsonObject> farmers(String stationId, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : list("users")) {
            if (stationId.equals(s(u, "stationId")) && (s(u, "username").contains(name) || s(u, "nickname").contains(name))) out.add(u);
        }
        return out;
    }

    private static List<JsonObject> userViews(List<JsonObject> us) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : us) {
            JsonObject v = new JsonObject();
            v.addProperty("userId", s(u, "userId"));
            v.addProperty("username", s(u, "username"));
            v.addProperty("nickname", s(u, "nickname"));
            out.add(v);
        }
        return out;
    }

    private Object addField(JsonObject u, JsonObject b) {
        if (s(b, "name").isEmpty()) throw refuse("请输入地块名称");
        JsonObject f = new JsonObject();
        f.addProperty("fieldId", nextId(fields, "fieldId"));
        f.addProperty("userId", s(target(u, s(b, "userId")), "userId"));
        copy(b, f, FIELD_KEYS);
        if (b.has("linearRing") || b.has("coordinates")) locate(f, !b.has("area"));
        fields.add(f);
        return s(f, "fieldId");
    }

    private Object updateField(JsonObject u, JsonObject b) {
        JsonObject f = field(u, s(b, "fieldId"));
        copy(b, f, FIELD_KEYS);
        if (b.has("linearRing") || b.has("coordinates")) locate(f, !b.has("area"));
        return s(f, "fieldId");
    }

    /** Sets the county of the nearest known place to the field's outline (or point), and the area from the outline. */
    private void locate(JsonObject f, boolean computeArea) {
        double[] c = centroid(f);
        if (c == null) return;
        f.addProperty("countyId", s(nearestPlace(c[0], c[1]), "countyId"));
        List<double[]> ring = points(s(f, "linearRing"));
        if (computeArea && ring.size() >= 3) {
            double lat0 = c[1] * Math.PI / 180, sum = 0;
            for (int i = 0; i < ring.size(); i++) {
                double[] a = ring.get(i), z = ring.get((i + 1) % ring.size());
                sum += a[0] * z[1] - z[0] * a[1];
            }
            double m2 = Math.abs(sum) / 2 * 111320 * Math.cos(lat0) * 110540;
            f.addProperty("area", Math.round(m2 / 666.667 * 100) / 100.0);
        }
    }

    private static List<double[]> points(String ring) {
        List<double[]> out = new ArrayList<>();
        for (String p : ring.trim().split("\\s+")) {
            String[] xy = p.split(",");
            if (xy.length < 2) continue;
            try {
                out.add(new double[]{Double.parseDouble(xy[0]), Double.parseDouble(xy[1])});
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    /** Mean "lng,lat" of the outline, else of the single point in coordinates, else null. */
    private static double[] centroid(JsonObject f) {
        List<double[]> pts = points(s(f, "linearRing"));
        if (pts.isEmpty()) pts = points(s(f, "coordinates"));
        if (pts.isEmpty()) return null;
        double x = 0, y = 0;
        for (double[] p : pts) {
            x += p[0];
            y += p[1];
        }
        return new double[]{x / pts.size(), y / pts.size()};
    }

    private JsonObject nearestPlace(double lng, double lat) {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject p : list("places")) {
            double[] c = points(s(p, "location")).get(0);
            double dx = (c[0] - lng) * Math.cos(lat * Math.PI / 180), dy = c[1] - lat, d = dx * dx + dy * dy;
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- crops, records, reports

    private JsonObject crop(String value) {
        JsonObject c = find(data.getAsJsonArray("crops"), "value", value);
        if (c == null) throw new Refusal(404, "作物种类不存在: " + value);
        return c;
    }

    /** "value:descr" items as PlantKindEntity {paraId, descr, seqno, name, pgroupId, value}. */
    private static JsonArray kinds(JsonArray items, String table, String group) {
        JsonArray out = new JsonArray();
        int seq = 0;
        for (JsonElement e : items) {
            String[] vd = e.getAsString().split(":", 2);
            JsonObject k = new JsonObject();
            k.addProperty("paraId", table + "_" + vd[0]);
            k.addProperty("descr", vd[1]);
            k.addProperty("seqno", ++seq);
            k.addProperty("name", table);
            k.addProperty("pgroupId", group);
            k.addProperty("value", vd[0]);
            out.add(k);
        }
        return out;
    }

    private static String descrOf(JsonArray items, String value) {
        for (JsonElement e : items) {
            String[] vd = e.getAsString().split(":", 2);
            if (vd[0].equals(value)) return vd[1];
        }
        return "";
    }

    private Object addRecord(JsonObject u, JsonObject b) {
        field(u, s(b, "fieldId"));
        JsonObject rec = find(records, "fmId", s(b, "fmId"));
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("fmId", nextId(records, "fmId"));
            records.add(rec);
        }
        copy(b, rec, RECORD_KEYS);
        if (s(rec, "operDate").isEmpty()) rec.addProperty("operDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return s(rec, "fmId");
    }

    /** Records of the fields, newest first, with the names and URLs the screens show. */
    private List<JsonObject> recordsOf(List<JsonObject> fs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fs) {
            JsonObject crop = find(data.getAsJsonArray("crops"), "value", s(f, "plantCategoryId"));
            for (JsonObject stored : list("records")) {
                if (!s(f, "fieldId").equals(s(stored, "fieldId"))) continue;
                JsonObject rec = stored.deepCopy();
                rec.addProperty("userId", s(f, "userId"));
                rec.addProperty("fieldName", s(f, "name"));
                rec.addProperty("plantCategory", s(f, "plantCategoryId"));
                rec.addProperty("plantVariety", s(f, "plantVarietyId"));
                JsonObject period = crop == null ? null : find(crop.getAsJsonArray("periods"), "farmingPeriod", s(rec, "farmingPeriod"));
                rec.addProperty("periodName", period == null ? "" : s(period, "periodName"));
                rec.addProperty("operStepName", crop == null ? "" : descrOf(crop.getAsJsonArray("steps"), s(rec, "operStep")));
                List<String> urls = new ArrayList<>();
                for (String key : s(rec, "imgUrl").split(",")) {
                    if (!key.isEmpty()) urls.add(fileUrl(key));
                }
                rec.addProperty("urls", String.join(",", urls));
                rec.addProperty("vurls", s(rec, "videoUrl").isEmpty() || urls.isEmpty() ? "" : urls.get(0));
                out.add(rec);
            }
        }
        return sorted(out, "operDate");
    }

    private List<JsonObject> reports(String name, List<JsonObject> fs) {
        Set<String> ids = new HashSet<>();
        for (JsonObject f : fs) ids.add(s(f, "fieldId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) {
            if (ids.contains(s(o, "fieldId"))) out.add(o);
        }
        return out;
    }

    private Object perField(Req r, JsonObject f, String table, String none) {
        JsonElement e = data.getAsJsonObject(table).get(s(f, "fieldId"));
        if (e == null) r.message = none;
        return e == null ? null : e.deepCopy();
    }

    // ---------------------------------------------------------------- uploads and files

    private String uploadToken() {
        JsonObject q = data.getAsJsonObject("qiniu"), policy = new JsonObject();
        policy.addProperty("scope", s(q, "scope"));
        policy.addProperty("deadline", now() / 1000 + 3600);
        String encoded = b64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return s(q, "accessKey") + ":" + b64(hmac(s(q, "secretKey"), encoded)) + ":" + encoded;
    }

    private boolean tokenValid(String token) {
        JsonObject q = data.getAsJsonObject("qiniu");
        String[] t = token == null ? new String[0] : token.split(":");
        if (t.length != 3 || !t[0].equals(s(q, "accessKey")) || !t[1].equals(b64(hmac(s(q, "secretKey"), t[2])))) return false;
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        return policy.get("deadline").getAsLong() >= now() / 1000;
    }

    private static byte[] hmac(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }

    /** Form upload: fields token, key (optional) and file; the key defaults to the content's hash. */
    private void upload(HttpExchange ex, Map<String, Object> parts) throws Exception {
        JsonObject out = new JsonObject();
        Object file = parts.get("file");
        if (!tokenValid((String) parts.get("token"))) out.addProperty("error", "invalid upload token");
        else if (!(file instanceof byte[])) out.addProperty("error", "file is missing");
        if (out.has("error")) {
            send(ex, out.get("error").getAsString().startsWith("invalid") ? 401 : 400, "application/json", out.toString());
            return;
        }
        StringBuilder hash = new StringBuilder();
        // The returned hash, and the key when none is given, are the hex SHA-1 of the content,
        // whereas the upload service returns its own URL-safe Base64 ETag form.
        for (byte b : MessageDigest.getInstance("SHA-1").digest((byte[]) file)) hash.append(String.format("%02x", b));
        String key = parts.get("key") instanceof String && !((String) parts.get("key")).isEmpty() ? (String) parts.get("key") : hash.toString();
        files.put(key, (byte[]) file);
        out.addProperty("key", key);
        out.addProperty("hash", hash.toString());
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(random.nextLong()));
        send(ex, 200, "application/json", out.toString());
    }

    /** multipart/form-data parts: text fields as String, file parts (with a filename) as byte[]. */
    private static Map<String, Object> multipart(byte[] body, String type) {
        Map<String, Object> parts = new HashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) return parts;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(head);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            if (name.find()) parts.put(name.group(1), head.contains("filename=") ? content : new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** An uploaded file, else one of the server's own images (resources files/), else null. */
    private byte[] bytesOf(String key) {
        if (files.containsKey(key)) return files.get(key);
        if (key.contains("/") || key.contains("..")) return null;
        try (InputStream in = StubServer.class.getResourceAsStream("/files/" + key)) {
            return in == null ? null : readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private void file(HttpExchange ex, String key) throws IOException {
        byte[] b = bytesOf(key);
        if (b == null) {
            send(ex, 404, "text/plain", "no such file");
            return;
        }
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(b));
        if (type == null && b.length > 8 && new String(b, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp")) type = "video/mp4";
        send(ex, 200, type == null ? "application/octet-stream" : type, b);
    }

    private String fileUrl(String key) {
        if (key.isEmpty() || key.contains("://")) return key;
        try {
            return url() + "/files/" + URLEncoder.encode(key, "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The download behind AppUpdate.downloadUrl: a small zip naming the version. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(s(data.get("app"), "version").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- place search and web pages

    private JsonObject placeSearch(Req r) {
        JsonObject out = new JsonObject();
        JsonArray pois = new JsonArray();
        String words = r.p("keywords").trim();
        // Any non-empty key is accepted here; the real place search rejects keys it does not know
        // with INVALID_USER_KEY.
        if (r.p("key").isEmpty()) {
            out.addProperty("status", "0");
            out.addProperty("info", "INVALID_USER_KEY");
        } else {
            List<JsonObject> all = new ArrayList<>(list("places"));
            all.addAll(list("pois"));
            // Only keywords is used, as a plain substring of the name, over the data file's places
            // and pois; city, type and paging parameters are ignored, unlike the real service.
            for (JsonObject p : all) {
                if (!words.isEmpty() && s(p, "name").contains(words)) {
                    JsonObject poi = new JsonObject();
                    poi.addProperty("name", s(p, "name"));
                    poi.addProperty("location", s(p, "location"));
                    pois.add(poi);
                }
            }
            out.addProperty("status", "1");
            out.addProperty("info", "OK");
        }
        out.addProperty("count", String.valueOf(pois.size()));
        out.add("pois", pois);
        return out;
    }

    private String home(JsonObject u, String role) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>农业服务</title></head><body>\n");
        if (u == null) {
            h.append("<p id=\"user\">未登录或登录已失效</p>\n<button onclick=\"window.QYJSBridge.jsOpenLogin()\">登录</button>\n");
        } else {
            h.append("<h3 id=\"user\">").append(esc(s(u, "nickname"))).append("</h3>\n<p id=\"role\">")
                    .append("enterprise".equals(role) ? "企业用户" : "个人用户").append("</p>\n");
            String[][] buttons = {{"jsOpenClick('')", "数据看板"}, {"jsOpenFieldList('')", "地块列表"}, {"jsOpenManageList('')", "农事记录"},
                    {"jsOpenGrowList('')", "作物长势"}, {"jsOpenPestsList('')", "病虫预报"}, {"jsOpenMark('')", "标注地块"},
                    {"jsGetLocation('')", "获取位置"}, {"jsOpenWebView('" + url() + "/html/aboutus.html')", "关于我们"},
                    {"jsOpenLogin()", "切换账号"}, {"jsLogout('')", "退出登录"}};
            for (String[] b : buttons) h.append("<button onclick=\"window.QYJSBridge.").append(b[0]).append("\">").append(b[1]).append("</button>\n");
            List<JsonObject> fs = owned(s(u, "userId"));
            h.append("<h4>我的地块</h4>\n");
            for (int i = 0; i < fs.size(); i++) {
                h.append("<button onclick=\"window.QYJSBridge.jsOpenFieldDetail(JSON.stringify(fields[").append(i).append("]))\">")
                        .append(esc(s(fs.get(i), "name"))).append("</button>\n");
            }
            h.append("<script>var fields = ").append(new Gson().toJson(array(fs))).append(";</script>\n");
        }
        return h.append("<p>位置：<span id=\"location\"></span></p>\n<p>标注：<span id=\"ring\"></span></p>\n<script>\n")
                .append("function getAppLocation(city, lat, lon) { document.getElementById('location').textContent = city + ' (' + lat + ', ' + lon + ')'; }\n")
                .append("function getLinearRing(data) { document.getElementById('ring').textContent = data; }\n</script>\n</body></html>\n").toString();
    }

    private String about() {
        JsonObject a = data.getAsJsonObject("about");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(s(a, "title")) + "</title></head><body>\n<h3>"
                + esc(s(a, "title")) + "</h3>\n<p>" + esc(s(a, "text")) + "</p>\n<p>版本 " + esc(s(data.get("app"), "version")) + "</p>\n</body></html>\n";
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- JSON helpers

    private static String s(JsonElement o, String key) {
        JsonElement v = o == null ? null : o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** Copies the keys that the body sets (not null) onto the stored object. */
    private static void copy(JsonObject from, JsonObject to, String[] keys) {
        for (String k : keys) {
            if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k));
        }
    }

    private static JsonObject find(JsonArray arr, String key, String value) {
        for (JsonElement e : arr) {
            if (value != null && value.equals(s(e, key))) return e.getAsJsonObject();
        }
        return null;
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> copies(List<JsonObject> in) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) out.add(o.deepCopy());
        return out;
    }

    private static JsonArray array(List<JsonObject> in) {
        JsonArray out = new JsonArray();
        for (JsonObject o : in) out.add(o.deepCopy());
        return out;
    }

    private static JsonObject body(Req r) {
        if (r.body == null) throw new Refusal(400, "请求内容为空");
        return r.body;
    }

    /** Copies with the named image keys turned into URLs on this server. */
    private List<JsonObject> withUrls(List<JsonObject> in, String key) {
        List<JsonObject> out = copies(in);
        for (JsonObject o : out) o.addProperty(key, fileUrl(s(o, key)));
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> in, String dateKey) {
        List<JsonObject> out = new ArrayList<>(in);
        out.sort((a, b) -> Long.compare(time(s(b, dateKey)), time(s(a, dateKey))));
        return out;
    }

    /** Wall-clock time through java.util.Date: under Robolectric a direct System.currentTimeMillis() call here reads its fake clock. */
    private static long now() {
        return new Date().getTime();
    }

    private static long time(String date) {
        try {
            return new SimpleDateFormat("y-M-d H:m:s").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String nextId(JsonArray arr, String key) {
        long max = 0;
        for (JsonElement e : arr) {
            try {
                max = Math.max(max, Long.parseLong(s(e, key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    /** MyBatis-Plus style page {records, total, size, current, pages}. */
    private static JsonObject page(List<JsonObject> all, String page, String limit) {
        int current, size;
        try {
            current = Integer.parseInt(page);
            size = Integer.parseInt(limit);
        } catch (NumberFormatException e) {
            throw new Refusal(400, "分页参数错误");
        }
        if (current < 1 || size < 1) throw new Refusal(400, "分页参数错误");
        JsonObject out = new JsonObject();
        int from = Math.min(all.size(), (current - 1) * size);
        out.add("records", array(all.subList(from, Math.min(all.size(), from + size))));
        out.addProperty("total", all.size());
        out.addProperty("size", size);
        out.addProperty("current", current);
        out.addProperty("pages", (all.size() + size - 1) / size);
        return out;
    }
}
