// Stand-in for the shop's web server (state in memory, seeded from the data file): the whole state -
// the catalogue read from data.json and what the routes create (sessions, logins, carts, wish lists,
// orders, push recipients, enquiries, the outbox of mails and SMS that cannot be sent).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter ISO_OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final long DAY = 24L * 3600 * 1000;

    // ---- catalogue (from data.json) ----
    final JsonObject data;
    final JsonObject texts, labels, appConfig, loyalty, orderStatuses;
    final List<String> languages = new ArrayList<>();
    final String defaultLang;
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>(), products = new LinkedHashMap<>(),
            manufacturers = new LinkedHashMap<>(), features = new LinkedHashMap<>(), featureGroups = new LinkedHashMap<>(),
            serviceGroups = new LinkedHashMap<>(), services = new LinkedHashMap<>(), shops = new LinkedHashMap<>(),
            cities = new LinkedHashMap<>(), promotions = new LinkedHashMap<>(), deliveryMethods = new LinkedHashMap<>(),
            paymentMethods = new LinkedHashMap<>(), articles = new LinkedHashMap<>();
    final List<JsonObject> deliveryGroups, sliders, pages, notifications;
    final Map<String, JsonObject> coupons = new LinkedHashMap<>(), cards = new LinkedHashMap<>();

    // ---- runtime state ----
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<String, Recipient> recipients = new LinkedHashMap<>();
    final List<JsonObject> enquiries = new ArrayList<>();
    final List<String> outbox = new ArrayList<>();
    /** Password reset links sent: token -> user id. */
    final Map<String, Integer> resetTokens = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextLineId = 1, nextOrderId = 1, nextUserId = 1;

    static final class Session {
        final String id;
        String lang;
        final Cart cart = new Cart();
        Sms sms;
        /** The push token this client registered, if any. */
        String pushToken;

        Session(String id, String lang) {
            this.id = id;
            this.lang = lang;
        }
    }

    /** A Happy card check waiting for its SMS code. */
    static final class Sms {
        String card, mobile, code;
        long expires;
    }

    static final class Token {
        final int userId;
        final long expires;

        Token(int userId, long expires) {
            this.userId = userId;
            this.expires = expires;
        }
    }

    static final class User {
        int id;
        String email, password, firstName, lastName, otherEmail, phone, address, place, zip, card;
        Integer birthYear, gender;
        final Cart cart = new Cart();
        /** productId -> date added, in insertion order. */
        final Map<Integer, Long> wish = new LinkedHashMap<>();
    }

    static final class Cart {
        final List<Line> lines = new ArrayList<>();
        String coupon;
    }

    /** A cart line: type 1 product, 2 loyalty card, 3 service (child of a product line). */
    static final class Line {
        int id, type, productId, qty;
        Integer serviceId, parent;
        String card;
        long inserted;
    }

    static final class Order {
        int id, status, payment, delivery;
        Integer userId, shopId;
        String paymentId, email, coupon;
        long date;
        double ship, discount;
        final List<OrderLine> lines = new ArrayList<>();
        JsonObject info;
    }

    static final class OrderLine {
        int itemId;
        String name, description, barcode;
        double price, qty;
    }

    static final class Recipient {
        String token, device;
        boolean enabled = true, silent, active = true;
        Integer userId;
    }

    Store(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        texts = data.getAsJsonObject("texts");
        labels = data.getAsJsonObject("labels");
        appConfig = data.getAsJsonObject("appConfig");
        loyalty = data.getAsJsonObject("loyalty");
        orderStatuses = data.getAsJsonObject("orderStatuses");
        String def = null;
        for (JsonObject l : list("languages")) {
            languages.add(l.get("code").getAsString());
            if (Call.bool(l, "default")) def = l.get("code").getAsString();
        }
        defaultLang = def != null ? def : languages.get(0);
        index("categories", categories);
        index("products", products);
        index("manufacturers", manufacturers);
        index("features", features);
        index("featureGroups", featureGroups);
        index("serviceGroups", serviceGroups);
        index("services", services);
        index("shops", shops);
        index("cities", cities);
        index("promotions", promotions);
        index("deliveryMethods", deliveryMethods);
        index("paymentMethods", paymentMethods);
        index("articles", articles);
        deliveryGroups = list("deliveryGroups");
        sliders = list("sliders");
        pages = list("pages");
        notifications = list("notifications");
        for (JsonObject c : list("coupons")) coupons.put(c.get("code").getAsString().toUpperCase(Locale.ROOT), c);
        for (JsonObject c : list("loyaltyCards")) cards.put(c.get("number").getAsString(), c);
        for (JsonObject u : list("users")) {
            User user = new User();
            user.id = u.get("id").getAsInt();
            user.email = Call.str(u, "email");
            user.password = Call.str(u, "password");
            user.firstName = Call.str(u, "firstName");
            user.lastName = Call.str(u, "lastName");
            user.otherEmail = Call.str(u, "otherEmail");
            user.phone = Call.str(u, "phone");
            user.address = Call.str(u, "address");
            user.place = Call.str(u, "place");
            user.zip = Call.str(u, "zip");
            user.card = Call.str(u, "card");
            user.birthYear = Call.integer(u, "birthYear");
            user.gender = Call.integer(u, "gender");
            if (u.has("wish")) {
                for (JsonElement w : u.getAsJsonArray("wish")) {
                    JsonArray a = w.getAsJsonArray();
                    user.wish.put(a.get(0).getAsInt(), parseDate(a.get(1).getAsString()));
                }
            }
            users.put(user.id, user);
            nextUserId = Math.max(nextUserId, user.id + 1);
        }
        for (JsonObject o : list("orders")) {
            Order order = new Order();
            order.id = o.get("id").getAsInt();
            order.userId = Call.integer(o, "user");
            order.date = parseDate(o.get("date").getAsString());
            order.status = o.get("status").getAsInt();
            order.payment = o.get("pay").getAsInt();
            order.delivery = o.get("del").getAsInt();
            order.shopId = Call.integer(o, "shop");
            order.ship = o.has("ship") ? o.get("ship").getAsDouble() : 0;
            order.discount = o.has("discount") ? o.get("discount").getAsDouble() : 0;
            order.coupon = Call.str(o, "coupon");
            order.paymentId = orderNumber(order.id, order.date);
            User owner = order.userId == null ? null : users.get(order.userId);
            order.email = owner == null ? null : owner.email;
            for (JsonElement l : o.getAsJsonArray("lines")) {
                JsonArray a = l.getAsJsonArray();
                OrderLine line = new OrderLine();
                String ref = a.get(0).getAsString();
                if (ref.startsWith("S")) {
                    JsonObject s = services.get(Integer.parseInt(ref.substring(1)));
                    line.itemId = s.get("id").getAsInt();
                    line.name = tr(s.get("title"), defaultLang);
                } else {
                    JsonObject p = products.get(Integer.parseInt(ref));
                    line.itemId = p.get("id").getAsInt();
                    line.name = tr(p.get("title"), defaultLang);
                    line.barcode = Call.str(p, "barcode");
                }
                line.qty = a.get(1).getAsDouble();
                line.price = a.get(2).getAsDouble();
                order.lines.add(line);
            }
            orders.put(order.id, order);
            nextOrderId = Math.max(nextOrderId, order.id + 1);
        }
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = data.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private void index(String key, Map<Integer, JsonObject> into) {
        for (JsonObject o : list(key)) into.put(o.get("id").getAsInt(), o);
    }

    // ---- sessions and logins ----

    Session session(String id) {
        return sessions.computeIfAbsent(id, k -> new Session(k, defaultLang));
    }

    String newId() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    User userForToken(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null) return null;
        if (t.expires < now()) {
            tokens.remove(token);
            return null;
        }
        return users.get(t.userId);
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** Mails and SMS cannot be sent: they are kept here and printed on standard output. */
    void outbox(String line) {
        outbox.add(line);
        System.out.println(line);
        System.out.flush();
    }

    // ---- languages and texts ----

    /** "sq-AL" -> "sq". */
    static String langKey(String code) {
        return code == null ? "" : code.split("-")[0].toLowerCase(Locale.ROOT);
    }

    String tr(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        if (!e.isJsonObject()) return e.toString();
        JsonObject o = e.getAsJsonObject();
        for (String k : new String[]{langKey(lang), langKey(defaultLang), "en"}) {
            if (o.has(k)) return o.get(k).getAsString();
        }
        for (Map.Entry<String, JsonElement> x : o.entrySet()) return x.getValue().getAsString();
        return null;
    }

    String label(String key, String lang) {
        return tr(labels.get(key), lang);
    }

    String currency() {
        return labels.get("currency").getAsString();
    }

    /** 42990 -> "42.990 ден." (dots group thousands, as the shop writes prices). */
    String money(double v) {
        DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.ROOT);
        sym.setGroupingSeparator('.');
        sym.setDecimalSeparator(',');
        return new DecimalFormat("#,##0.##", sym).format(v) + " " + currency();
    }

    int maxQuantity() {
        Integer m = Call.integer(appConfig, "maxQuantityAllowed");
        return m == null || m < 1 ? 1 : m;
    }

    // ---- dates ----

    static long now() {
        return System.currentTimeMillis();
    }

    /** Accepts ISO-8601 (with or without zone, date only), "/Date(ms)/", epoch ms, or Java's default Date text. */
    static Long parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        if (s.startsWith("/Date(")) {
            String in = s.substring(6, s.indexOf(')') > 0 ? s.indexOf(')') : s.length());
            int cut = Math.max(in.indexOf('+', 1), in.indexOf('-', 1));
            try {
                return Long.parseLong(cut > 0 ? in.substring(0, cut) : in);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (s.matches("-?\\d{9,}")) return Long.parseLong(s);
        try {
            return OffsetDateTime.parse(s).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) {
            // next form
        }
        try {
            return LocalDateTime.parse(s).atZone(ZONE).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) {
            // next form
        }
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s).atStartOfDay(ZONE).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) {
            // next form
        }
        try {
            return new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US).parse(s).getTime();
        } catch (Exception ignored) {
            return null;
        }
    }

    /** Like parseDate, but a date without time means the end of that day (so "to" dates are inclusive). */
    static Long parseEnd(String s) {
        Long t = parseDate(s);
        return t != null && s.trim().length() == 10 ? t + DAY - 1 : t;
    }

    /** The ASP.NET form the app's Util.formatDate reads: "/Date(ms)/". */
    static String msDate(long ms) {
        return "/Date(" + ms + ")/";
    }

    /** The form of the app's DateTypeAdapter: "yyyy-MM-dd'T'HH:mm:ss". */
    static String isoDate(long ms) {
        return ISO_OUT.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE));
    }

    static String orderNumber(int id, long date) {
        return String.format("WEB-%s-%04d", DateTimeFormatter.ofPattern("yyMMdd").format(LocalDateTime.ofInstant(Instant.ofEpochMilli(date), ZONE)), id);
    }

    // ---- catalogue helpers ----

    Set<Integer> subtree(Integer categoryId) {
        Set<Integer> out = new HashSet<>();
        if (categoryId == null || categoryId == 0) {
            out.addAll(categories.keySet());
            return out;
        }
        out.add(categoryId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject c : categories.values()) {
                if (out.contains(c.get("parent").getAsInt()) && out.add(c.get("id").getAsInt())) grew = true;
            }
        }
        return out;
    }

    /** The category and its parents, root-most first. */
    List<JsonObject> path(int categoryId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject c = categories.get(categoryId);
        while (c != null) {
            out.add(0, c);
            c = categories.get(c.get("parent").getAsInt());
        }
        return out;
    }

    List<JsonObject> children(int parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : categories.values()) if (c.get("parent").getAsInt() == parentId) out.add(c);
        out.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        return out;
    }

    static double regular(JsonObject p) {
        return p.get("price").getAsDouble();
    }

    /** The discount price, when there is a real discount. */
    static Double discount(JsonObject p) {
        Double d = Call.dbl(p, "discount");
        return d != null && d < regular(p) ? d : null;
    }

    /** The price a product is shown, filtered and sorted at. */
    static double price(JsonObject p) {
        Double d = discount(p);
        return d != null ? d : regular(p);
    }

    /** The price the web shop charges (an online-only price if there is one). */
    static double cartPrice(JsonObject p) {
        Double w = Call.dbl(p, "web");
        return w != null && w < price(p) ? w : price(p);
    }

    static boolean online(JsonObject p) {
        return !p.has("online") || Call.bool(p, "online");
    }

    static boolean preorder(JsonObject p) {
        return Call.bool(p, "preorder");
    }

    static int stock(JsonObject p) {
        Integer s = Call.integer(p, "stock");
        return s == null ? 0 : s;
    }

    static int shopStock(JsonObject p, int shopId) {
        JsonObject s = Call.obj(p, "shops");
        Integer n = s == null ? null : Call.integer(s, String.valueOf(shopId));
        return n == null ? 0 : n;
    }

    static boolean visible(JsonObject o) {
        return !o.has("visible") || Call.bool(o, "visible");
    }

    static boolean active(JsonObject o) {
        return !o.has("active") || Call.bool(o, "active");
    }

    static double rating(JsonObject p) {
        List<JsonObject> cs = Call.objs(p, "comments");
        if (cs.isEmpty()) return 0;
        double sum = 0;
        for (JsonObject c : cs) sum += c.get("rating").getAsDouble();
        return sum / cs.size();
    }

    static List<Integer> serviceIds(JsonObject p) {
        return Call.ints(p, "services");
    }

    /** The id the app sends back in AddToCart.services for a product's service (ServiceModel.Id). */
    static int serviceLinkId(int productId, int serviceId) {
        return productId * 100 + serviceId;
    }

    static boolean required(JsonObject service) {
        return Call.bool(service, "required");
    }

    /** The feature value a product has: a value id for multi_select, "Y"/"N" for bool, or null. */
    static String featureOf(JsonObject p, int featureId) {
        return Call.str(Call.obj(p, "f"), String.valueOf(featureId));
    }

    JsonElement featureValueText(int featureId, String valueId) {
        JsonObject f = features.get(featureId);
        JsonObject values = f == null ? null : Call.obj(f, "values");
        return values == null ? null : values.get(valueId);
    }

    boolean promotionValid(JsonObject promo) {
        Long from = parseDate(Call.str(promo, "from"));
        Long to = parseEnd(Call.str(promo, "to"));
        long now = now();
        return (from == null || from <= now) && (to == null || now <= to);
    }

    // ---- carts ----

    Line line(Cart cart, int id) {
        for (Line l : cart.lines) if (l.id == id) return l;
        return null;
    }

    List<Line> childrenOf(Cart cart, Line parent) {
        List<Line> out = new ArrayList<>();
        for (Line l : cart.lines) if (l.parent != null && l.parent == parent.id) out.add(l);
        return out;
    }

    double linePrice(Line l) {
        if (l.type == 3) return services.get(l.serviceId).get("price").getAsDouble();
        if (l.type == 2) return loyalty.get("membershipPrice").getAsDouble();
        return cartPrice(products.get(l.productId));
    }

    double itemsTotal(Cart cart) {
        double sum = 0;
        for (Line l : cart.lines) sum += linePrice(l) * l.qty;
        return sum;
    }

    /** Why a coupon cannot be used on this cart (a texts key), or null when it can. */
    String couponProblem(String code, Cart cart) {
        JsonObject c = code == null ? null : coupons.get(code.trim().toUpperCase(Locale.ROOT));
        if (c == null) return "unknownCoupon";
        Long from = parseDate(Call.str(c, "from"));
        Long to = parseEnd(Call.str(c, "to"));
        if ((from != null && from > now()) || (to != null && to < now())) return "expiredCoupon";
        Double min = Call.dbl(c, "min");
        if (min != null && itemsTotal(cart) < min) return "couponMinAmount";
        return null;
    }

    double couponDiscount(Cart cart) {
        if (cart.coupon == null || couponProblem(cart.coupon, cart) != null) return 0;
        JsonObject c = coupons.get(cart.coupon);
        double total = itemsTotal(cart);
        Double percent = Call.dbl(c, "percent");
        double d = percent != null ? Math.round(total * percent / 100) : Call.dbl(c, "amount");
        return Math.min(d, total);
    }

    /** Price of a delivery method for this cart: its own price, else the shipping price unless free above the limit. */
    double deliveryPrice(JsonObject method, Cart cart) {
        Double p = Call.dbl(method, "price");
        if (p != null) return p;
        Double limit = Call.dbl(appConfig, "freeShippingLimit");
        if (limit != null && itemsTotal(cart) - couponDiscount(cart) >= limit) return 0;
        Double ship = Call.dbl(appConfig, "shippingPrice");
        return ship == null ? 0 : ship;
    }

    /** Does the shop hold every product line of the cart in the wanted quantity? */
    boolean shopHolds(JsonObject shop, Cart cart) {
        int shopId = shop.get("id").getAsInt();
        for (Line l : cart.lines) {
            if (l.type == 1 && shopStock(products.get(l.productId), shopId) < l.qty) return false;
        }
        return true;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[\\s\\-/()]", "");
    }

    boolean phoneOk(String phone) {
        String regex = Call.str(appConfig, "phoneRegex");
        return phone != null && (regex == null || digits(phone).matches(regex));
    }

    static boolean emailOk(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }
}
