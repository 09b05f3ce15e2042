// Stand-in for the shop's web server (state in memory, seeded from the data file): the ExportContent/*
// routes - news articles by URL name, push notification recipients and their settings, the list of
// notifications, and logout (unregistering the push recipient ends the login: Oauth2Token expires).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(Map<String, Call.Route> r) {
        r.put("exportcontent/getnewsarticlebyurl", ContentRoutes::article);
        r.put("exportcontent/registergooglepushnotificationrecipient", ContentRoutes::registerRecipient);
        r.put("exportcontent/unregistergooglepushnotificationrecipient", ContentRoutes::unregisterRecipient);
        r.put("exportcontent/updatenotificationrecipientsettings", ContentRoutes::updateSettings);
        r.put("exportcontent/getnotifications", ContentRoutes::notifications);
    }

    static JsonObject findArticle(Store s, String urlName) {
        if (urlName == null) return null;
        String name = urlName.replaceAll("^.*/", "").replaceAll("[?#].*$", "");
        for (JsonObject a : s.articles.values()) if (name.equalsIgnoreCase(Call.str(a, "url"))) return a;
        return null;
    }

    /** {article: ArticleModel}: Title/Content in the session language, ContentAl/ContentEn always (the app shows ContentAl). */
    static JsonElement article(Call c) throws Call.ApiError {
        Store s = c.store;
        JsonObject a = findArticle(s, c.str("url"));
        if (a == null) throw new Call.ApiError(404, Call.message(c.text("articleNotFound")));
        JsonObject o = new JsonObject();
        o.addProperty("Id", String.valueOf(a.get("id").getAsInt()));
        o.addProperty("Title", c.tr(a.get("title")));
        o.addProperty("TitleAl", s.tr(a.get("title"), "sq"));
        o.addProperty("TitleEn", s.tr(a.get("title"), "en"));
        o.addProperty("Content", c.abs(c.tr(a.get("content"))));
        o.addProperty("ContentAl", c.abs(s.tr(a.get("content"), "sq")));
        o.addProperty("ContentEn", c.abs(s.tr(a.get("content"), "en")));
        o.addProperty("DatePublished", Store.isoDate(Store.parseDate(a.get("date").getAsString())));
        o.addProperty("Url", Call.str(a, "url"));
        o.addProperty("PathUrl", "news/" + Call.str(a, "url"));
        o.addProperty("Language", c.lang());
        o.addProperty("CurrentLanguage", c.lang());
        o.addProperty("Visible", true);
        o.addProperty("VisibleForPublic", true);
        JsonObject out = new JsonObject();
        out.add("article", o);
        return out;
    }

    /** {token, device}: adds or updates the recipient, tied to the user when logged in. */
    static JsonElement registerRecipient(Call c) throws Call.ApiError {
        String token = c.str("token");
        if (token == null) throw c.fieldError("token", "required");
        Store.Recipient r = c.store.recipients.computeIfAbsent(token, k -> new Store.Recipient());
        r.token = token;
        r.device = c.str("device");
        r.active = true;
        if (c.user != null) r.userId = c.user.id;
        c.session.pushToken = token;
        return new JsonPrimitive(true);
    }

    /** {token}: deactivates the recipient and ends the login (expires the Oauth2Token cookie). */
    static JsonElement unregisterRecipient(Call c) {
        String token = c.str("token");
        Store.Recipient r = token == null ? null : c.store.recipients.get(token);
        if (r != null) {
            r.active = false;
            r.userId = null;
        }
        if (c.token != null) c.store.tokens.remove(c.token);
        c.cookie(StandInServer.TOKEN_COOKIE, "", 0);
        return new JsonPrimitive(true);
    }

    /** {Token, Enabled, Silent}: stores the recipient's settings. */
    static JsonElement updateSettings(Call c) throws Call.ApiError {
        String token = c.str("Token");
        if (token == null) throw c.fieldError("Token", "required");
        Store.Recipient r = c.store.recipients.computeIfAbsent(token, k -> new Store.Recipient());
        r.token = token;
        r.enabled = c.bool("Enabled");
        r.silent = c.bool("Silent");
        if (c.user != null) r.userId = c.user.id;
        return new JsonPrimitive(true);
    }

    /** {Size, Page (1-based)}: broadcast notifications plus the user's own, newest first; Total = all of them. */
    static JsonElement notifications(Call c) {
        List<JsonObject> visible = new ArrayList<>();
        for (JsonObject n : c.store.notifications) {
            Integer userId = Call.integer(n, "user");
            if (userId == null || (c.user != null && userId == c.user.id)) visible.add(n);
        }
        visible.sort(Comparator.comparingLong((JsonObject n) -> Store.parseDate(n.get("date").getAsString())).reversed());
        Integer size = c.integer("Size"), page = c.integer("Page");
        int per = size == null || size < 1 ? 10 : size;
        int from = (page == null || page < 1 ? 0 : page - 1) * per;
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(visible.size(), from + per); i++) {
            JsonObject n = visible.get(i);
            long date = Store.parseDate(n.get("date").getAsString());
            JsonObject x = new JsonObject();
            x.addProperty("Id", String.valueOf(n.get("id").getAsInt()));
            x.addProperty("Title", c.tr(n.get("title")));
            x.addProperty("Description", c.tr(n.get("text")));
            x.addProperty("DateCreated", Store.msDate(date));
            x.addProperty("DateSent", Store.msDate(date));
            x.addProperty("Type", n.get("type").getAsInt());
            x.addProperty("ObjectId", Call.str(n, "object"));
            x.addProperty("Processed", true);
            if (Call.integer(n, "user") != null && c.user != null) x.addProperty("Username", c.user.email);
            items.add(x);
        }
        JsonObject o = new JsonObject();
        o.add("Notifications", items);
        o.addProperty("Total", visible.size());
        return o;
    }
}
