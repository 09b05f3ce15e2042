// Stand-in for the shop's web server (state in memory, seeded from the data file): one API call -
// its parsed JSON body, the caller's session, language and user, and the errors a route can answer.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class Call {

    /** A route: takes the call, answers a JSON value (object, array, true, a number, or JSON null). */
    interface Route {
        JsonElement handle(Call c) throws ApiError;
    }

    final Store store;
    final Store.Session session;
    final Store.User user;
    final JsonObject body;
    /** The server's own address as the client reached it, ending in '/'. */
    final String base;
    /** Set-Cookie values to send with the answer. */
    final List<String> setCookies = new ArrayList<>();
    /** The Oauth2Token the caller sent (known or not), or null. */
    String token;

    Call(Store store, Store.Session session, Store.User user, JsonObject body, String base) {
        this.store = store;
        this.session = session;
        this.user = user;
        this.body = body;
        this.base = base;
    }

    String lang() {
        return session.lang;
    }

    /** A text the data gives per language (or as one string), in the session language. */
    String tr(JsonElement e) {
        return store.tr(e, session.lang);
    }

    /** A message from the data's "texts", in the session language, formatted with args. */
    String text(String key, Object... args) {
        String t = tr(store.texts.get(key));
        if (t == null) t = key;
        return args.length == 0 ? t : String.format(t, args);
    }

    /** Replaces the data's "{base}" placeholder by this server's address. */
    String abs(String s) {
        return s == null ? null : s.replace("{base}", base);
    }

    /** Sets a persistent, host-only, non-Secure cookie for the whole site; maxAgeSeconds 0 expires it. */
    void cookie(String name, String value, long maxAgeSeconds) {
        ZonedDateTime when = maxAgeSeconds <= 0
                ? ZonedDateTime.of(1970, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
                : ZonedDateTime.now(ZoneOffset.UTC).plusSeconds(maxAgeSeconds);
        setCookies.add(name + "=" + value + "; Max-Age=" + Math.max(0, maxAgeSeconds) + "; Expires="
                + DateTimeFormatter.RFC_1123_DATE_TIME.format(when) + "; Path=/; HttpOnly");
    }

    Store.User needUser() throws ApiError {
        if (user == null) throw new ApiError(401, message(text("loginRequired")));
        return user;
    }

    // ---- body access (missing, null or wrongly typed values read as null) ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    static Integer integer(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null) return null;
        try {
            return (int) Math.round(Double.parseDouble(s));
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static Double dbl(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null) return null;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonPrimitive()) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : "true".equalsIgnoreCase(p.getAsString());
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement x : e.getAsJsonArray()) {
            try {
                out.add((int) Math.round(x.getAsDouble()));
            } catch (RuntimeException ignored) {
                // not a number: skipped
            }
        }
        return out;
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    String str(String k) {
        return str(body, k);
    }

    Integer integer(String k) {
        return integer(body, k);
    }

    boolean bool(String k) {
        return bool(body, k);
    }

    // ---- errors ----

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    /** 409 {"Message": text}. */
    ApiError conflict(String textKey, Object... args) {
        return new ApiError(409, message(text(textKey, args)));
    }

    /** 409 {"Errors":[{"Key": key, "Message": text}]} for one field. */
    ApiError fieldError(String key, String textKey, Object... args) {
        Validation v = new Validation();
        v.add(key, text(textKey, args));
        return v.error();
    }

    /** A non-2xx answer with a JSON body. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        ApiError(int status, JsonObject body) {
            super(body.toString(), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    /** Collects field errors keyed by the JSON property name of the posted model. */
    static final class Validation {
        private final JsonArray errors = new JsonArray();

        void add(String key, String message) {
            JsonObject e = new JsonObject();
            e.addProperty("Key", key);
            e.addProperty("Message", message);
            errors.add(e);
        }

        ApiError error() {
            JsonObject o = new JsonObject();
            o.add("Errors", errors);
            return new ApiError(409, o);
        }

        void check() throws ApiError {
            if (errors.size() > 0) throw error();
        }
    }
}
