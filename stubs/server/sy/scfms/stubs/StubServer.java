/*
 * Stand-in for the servers the app talks to, which can't be had here:
 * - the commission's API  http://api.commission.example/   (Base.getServerUrl(), sy.scfms.api.API),
 * - its images            http://commission.example/pages/photos/<src>,
 * - the exchange's API    http://exchange.example/mobile/v1/mob-api/  (marketsummary, companyperformance),
 * - reCAPTCHA's           https://www.google.com/recaptcha/api/siteverify.
 * One server on 127.0.0.1, port 80 (HTTP, routed by the Host header) and 443 (HTTPS, a certificate for
 * www.google.com made at run time and trusted through the javax.net.ssl.trustStore properties). The host names
 * reach it through the hosts file stubs/hosts (-Djdk.net.hosts.file=stubs/hosts). Content comes from a data file
 * (stubs/data/server-data.json, images in stubs/data/photos/); lists are paged and filtered by year here, the news
 * searched, and posted complaints, enquiries, device registrations and siteverify calls validated, kept and printed.
 */
package sy.scfms.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String API = "http://api.commission.example/";
    private static final String PASS = "changeit";
    private static final String[] KINDS = {"first", "final", "first_quarter", "half", "third_quarter", "emergency",
            "public_bodies", "annual_report", "governance_reports"};
    private static Path tlsDir;

    private record Reply(int code, String type, byte[] body) {}

    private final JsonObject data;
    private final Path photos;
    private final int perPage;
    private final List<JsonObject> complaints = new CopyOnWriteArrayList<>();
    private final List<JsonObject> enquiries = new CopyOnWriteArrayList<>();
    private final List<JsonObject> registrations = new CopyOnWriteArrayList<>();
    private final List<JsonObject> verifications = new CopyOnWriteArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private HttpServer http;
    private HttpsServer https;

    /** Starts on the ports of the system properties stub.http.port (80) and stub.https.port (443). */
    public static StubServer start(Path dataFile) throws IOException {
        return start(dataFile, Integer.getInteger("stub.http.port", 80), Integer.getInteger("stub.https.port", 443));
    }

    public static StubServer start(Path dataFile, int httpPort, int httpsPort) throws IOException {
        return new StubServer(dataFile, httpPort, httpsPort);
    }

    private StubServer(Path dataFile, int httpPort, int httpsPort) throws IOException {
        data = GSON.fromJson(Files.readString(dataFile), JsonObject.class);
        photos = dataFile.toAbsolutePath().getParent().resolve("photos");
        perPage = data.get("per_page").getAsInt();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        } catch (IOException | RuntimeException e) {
            stop();
            throw e;
        }
        for (HttpServer s : List.of(http, https)) {
            s.createContext("/", this::handle);
            s.setExecutor(pool);
            s.start();
        }
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        pool.shutdownNow();
    }

    /** Bodies of the accepted POST send_complaint requests, in arrival order. */
    public List<JsonObject> complaints() { return complaints; }

    /** Bodies of the accepted POST form (enquiry) requests. */
    public List<JsonObject> enquiries() { return enquiries; }

    /** Bodies of the accepted POST setting (device registration) requests. */
    public List<JsonObject> registrations() { return registrations; }

    /** Bodies of every siteverify request. */
    public List<JsonObject> verifications() { return verifications; }

    public static void main(String[] args) throws Exception {
        StubServer server = start(Path.of(args.length > 0 ? args[0] : "stubs/data/server-data.json"));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[stub] serving on 127.0.0.1 (stop with Ctrl-C)");
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            Reply r;
            try {
                if (ex instanceof HttpsExchange) {
                    r = host.equals("www.google.com") ? google(method, path, body) : notFound();
                } else {
                    r = switch (host) {
                        case "api.commission.example" ->
                                api(method, path.replaceAll("^/|/$", ""), query(ex.getRequestURI().getRawQuery()), body);
                        case "commission.example" -> photo(method, path);
                        case "exchange.example" -> exchange(method, path, ex.getRequestHeaders());
                        default -> notFound();
                    };
                }
            } catch (RuntimeException e) {
                r = json(500, message(e.toString()));
            }
            System.out.println("[stub] " + method + " " + host + ex.getRequestURI() + " -> " + r.code());
            ex.getResponseHeaders().set("Content-Type", r.type());
            ex.sendResponseHeaders(r.code(), r.body().length == 0 ? -1 : r.body().length);
            ex.getResponseBody().write(r.body());
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return q;
    }

    private static Reply json(int code, JsonElement e) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(e).getBytes(UTF_8));
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static Reply notFound() { return json(404, message("Not Found")); }

    private static Reply ok(JsonElement d) {
        JsonObject o = new JsonObject();
        o.add("data", d);
        return json(200, o);
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement e = GSON.fromJson(body, JsonElement.class);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static List<JsonElement> list(JsonElement arr) {
        List<JsonElement> l = new ArrayList<>();
        arr.getAsJsonArray().forEach(l::add);
        return l;
    }

    // ---- the commission's API

    private Reply api(String m, String p, Map<String, String> q, String body) {
        boolean postRoute = Set.of("setting", "send_complaint", "form", "search").contains(p);
        if (postRoute != m.equals("POST")) return json(405, message("Method Not Allowed"));
        switch (p) {
            case "setting":
                return posted(body, registrations, "registration", Set.of(),
                        new String[]{"ip", "device_id", "device_name", "device_company", "android_version", "token"},
                        o -> settings());
            case "send_complaint":
                return posted(body, complaints, "complaint", Set.of("company", "message"),
                        new String[]{"name", "company", "title", "message"},
                        o -> answer("success", "شكراً لكم، تم استلام شكواكم \"" + str(o, "title")
                                + "\" وسنرد عليها قريباً. Thank you, your complaint \"" + str(o, "title")
                                + "\" has been received and will be answered soon."));
            case "form":
                return posted(body, enquiries, "enquiry", Set.of("name", "address", "phone", "message"),
                        new String[]{"name", "address", "phone", "email", "message"},
                        o -> answer(true, "شكراً لكم، تم استلام استفساركم. Thank you, your enquiry has been received."));
            case "search":
                return search(parse(body), q);
        }
        String[] s = p.split("/");
        if (s.length == 2 && s[0].equals("page")) {
            JsonObject page = pageById(s[1]);
            return page == null ? notFound() : ok(render(page, q, API + p));
        }
        if (s.length == 2 && s[0].equals("company")) return company(s[1]);
        JsonElement d = switch (p) {
            case "home" -> home();
            case "news" -> categories("news");
            case "circulars" -> {
                JsonObject o = new JsonObject();
                o.add("data", categories("circulars"));
                yield o;
            }
            case "manuals_and_forms" -> {
                JsonArray c = categories("manuals_and_forms");
                yield page(list(c), Map.of(), API + p, Math.max(1, c.size()));
            }
            case "info", "meetings", "annual_report", "important_sites", "contact", "terms" -> data.get(p);
            case "arbitrators" -> {
                JsonArray a = new JsonArray();
                byYear(list(data.get(p)), q.getOrDefault("year", "")).forEach(a::add);
                yield a;
            }
            case "brokerage_companies" -> {
                JsonArray a = new JsonArray();
                for (JsonElement e : data.getAsJsonArray(p)) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    c.add("pages", page(list(c.get("pages")), q, API + p, perPage));
                    a.add(c);
                }
                yield a;
            }
            case "disclosures" -> sectors();
            default -> null;
        };
        return d == null ? notFound() : ok(d);
    }

    /** Validates the posted JSON (every key present as a string, those the app checks non-blank), keeps and prints it. */
    private Reply posted(String body, List<JsonObject> store, String what, Set<String> nonBlank, String[] keys,
                         Function<JsonObject, JsonElement> answer) {
        JsonObject o = parse(body), errors = new JsonObject();
        for (String k : keys) {
            JsonElement v = o.get(k);
            if (v == null || !v.isJsonPrimitive() || nonBlank.contains(k) && v.getAsString().isBlank()) {
                JsonArray a = new JsonArray();
                a.add("The " + k + " field is required.");
                errors.add(k, a);
            }
        }
        if (errors.size() > 0) {
            JsonObject e = message("The given data was invalid.");
            e.add("errors", errors);
            System.out.println("[stub] " + what + " rejected: " + body);
            return json(422, e);
        }
        store.add(o);
        System.out.println("[stub] " + what + " received: " + o);
        return json(200, answer.apply(o));
    }

    private static JsonObject answer(Object status, String text) {
        JsonObject o = message(text);
        if (status instanceof Boolean b) o.addProperty("status", b);
        else o.addProperty("status", status.toString());
        return o;
    }

    private JsonObject settings() {
        JsonObject s = data.getAsJsonObject("settings").deepCopy();
        LocalDate today = LocalDate.now();
        s.addProperty("date_ar", today.format(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", new Locale("ar", "SY"))));
        s.addProperty("date_en", today.format(DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.ENGLISH)));
        return s;
    }

    private JsonObject pageById(String id) {
        JsonElement e = data.getAsJsonObject("pages").get(id);
        return e == null ? null : e.getAsJsonObject();
    }

    /** A copy of a page of the data file whose "pages" list is replaced by the requested page of it. */
    private JsonObject render(JsonObject src, Map<String, String> q, String path) {
        JsonObject o = src.deepCopy();
        JsonElement per = o.remove("per_page");
        if (o.has("pages") && o.get("pages").isJsonArray())
            o.add("pages", page(list(o.get("pages")), q, path, per == null ? perPage : per.getAsInt()));
        return o;
    }

    /** Laravel-style page of the items of the year q.year (all if empty), page q.page (1 if absent). */
    private JsonObject page(List<JsonElement> all, Map<String, String> q, String path, int per) {
        List<JsonElement> items = byYear(all, q.getOrDefault("year", ""));
        int total = items.size(), last = Math.max(1, (total + per - 1) / per), p;
        try {
            p = Math.min(Math.max(1, Integer.parseInt(q.getOrDefault("page", "1"))), 1 << 20);
        } catch (NumberFormatException e) {
            p = 1;
        }
        JsonArray d = new JsonArray();
        for (int i = (p - 1) * per; i < Math.min(total, p * per); i++) {
            JsonObject item = items.get(i).getAsJsonObject().deepCopy();
            if (item.has("pages") && item.get("pages").isJsonArray()) {  // nested lists come whole, on one page
                List<JsonElement> sub = list(item.get("pages"));
                item.add("pages", page(sub, Map.of(), API + "page/" + str(item, "id"), Math.max(1, sub.size())));
            }
            d.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("current_page", p);
        o.add("data", d);
        o.addProperty("from", d.size() > 0 ? (p - 1) * per + 1 : null);
        o.addProperty("last_page", last);
        o.addProperty("path", path);
        o.addProperty("per_page", per);
        o.addProperty("to", d.size() > 0 ? (p - 1) * per + d.size() : null);
        o.addProperty("total", total);
        return o;
    }

    /** Items whose "year", else "publish_date", starts with the year; all items when the year is empty. */
    private static List<JsonElement> byYear(List<JsonElement> items, String year) {
        if (year.isEmpty()) return items;
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, o.has("year") ? "year" : "publish_date").startsWith(year)) l.add(e);
        }
        return l;
    }

    /** The categories listed under the key, each with the first page of its items. */
    private JsonArray categories(String key) {
        JsonArray a = new JsonArray();
        for (JsonElement id : data.getAsJsonArray(key))
            a.add(render(pageById(id.getAsString()), Map.of(), API + "page/" + id.getAsString()));
        return a;
    }

    private JsonObject firstPage(JsonObject home, String key) {
        String id = home.get(key).getAsString();
        return render(pageById(id), Map.of(), API + "page/" + id).getAsJsonObject("pages");
    }

    private JsonObject home() {
        JsonObject h = data.getAsJsonObject("home"), o = new JsonObject();
        o.add("company_news", firstPage(h, "company_news"));
        o.add("joint_stock_announcements", firstPage(h, "joint_stock_announcements").get("data"));
        o.add("information_on_fly", page(list(data.get("info")), Map.of(), API + "info", perPage));
        o.add("image", h.get("image"));
        o.add("regulations_and_decisions", firstPage(h, "regulations_and_decisions"));
        JsonArray disclosures = new JsonArray();  // each company's latest file (by e_date) of each kind
        for (JsonElement e : data.getAsJsonArray("companies")) {
            JsonObject c = e.getAsJsonObject(), info = c.getAsJsonObject("company_information"), d = new JsonObject();
            d.add("company", info.get("name"));
            d.add("company_en", info.get("name_en"));
            for (String kind : KINDS) {
                JsonObject latest = null;
                for (Map.Entry<String, JsonElement> year : c.getAsJsonObject("disclosures").entrySet()) {
                    JsonElement files = year.getValue().getAsJsonObject().get(kind);
                    if (files != null) for (JsonElement f : files.getAsJsonArray())
                        if (latest == null || str(f.getAsJsonObject(), "e_date").compareTo(str(latest, "e_date")) > 0)
                            latest = f.getAsJsonObject();
                }
                if (latest != null) d.add(kind, latest);
            }
            disclosures.add(d);
        }
        o.add("disclosures", disclosures);
        o.add("general_assembly_meetings", data.get("meetings"));
        return o;
    }

    /** The sectors, each with the id and names of its companies. */
    private JsonArray sectors() {
        JsonArray a = new JsonArray();
        JsonArray sectors = data.getAsJsonArray("sectors");
        for (int i = 0; i < sectors.size(); i++) {
            JsonObject s = sectors.get(i).getAsJsonObject().deepCopy();
            JsonArray companies = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("companies")) {
                if (e.getAsJsonObject().get("sector").getAsInt() != i) continue;
                JsonObject info = e.getAsJsonObject().getAsJsonObject("company_information"), c = new JsonObject();
                for (String k : new String[]{"id", "name", "name_en"}) c.add(k, info.get(k));
                companies.add(c);
            }
            s.add("data", companies);
            a.add(s);
        }
        return a;
    }

    private Reply company(String id) {
        for (JsonElement e : data.getAsJsonArray("companies")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (str(c.getAsJsonObject("company_information"), "id").equals(id)) {
                c.remove("sector");
                return ok(c);
            }
        }
        return notFound();
    }

    /** News of every category whose name, name_en, text or text_en holds every posted word. */
    private Reply search(JsonObject body, Map<String, String> q) {
        String kw = str(body, "search").trim().toLowerCase(Locale.ROOT);
        if (kw.isEmpty()) return json(422, message("The search field is required."));
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement id : data.getAsJsonArray("news")) {
            for (JsonElement e : pageById(id.getAsString()).getAsJsonArray("pages")) {
                JsonObject n = e.getAsJsonObject();
                String t = (str(n, "name") + " " + str(n, "name_en") + " " + str(n, "text") + " " + str(n, "text_en"))
                        .replaceAll("<[^>]*>", " ").toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String w : kw.split("\\s+")) all &= t.contains(w);
                if (all) hits.add(e);
            }
        }
        return ok(page(hits, Map.of("page", q.getOrDefault("page", "1")), API + "search", perPage));
    }

    // ---- images, the exchange, siteverify

    private Reply photo(String m, String path) throws IOException {
        String name = path.startsWith("/pages/photos/") ? path.substring(14) : "";
        Path f = photos.resolve(name);
        if (!m.equals("GET") || !name.matches("[A-Za-z0-9._-]+") || !Files.isRegularFile(f)) return notFound();
        return new Reply(200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(f));
    }

    private Reply exchange(String m, String path, Headers h) {
        String p = path.startsWith("/mobile/v1/mob-api/") ? path.substring(19) : "";
        if (!(m.equals("POST") && p.equals("marketsummary") || m.equals("GET") && p.equals("companyperformance")))
            return notFound();
        for (String k : new String[]{"lang", "app", "version"})
            if (h.getFirst(k) == null) return json(400, message("Missing header: " + k));
        return ok(localize(data.get(p).deepCopy(), "en".equals(h.getFirst("lang"))));
    }

    /** Drops every "x_en" field, putting its value in "x" when the lang header asks for English. */
    private static JsonElement localize(JsonElement e, boolean en) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> localize(x, en));
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            if (!k.endsWith("_en")) continue;
            JsonElement v = o.remove(k);
            if (en) o.add(k.substring(0, k.length() - 3), v);
        }
        o.entrySet().forEach(x -> localize(x.getValue(), en));
        return o;
    }

    /**
     * Only the presence of secret and response is checked, so any non-empty pair succeeds, and
     * repeatedly. Google's siteverify also checks the token against the secret and answers
     * invalid-input-secret, invalid-input-response or timeout-or-duplicate for a wrong or reused
     * token.
     */
    private Reply google(String m, String path, String body) {
        if (!m.equals("POST") || !path.equals("/recaptcha/api/siteverify")) return notFound();
        // The body is read as JSON. Google's endpoint takes secret and response as form or query
        // parameters; a form-encoded body parses here to an empty object and fails with
        // missing-input-secret.
        JsonObject in = parse(body), o = new JsonObject();
        verifications.add(in);
        System.out.println("[stub] siteverify: " + in);
        String missing = str(in, "secret").isEmpty() ? "missing-input-secret"
                : str(in, "response").isEmpty() ? "missing-input-response" : null;
        o.addProperty("success", missing == null);
        if (missing == null) {
            // Here challenge_ts is the time of this call and apk_package_name is fixed, whereas
            // Google's give the time the challenge was loaded and the package of the app that
            // solved it.
            o.addProperty("challenge_ts", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            o.addProperty("apk_package_name", "sy.scfms");
        } else {
            JsonArray codes = new JsonArray();
            codes.add(missing);
            o.add("error-codes", codes);
        }
        return json(200, o);
    }

    // ---- TLS: a key pair for www.google.com made with keytool once per JVM, its certificate trusted by this JVM

    private static synchronized Path tls() throws IOException {
        if (tlsDir != null) return tlsDir;
        Path dir = Files.createTempDirectory("scfms-stub-tls");
        Path ks = dir.resolve("server.p12"), cer = dir.resolve("server.cer"), ts = dir.resolve("truststore.p12");
        dir.toFile().deleteOnExit();
        for (Path f : List.of(ks, cer, ts)) f.toFile().deleteOnExit();
        keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=www.google.com",
                "-ext", "SAN=dns:www.google.com", "-validity", "2", "-storetype", "PKCS12", "-keystore", ks.toString(),
                "-storepass", PASS, "-keypass", PASS);
        keytool("-exportcert", "-alias", "stub", "-keystore", ks.toString(), "-storepass", PASS, "-file", cer.toString());
        keytool("-importcert", "-noprompt", "-alias", "stub", "-file", cer.toString(), "-keystore", ts.toString(),
                "-storetype", "PKCS12", "-storepass", PASS);
        System.setProperty("javax.net.ssl.trustStore", ts.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return tlsDir = dir;
    }

    private static void keytool(String... args) throws IOException {
        List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/keytool"));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (InputStream out = p.getInputStream()) {
            String text = new String(out.readAllBytes(), UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool " + args[0] + " failed: " + text);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = Files.newInputStream(tls().resolve("server.p12"))) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, PASS.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, PASS.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
