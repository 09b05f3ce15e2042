// Stand-in for the shop's web server (state in memory, seeded from the data file): the Cart/* routes -
// the session's (guest) or user's cart with service lines, quantities, coupons, delivery methods and
// prices, shops for pick-up, the wish list, the loyalty card line, and orders created from the cart.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Year;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class CartRoutes {

    /** The notify-me code the app's Util.checkNotify looks for. */
    static final int NOTIFY_CODE = 10000;

    private CartRoutes() {
    }

    static void register(Map<String, Call.Route> r) {
        r.put("cart/addtocart", CartRoutes::add);
        r.put("cart/getcartitems", c -> Views.cartLines(c.store, cart(c), c));
        r.put("cart/updatecartquantity", CartRoutes::update);
        r.put("cart/incrementcartquantity", c -> changeBy(c, +1));
        r.put("cart/decrementcartquantity", c -> changeBy(c, -1));
        r.put("cart/removecartitem", CartRoutes::remove);
        r.put("cart/getcheckoutinfo", CartRoutes::checkoutInfo);
        r.put("cart/checkorderproductsinshop", CartRoutes::productsInShop);
        r.put("cart/checkdeliverymethods", CartRoutes::deliveryMethods);
        r.put("cart/checkdeliverymethodsalt", CartRoutes::deliveryGroups);
        r.put("cart/connectcoupon", CartRoutes::connectCoupon);
        r.put("cart/removecoupon", CartRoutes::removeCoupon);
        r.put("cart/getwishlistitems", c -> new JsonPrimitive(c.user == null ? 0 : c.user.wish.size()));
        r.put("cart/addtowishlist", CartRoutes::addToWishList);
        r.put("cart/applyloyaltycardtocart", CartRoutes::applyLoyaltyCard);
        r.put("cart/createorder", CartRoutes::createOrder);
        r.put("cart/loadshopsforcartitems", CartRoutes::shopsForCart);
    }

    /** The logged-in user's cart, else the session's guest cart. */
    static Store.Cart cart(Call c) {
        return c.user != null ? c.user.cart : c.session.cart;
    }

    private static Store.Line newLine(Store s, int type, int productId) {
        Store.Line l = new Store.Line();
        l.id = s.nextLineId++;
        l.type = type;
        l.productId = productId;
        l.qty = 1;
        l.inserted = Store.now();
        return l;
    }

    private static Call.ApiError notInStock(Call c) {
        JsonObject notify = new JsonObject();
        notify.addProperty("Code", NOTIFY_CODE);
        notify.addProperty("Message", c.text("outOfStock"));
        Call.Validation v = new Call.Validation();
        v.add("quantity", notify.toString());
        return v.error();
    }

    /** Highest quantity allowed for a product line: the configured maximum and the web-shop stock. */
    private static int limit(Store s, Store.Line l) {
        return l.type == 1 ? Math.min(s.maxQuantity(), Store.stock(s.products.get(l.productId))) : 1;
    }

    /** AddToCart {id, quantity, services:[ServiceModel.Id]}: adds to an existing line, adds chosen and required services. */
    static JsonElement add(Call c) throws Call.ApiError {
        Store s = c.store;
        Store.Cart cart = cart(c);
        Integer id = c.integer("id");
        JsonObject p = id == null ? null : s.products.get(id);
        if (p == null) throw c.fieldError("id", "productNotFound");
        if (Store.preorder(p)) throw c.fieldError("id", "preorderOnly");
        if (!Store.online(p)) throw c.fieldError("id", "notOnline");
        Integer q = c.integer("quantity");
        int qty = q == null || q < 1 ? 1 : q;
        Store.Line line = null;
        for (Store.Line l : cart.lines) if (l.parent == null && l.type == 1 && l.productId == id) line = l;
        int max = s.maxQuantity();
        if (line != null && line.qty >= max) throw c.fieldError("quantity", "maxQuantity", max);
        int want = Math.min((line == null ? 0 : line.qty) + qty, max);
        if (Store.stock(p) < want) throw notInStock(c);

        Set<Integer> wanted = new LinkedHashSet<>();
        for (int link : Call.ints(c.body, "services")) {
            if (link / 100 != id || !Store.serviceIds(p).contains(link % 100)) throw c.fieldError("services", "unknownService");
            wanted.add(link % 100);
        }
        for (int sid : Store.serviceIds(p)) if (Store.required(s.services.get(sid))) wanted.add(sid);

        if (line == null) {
            line = newLine(s, 1, id);
            cart.lines.add(line);
        }
        line.qty = want;
        for (int sid : wanted) {
            int group = s.services.get(sid).get("group").getAsInt();
            boolean present = false;
            for (Store.Line child : s.childrenOf(cart, line)) {
                JsonObject sv = s.services.get(child.serviceId);
                if (child.serviceId == sid) present = true;
                else if (sv.get("group").getAsInt() == group && !Store.required(sv)) cart.lines.remove(child); // one choice per group
            }
            if (!present) {
                Store.Line child = newLine(s, 3, id);
                child.serviceId = sid;
                child.parent = line.id;
                cart.lines.add(child);
            }
        }
        for (Store.Line child : s.childrenOf(cart, line)) child.qty = line.qty;
        return new JsonPrimitive(true);
    }

    /** The line a quantity change applies to: a service line's parent product line. */
    private static Store.Line target(Call c, Store.Cart cart, Integer id) throws Call.ApiError {
        Store.Line l = id == null ? null : c.store.line(cart, id);
        if (l == null) throw c.fieldError("id", "notInCart");
        return l.parent != null ? c.store.line(cart, l.parent) : l;
    }

    private static void setQuantity(Call c, Store.Cart cart, Store.Line l, int qty) throws Call.ApiError {
        if (qty < 1) throw c.fieldError("Quantity", "minQuantity");
        if (qty > l.qty && qty > c.store.maxQuantity()) throw c.fieldError("Quantity", "maxQuantity", c.store.maxQuantity());
        if (qty > l.qty && qty > limit(c.store, l)) throw c.fieldError("Quantity", "outOfStock");
        l.qty = qty;
        for (Store.Line child : c.store.childrenOf(cart, l)) child.qty = qty;
    }

    static JsonElement changeBy(Call c, int delta) throws Call.ApiError {
        Store.Cart cart = cart(c);
        Store.Line l = target(c, cart, c.integer("id"));
        setQuantity(c, cart, l, l.qty + delta);
        return new JsonPrimitive(true);
    }

    /** UpdateCartQuantity: the posted CartItemModel {Id, Quantity}; answers the updated line. */
    static JsonElement update(Call c) throws Call.ApiError {
        Store.Cart cart = cart(c);
        Store.Line l = target(c, cart, c.integer("Id"));
        Integer q = c.integer("Quantity");
        setQuantity(c, cart, l, q == null ? l.qty : q);
        return Views.cartLine(c.store, l, c);
    }

    static JsonElement remove(Call c) throws Call.ApiError {
        Store s = c.store;
        Store.Cart cart = cart(c);
        Integer id = c.integer("id");
        Store.Line l = id == null ? null : s.line(cart, id);
        if (l == null) throw c.fieldError("id", "notInCart");
        if (l.type == 3 && Store.required(s.services.get(l.serviceId))) throw c.fieldError("id", "serviceRequired");
        cart.lines.removeAll(s.childrenOf(cart, l));
        cart.lines.remove(l);
        if (cart.coupon != null && s.couponProblem(cart.coupon, cart) != null) cart.coupon = null;
        return new JsonPrimitive(true);
    }

    // ---- delivery ----

    private static boolean needsAddress(JsonObject method) {
        return Call.bool(method, "address");
    }

    /** The delivery methods usable for this cart and delivery zip code (restricted ones need a matching zip). */
    static List<JsonObject> applicableMethods(Store s, Store.Cart cart, String zip) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.deliveryGroups) {
            for (int id : Call.ints(g, "methods")) {
                JsonObject m = s.deliveryMethods.get(id);
                if (m == null || !Store.visible(m)) continue;
                List<Integer> zips = Call.ints(m, "zips");
                Integer z = zip == null || !zip.trim().matches("\\d+") ? null : Integer.valueOf(zip.trim());
                if (!zips.isEmpty() && (z == null || !zips.contains(z))) continue;
                if (Call.bool(m, "needsStock")) {
                    boolean any = false;
                    for (JsonObject shop : s.shops.values()) any |= Store.visible(shop) && s.shopHolds(shop, cart);
                    if (!any) continue;
                }
                out.add(m);
            }
        }
        return out;
    }

    static JsonObject defaultMethod(List<JsonObject> methods) {
        for (JsonObject m : methods) if (Call.bool(m, "default")) return m;
        return methods.isEmpty() ? null : methods.get(0);
    }

    private static JsonObject methodJson(Store s, JsonObject m, Store.Cart cart, Call c, JsonObject chosen) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", m.get("id").getAsInt());
        o.addProperty("Title", c.tr(m.get("title")));
        o.addProperty("TitleSq", s.tr(m.get("title"), "sq"));
        o.addProperty("TitleEn", s.tr(m.get("title"), "en"));
        o.addProperty("Type", Call.str(m, "type"));
        o.addProperty("Price", (float) s.deliveryPrice(m, cart));
        o.addProperty("DefaultMethod", m == chosen);
        o.addProperty("Visible", true);
        return o;
    }

    /** The zip code the posted CheckoutInfoModel delivers to ("0" and blanks count as none). */
    private static String deliveryZip(JsonObject b) {
        String zip = Call.bool(b, "DifferentDelivery") ? Call.str(b, "DeliveryZipCode") : Call.str(b, "ZipCode");
        return zip == null || zip.equals("0") ? null : zip;
    }

    private static JsonArray groupsJson(Store s, Store.Cart cart, Call c, List<JsonObject> methods) {
        JsonObject chosen = defaultMethod(methods);
        JsonArray groups = new JsonArray();
        for (JsonObject g : s.deliveryGroups) {
            JsonArray ms = new JsonArray();
            for (int id : Call.ints(g, "methods")) {
                for (JsonObject m : methods) if (m.get("id").getAsInt() == id) ms.add(methodJson(s, m, cart, c, chosen));
            }
            if (ms.size() == 0) continue;
            JsonObject gj = new JsonObject();
            gj.addProperty("Id", g.get("id").getAsInt());
            gj.addProperty("Name", c.tr(g.get("name")));
            gj.add("Methods", ms);
            groups.add(gj);
        }
        return groups;
    }

    static JsonElement deliveryGroups(Call c) {
        Store.Cart cart = cart(c);
        JsonObject o = new JsonObject();
        o.add("groups", groupsJson(c.store, cart, c, applicableMethods(c.store, cart, deliveryZip(c.body))));
        return o;
    }

    static JsonElement deliveryMethods(Call c) {
        Store.Cart cart = cart(c);
        List<JsonObject> methods = applicableMethods(c.store, cart, deliveryZip(c.body));
        JsonObject chosen = defaultMethod(methods);
        JsonArray out = new JsonArray();
        for (JsonObject m : methods) out.add(methodJson(c.store, m, cart, c, chosen));
        return out;
    }

    static JsonElement productsInShop(Call c) throws Call.ApiError {
        Integer shopId = c.integer("ShopId");
        JsonObject shop = shopId == null ? null : c.store.shops.get(shopId);
        if (shop == null || !Store.visible(shop)) throw c.fieldError("ShopId", "chooseShop");
        return new JsonPrimitive(c.store.shopHolds(shop, cart(c)));
    }

    static JsonElement shopsForCart(Call c) {
        Store.Cart cart = cart(c);
        JsonArray out = new JsonArray();
        for (JsonObject shop : c.store.shops.values()) {
            if (Store.visible(shop) && c.store.shopHolds(shop, cart)) out.add(Views.shop(shop, c, true));
        }
        return out;
    }

    // ---- checkout ----

    static JsonElement checkoutInfo(Call c) {
        Store s = c.store;
        Store.Cart cart = cart(c);
        Store.User u = c.user;
        if (cart.coupon != null && s.couponProblem(cart.coupon, cart) != null) cart.coupon = null;
        JsonObject o = new JsonObject();
        o.add("Items", Views.cartLines(s, cart, c));
        o.addProperty("Authenticated", u != null);
        if (u != null) {
            o.addProperty("FirstName", u.firstName);
            o.addProperty("LastName", u.lastName);
            o.addProperty("Email", u.email);
            o.addProperty("Phone", u.phone);
            o.addProperty("MobilePhone", u.phone);
            o.addProperty("Address", u.address);
            o.addProperty("Place", u.place);
            o.addProperty("ZipCode", u.zip == null ? "0" : u.zip);
            o.addProperty("BirthYear", u.birthYear);
            o.addProperty("Gender", u.gender);
            o.addProperty("LoyaltyCardNumber", u.card);
        } else {
            o.addProperty("ZipCode", "0");
        }
        o.addProperty("Country", "North Macedonia");
        o.addProperty("DifferentDelivery", false);
        List<JsonObject> methods = applicableMethods(s, cart, u == null ? null : u.zip);
        JsonObject chosen = defaultMethod(methods);
        o.addProperty("DeliveryType", chosen == null ? 0 : chosen.get("id").getAsInt());
        o.add("DeliveryGroups", groupsJson(s, cart, c, methods));
        JsonArray flat = new JsonArray();
        for (JsonObject m : methods) flat.add(methodJson(s, m, cart, c, chosen));
        o.add("DeliveryMethods", flat);
        o.addProperty("ShippingPrice", chosen == null ? 0 : (int) Math.round(s.deliveryPrice(chosen, cart)));
        o.addProperty("ShippingText", s.label("freeShipping", c.lang()));
        JsonArray pays = new JsonArray();
        Integer defaultPay = null;
        for (JsonObject pm : s.paymentMethods.values()) {
            if (!Store.visible(pm)) continue;
            JsonObject x = new JsonObject();
            x.addProperty("Id", pm.get("id").getAsInt());
            x.addProperty("Title", c.tr(pm.get("title")));
            x.addProperty("TitleSq", s.tr(pm.get("title"), "sq"));
            x.addProperty("TitleEn", s.tr(pm.get("title"), "en"));
            x.addProperty("Type", Call.str(pm, "type"));
            x.addProperty("Visible", true);
            x.addProperty("DefaultMethod", Call.bool(pm, "default"));
            x.addProperty("ResponseProcessor", Call.integer(pm, "processor"));
            x.addProperty("Iframe", Call.bool(pm, "iframe"));
            if (Call.bool(pm, "default") || defaultPay == null) defaultPay = pm.get("id").getAsInt();
            pays.add(x);
        }
        o.add("PaymentMethods", pays);
        o.addProperty("PaymentMethodId", defaultPay);
        boolean anyCard = false, allCard = !cart.lines.isEmpty();
        for (Store.Line l : cart.lines) {
            anyCard |= l.type == 2;
            allCard &= l.type == 2;
        }
        o.addProperty("HappyCardIncluded", anyCard);
        o.addProperty("HappyCardOnly", allCard);
        o.addProperty("HappyCardAgreement", false);
        o.addProperty("PersonalDataAgreement", false);
        o.addProperty("MarketingAgreement", false);
        if (cart.coupon != null) {
            o.addProperty("CouponCode", cart.coupon);
            o.addProperty("CouponPrice", "-" + s.money(s.couponDiscount(cart)));
        }
        return o;
    }

    static JsonElement connectCoupon(Call c) throws Call.ApiError {
        Store s = c.store;
        Store.Cart cart = cart(c);
        String code = c.str("CouponCode");
        if (code == null) throw c.fieldError("CouponCode", "required");
        String problem = s.couponProblem(code, cart);
        if (problem != null) throw c.conflict(problem, couponArg(s, code));
        cart.coupon = code.toUpperCase(Locale.ROOT);
        return new JsonPrimitive(true);
    }

    private static String couponArg(Store s, String code) {
        JsonObject coupon = s.coupons.get(code.trim().toUpperCase(Locale.ROOT));
        Double min = coupon == null ? null : Call.dbl(coupon, "min");
        return min == null ? "" : s.money(min);
    }

    static JsonElement removeCoupon(Call c) {
        cart(c).coupon = null;
        return new JsonPrimitive(true);
    }

    static JsonElement addToWishList(Call c) throws Call.ApiError {
        Store.User u = c.needUser();
        Integer id = c.integer("id");
        if (id == null || !c.store.products.containsKey(id)) return new JsonPrimitive(false);
        u.wish.putIfAbsent(id, Store.now());
        return new JsonPrimitive(true);
    }

    /** ApplyLoyaltyCardToCart {CardNumber}: adds the card (membership) line, replacing another card line. */
    static JsonElement applyLoyaltyCard(Call c) throws Call.ApiError {
        Store s = c.store;
        String number = Store.digits(c.str("CardNumber"));
        if (number.isEmpty()) throw c.fieldError("CardNumber", "required");
        JsonObject card = s.cards.get(number);
        if (card == null) throw c.conflict("cardNotFound");
        Integer owner = Call.integer(card, "user");
        if (owner != null && (c.user == null || owner != c.user.id)) throw c.conflict("cardTaken");
        Store.Cart cart = cart(c);
        cart.lines.removeIf(l -> l.type == 2);
        Store.Line l = newLine(s, 2, 0);
        l.card = number;
        cart.lines.add(l);
        JsonObject o = new JsonObject();
        o.addProperty("Success", true);
        o.addProperty("CardNumber", number);
        return o;
    }

    /** A pick-up line is taken from the shop's stock when the shop holds it, else from the web-shop stock (sent to the shop). */
    private static boolean fromShop(JsonObject p, Store.Line l, JsonObject shop) {
        return shop != null && Store.shopStock(p, shop.get("id").getAsInt()) >= l.qty;
    }

    /** Validates the posted CheckoutInfoModel, turns the cart into an order (status 200, awaiting payment) and empties it. */
    static JsonElement createOrder(Call c) throws Call.ApiError {
        Store s = c.store;
        Store.Cart cart = cart(c);
        JsonObject b = c.body;
        if (cart.lines.isEmpty()) throw c.conflict("cartEmpty");
        Call.Validation v = new Call.Validation();
        for (String k : new String[]{"FirstName", "LastName", "Email", "Phone"}) if (Call.str(b, k) == null) v.add(k, c.text("required"));
        if (Call.str(b, "Email") != null && !Store.emailOk(Call.str(b, "Email"))) v.add("Email", c.text("invalidEmail"));
        if (Call.str(b, "Phone") != null && !s.phoneOk(Call.str(b, "Phone"))) v.add("Phone", c.text("invalidPhone"));

        boolean anyCard = false, allCard = true;
        for (Store.Line l : cart.lines) {
            anyCard |= l.type == 2;
            allCard &= l.type == 2;
        }
        JsonObject method = null, shop = null;
        boolean diff = Call.bool(b, "DifferentDelivery");
        if (!allCard) {
            Integer type = Call.integer(b, "DeliveryType");
            for (JsonObject m : applicableMethods(s, cart, deliveryZip(b))) if (type != null && m.get("id").getAsInt() == type) method = m;
            if (method == null) v.add("DeliveryType", c.text("chooseDelivery"));
            else if (needsAddress(method)) {
                String pre = diff ? "Delivery" : "";
                for (String k : new String[]{"Address", "Place", "ZipCode"}) if (Call.str(b, pre + k) == null) v.add(pre + k, c.text("required"));
                Integer zip = Call.integer(b, pre + "ZipCode");
                boolean known = false;
                for (JsonObject city : s.cities.values()) known |= Store.active(city) && Objects.equals(Call.integer(city, "zip"), zip);
                if (Call.str(b, pre + "ZipCode") != null && !known) v.add(pre + "ZipCode", c.text("invalidZip"));
            } else {
                Integer shopId = Call.integer(b, "ShopId");
                shop = shopId == null ? null : s.shops.get(shopId);
                if (shop == null || !Store.visible(shop)) v.add("ShopId", c.text("chooseShop"));
                else if (Call.bool(method, "needsStock") && !s.shopHolds(shop, cart)) v.add("ShopId", c.text("shopNoStock"));
            }
        }
        Integer payId = Call.integer(b, "PaymentMethodId");
        JsonObject pay = payId == null ? null : s.paymentMethods.get(payId);
        if (pay == null || !Store.visible(pay)) v.add("PaymentMethodId", c.text("choosePayment"));

        String ssoEmail = Call.str(b, "UserSsoEmail"), ssoPassword = Call.str(b, "UserSsoPassword");
        // The app fills the account e-mail from the buyer's e-mail, so a guest asks for an account by its password.
        boolean createAccount = c.user == null && ssoPassword != null;
        if (createAccount) {
            if (ssoEmail == null) v.add("UserSsoEmail", c.text("required"));
            else if (!Store.emailOk(ssoEmail)) v.add("UserSsoEmail", c.text("invalidEmail"));
            else if (s.userByEmail(ssoEmail) != null) v.add("UserSsoEmail", c.text("emailTaken"));
            if (ssoEmail != null && !ssoEmail.equalsIgnoreCase(String.valueOf(Call.str(b, "ConfirmUserSsoEmail")))) v.add("ConfirmUserSsoEmail", c.text("emailMismatch"));
            if (ssoPassword == null) v.add("UserSsoPassword", c.text("required"));
            else if (ssoPassword.length() < 6) v.add("UserSsoPassword", c.text("passwordShort"));
            if (ssoPassword != null && !ssoPassword.equals(Call.str(b, "ConfirmUserSsoPassword"))) v.add("ConfirmUserSsoPassword", c.text("passwordMismatch"));
        }
        if (anyCard) {
            String mobile = Call.str(b, "MobilePhone");
            if (mobile == null) v.add("MobilePhone", c.text("required"));
            else if (!s.phoneOk(mobile)) v.add("MobilePhone", c.text("invalidPhone"));
            Integer year = Call.integer(b, "BirthYear");
            if (year == null || year < 1900 || year > Year.now().getValue() - 16) v.add("BirthYear", c.text("invalidYear"));
            Integer gender = Call.integer(b, "Gender");
            if (gender == null || (gender != 1 && gender != 2)) v.add("Gender", c.text("invalidGender"));
            if (!Call.bool(b, "HappyCardAgreement")) v.add("HappyCardAgreement", c.text("agreementRequired"));
            if (!Call.bool(b, "PersonalDataAgreement")) v.add("PersonalDataAgreement", c.text("agreementRequired"));
        }
        String coupon = Call.str(b, "CouponCode");
        if (coupon != null && !coupon.equalsIgnoreCase(String.valueOf(cart.coupon))) {
            String problem = s.couponProblem(coupon, cart);
            if (problem != null) v.add("CouponCode", c.text(problem, couponArg(s, coupon)));
            else cart.coupon = coupon.toUpperCase(Locale.ROOT);
        }
        v.check();
        for (Store.Line l : cart.lines) {
            if (l.type == 1 && !fromShop(s.products.get(l.productId), l, shop) && Store.stock(s.products.get(l.productId)) < l.qty) {
                throw c.conflict("noLongerInStock", c.tr(s.products.get(l.productId).get("title")));
            }
        }

        Store.User owner = c.user;
        if (createAccount) {
            owner = WebApiRoutes.createUser(s, ssoEmail, ssoPassword);
            owner.firstName = Call.str(b, "FirstName");
            owner.lastName = Call.str(b, "LastName");
            owner.phone = Call.str(b, "Phone");
            owner.address = Call.str(b, "Address");
            owner.place = Call.str(b, "Place");
            owner.zip = Call.str(b, "ZipCode");
            s.outbox("Registration e-mail for " + owner.email + ": account created at checkout");
        }
        Store.Order o = new Store.Order();
        o.id = s.nextOrderId++;
        o.date = Store.now();
        o.paymentId = Store.orderNumber(o.id, o.date);
        o.status = 200;
        o.userId = owner == null ? null : owner.id;
        o.email = Call.str(b, "Email");
        o.payment = payId;
        o.delivery = method == null ? 0 : method.get("id").getAsInt();
        o.shopId = shop == null ? null : shop.get("id").getAsInt();
        o.ship = method == null ? 0 : s.deliveryPrice(method, cart);
        o.discount = s.couponDiscount(cart);
        o.coupon = o.discount > 0 ? cart.coupon : null;
        JsonObject info = b.deepCopy();
        info.remove("UserSsoPassword");
        info.remove("ConfirmUserSsoPassword");
        info.remove("Items");
        info.remove("PaymentMethods");
        info.remove("DeliveryGroups");
        info.remove("DeliveryMethods");
        o.info = info;
        for (JsonElement e : Views.cartLines(s, cart, c)) {
            JsonObject line = e.getAsJsonObject();
            Store.OrderLine ol = new Store.OrderLine();
            Store.Line l = s.line(cart, line.get("Id").getAsInt());
            ol.itemId = l.type == 1 ? l.productId : l.type == 3 ? l.serviceId : 0;
            ol.name = Call.str(line, "Title");
            ol.description = Call.str(line, "Description");
            ol.barcode = l.type == 1 ? Call.str(s.products.get(l.productId), "barcode") : l.card;
            ol.price = line.get("Price").getAsDouble();
            ol.qty = l.qty;
            o.lines.add(ol);
            if (l.type == 1) {
                JsonObject p = s.products.get(l.productId);
                if (fromShop(p, l, shop)) Call.obj(p, "shops").addProperty(String.valueOf(o.shopId), Store.shopStock(p, o.shopId) - l.qty);
                else p.addProperty("stock", Store.stock(p) - l.qty);
            }
            if (l.type == 2 && owner != null && owner.card == null) {
                s.cards.get(l.card).addProperty("user", owner.id);
                s.cards.get(l.card).addProperty("mobile", Store.digits(Call.str(b, "MobilePhone")));
                owner.card = l.card;
            }
        }
        s.orders.put(o.id, o);
        cart.lines.clear();
        cart.coupon = null;
        s.outbox("Order e-mail for " + o.email + ": order " + o.paymentId + ", " + s.money(Views.orderAmount(o))
                + (anyCard ? ", Happy card " + Call.str(b, "LoyaltyCardNumber") : ""));
        JsonObject out = new JsonObject();
        out.addProperty("Id", o.id);
        out.addProperty("RedirectUrl", c.base + "payment?orderId=" + o.id);
        return out;
    }
}
