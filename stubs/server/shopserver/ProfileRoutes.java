// Stand-in for the shop's web server (state in memory, seeded from the data file): the
// WebShopUserProfile/* routes - profile, cities, orders, password, the Happy loyalty card (check, SMS
// code, register), vouchers, documents and the wish list. All but LoadAllCities need a login (401).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ProfileRoutes {

    /** How long an SMS code stays valid: 10 minutes. */
    static final long SMS_MILLIS = 10L * 60 * 1000;

    private ProfileRoutes() {
    }

    static void register(Map<String, Call.Route> r) {
        r.put("webshopuserprofile/load", c -> profile(c.needUser()));
        r.put("webshopuserprofile/loadallcities", ProfileRoutes::cities);
        r.put("webshopuserprofile/loadorders", ProfileRoutes::orders);
        r.put("webshopuserprofile/loadfullorder", ProfileRoutes::fullOrder);
        r.put("webshopuserprofile/changepassword", ProfileRoutes::changePassword);
        r.put("webshopuserprofile/updateprofile", ProfileRoutes::updateProfile);
        r.put("webshopuserprofile/checkhappy", ProfileRoutes::checkHappy);
        r.put("webshopuserprofile/registerhappy", ProfileRoutes::registerHappy);
        r.put("webshopuserprofile/loadfullprofile", ProfileRoutes::fullProfile);
        r.put("webshopuserprofile/loadvouchers", ProfileRoutes::vouchers);
        r.put("webshopuserprofile/loadwishlist", ProfileRoutes::wishList);
        r.put("webshopuserprofile/removefromwishlist", ProfileRoutes::removeFromWishList);
        r.put("webshopuserprofile/loaddocuments", ProfileRoutes::documents);
        r.put("webshopuserprofile/loaddocumentdetials", ProfileRoutes::documentDetails);
        r.put("webshopuserprofile/loaddocumentdetails", ProfileRoutes::documentDetails);
    }

    static JsonObject profile(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("FirstName", u.firstName);
        o.addProperty("LastName", u.lastName);
        o.addProperty("Email", u.email);
        o.addProperty("OtherEmail", u.otherEmail);
        o.addProperty("Address", u.address);
        o.addProperty("Place", u.place);
        o.addProperty("ZipCode", u.zip);
        o.addProperty("Phone", u.phone);
        o.addProperty("HappyUser", u.card != null);
        return o;
    }

    /** Active cities, by name in the session language. */
    static JsonElement cities(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject city : c.store.cities.values()) if (Store.active(city)) list.add(city);
        list.sort(Comparator.comparing(city -> c.tr(city.get("title"))));
        JsonArray out = new JsonArray();
        for (JsonObject city : list) {
            JsonObject x = new JsonObject();
            x.addProperty("Id", city.get("id").getAsInt());
            x.addProperty("Title", c.tr(city.get("title")));
            x.addProperty("TitleAl", c.store.tr(city.get("title"), "sq"));
            x.addProperty("TitleEn", c.store.tr(city.get("title"), "en"));
            x.addProperty("ZipCode", city.get("zip").getAsInt());
            x.addProperty("Active", true);
            out.add(x);
        }
        return out;
    }

    static List<Store.Order> ordersOf(Store s, Store.User u) {
        List<Store.Order> out = new ArrayList<>();
        for (Store.Order o : s.orders.values()) if (o.userId != null && o.userId == u.id) out.add(o);
        out.sort(Comparator.comparingLong((Store.Order o) -> o.date).reversed());
        return out;
    }

    /** {model:{Status | ExcludeStatus, OrderNumber, DateFrom, DateTo (days, both included), CurrentPage, ItemsPerPage}}: the user's orders, newest first. */
    static JsonElement orders(Call c) throws Call.ApiError {
        Store.User u = c.needUser();
        JsonObject m = Call.obj(c.body, "model");
        if (m == null) m = c.body;
        Integer status = Call.integer(m, "Status"), exclude = Call.integer(m, "ExcludeStatus");
        String number = Call.str(m, "OrderNumber");
        Long from = day(Call.str(m, "DateFrom"), false);
        Long to = day(Call.str(m, "DateTo"), true);
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : ordersOf(c.store, u)) {
            if (status != null && o.status != status) continue;
            if (exclude != null && o.status == exclude) continue;
            if (number != null && !o.paymentId.toLowerCase(Locale.ROOT).contains(number.toLowerCase(Locale.ROOT))) continue;
            if (from != null && o.date < from) continue;
            if (to != null && o.date > to) continue;
            list.add(o);
        }
        int per = CatalogRoutes.perPage(m, 10);
        int first = CatalogRoutes.firstIndex(m, per);
        JsonArray items = new JsonArray();
        for (int i = first; i < Math.min(list.size(), first + per); i++) items.add(Views.order(c.store, list.get(i), c));
        JsonObject o = new JsonObject();
        o.add("Config", Views.config(per, list.size()));
        o.add("Items", items);
        return o;
    }

    /** A date filter names a whole day (the app sends the picked day at the time of day it was picked): its first or last moment. */
    static Long day(String s, boolean end) {
        Long t = Store.parseDate(s);
        if (t == null) return null;
        LocalDate d = Instant.ofEpochMilli(t).atZone(Store.ZONE).toLocalDate();
        return end ? d.plusDays(1).atStartOfDay(Store.ZONE).toInstant().toEpochMilli() - 1 : d.atStartOfDay(Store.ZONE).toInstant().toEpochMilli();
    }

    static JsonElement fullOrder(Call c) throws Call.ApiError {
        Store.User u = c.needUser();
        Integer id = c.integer("orderId");
        Store.Order o = id == null ? null : c.store.orders.get(id);
        if (o == null || o.userId == null || o.userId != u.id) throw new Call.ApiError(404, Call.message(c.text("orderNotFound")));
        return Views.orderDetails(c.store, o, c);
    }

    static JsonElement changePassword(Call c) throws Call.ApiError {
        Store.User u = c.needUser();
        Call.Validation v = new Call.Validation();
        String old = c.str("OldPassword"), fresh = c.str("NewPassword"), confirm = c.str("ConfirmPassword");
        if (old == null) v.add("OldPassword", c.text("required"));
        else if (!old.equals(u.password)) v.add("OldPassword", c.text("wrongPassword"));
        if (fresh == null) v.add("NewPassword", c.text("required"));
        else if (fresh.length() < 6) v.add("NewPassword", c.text("passwordShort"));
        if (fresh != null && !fresh.equals(confirm)) v.add("ConfirmPassword", c.text("passwordMismatch"));
        v.check();
        u.password = fresh;
        return new JsonPrimitive(true);
    }

    /** {FirstName, LastName, OtherEmail, Phone, Address, Place, ZipCode, HappyUser (ignored)}. */
    static JsonElement updateProfile(Call c) throws Call.ApiError {
        Store.User u = c.needUser();
        Call.Validation v = new Call.Validation();
        if (c.str("FirstName") == null) v.add("FirstName", c.text("required"));
        if (c.str("LastName") == null) v.add("LastName", c.text("required"));
        if (c.str("Phone") != null && !c.store.phoneOk(c.str("Phone"))) v.add("Phone", c.text("invalidPhone"));
        if (c.str("OtherEmail") != null && !Store.emailOk(c.str("OtherEmail"))) v.add("OtherEmail", c.text("invalidEmail"));
        if (c.str("ZipCode") != null && !c.str("ZipCode").matches("\\d{4,5}")) v.add("ZipCode", c.text("invalidZip"));
        v.check();
        u.firstName = c.str("FirstName");
        u.lastName = c.str("LastName");
        u.otherEmail = c.str("OtherEmail");
        u.phone = c.str("Phone");
        u.address = c.str("Address");
        u.place = c.str("Place");
        u.zip = c.str("ZipCode");
        return new JsonPrimitive(true);
    }

    /** {HappyCard, Mobile}: a free card whose mobile matches gets a one-time SMS code (printed, as no SMS can be sent). */
    static JsonElement checkHappy(Call c) throws Call.ApiError {
        Store s = c.store;
        Store.User u = c.needUser();
        if (u.card != null) throw c.conflict("alreadyHappy");
        String number = Store.digits(c.str("HappyCard"));
        String mobile = Store.digits(c.str("Mobile"));
        JsonObject card = s.cards.get(number);
        if (card == null) throw c.conflict("cardNotFound");
        if (card.has("user")) throw c.conflict("cardTaken");
        if (!s.phoneOk(mobile)) throw c.conflict("invalidPhone");
        String cardMobile = Store.digits(Call.str(card, "mobile"));
        if (!cardMobile.isEmpty() && !samePhone(cardMobile, mobile)) throw c.conflict("cardMobile");
        Store.Sms sms = new Store.Sms();
        sms.card = number;
        sms.mobile = mobile;
        sms.code = String.format("%04d", s.random.nextInt(10000));
        sms.expires = Store.now() + SMS_MILLIS;
        c.session.sms = sms;
        s.outbox("SMS code for " + mobile + ": " + sms.code);
        return new JsonPrimitive(true);
    }

    /** 070123456 and +38970123456 are the same number. */
    static boolean samePhone(String a, String b) {
        return a.replaceFirst("^(\\+389|00389|0)", "").equals(b.replaceFirst("^(\\+389|00389|0)", ""));
    }

    /** {HappyCard, Mobile, SmsCode}: the code of this session's check links the card to the user. */
    static JsonElement registerHappy(Call c) throws Call.ApiError {
        Store s = c.store;
        Store.User u = c.needUser();
        Store.Sms sms = c.session.sms;
        String number = Store.digits(c.str("HappyCard"));
        String code = Store.digits(c.str("SmsCode"));
        if (sms == null || sms.expires < Store.now() || !sms.card.equals(number) || !sms.code.equals(code)) throw c.conflict("wrongSmsCode");
        JsonObject card = s.cards.get(number);
        if (card.has("user")) throw c.conflict("cardTaken");
        card.addProperty("user", u.id);
        u.card = number;
        if (u.phone == null) u.phone = sms.mobile;
        c.session.sms = null;
        return new JsonPrimitive(true);
    }

    /** VouchersModel of a card: points and vouchers, progress to the next voucher and the next turnover level. */
    static JsonObject vouchersOf(Call c, JsonObject card) {
        Store s = c.store;
        int points = card.get("points").getAsInt();
        int per = s.loyalty.get("voucherPoints").getAsInt();
        double turnover = card.get("turnover").getAsDouble();
        double prev = 0, next = 0;
        for (JsonElement e : s.loyalty.getAsJsonArray("levels")) {
            double level = e.getAsDouble();
            if (level <= turnover) prev = level;
            else if (next == 0) next = level;
        }
        JsonArray list = new JsonArray();
        int valid = 0;
        for (JsonObject v : Call.objs(card, "vouchers")) {
            long issued = Store.parseDate(Call.str(v, "issued"));
            long bestBefore = Store.parseEnd(Call.str(v, "bestBefore"));
            boolean ok = !Call.bool(v, "used") && bestBefore >= Store.now();
            if (ok) valid++;
            JsonObject x = new JsonObject();
            x.addProperty("IssuedOn", Store.msDate(issued));
            x.addProperty("BestBefore", Store.msDate(bestBefore));
            x.addProperty("Points", v.get("points").getAsInt());
            x.addProperty("ValueInMKD", v.get("value").getAsInt());
            x.addProperty("Valid", ok);
            x.addProperty("IsValid", String.valueOf(ok));
            list.add(x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("TotalPoints", points);
        o.addProperty("PointsTillNextVoucher", per - points % per);
        o.addProperty("TillNextVoucher", (points % per) * 100.0 / per);
        o.addProperty("TotalTurnover", turnover);
        o.addProperty("TurnoverTillNextLevel", next == 0 ? 0.0 : next - turnover);
        o.addProperty("TillNextLevel", next == 0 ? 100.0 : (turnover - prev) * 100.0 / (next - prev));
        o.addProperty("Valid", valid);
        o.add("LoyaltyVauchers", list);
        return o;
    }

    static JsonArray documentsOf(JsonObject card) {
        JsonArray out = new JsonArray();
        for (JsonObject d : Call.objs(card, "documents")) {
            JsonObject x = new JsonObject();
            x.addProperty("Id", d.get("id").getAsInt());
            x.addProperty("Title", Call.str(d, "title"));
            x.addProperty("Type", Call.str(d, "type"));
            x.addProperty("DateAndTime", Store.isoDate(Store.parseDate(d.get("date").getAsString())));
            x.addProperty("Amount", d.get("amount").getAsInt());
            x.addProperty("LoyaltyPoints", d.get("points").getAsInt());
            x.addProperty("LoyaltyCardNum", Call.str(card, "number"));
            x.addProperty("LoyaltyApplicationId", 1);
            out.add(x);
        }
        return out;
    }

    /** {profile, order:{Paid, Remaining, Reserved}, happyCard, vouchers, documents}. */
    static JsonElement fullProfile(Call c) throws Call.ApiError {
        Store.User u = c.needUser();
        int paid = 0, remaining = 0, reserved = 0;
        for (Store.Order o : ordersOf(c.store, u)) {
            if (o.status == 1000) paid++;
            else remaining++;
            if (o.status == 200) reserved++;
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("Paid", paid);
        stats.addProperty("Remaining", remaining);
        stats.addProperty("Reserved", reserved);
        JsonObject o = new JsonObject();
        o.add("profile", profile(u));
        o.add("order", stats);
        JsonObject card = u.card == null ? null : c.store.cards.get(u.card);
        if (card != null) {
            o.addProperty("happyCard", u.card);
            o.add("vouchers", vouchersOf(c, card));
            o.add("documents", documentsOf(card));
        }
        return o;
    }

    private static JsonObject cardOf(Call c) throws Call.ApiError {
        Store.User u = c.needUser();
        return u.card == null ? null : c.store.cards.get(u.card);
    }

    static JsonElement vouchers(Call c) throws Call.ApiError {
        JsonObject card = cardOf(c);
        if (card == null) {
            card = new JsonObject();
            card.addProperty("points", 0);
            card.addProperty("turnover", 0);
        }
        return vouchersOf(c, card);
    }

    static JsonElement documents(Call c) throws Call.ApiError {
        JsonObject card = cardOf(c);
        return card == null ? new JsonArray() : documentsOf(card);
    }

    /** {documentId}: the lines of one of the user's loyalty documents. */
    static JsonElement documentDetails(Call c) throws Call.ApiError {
        JsonObject card = cardOf(c);
        Integer id = c.integer("documentId");
        for (JsonObject d : card == null ? new ArrayList<JsonObject>() : Call.objs(card, "documents")) {
            if (id == null || d.get("id").getAsInt() != id) continue;
            JsonArray out = new JsonArray();
            int n = 0;
            for (JsonElement e : d.getAsJsonArray("lines")) {
                JsonArray l = e.getAsJsonArray();
                JsonObject x = new JsonObject();
                x.addProperty("Id", id * 100 + (++n));
                x.addProperty("DocumentId", id);
                x.addProperty("Description", l.get(0).getAsString());
                x.addProperty("Decimal", l.get(1).getAsInt());
                x.addProperty("Price", l.get(2).getAsInt());
                out.add(x);
            }
            return out;
        }
        throw new Call.ApiError(404, Call.message(c.text("documentNotFound")));
    }

    /** The user's wish list, newest first: [{DateCreated, Product (card fields)}]. */
    static JsonElement wishList(Call c) throws Call.ApiError {
        Store.User u = c.needUser();
        List<Map.Entry<Integer, Long>> entries = new ArrayList<>(u.wish.entrySet());
        entries.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Long> e : entries) {
            JsonObject p = c.store.products.get(e.getKey());
            if (p == null) continue;
            JsonObject x = new JsonObject();
            x.addProperty("DateCreated", Store.msDate(e.getValue()));
            x.add("Product", Views.product(c.store, p, c, false));
            out.add(x);
        }
        return out;
    }

    static JsonElement removeFromWishList(Call c) throws Call.ApiError {
        Store.User u = c.needUser();
        Integer id = c.integer("id");
        return new JsonPrimitive(id != null && u.wish.remove(id) != null);
    }
}
