// Stand-in for the shop's web server (state in memory, seeded from the data file): the plain GET
// pages the app opens in web views or image loaders - images (solid-colour PNGs made here), the
// payment page of an order ending on paymentcomplete.nspx / paymentfailed.nspx, the privacy policy and
// other pages the data names, product/category/article pages, the leaflet embed page and the page the
// password reset e-mail links to.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Pages {

    /** An answer: status, content type, body and (for redirects) a Location. */
    record Reply(int status, String type, byte[] body, String location) {
        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply redirect(String location) {
            return new Reply(302, "text/html; charset=utf-8", new byte[0], location);
        }
    }

    private static final Pattern IMAGE = Pattern.compile("(?i)[\\w\\-./]+\\.(png|jpe?g|gif|webp)");

    private final Store store;
    /** Every image path the data names. */
    private final Set<String> images = new HashSet<>();
    /** Every "{base}..." link of the data (path without query) with a title for its page. */
    private final Map<String, JsonElement> links = new LinkedHashMap<>();

    Pages(Store store) {
        this.store = store;
        collect(store.data, null);
    }

    /** Walks the data: image paths, and "{base}" links titled by the object that names them. */
    private void collect(JsonElement e, JsonElement title) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            JsonElement t = o.has("title") ? o.get("title") : title;
            for (Map.Entry<String, JsonElement> x : o.entrySet()) collect(x.getValue(), t);
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collect(x, title);
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (IMAGE.matcher(s).matches()) images.add(s);
            Matcher m = Pattern.compile("\\{base}([^\"'?#\\s<>]*)").matcher(s);
            while (m.find()) links.putIfAbsent(m.group(1), title);
        }
    }

    static String escape(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title><style>body{font-family:sans-serif;margin:16px}table{border-collapse:collapse}"
                + "td{padding:4px 8px;border-bottom:1px solid #ddd}.btn{display:inline-block;padding:10px 18px;margin:6px 6px 0 0;"
                + "background:#0a5;color:#fff;text-decoration:none;border:0;font-size:16px}.cancel{background:#a33}</style></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    /** Serves a GET; the caller holds the store's lock. */
    Reply serve(String path, String rawQuery, String lang, String base) {
        Map<String, String> q = query(rawQuery);
        if (IMAGE.matcher(path).matches()) {
            if (!images.contains(path)) return Reply.html(404, page("404", escape(path)));
            return new Reply(200, "image/png", png(path, q.get("width")), null);
        }
        String lower = path.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "":
                return Reply.html(200, page("Shop", "<p><a href=\"" + base + "categories\">Categories</a> · <a href=\"" + base
                        + "privacy-policy\">Privacy</a></p>"));
            case "payment":
                return payment(q, lang, base);
            case "payment/submit":
                return submit(q, base);
            case "paymentcomplete.nspx":
                return finish(q, true, lang);
            case "paymentfailed.nspx":
                return finish(q, false, lang);
            case "reset-password":
                return resetPassword(q, lang, base);
            default:
                break;
        }
        if (lower.startsWith("leaflets/")) return leaflet(lower.substring("leaflets/".length()), lang, base);
        if (lower.equals("categories") || lower.startsWith("categories/")) return catalogue(lower, lang, base);
        if (lower.startsWith("news/") || lower.startsWith("blog/")) {
            JsonObject a = ContentRoutes.findArticle(store, lower);
            if (a != null) return Reply.html(200, page(store.tr(a.get("title"), lang), store.tr(a.get("content"), lang)));
        }
        for (JsonObject p : store.pages) {
            if (Call.str(p, "path").equalsIgnoreCase(path)) return Reply.html(200, page(store.tr(p.get("title"), lang), store.tr(p.get("body"), lang)));
        }
        if (links.containsKey(path)) {
            String title = store.tr(links.get(path), lang);
            return Reply.html(200, page(title == null ? path : title, "<p>" + escape(path) + "</p><p><a href=\"" + base + "\">Shop</a></p>"));
        }
        return Reply.html(404, page("404", "<p>" + escape(path) + "</p>"));
    }

    private Store.Order order(Map<String, String> q) {
        try {
            return store.orders.get(Integer.parseInt(q.getOrDefault("orderId", "")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The payment page of an order: its lines and total, a card form (card payment) or an automatic confirmation (cash). */
    private Reply payment(Map<String, String> q, String lang, String base) {
        Store.Order o = order(q);
        if (o == null) return Reply.html(404, page("404", "<p>order</p>"));
        StringBuilder sb = new StringBuilder("<p>" + escape(o.paymentId) + " · " + escape(store.tr(store.orderStatuses.get(String.valueOf(o.status)), lang)) + "</p><table>");
        for (Store.OrderLine l : o.lines) {
            sb.append("<tr><td>").append(escape(l.name)).append("</td><td>").append(Views.num(l.qty)).append(" × ")
                    .append(escape(store.money(l.price))).append("</td></tr>");
        }
        if (o.ship > 0) sb.append("<tr><td>").append(escape(store.label("delivery", lang))).append("</td><td>").append(escape(store.money(o.ship))).append("</td></tr>");
        if (o.discount > 0) sb.append("<tr><td>").append(escape(store.label("coupon", lang))).append("</td><td>-").append(escape(store.money(o.discount))).append("</td></tr>");
        sb.append("</table><p><b>").append(escape(store.money(Views.orderAmount(o)))).append("</b></p>");
        JsonObject method = store.paymentMethods.get(o.payment);
        boolean card = method != null && "card".equals(Call.str(method, "type"));
        String done = base + "paymentcomplete.nspx?orderId=" + o.id, failed = base + "paymentfailed.nspx?orderId=" + o.id;
        String head = "";
        if (!card) {
            head = "<meta http-equiv=\"refresh\" content=\"0;url=" + done + "\">";
            sb.append("<p><a class=\"btn\" href=\"").append(done).append("\">OK</a></p>");
        } else if (o.status == 200 || o.status == 300) {
            sb.append("<form action=\"").append(base).append("payment/submit\" method=\"get\"><input type=\"hidden\" name=\"orderId\" value=\"")
                    .append(o.id).append("\"><p><input name=\"card\" value=\"4111 1111 1111 1111\" size=\"22\"> <input name=\"cvc\" value=\"123\" size=\"4\"></p>")
                    .append("<button class=\"btn\" id=\"pay\" type=\"submit\">Pay</button><a class=\"btn cancel\" id=\"cancel\" href=\"")
                    .append(failed).append("\">Cancel</a></form>");
        } else {
            sb.append("<p><a class=\"btn\" href=\"").append(o.status == 1000 ? done : failed).append("\">OK</a></p>");
        }
        String html = page(method == null ? "Payment" : store.tr(method.get("title"), lang), sb.toString());
        return Reply.html(200, html.replace("<head>", "<head>" + head));
    }

    /** The card form: a number passing the Luhn check pays, anything else fails. */
    private Reply submit(Map<String, String> q, String base) {
        Store.Order o = order(q);
        if (o == null) return Reply.html(404, page("404", "<p>order</p>"));
        String digits = q.getOrDefault("card", "").replaceAll("\\D", "");
        return Reply.redirect(base + (luhn(digits) ? "paymentcomplete.nspx" : "paymentfailed.nspx") + "?orderId=" + o.id);
    }

    static boolean luhn(String digits) {
        if (digits.length() < 12) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /**
     * paymentcomplete.nspx marks a card order Paid (and credits loyalty points) and a cash pick-up order GetFromStore;
     * a cash delivery stays ReservedFund until paid on delivery. paymentfailed.nspx marks PaymentProblems.
     */
    private Reply finish(Map<String, String> q, boolean ok, String lang) {
        Store.Order o = order(q);
        if (o == null) return Reply.html(404, page("404", "<p>order</p>"));
        JsonObject method = store.paymentMethods.get(o.payment);
        boolean card = method != null && "card".equals(Call.str(method, "type"));
        if (ok && card && (o.status == 200 || o.status == 300)) {
            o.status = 1000;
            Store.User u = o.userId == null ? null : store.users.get(o.userId);
            JsonObject loyaltyCard = u == null || u.card == null ? null : store.cards.get(u.card);
            if (loyaltyCard != null) {
                double amount = Views.orderAmount(o);
                loyaltyCard.addProperty("points", loyaltyCard.get("points").getAsInt() + (int) Math.floor(amount * store.loyalty.get("pointsPerDenar").getAsDouble()));
                loyaltyCard.addProperty("turnover", loyaltyCard.get("turnover").getAsDouble() + amount);
            }
        } else if (ok && !card && o.status == 200 && o.shopId != null) {
            o.status = 2; // cash, picked up and paid in the shop
        } else if (!ok && o.status == 200) {
            o.status = 300;
        }
        String status = store.tr(store.orderStatuses.get(String.valueOf(o.status)), lang);
        return Reply.html(200, page(o.paymentId, "<p id=\"status\">" + escape(status) + "</p>"));
    }

    /** The page the reset e-mail links to: a form for the new password; a valid one is set and the link used up. */
    private Reply resetPassword(Map<String, String> q, String lang, String base) {
        String token = q.getOrDefault("token", "");
        Store.User u = store.users.get(store.resetTokens.getOrDefault(token, -1));
        if (u == null) return Reply.html(404, page("404", "<p>reset-password</p>"));
        String password = q.get("password"), error = "";
        if (password != null) {
            if (password.length() < 6) error = store.tr(store.texts.get("passwordShort"), lang);
            else if (!password.equals(q.get("confirm"))) error = store.tr(store.texts.get("passwordMismatch"), lang);
            else {
                u.password = password;
                store.resetTokens.remove(token);
                return Reply.html(200, page(u.email, "<p id=\"status\">OK</p>"));
            }
        }
        return Reply.html(200, page(u.email, "<form action=\"" + base + "reset-password\" method=\"get\"><input type=\"hidden\" name=\"token\" value=\""
                + escape(token) + "\"><p id=\"error\">" + escape(error) + "</p><p><input type=\"password\" name=\"password\"></p>"
                + "<p><input type=\"password\" name=\"confirm\"></p><button class=\"btn\" type=\"submit\">OK</button></form>"));
    }

    /** The leaflet of a promotion: its products as pages with pictures and prices. */
    private Reply leaflet(String id, String lang, String base) {
        JsonObject promo;
        try {
            promo = store.promotions.get(Integer.parseInt(id.replaceAll("/.*", "")));
        } catch (NumberFormatException e) {
            promo = null;
        }
        if (promo == null) return Reply.html(404, page("404", "<p>leaflet</p>"));
        StringBuilder sb = new StringBuilder();
        List<JsonObject> products = CatalogRoutes.promotionItems(store, promo);
        for (JsonObject p : products) {
            List<String> img = Views.imagePaths(p);
            sb.append("<div class=\"page\"><img width=\"120\" src=\"").append(base).append(img.isEmpty() ? "" : img.get(0)).append("\"><p>")
                    .append(escape(store.tr(p.get("title"), lang))).append(" – <b>").append(escape(store.money(Store.price(p)))).append("</b></p></div>");
        }
        return Reply.html(200, page(store.tr(promo.get("title"), lang), sb.toString()));
    }

    /** categories[/category-url[/product-url]]: the web pages the share links point at. */
    private Reply catalogue(String path, String lang, String base) {
        String[] parts = path.split("/");
        if (parts.length == 1) {
            StringBuilder sb = new StringBuilder("<ul>");
            for (JsonObject c : store.categories.values()) {
                sb.append("<li><a href=\"").append(base).append("categories/").append(Call.str(c, "url")).append("\">")
                        .append(escape(store.tr(c.get("name"), lang))).append("</a></li>");
            }
            return Reply.html(200, page(store.label("categoriesRoot", lang), sb.append("</ul>").toString()));
        }
        JsonObject cat = null;
        for (JsonObject c : store.categories.values()) if (parts[1].equalsIgnoreCase(Call.str(c, "url"))) cat = c;
        if (cat == null) return Reply.html(404, page("404", "<p>" + escape(path) + "</p>"));
        List<JsonObject> products = CatalogRoutes.inCategory(store, cat.get("id").getAsInt());
        if (parts.length > 2) {
            for (JsonObject p : products) {
                if (!parts[2].equalsIgnoreCase(Call.str(p, "url"))) continue;
                List<String> img = Views.imagePaths(p);
                return Reply.html(200, page(store.tr(p.get("title"), lang), "<img width=\"240\" src=\"" + base + (img.isEmpty() ? "" : img.get(0))
                        + "\"><p>" + escape(store.tr(p.get("desc"), lang)) + "</p><p><b>" + escape(store.money(Store.price(p))) + "</b></p>"));
            }
            return Reply.html(404, page("404", "<p>" + escape(path) + "</p>"));
        }
        StringBuilder sb = new StringBuilder("<ul>");
        for (JsonObject p : products) {
            sb.append("<li><a href=\"").append(base).append("categories/").append(Call.str(cat, "url")).append('/').append(Call.str(p, "url"))
                    .append("\">").append(escape(store.tr(p.get("title"), lang))).append("</a> ").append(escape(store.money(Store.price(p)))).append("</li>");
        }
        return Reply.html(200, page(store.tr(cat.get("name"), lang), sb.append("</ul>").toString()));
    }

    // ---- PNG ----

    /** A square solid-colour PNG (side = width parameter, 1..512, default 64), its colour derived from the path. */
    static byte[] png(String path, String widthParam) {
        int size = 64;
        try {
            if (widthParam != null) size = Math.max(1, Math.min(512, Integer.parseInt(widthParam.trim())));
        } catch (NumberFormatException ignored) {
            // keep the default
        }
        int h = path.hashCode();
        byte r = (byte) (64 + (h & 0x7f)), g = (byte) (64 + ((h >> 8) & 0x7f)), b = (byte) (64 + ((h >> 16) & 0x7f));
        byte[] raw = new byte[size * (1 + 3 * size)];
        for (int y = 0; y < size; y++) {
            int row = y * (1 + 3 * size);
            raw[row] = 0;
            for (int x = 0; x < size; x++) {
                raw[row + 1 + 3 * x] = r;
                raw[row + 2 + 3 * x] = g;
                raw[row + 3 + 3 * x] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
