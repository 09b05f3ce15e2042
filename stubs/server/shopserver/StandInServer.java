// Stand-in for the shop's web server (state in memory, seeded from the data file): the data file is
// stubs/server/data.json (from the working directory) or the file named by the system property
// shopserver.data. An HTTP server on 127.0.0.1 answering every route the app's Retrofit interfaces
// call (POST, JSON, routes matched without regard to letter case) and the plain pages and images the
// app opens. Clients are told apart by a persistent SessionId cookie; a login is a persistent
// Oauth2Token cookie. Start: java -cp <classes>:<gson.jar> shopserver.StandInServer [port, default 18080]
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInServer {

    static final String TOKEN_COOKIE = "Oauth2Token";
    static final String SESSION_COOKIE = "SessionId";
    static final long SESSION_SECONDS = 365L * 24 * 3600;
    static final int DEFAULT_PORT = 18080;

    private final Store store;
    private final Pages pages;
    private final Map<String, Call.Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;
    private final AtomicInteger inFlight = new AtomicInteger();

    private StandInServer(Store store, int port) throws IOException {
        this.store = store;
        this.pages = new Pages(store);
        WebApiRoutes.register(routes);
        CartRoutes.register(routes);
        ContentRoutes.register(routes);
        CatalogRoutes.register(routes);
        ProfileRoutes.register(routes);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with fresh state seeded from the data file. */
    public static StandInServer start(int port) {
        Path data = Path.of(System.getProperty("shopserver.data", "stubs/server/data.json"));
        try {
            return new StandInServer(new Store(data), port);
        } catch (IOException e) {
            throw new UncheckedIOException("stand-in server: cannot start on port " + port + " with " + data.toAbsolutePath(), e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** True while a request is being answered (tests wait for the answers to arrive). */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    /** Runs the given code while no request can be answered (tests: a request still on its way). */
    public void hold(Runnable code) {
        synchronized (store) {
            code.run();
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address the app uses as globalURL, e.g. "http://127.0.0.1:18080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** From now on the route (e.g. "Cart/GetCartItems") answers 500, as a failing server does. */
    public void fail(String route) {
        routes.put(route.toLowerCase(Locale.ROOT), c -> {
            throw new Call.ApiError(500, Call.message(route + " failed"));
        });
    }

    /** Mails and SMS the server would have sent, in order (also printed on standard output). */
    public List<String> outbox() {
        synchronized (store) {
            return List.copyOf(store.outbox);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer s = start(port);
        System.out.println("Stand-in shop server on " + s.baseUrl() + " (data: " + System.getProperty("shopserver.data", "stubs/server/data.json") + ")");
        Thread.currentThread().join();
    }

    private static Map<String, String> cookies(HttpExchange ex) {
        Map<String, String> out = new HashMap<>();
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                int i = part.indexOf('=');
                if (i > 0) out.put(part.substring(0, i).trim(), part.substring(i + 1).trim());
            }
        }
        return out;
    }

    private void handle(HttpExchange ex) {
        inFlight.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            Map<String, String> cookies = cookies(ex);
            Call.Route route = routes.get(path.toLowerCase(Locale.ROOT));
            if (route != null) {
                api(ex, route, body, cookies, base);
            } else if (ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD")) {
                Pages.Reply reply;
                synchronized (store) {
                    Store.Session session = store.sessions.get(cookies.get(SESSION_COOKIE));
                    String lang = session != null ? session.lang : store.defaultLang;
                    String asked = Pages.query(ex.getRequestURI().getRawQuery()).get("lang");
                    if (asked != null && store.languages.contains(asked)) lang = asked;
                    reply = pages.serve(path, ex.getRequestURI().getRawQuery(), lang, base);
                }
                if (reply.location() != null) ex.getResponseHeaders().set("Location", reply.location());
                send(ex, reply.status(), reply.type(), reply.body());
            } else {
                send(ex, 404, "application/json; charset=utf-8", json(Call.message("No route " + path)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "application/json; charset=utf-8", json(Call.message(String.valueOf(e))));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
            inFlight.decrementAndGet();
        }
    }

    private void api(HttpExchange ex, Call.Route route, byte[] raw, Map<String, String> cookies, String base) throws IOException {
        JsonObject body;
        try {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) {
            send(ex, 400, "application/json; charset=utf-8", json(Call.message("Malformed JSON: " + e.getMessage())));
            return;
        }
        int status;
        JsonElement result;
        Call c;
        synchronized (store) {
            String sessionId = cookies.get(SESSION_COOKIE);
            boolean fresh = sessionId == null || !sessionId.matches("[0-9a-f]{32}");
            if (fresh) sessionId = store.newId();
            String token = cookies.get(TOKEN_COOKIE);
            if (token != null && token.isEmpty()) token = null;
            Store.User user = store.userForToken(token);
            c = new Call(store, store.session(sessionId), user, body, base);
            c.token = token;
            if (fresh) c.cookie(SESSION_COOKIE, sessionId, SESSION_SECONDS);
            try {
                result = route.handle(c);
                status = 200;
            } catch (Call.ApiError e) {
                result = e.body;
                status = e.status;
            }
            boolean tokenSet = false;
            for (String sc : c.setCookies) tokenSet |= sc.startsWith(TOKEN_COOKIE + "=");
            if (token != null && user == null && !tokenSet) c.cookie(TOKEN_COOKIE, "", 0); // an unknown or expired login
        }
        for (String sc : c.setCookies) ex.getResponseHeaders().add("Set-Cookie", sc);
        send(ex, status, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private byte[] json(JsonElement e) {
        return gson.toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
