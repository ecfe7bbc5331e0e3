/*
 * Stand-in for the content server (test code; the real server cannot be had). An HTTP server on
 * this machine's loopback address that answers the REST API the app's ITrix interface declares
 * (under /api), from data held in memory and seeded from stubs/server/seed.json (see Store):
 * password and social sign-in with a SESSION cookie, the initial data, the feed's perspective and
 * row views, posts (create, edit, delete, terms, by id and by slug), comments, bookmarks,
 * recommends, searches, notifications, person edits and password changes, and uploads, with the
 * uploaded images and files served back by hash.
 *
 * start(port) starts it once per JVM; main starts it on the port of the setting satya.api.host
 * (default http://localhost:8086, as Config.API_HOST) and prints its address.
 */
package co.dalmeria.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each exchange goes through handle, which calls dispatch and turns an HttpError into a JSON body
 * holding the message with its status, and any other exception into a 500. Dispatch parses the
 * query, reads the whole body (and its form fields when it is URL-encoded), strips trailing
 * slashes and decodes the path segments. It then tries the routes in the order the constructor
 * registered them, so a fixed path such as /api/persons/me/password must come before
 * /api/persons/{id} with the same method. The first match runs under a lock on the store, where
 * the SESSION cookie is looked up in the in-memory sessions map and a route that is not open
 * answers 401 without a signed-in person. Handlers therefore read and change the store one request
 * at a time. Sessions last only as long as the server object, which stored and record reach
 * through the system properties, where start also keeps the running HttpServer for stop.
 */
public class ContentServer {

    /**
     * The running server is kept in the system properties, so that start is idempotent for the
     * whole JVM even when several class loaders (test sandboxes) load this class.
     */
    private static final String KEY = "co.dalmeria.stub.ContentServer";

    /** Starts the server on the loopback address (port 0 = any free port) unless one runs; returns its port. */
    public static synchronized int start(int port) {
        Object running = System.getProperties().get(KEY);
        if (running instanceof HttpServer)
            return ((HttpServer) running).getAddress().getPort();
        try {
            final ContentServer server = new ContentServer(Store.load());
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "content-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            System.getProperties().put(KEY, http);
            System.getProperties().put(KEY + ".server", server);
            return http.getAddress().getPort();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static synchronized void stop() {
        Object running = System.getProperties().remove(KEY);
        if (running instanceof HttpServer) {
            HttpServer http = (HttpServer) running;
            http.stop(0);
            if (http.getExecutor() instanceof ExecutorService)
                ((ExecutorService) http.getExecutor()).shutdownNow();
        }
    }

    /**
     * For tests in this JVM: what the running server stored for a "device" (by its FCM token) or a
     * "notification" (by its hash), as a plain map, or null. The server may have been loaded by
     * another class loader, so it is reached through the system properties.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> stored(String kind, String key) {
        Object server = System.getProperties().get(KEY + ".server");
        try {
            java.lang.reflect.Method record = server.getClass().getDeclaredMethod("record", String.class, String.class);
            record.setAccessible(true);
            return (Map<String, Object>) record.invoke(server, kind, key);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    Map<String, Object> record(String kind, String key) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (store) {
            if (kind.equals("device")) {
                Store.Device d = store.devices.get(key);
                if (d == null)
                    return null;
                m.put("username", store.persons.get(d.personId).username);
                m.put("device", d.device);
                m.put("lat", d.lat);
                m.put("lng", d.lng);
            } else {
                for (Store.Notification n : store.notifications.values())
                    if (n.hash.equals(key)) {
                        m.put("username", store.persons.get(n.personId).username);
                        m.put("seen", n.seen);
                        return m;
                    }
                return null;
            }
        }
        return m;
    }

    public static void main(String[] args) {
        URI host = URI.create(System.getProperty("satya.api.host", "http://localhost:8086"));
        int port = start(host.getPort() < 0 ? 80 : host.getPort());
        System.out.println("Content server stand-in at http://localhost:" + port + " (API under /api)");
    }

    // ---- requests

    static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static class Part {
        String name, filename, contentType;
        byte[] data;
    }

    /** One request, with what the handlers read from it. */
    class Req {
        String method, path, contentType, base, session;
        Map<String, String> vars = new HashMap<>();
        Map<String, List<String>> query = new LinkedHashMap<>();
        Map<String, List<String>> form = new LinkedHashMap<>();
        byte[] body;
        Store.Person person;
        Views views;

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            return query.getOrDefault(name, Collections.<String>emptyList());
        }

        List<Integer> qInts(String name) {
            List<Integer> list = new ArrayList<>();
            for (String v : qs(name))
                for (String s : v.split(","))
                    if (!s.trim().isEmpty())
                        list.add(toInt(s.trim()));
            return list;
        }

        Integer qInt(String name) {
            String v = q(name);
            return v == null ? null : toInt(v);
        }

        boolean qBool(String name) {
            return "true".equalsIgnoreCase(q(name));
        }

        String f(String name) {
            List<String> v = form.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int var(String name) {
            return toInt(vars.get(name));
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty())
                return new JsonObject();
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        Store.Person me() {
            if (person == null)
                throw new HttpError(401, "sign-in needed");
            return person;
        }
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "not a number: " + s);
        }
    }

    /** An answer: a status, a JSON or binary body (or none), and extra headers. */
    static class Resp {
        static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
        int status;
        byte[] body;
        String contentType;
        Map<String, String> headers = new LinkedHashMap<>();

        static Resp json(int status, JsonElement json) {
            Resp r = new Resp();
            r.status = status;
            r.body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
            r.contentType = "application/json; charset=UTF-8";
            return r;
        }

        static Resp ok(JsonElement json) {
            return json(200, json);
        }

        static Resp empty(int status) {
            Resp r = new Resp();
            r.status = status;
            return r;
        }

        static Resp created(String location) {
            Resp r = empty(201);
            r.headers.put("Location", location);
            return r;
        }

        static Resp bytes(byte[] data, String contentType) {
            Resp r = new Resp();
            r.status = 200;
            r.body = data;
            r.contentType = contentType;
            return r;
        }
    }

    interface Handler {
        Resp handle(Req r);
    }

    static class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.segments = pattern.substring(1).split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Map<String, String> vars) {
            if (!this.method.equals(method) || path.length != segments.length)
                return false;
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{"))
                    found.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                else if (!segments[i].equals(path[i]))
                    return false;
            }
            vars.putAll(found);
            return true;
        }
    }

    final Store store;
    /** SESSION cookie value -> person id. */
    final Map<String, Integer> sessions = new HashMap<>();
    final List<Route> routes = new ArrayList<>();

    ContentServer(Store store) {
        this.store = store;
        // Sign-in (no session needed), then the files served without a session.
        open("POST", "/api/auth/login", this::login);
        open("POST", "/api/auth/socialLogin", this::socialLogin);
        open("POST", "/api/auth/logout", this::logout);
        open("GET", "/api/images/get/{hash}", this::getImage);
        open("GET", "/api/files/get/{hash}", this::getFile);
        // Persons
        route("GET", "/api/persons/init", this::initialData);
        route("GET", "/api/persons/search/findByUsername", this::findByUsername);
        route("POST", "/api/persons/create", this::createPerson);
        route("PUT", "/api/persons/me/password", this::putPassword);
        route("PUT", "/api/persons/me/location", this::putLocation);
        route("PUT", "/api/persons/{id}", this::putPerson);
        // Feed
        route("GET", "/api/perspectives/termPerspectiveView", this::termPerspectiveView);
        route("GET", "/api/perspectives/rowView", this::rowView);
        route("GET", "/api/terms/allTerms", this::allTerms);
        // Posts
        route("GET", "/api/posts/view", this::postViewBySlug);
        route("GET", "/api/posts/search/findBySlug", this::findBySlug);
        route("GET", "/api/posts/{id}/view", this::postViewById);
        route("GET", "/api/posts/{id}/body", this::postBody);
        route("GET", "/api/posts/{id}", this::getPost);
        route("POST", "/api/posts", this::postPost);
        route("PUT", "/api/posts/{id}", this::putPost);
        route("DELETE", "/api/posts/{id}", this::deletePost);
        route("PUT", "/api/posts/{id}/terms", r -> postTerms(r, true));
        route("PATCH", "/api/posts/{id}/terms", r -> postTerms(r, false));
        route("PUT", "/api/posts/{id}/seen", this::putPostSeen);
        route("POST", "/api/posts/{id}/comments", this::postComment);
        route("GET", "/api/comments/search/findPostCommentsOrderByDate", this::findComments);
        route("GET", "/api/v2/posts/search", this::searchPosts);
        // Bookmarks, recommends, notifications
        route("PUT", "/api/bookmarks/toggleBookmark", r -> toggle(r, true));
        route("PUT", "/api/recommends/toggleRecommend", r -> toggle(r, false));
        route("GET", "/api/bookmarks/searchBookmarks", r -> searchMarked(r, true));
        route("GET", "/api/recommends/searchRecommends", r -> searchMarked(r, false));
        route("GET", "/api/notifications/searchNotifications", this::searchNotifications);
        route("PUT", "/api/notifications/seen", this::notificationSeen);
        // Uploads
        route("POST", "/api/images/upload", this::uploadImage);
        route("POST", "/api/files/upload/{kind}", this::uploadFile);
    }

    private void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    private void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            resp = dispatch(ex);
        } catch (HttpError e) {
            JsonObject o = new JsonObject();
            o.addProperty("message", e.getMessage());
            resp = Resp.json(e.status, o);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("message", String.valueOf(e));
            resp = Resp.json(500, o);
        }
        for (Map.Entry<String, String> h : resp.headers.entrySet())
            ex.getResponseHeaders().add(h.getKey(), h.getValue());
        if (resp.body == null || resp.body.length == 0) {
            ex.sendResponseHeaders(resp.status, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", resp.contentType);
            ex.sendResponseHeaders(resp.status, resp.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.body);
            }
        }
        ex.close();
    }

    private Resp dispatch(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getRawPath();
        parseParams(ex.getRequestURI().getRawQuery(), r.query);
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = ex.getRequestBody()) {
            r.body = readAll(in);
        }
        if (r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded"))
            parseParams(new String(r.body, StandardCharsets.ISO_8859_1), r.form);
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort());

        String[] path = r.path.replaceAll("/+$", "").substring(1).split("/");
        for (int i = 0; i < path.length; i++)
            path[i] = URLDecoder.decode(path[i], StandardCharsets.UTF_8);
        for (Route route : routes) {
            if (!route.matches(r.method, path, r.vars))
                continue;
            synchronized (store) {
                r.views = new Views(store, r.base);
                r.session = cookie(ex, "SESSION");
                Integer personId = r.session == null ? null : sessions.get(r.session);
                r.person = personId == null ? null : store.persons.get(personId);
                if (!route.open && r.person == null)
                    throw new HttpError(401, "sign-in needed");
                return route.handler.handle(r);
            }
        }
        throw new HttpError(404, "no such resource: " + r.method + " " + r.path);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void parseParams(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty())
            return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    static String cookie(HttpExchange ex, String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null)
            for (String header : headers)
                for (String c : header.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name))
                        return kv[1];
                }
        return null;
    }

    /** The parts of a multipart/form-data body. */
    static List<Part> multipart(Req r) {
        List<Part> parts = new ArrayList<>();
        String boundary = null;
        if (r.contentType != null)
            for (String p : r.contentType.split(";"))
                if (p.trim().startsWith("boundary="))
                    boundary = p.trim().substring(9).replace("\"", "");
        if (boundary == null)
            throw new HttpError(400, "multipart body expected");
        byte[] body = r.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
                break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = headersEnd < 0 ? -1 : indexOf(body, next, headersEnd + 4);
            if (end < 0)
                break;
            Part part = new Part();
            for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = headerParam(line, "name");
                    part.filename = headerParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            part.data = Arrays.copyOfRange(body, headersEnd + 4, end);
            parts.add(part);
            pos = end + 2;
        }
        return parts;
    }

    static String headerParam(String header, String name) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(name + "="))
                return p.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++)
                if (data[i + j] != pattern[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    /** The id at the end of an association URI such as http://host/api/stations/2. */
    static Integer idOf(String uri) {
        if (uri == null || uri.trim().isEmpty())
            return null;
        String s = uri.trim().replaceAll("/+$", "");
        return toInt(s.substring(s.lastIndexOf('/') + 1));
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A date field: epoch millis, or ISO-8601 text. */
    static Long date(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull())
            return null;
        if (e.getAsJsonPrimitive().isNumber())
            return e.getAsLong();
        return parseDate(e.getAsString());
    }

    static Long parseDate(String s) {
        if (s == null || s.isEmpty())
            return null;
        if (s.matches("-?\\d+"))
            return Long.parseLong(s);
        if (s.length() == 10)
            return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        return Instant.parse(s).toEpochMilli();
    }

    // ---- sign-in

    private String newSession(Store.Person person) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, person.id);
        return token;
    }

    private Resp signedIn(Req r, Store.Person person) {
        Resp resp = Resp.ok(r.views.personDto(person));
        resp.headers.put("Set-Cookie", "SESSION=" + newSession(person) + "; Path=/");
        return resp;
    }

    Resp login(Req r) {
        Store.Person person = store.authenticate(r.f("username"), r.f("password"));
        if (person == null)
            throw new HttpError(401, "wrong username or password");
        return signedIn(r, person);
    }

    /**
     * The provider's token cannot be checked here, so any non-empty token is taken; the
     * network must allow sign-in with that provider.
     */
    Resp socialLogin(Req r) {
        String provider = r.f("provider"), userId = r.f("userId"), token = r.f("accessToken");
        boolean allowed = "facebook".equalsIgnoreCase(provider) ? store.network.facebookLoginAllowed
                : "google".equalsIgnoreCase(provider) && store.network.googleLoginAllowed;
        if (!allowed || userId == null || userId.isEmpty() || token == null || token.isEmpty())
            throw new HttpError(401, "social sign-in refused");
        return signedIn(r, store.socialPerson(provider, userId));
    }

    Resp logout(Req r) {
        if (r.session != null)
            sessions.remove(r.session);
        return Resp.empty(204);
    }

    // ---- persons

    Resp initialData(Req r) {
        Store.Person me = r.me();
        JsonObject o = new JsonObject();
        o.add("person", r.views.personDto(me));
        o.add("network", r.views.network());
        JsonArray stations = new JsonArray();
        JsonArray permissions = new JsonArray();
        for (Store.Station s : store.stations.values()) {
            if ("RESTRICTED".equals(s.visibility) && store.permission(me, s.id) == null)
                continue;
            stations.add(r.views.stationView(s, me));
            permissions.add(r.views.permissionData(s, me));
        }
        o.add("stations", stations);
        o.add("permissions", permissions);
        JsonArray menu = new JsonArray();
        for (Store.MenuEntry m : store.menuEntries)
            menu.add(r.views.menuEntry(m));
        o.add("menuEntries", menu);
        o.addProperty("publicVideoHost", r.base + "/api/files/get/");
        o.addProperty("publicAudioHost", r.base + "/api/files/get/");
        return Resp.ok(o);
    }

    Resp findByUsername(Req r) {
        String username = r.q("username");
        Store.Person p = username == null ? null : store.personByUsername(username);
        return p == null ? Resp.empty(204) : Resp.ok(r.views.personDto(p));
    }

    /** Sign-up: a new account with the permissions a new person gets. */
    Resp createPerson(Req r) {
        JsonObject o = r.json();
        String username = str(o, "user_login"), email = str(o, "email"), password = str(o, "password");
        if (username == null || username.isEmpty() || email == null || email.isEmpty() || password == null || password.isEmpty())
            throw new HttpError(400, "user_login, email and password are needed");
        if (store.personByUsername(username) != null)
            throw new HttpError(409, "username already exists");
        if (store.personByEmail(email) != null)
            throw new HttpError(409, "email already exists");
        String name = str(o, "name");
        Store.Person p = store.createPerson(username, email, password, name != null ? name : username);
        Resp resp = Resp.json(201, r.views.personDto(p));
        resp.headers.put("Location", r.views.self("persons", p.id));
        return resp;
    }

    /** A person edits their own profile: name, email, bio, twitter handle, picture and cover. */
    Resp putPerson(Req r) {
        Store.Person me = r.me();
        Store.Person p = store.persons.get(r.var("id"));
        if (p == null)
            throw new HttpError(404, "no such person");
        if (p.id != me.id && !me.networkAdmin)
            throw new HttpError(403, "not your profile");
        JsonObject o = r.json();
        if (str(o, "name") != null) p.name = str(o, "name");
        if (str(o, "email") != null) p.email = str(o, "email");
        if (str(o, "bio") != null) p.bio = str(o, "bio");
        if (str(o, "twitterHandle") != null) p.twitterHandle = str(o, "twitterHandle");
        if (str(o, "imageHash") != null) p.imageHash = str(o, "imageHash");
        if (str(o, "coverHash") != null) p.coverHash = str(o, "coverHash");
        return Resp.empty(204);
    }

    Resp putPassword(Req r) {
        Store.Person me = r.me();
        String oldPassword = r.f("oldPassword"), newPassword = r.f("newPassword");
        if (me.password == null || !me.password.equals(oldPassword))
            throw new HttpError(400, "wrong current password");
        if (newPassword == null || newPassword.isEmpty())
            throw new HttpError(400, "new password is empty");
        me.password = newPassword;
        return Resp.empty(204);
    }

    Resp putLocation(Req r) {
        Store.Device d = new Store.Device();
        d.personId = r.me().id;
        d.deviceCode = r.f("deviceCode");
        d.deviceName = r.f("deviceName");
        d.device = r.f("device");
        d.lat = r.f("lat") == null ? null : Double.valueOf(r.f("lat"));
        d.lng = r.f("lng") == null ? null : Double.valueOf(r.f("lng"));
        d.fcm = r.f("fcm") == null ? null : Boolean.valueOf(r.f("fcm"));
        if (d.deviceCode == null)
            throw new HttpError(400, "deviceCode is needed");
        store.devices.put(d.deviceCode, d);
        return Resp.empty(204);
    }

    // ---- feed

    private Store.Station station(Integer stationPerspectiveId, Integer termPerspectiveId, Integer stationId) {
        Store.Station s = store.stationByPerspective(stationPerspectiveId);
        if (s == null)
            s = store.stationByTermPerspective(termPerspectiveId);
        if (s == null && stationId != null)
            s = store.stations.get(stationId);
        if (s == null)
            throw new HttpError(404, "no such station or perspective");
        return s;
    }

    /**
     * The station's front page: the featured row (its chosen posts), the home row (all its
     * published posts) and one ordinary row per category of the station, each row holding the
     * first page of its posts, newest first.
     */
    Resp termPerspectiveView(Req r) {
        Store.Station s = station(r.qInt("stationPerspectiveId"), r.qInt("termPerspectiveId"), r.qInt("stationId"));
        Integer page = r.qInt("page"), size = r.qInt("size");
        boolean withBody = r.qBool("withBody");
        int first = (page == null ? 0 : page) * (size == null ? 20 : size);
        JsonObject o = new JsonObject();
        o.addProperty("id", s.termPerspectiveId);
        o.addProperty("stationId", s.id);
        o.addProperty("stationPerspectiveId", s.stationPerspectiveId);
        o.addProperty("taxonomyId", s.categoriesTaxonomyId);
        o.addProperty("termName", s.name);
        List<Store.Post> featured = new ArrayList<>();
        for (Integer id : s.featuredPosts) {
            Store.Post p = store.posts.get(id);
            if (p != null && "PUBLISHED".equals(p.state))
                featured.add(p);
        }
        o.add("featuredRow", r.views.row("F", null, null, s.termPerspectiveId, featured, 0, withBody));
        o.add("homeRow", r.views.row("H", null, null, s.termPerspectiveId,
                Store.page(store.stationPosts(s.id, null), page, size), first, withBody));
        o.add("splashedRow", r.views.row("S", null, null, s.termPerspectiveId, new ArrayList<Store.Post>(), 0, withBody));
        JsonArray rows = new JsonArray();
        for (int i = 0; i < s.rows.size(); i++) {
            Store.Term term = store.terms.get(s.rows.get(i));
            if (term != null)
                rows.add(r.views.row("O", i, term, s.termPerspectiveId,
                        Store.page(store.stationPosts(s.id, term.id), page, size), first, withBody));
        }
        o.add("ordinaryRows", rows);
        return Resp.ok(o);
    }

    /** One page of a row: the posts of a category (childTermId) or, without one, all the station's posts. */
    Resp rowView(Req r) {
        Store.Station s = station(r.qInt("stationPerspectiveId"), r.qInt("termPerspectiveId"), r.qInt("stationId"));
        Integer termId = r.qInt("childTermId"), page = r.qInt("page"), size = r.qInt("size");
        Store.Term term = termId == null ? null : store.terms.get(termId);
        if (termId != null && term == null)
            throw new HttpError(404, "no such term");
        int first = (page == null ? 0 : page) * (size == null ? 20 : size);
        Integer index = term == null ? null : s.rows.indexOf(term.id) >= 0 ? s.rows.indexOf(term.id) : null;
        return Resp.ok(r.views.row(term == null ? "H" : "O", index, term, s.termPerspectiveId,
                Store.page(store.stationPosts(s.id, termId), page, size), first, false));
    }

    Resp allTerms(Req r) {
        Integer taxonomyId = r.qInt("taxonomyId");
        if (taxonomyId == null)
            taxonomyId = station(r.qInt("perspectiveId"), null, r.qInt("stationId")).categoriesTaxonomyId;
        return Resp.ok(Views.content(r.views.termTree(taxonomyId)));
    }

    // ---- posts

    private Store.Post post(Req r, int id) {
        Store.Post p = store.posts.get(id);
        if (p == null || !store.visible(p, r.person))
            throw new HttpError(404, "no such post");
        return p;
    }

    Resp postViewById(Req r) {
        return Resp.ok(r.views.postView(post(r, r.var("id")), r.qBool("withBody")));
    }

    Resp postViewBySlug(Req r) {
        String slug = r.q("slug");
        Store.Post p = slug == null ? null : store.postBySlug(slug);
        if (p == null || !store.visible(p, r.person))
            return Resp.empty(204);
        return Resp.ok(r.views.postView(p, r.qBool("withBody")));
    }

    Resp findBySlug(Req r) {
        String slug = r.q("slug");
        Store.Post p = slug == null ? null : store.postBySlug(slug);
        JsonArray list = new JsonArray();
        if (p != null && store.visible(p, r.person))
            list.add(r.views.postDto(p));
        return Resp.ok(Views.content(list));
    }

    Resp postBody(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("response", post(r, r.var("id")).body);
        return Resp.ok(o);
    }

    Resp getPost(Req r) {
        Store.Post p = post(r, r.var("id"));
        return Resp.ok("postProjection".equals(r.q("projection")) ? r.views.postProjection(p) : r.views.postDto(p));
    }

    /** Creates a post in the station its "station" link (or the stationId parameter) names, by the signed-in person. */
    Resp postPost(Req r) {
        Store.Person me = r.me();
        JsonObject o = r.json();
        Integer stationId = idOf(str(o, "station"));
        if (stationId == null)
            stationId = r.qInt("stationId");
        if (stationId == null && o.has("stationId") && !o.get("stationId").isJsonNull())
            stationId = o.get("stationId").getAsInt();
        Store.Station station = stationId == null ? null : store.stations.get(stationId);
        if (station == null)
            throw new HttpError(400, "the post needs a station");
        if (!store.canWrite(me, station.id))
            throw new HttpError(403, "no permission to write in " + station.name);
        if (str(o, "title") == null || str(o, "title").trim().isEmpty())
            throw new HttpError(400, "the post needs a title");
        Store.Post p = new Store.Post();
        p.id = store.nextPostId++;
        p.stationId = station.id;
        p.authorId = me.id;
        p.state = "PUBLISHED";
        p.time = System.currentTimeMillis();
        p.createdAt = p.time;
        apply(p, o);
        p.updatedAt = p.createdAt;
        if (p.slug == null)
            p.slug = store.newSlug(p.title, p.id);
        store.posts.put(p.id, p);
        if (p.notify && "PUBLISHED".equals(p.state))
            notifyReaders(p);
        return Resp.created(r.views.self("posts", p.id));
    }

    /** Copies the fields present in a PostDto body onto the post. */
    private void apply(Store.Post p, JsonObject o) {
        if (str(o, "title") != null) p.title = str(o, "title");
        if (str(o, "subheading") != null) p.subheading = str(o, "subheading");
        if (str(o, "topper") != null) p.topper = str(o, "topper");
        if (str(o, "body") != null) p.body = str(o, "body");
        if (str(o, "state") != null) p.state = str(o, "state");
        if (str(o, "externalVideoUrl") != null) p.externalVideoUrl = str(o, "externalVideoUrl");
        if (str(o, "imageCredits") != null) p.imageCredits = str(o, "imageCredits");
        if (str(o, "slug") != null && !str(o, "slug").isEmpty()) p.slug = store.newSlug(str(o, "slug"), p.id);
        Long date = date(o, "date");
        if (date != null) p.time = date;
        if (o.has("notify")) p.notify = o.get("notify").getAsBoolean();
        if (o.has("sponsored")) p.sponsored = o.get("sponsored").getAsBoolean();
        if (o.has("lat") && !o.get("lat").isJsonNull()) p.lat = o.get("lat").getAsDouble();
        if (o.has("lng") && !o.get("lng").isJsonNull()) p.lng = o.get("lng").getAsDouble();
        if (o.has("tags") && o.get("tags").isJsonArray()) {
            p.tags = new ArrayList<>();
            for (JsonElement t : o.getAsJsonArray("tags"))
                if (!p.tags.contains(t.getAsString()))
                    p.tags.add(t.getAsString());
        }
        Integer imageId = idOf(str(o, "featuredImage"));
        if (imageId != null) {
            if (!store.images.containsKey(imageId))
                throw new HttpError(400, "no such image: " + imageId);
            p.imageId = imageId;
        }
        String video = fileHash(str(o, "featuredVideo"));
        if (video == null) video = str(o, "featuredVideoHash");
        if (video != null) p.featuredVideoHash = video;
        String audio = fileHash(str(o, "featuredAudio"));
        if (audio == null) audio = str(o, "featuredAudioHash");
        if (audio != null) p.featuredAudioHash = audio;
    }

    /** The hash of the uploaded file an audio or video link names (its id is the upload's id). */
    private String fileHash(String uri) {
        Integer id = idOf(uri);
        if (id == null)
            return null;
        for (Store.StoredFile f : store.files.values())
            if (f.id == id)
                return f.hash;
        throw new HttpError(400, "no such file: " + id);
    }

    /** A published post asked to notify: a POST_ADDED notification for everyone else who can read the station. */
    private void notifyReaders(Store.Post p) {
        Store.Station s = store.stations.get(p.stationId);
        int nextId = store.notifications.keySet().stream().max(Integer::compare).orElse(0) + 1;
        for (Store.Person person : store.persons.values()) {
            if (person.id == p.authorId || "wordrails".equals(person.username))
                continue;
            if ("RESTRICTED".equals(s.visibility) && store.permission(person, s.id) == null)
                continue;
            Store.Notification n = new Store.Notification();
            n.id = nextId++;
            n.personId = person.id;
            n.postId = p.id;
            n.type = "POST_ADDED";
            n.title = s.name;
            n.message = p.title;
            n.hash = UUID.randomUUID().toString();
            n.time = System.currentTimeMillis();
            store.notifications.put(n.id, n);
        }
    }

    private Store.Post editable(Req r) {
        Store.Person me = r.me();
        Store.Post p = post(r, r.var("id"));
        if (!store.canEdit(me, p))
            throw new HttpError(403, "not your post");
        return p;
    }

    Resp putPost(Req r) {
        Store.Post p = editable(r);
        String before = p.state;
        apply(p, r.json());
        p.updatedAt = System.currentTimeMillis();
        if (p.notify && "PUBLISHED".equals(p.state) && !"PUBLISHED".equals(before))
            notifyReaders(p);
        return Resp.empty(204);
    }

    /** Deletes the post with its comments, and drops it from bookmarks, recommends, featured rows and notifications. */
    Resp deletePost(Req r) {
        Store.Post p = editable(r);
        store.posts.remove(p.id);
        store.comments.values().removeIf(c -> c.postId == p.id);
        store.notifications.values().removeIf(n -> n.postId == p.id);
        for (Store.Person person : store.persons.values()) {
            person.bookmarks.remove(p.id);
            person.recommends.remove(p.id);
        }
        for (Store.Station s : store.stations.values())
            s.featuredPosts.remove(Integer.valueOf(p.id));
        return Resp.empty(204);
    }

    /** The terms named in a text/uri-list body replace (PUT) or join (PATCH) the post's terms. */
    Resp postTerms(Req r, boolean replace) {
        Store.Post p = editable(r);
        List<Integer> ids = new ArrayList<>();
        for (String line : new String(r.body, StandardCharsets.UTF_8).split("\r?\n")) {
            if (line.trim().isEmpty() || line.startsWith("#"))
                continue;
            Integer id = idOf(line);
            if (!store.terms.containsKey(id))
                throw new HttpError(400, "no such term: " + line);
            ids.add(id);
        }
        LinkedHashSet<Integer> terms = new LinkedHashSet<>(replace ? new ArrayList<Integer>() : p.terms);
        terms.addAll(ids);
        p.terms = new ArrayList<>(terms);
        p.updatedAt = System.currentTimeMillis();
        return Resp.empty(204);
    }

    Resp putPostSeen(Req r) {
        Store.Post p = post(r, r.var("id"));
        Store.Read read = new Store.Read();
        read.postId = p.id;
        read.personId = r.me().id;
        read.stationId = r.qInt("stationId") != null ? r.qInt("stationId") : p.stationId;
        read.timeReading = r.qInt("timeReading");
        read.date = parseDate(r.q("date"));
        store.reads.add(read);
        store.views.merge(p.id, 1, Integer::sum);
        return Resp.empty(204);
    }

    // ---- comments

    /** A comment by the signed-in person, who needs a right on the post's station. */
    Resp postComment(Req r) {
        Store.Person me = r.me();
        Store.Post p = post(r, r.var("id"));
        Store.Station s = store.stations.get(p.stationId);
        if (!s.allowComments || !store.canWrite(me, p.stationId))
            throw new HttpError(403, "no permission to comment in " + s.name);
        String body = str(r.json(), "body");
        if (body == null || body.trim().isEmpty())
            throw new HttpError(400, "empty comment");
        Store.Comment c = new Store.Comment();
        c.id = store.nextCommentId++;
        c.postId = p.id;
        c.authorId = me.id;
        c.body = body.trim();
        c.time = System.currentTimeMillis();
        store.comments.put(c.id, c);
        Resp resp = Resp.json(201, r.views.commentDto(c));
        resp.headers.put("Location", r.views.self("comments", c.id));
        return resp;
    }

    /** A post's comments, newest first ("date" in sort asks oldest first), one page. */
    Resp findComments(Req r) {
        Store.Post p = post(r, toInt(r.q("postId")));
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : store.comments.values())
            if (c.postId == p.id)
                list.add(c);
        boolean oldestFirst = r.qs("sort").stream().anyMatch(s -> s.equals("date") || s.equals("date,asc"));
        list.sort((a, b) -> oldestFirst ? Long.compare(a.time, b.time) : Long.compare(b.time, a.time));
        boolean projection = "commentProjection".equals(r.q("projection"));
        JsonArray a = new JsonArray();
        for (Store.Comment c : Store.page(list, r.qInt("page"), r.qInt("size")))
            a.add(projection ? r.views.commentProjection(c) : r.views.commentDto(c));
        return Resp.ok(Views.content(a));
    }

    // ---- search

    /**
     * Posts by text (query, '*' as wildcard, '#' ignored), authors, stations, state (default
     * PUBLISHED; other states only the searcher's own posts), date range, categories (with their
     * sub-categories) and tags; ordered by date ("-date" newest first, the default).
     */
    Resp searchPosts(Req r) {
        String query = r.q("query");
        List<Integer> authors = r.qInts("authors"), stations = r.qInts("stations"), categories = r.qInts("categories");
        List<String> tags = r.qs("tags");
        String state = r.q("state") == null ? "PUBLISHED" : r.q("state");
        Long from = parseDate(r.q("from")), until = parseDate(r.q("until"));
        List<Integer> categoryIds = new ArrayList<>();
        for (Integer c : categories)
            categoryIds.addAll(store.termAndDescendants(c));
        List<Store.Post> found = new ArrayList<>();
        for (Store.Post p : store.posts.values()) {
            if (!state.equals(p.state) || !store.visible(p, r.person))
                continue;
            if (!authors.isEmpty() && !authors.contains(p.authorId))
                continue;
            if (!stations.isEmpty() && !stations.contains(p.stationId))
                continue;
            if (!categoryIds.isEmpty() && Collections.disjoint(categoryIds, p.terms))
                continue;
            if (!tags.isEmpty() && p.tags.stream().noneMatch(t -> tags.stream().anyMatch(t::equalsIgnoreCase)))
                continue;
            if ((from != null && p.time < from) || (until != null && p.time > until))
                continue;
            if (query != null && !Store.matches(p, query))
                continue;
            found.add(p);
        }
        found.sort(Store.NEWEST_FIRST);
        if (r.qs("order").contains("date"))
            Collections.reverse(found);
        boolean embedCategories = r.qs("embed").contains("categories");
        JsonArray a = new JsonArray();
        for (Store.Post p : Store.page(found, r.qInt("page"), r.qInt("size")))
            a.add(r.views.postData(p, embedCategories));
        return Resp.ok(Views.content(a));
    }

    // ---- bookmarks and recommends

    /** Bookmarks (or recommends) the post, or takes it back; answers whether it is now marked. */
    Resp toggle(Req r, boolean bookmark) {
        Store.Person me = r.me();
        Store.Post p = post(r, toInt(r.q("postId")));
        LinkedHashSet<Integer> set = bookmark ? me.bookmarks : me.recommends;
        boolean marked = !set.remove(p.id);
        if (marked)
            set.add(p.id);
        JsonObject o = new JsonObject();
        o.addProperty("response", marked);
        return Resp.ok(o);
    }

    /** The signed-in person's bookmarked (or recommended) posts, last marked first, matching the query. */
    Resp searchMarked(Req r, boolean bookmarks) {
        Store.Person me = r.me();
        List<Store.Post> list = new ArrayList<>();
        for (Integer id : bookmarks ? me.bookmarks : me.recommends) {
            Store.Post p = store.posts.get(id);
            if (p != null && store.visible(p, me) && (r.q("query") == null || Store.matches(p, r.q("query"))))
                list.add(p);
        }
        Collections.reverse(list);
        JsonArray a = new JsonArray();
        for (Store.Post p : Store.page(list, r.qInt("page"), r.qInt("size")))
            a.add(r.views.postView(p, false));
        return Resp.ok(Views.content(a));
    }

    // ---- notifications

    Resp searchNotifications(Req r) {
        Store.Person me = r.me();
        String query = r.q("query") == null ? null : Store.fold(r.q("query").replace("*", ""));
        List<Store.Notification> list = new ArrayList<>();
        for (Store.Notification n : store.notifications.values())
            if (n.personId == me.id && (query == null || Store.fold(n.title).contains(query) || Store.fold(n.message).contains(query)))
                list.add(n);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        JsonArray a = new JsonArray();
        for (Store.Notification n : Store.page(list, r.qInt("page"), r.qInt("size")))
            a.add(r.views.notificationData(n));
        return Resp.ok(Views.content(a));
    }

    /** Marks seen the signed-in person's notification whose hash (the push message id) is given. */
    Resp notificationSeen(Req r) {
        Store.Person me = r.me();
        String id = str(r.json(), "notificationId");
        for (Store.Notification n : store.notifications.values())
            if (n.personId == me.id && (n.hash.equals(id) || String.valueOf(n.id).equals(id))) {
                n.seen = true;
                return Resp.empty(204);
            }
        throw new HttpError(404, "no such notification");
    }

    // ---- uploads and files

    private static Part filePart(Req r) {
        for (Part p : multipart(r))
            if (p.filename != null || "file".equals(p.name))
                return p;
        throw new HttpError(400, "no file in the upload");
    }

    Resp uploadImage(Req r) {
        r.me();
        Part part = filePart(r);
        if (part.data.length == 0)
            throw new HttpError(400, "empty image");
        Store.Image image = store.addImage(part.data, part.contentType, part.filename);
        return Resp.ok(r.views.imageUpload(image));
    }

    Resp uploadFile(Req r) {
        r.me();
        String kind = r.vars.get("kind");
        if (!kind.equals("video") && !kind.equals("audio") && !kind.equals("doc"))
            throw new HttpError(404, "no such upload: " + kind);
        Part part = filePart(r);
        if (part.data.length == 0)
            throw new HttpError(400, "empty file");
        return Resp.ok(r.views.fileUpload(store.addFile(part.data, part.contentType, kind)));
    }

    Resp getImage(Req r) {
        Store.Image image = store.imagesByHash.get(r.vars.get("hash"));
        if (image == null)
            throw new HttpError(404, "no such image");
        try {
            return Resp.bytes(Store.bytes(image), image.mime);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    Resp getFile(Req r) {
        Store.StoredFile f = store.files.get(r.vars.get("hash"));
        if (f == null)
            throw new HttpError(404, "no such file");
        return Resp.bytes(f.bytes, f.mime == null ? "application/octet-stream" : f.mime);
    }
}
