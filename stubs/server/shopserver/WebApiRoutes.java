// Stand-in for the shop's web server (state in memory, seeded from the data file): the WebApi/*
// routes - languages, dashboard sliders and recommended categories, login (Oauth2Token cookie),
// registration, password reset, app configuration and product search.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

final class WebApiRoutes {

    /** Lifetime of a login: 30 days. */
    static final long LOGIN_SECONDS = 30L * 24 * 3600;

    private WebApiRoutes() {
    }

    static void register(Map<String, Call.Route> r) {
        r.put("webapi/getsupportedlanguages", WebApiRoutes::languages);
        r.put("webapi/changelanguage", WebApiRoutes::changeLanguage);
        r.put("webapi/getfrontpagesliders", WebApiRoutes::sliders);
        r.put("webapi/getrecomendedproductsconfiguration", WebApiRoutes::recommended);
        r.put("webapi/login", WebApiRoutes::login);
        r.put("webapi/register", WebApiRoutes::register);
        r.put("webapi/resetpassword", WebApiRoutes::resetPassword);
        r.put("webapi/appconfiguration", c -> c.store.appConfig.deepCopy());
        r.put("webapi/searchproducts", WebApiRoutes::search);
    }

    static JsonElement languages(Call c) {
        JsonArray list = new JsonArray();
        for (String code : c.store.languages) {
            JsonObject l = new JsonObject();
            l.addProperty("LanguageCode", code);
            l.addProperty("Default", code.equals(c.store.defaultLang));
            list.add(l);
        }
        JsonObject o = new JsonObject();
        o.add("SupportedLanguages", list);
        return o;
    }

    /** ChangeLanguage {language}: kept in the caller's session (its SessionId cookie). */
    static JsonElement changeLanguage(Call c) throws Call.ApiError {
        String code = c.str("language");
        for (String l : c.store.languages) {
            if (l.equalsIgnoreCase(code)) {
                c.session.lang = l;
                return new JsonPrimitive(true);
            }
        }
        throw c.fieldError("language", "unknownLanguage");
    }

    /** The five slider groups in order, titles in the session language, "{base}" links made absolute. */
    static JsonElement sliders(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject group : c.store.sliders) {
            JsonArray items = new JsonArray();
            int sort = 0;
            for (JsonObject it : Call.objs(group, "items")) {
                JsonObject x = new JsonObject();
                x.addProperty("Id", it.get("id").getAsInt());
                x.addProperty("Title", c.tr(it.get("title")));
                x.addProperty("Image", Call.str(it, "image"));
                x.addProperty("Type", Call.str(it, "type"));
                x.addProperty("Url", c.abs(Call.str(it, "url")));
                x.addProperty("ProductId", Call.integer(it, "productId"));
                x.addProperty("CategoryId", Call.integer(it, "categoryId"));
                x.addProperty("SortOrder", ++sort);
                items.add(x);
            }
            JsonObject g = new JsonObject();
            g.add("Items", items);
            out.add(g);
        }
        return out;
    }

    /** One configuration: the recommended categories with the number of recommended products in each. */
    static JsonElement recommended(Call c) {
        Store s = c.store;
        JsonArray cats = new JsonArray();
        int sort = 0;
        for (JsonElement e : s.data.getAsJsonArray("recommendedCategories")) {
            JsonObject cat = s.categories.get(e.getAsInt());
            int count = 0;
            for (JsonObject p : CatalogRoutes.inCategory(s, cat.get("id").getAsInt())) if (Call.bool(p, "rec")) count++;
            JsonObject x = new JsonObject();
            x.addProperty("Id", cat.get("id").getAsInt());
            x.addProperty("Title", c.tr(cat.get("name")));
            x.addProperty("TitleSq", s.tr(cat.get("name"), "sq"));
            x.addProperty("TitleMk", s.tr(cat.get("name"), "mk"));
            x.addProperty("TitleEn", s.tr(cat.get("name"), "en"));
            x.addProperty("Image", cat.has("image") ? Call.str(cat, "image") : Call.str(cat, "icon"));
            x.addProperty("NumberOfProducts", count);
            x.addProperty("SortOrder", ++sort);
            cats.add(x);
        }
        JsonObject config = new JsonObject();
        config.add("Categories", cats);
        JsonArray out = new JsonArray();
        out.add(config);
        return out;
    }

    static JsonElement login(Call c) throws Call.ApiError {
        Call.Validation v = new Call.Validation();
        String email = c.str("Username"), password = c.str("Password");
        if (email == null) v.add("Username", c.text("required"));
        if (password == null) v.add("Password", c.text("required"));
        v.check();
        Store.User u = c.store.userByEmail(email);
        if (u == null || !u.password.equals(password)) throw c.conflict("wrongLogin");
        logIn(c, u);
        JsonObject o = new JsonObject();
        o.addProperty("Success", true);
        o.addProperty("FirstName", u.firstName);
        o.addProperty("LastName", u.lastName);
        o.addProperty("Email", u.email);
        return o;
    }

    /** Starts a login: a new token in a persistent cookie, the guest cart merged into the user's. */
    static void logIn(Call c, Store.User u) {
        String token = c.store.newId();
        c.store.tokens.put(token, new Store.Token(u.id, Store.now() + LOGIN_SECONDS * 1000));
        c.cookie(StandInServer.TOKEN_COOKIE, token, LOGIN_SECONDS);
        mergeCart(c.store, c.session.cart, u.cart);
        Store.Recipient r = c.session.pushToken == null ? null : c.store.recipients.get(c.session.pushToken);
        if (r != null) r.userId = u.id;
    }

    static void mergeCart(Store s, Store.Cart from, Store.Cart into) {
        for (Store.Line l : new ArrayList<>(from.lines)) {
            if (l.parent != null) continue;
            List<Store.Line> kids = s.childrenOf(from, l);
            Store.Line same = null;
            for (Store.Line x : into.lines) {
                if (x.parent == null && x.type == l.type && x.productId == l.productId && Objects.equals(x.card, l.card)) same = x;
            }
            if (same == null) {
                into.lines.add(l);
                into.lines.addAll(kids);
                continue;
            }
            if (l.type == 1) same.qty = Math.min(same.qty + l.qty, s.maxQuantity());
            List<Store.Line> existing = s.childrenOf(into, same);
            for (Store.Line kid : kids) {
                boolean has = false;
                for (Store.Line x : existing) has |= Objects.equals(x.serviceId, kid.serviceId);
                if (!has) {
                    kid.parent = same.id;
                    into.lines.add(kid);
                }
            }
            for (Store.Line x : s.childrenOf(into, same)) x.qty = same.qty;
        }
        if (into.coupon == null) into.coupon = from.coupon;
        from.lines.clear();
        from.coupon = null;
    }

    static JsonElement register(Call c) throws Call.ApiError {
        Call.Validation v = new Call.Validation();
        String first = c.str("FirstName"), last = c.str("LastName"), email = c.str("Email");
        String password = c.str("Password"), confirm = c.str("ConfirmPassword");
        if (first == null) v.add("FirstName", c.text("required"));
        if (last == null) v.add("LastName", c.text("required"));
        if (email == null) v.add("Email", c.text("required"));
        else if (!Store.emailOk(email)) v.add("Email", c.text("invalidEmail"));
        else if (c.store.userByEmail(email) != null) v.add("Email", c.text("emailTaken"));
        if (password == null) v.add("Password", c.text("required"));
        else if (password.length() < 6) v.add("Password", c.text("passwordShort"));
        if (password != null && !password.equals(confirm)) v.add("ConfirmPassword", c.text("passwordMismatch"));
        v.check();
        Store.User u = createUser(c.store, email, password);
        u.firstName = first;
        u.lastName = last;
        c.store.outbox("Registration e-mail for " + u.email + ": welcome, " + first + " " + last);
        return new JsonPrimitive(true);
    }

    static Store.User createUser(Store s, String email, String password) {
        Store.User u = new Store.User();
        u.id = s.nextUserId++;
        u.email = email.trim();
        u.password = password;
        s.users.put(u.id, u);
        return u;
    }

    static JsonElement resetPassword(Call c) throws Call.ApiError {
        String email = c.str("Email");
        if (email == null) throw c.fieldError("Email", "required");
        if (!Store.emailOk(email)) throw c.fieldError("Email", "invalidEmail");
        Store.User u = c.store.userByEmail(email);
        if (u == null) throw c.conflict("unknownEmail");
        String token = c.store.newId();
        c.store.resetTokens.put(token, u.id);
        c.store.outbox("Password reset e-mail for " + u.email + ": " + c.base + "reset-password?token=" + token);
        return new JsonPrimitive(true);
    }

    /** Every word of Term (case-insensitive) must occur in title, codes, barcode, model, manufacturer or a category name on the product's path. */
    static JsonElement search(Call c) {
        Store s = c.store;
        String term = c.str("Term");
        List<JsonObject> found = new ArrayList<>();
        if (term != null) {
            String[] words = term.toLowerCase(Locale.ROOT).split("\\s+");
            for (JsonObject p : s.products.values()) {
                StringBuilder hay = new StringBuilder();
                for (String lang : s.languages) hay.append(s.tr(p.get("title"), lang)).append(' ');
                hay.append(Call.str(p, "code")).append(' ').append(Call.str(p, "barcode")).append(' ')
                        .append(Call.str(p, "model")).append(' ')
                        .append(Call.str(s.manufacturers.get(p.get("man").getAsInt()), "name")).append(' ');
                for (JsonObject cat : s.path(p.get("cat").getAsInt())) {
                    for (String lang : s.languages) hay.append(s.tr(cat.get("name"), lang)).append(' ');
                }
                String h = hay.toString().toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String w : words) all &= h.contains(w);
                if (all) found.add(p);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", found.size());
        o.add("products", CatalogRoutes.page(c, found, c.body));
        return o;
    }
}
