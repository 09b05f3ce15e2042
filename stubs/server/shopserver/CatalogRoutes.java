// Stand-in for the shop's web server (state in memory, seeded from the data file): the catalogue
// routes - NeptunCategories/* (tree, filtered/sorted/paged product lists, filter facets), Product/*
// (details, shops with stock, services, pre-order/notify enquiries), Promotion/* and ShopsWeb/*.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class CatalogRoutes {

    private CatalogRoutes() {
    }

    static void register(Map<String, Call.Route> r) {
        r.put("neptuncategories/getwebshopcategories", CatalogRoutes::tree);
        r.put("neptuncategories/loadproductsforcategory", CatalogRoutes::categoryProducts);
        r.put("neptuncategories/getcategorydetails", CatalogRoutes::categoryDetails);
        r.put("neptuncategories/loadproductsforpromotion", CatalogRoutes::promotionProducts);
        r.put("neptuncategories/loadpromotionproducts", CatalogRoutes::offers);
        r.put("product/getproduct", CatalogRoutes::product);
        r.put("product/getshopsforproduct", CatalogRoutes::shopsForProduct);
        r.put("product/getservicesforproduct", CatalogRoutes::servicesForProduct);
        r.put("product/productenquity", CatalogRoutes::enquiry);
        r.put("promotion/loadfrontpagepromotions", CatalogRoutes::frontPagePromotions);
        r.put("promotion/loadpromotion", CatalogRoutes::promotion);
        r.put("promotion/getfiltersforpromotions", CatalogRoutes::promotionFilters);
        r.put("promotion/getactivepromotions", CatalogRoutes::activePromotions);
        r.put("shopsweb/loadactiveshopsaslookups", CatalogRoutes::activeShops);
    }

    // ---- shared list helpers ----

    /** Products of a category and all its descendants (0 = every product). */
    static List<JsonObject> inCategory(Store s, int categoryId) {
        Set<Integer> cats = s.subtree(categoryId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.products.values()) if (cats.contains(p.get("cat").getAsInt())) out.add(p);
        return out;
    }

    /** Integer bounds of the prices of a list (the slider bounds): floor of the lowest, ceiling of the highest. */
    static int[] bounds(List<JsonObject> list) {
        if (list.isEmpty()) return new int[]{0, 0};
        double min = Double.MAX_VALUE, max = 0;
        for (JsonObject p : list) {
            min = Math.min(min, Store.price(p));
            max = Math.max(max, Store.price(p));
        }
        return new int[]{(int) Math.floor(min), (int) Math.ceil(max)};
    }

    /**
     * Filters of CategoryProductsSearchModel / PromoProductsSearchModel: Manufacturers (any of), Categories
     * (any of, with descendants), PriceRange (inclusive), BoolFeatures (Y/N; a product without the feature
     * counts as N), MultiSelectFeatures and DropdownFeatures (OR within one feature, AND across features;
     * values matched by their text in any language, or by value id).
     */
    static List<JsonObject> filter(Store s, List<JsonObject> list, JsonObject in) {
        List<Integer> mans = Call.ints(in, "Manufacturers");
        Set<Integer> cats = new LinkedHashSet<>();
        for (int cat : Call.ints(in, "Categories")) cats.addAll(s.subtree(cat));
        JsonObject range = Call.obj(in, "PriceRange");
        Double min = Call.dbl(range, "MinPriceValue"), max = Call.dbl(range, "MaxPriceValue");
        Map<Integer, String> bools = new HashMap<>();
        for (JsonObject f : Call.objs(in, "BoolFeatures")) {
            Integer id = Call.integer(f, "Id");
            String v = Call.str(f, "FilterValue");
            if (id != null && v != null) bools.put(id, v.toUpperCase(Locale.ROOT));
        }
        Map<Integer, Set<String>> multi = new HashMap<>();
        for (String key : new String[]{"MultiSelectFeatures", "DropdownFeatures"}) {
            for (JsonObject f : Call.objs(in, key)) {
                Integer id = Call.integer(f, "Id");
                String v = Call.str(f, "FilterValue");
                if (id != null && v != null) multi.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(v.toLowerCase(Locale.ROOT));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list) {
            double price = Store.price(p);
            if (!mans.isEmpty() && !mans.contains(p.get("man").getAsInt())) continue;
            if (!cats.isEmpty() && !cats.contains(p.get("cat").getAsInt())) continue;
            if (min != null && price < min) continue;
            if (max != null && price > max) continue;
            boolean ok = true;
            for (Map.Entry<Integer, String> b : bools.entrySet()) {
                String has = Store.featureOf(p, b.getKey());
                ok &= b.getValue().equals(has == null ? "N" : has.toUpperCase(Locale.ROOT));
            }
            for (Map.Entry<Integer, Set<String>> m : multi.entrySet()) {
                String valueId = Store.featureOf(p, m.getKey());
                boolean any = false;
                if (valueId != null) {
                    Set<String> names = new LinkedHashSet<>();
                    names.add(valueId);
                    for (String lang : s.languages) {
                        String t = s.tr(s.featureValueText(m.getKey(), valueId), lang);
                        if (t != null) names.add(t.toLowerCase(Locale.ROOT));
                    }
                    for (String wanted : m.getValue()) any |= names.contains(wanted);
                }
                ok &= any;
            }
            if (ok) out.add(p);
        }
        return out;
    }

    /** CategorySortEnum: 0 default, 1 name A-Z, 2 name Z-A, 3 price high-low, 4 price low-high, 5 rating high, 6 rating low. */
    static void sort(Call c, List<JsonObject> list, Integer sort) {
        Comparator<JsonObject> byName = Comparator.comparing(p -> c.tr(p.get("title")).toLowerCase(Locale.ROOT));
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(Store::price);
        Comparator<JsonObject> byRating = Comparator.comparingDouble(Store::rating);
        switch (sort == null ? 0 : sort) {
            case 1: list.sort(byName); break;
            case 2: list.sort(byName.reversed()); break;
            case 3: list.sort(byPrice.reversed()); break;
            case 4: list.sort(byPrice); break;
            case 5: list.sort(byRating.reversed()); break;
            case 6: list.sort(byRating); break;
            default: break;
        }
    }

    static int perPage(JsonObject in, int fallback) {
        Integer n = Call.integer(in, "ItemsPerPage");
        return n == null || n < 1 ? fallback : Math.min(n, 100);
    }

    static int firstIndex(JsonObject in, int perPage) {
        Integer pg = Call.integer(in, "CurrentPage");
        return (pg == null || pg < 1 ? 0 : pg - 1) * perPage;
    }

    /** The product cards of page CurrentPage (1-based) of ItemsPerPage items. */
    static JsonArray page(Call c, List<JsonObject> list, JsonObject in, int fallbackPerPage) {
        int per = perPage(in, fallbackPerPage);
        int from = firstIndex(in, per);
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + per); i++) out.add(Views.product(c.store, list.get(i), c, false));
        return out;
    }

    static JsonArray page(Call c, List<JsonObject> list, JsonObject in) {
        return page(c, list, in, 10);
    }

    /** ProductsForCategoryResponse: {Batch:{Config, Items}, MinPrice, MaxPrice (bounds of the unfiltered list)}. */
    private static JsonObject productsResponse(Call c, List<JsonObject> unfiltered, List<JsonObject> filtered) {
        sort(c, filtered, c.integer("Sort"));
        JsonObject batch = new JsonObject();
        batch.add("Config", Views.config(perPage(c.body, 10), filtered.size()));
        batch.add("Items", page(c, filtered, c.body));
        int[] b = bounds(unfiltered);
        JsonObject o = new JsonObject();
        o.add("Batch", batch);
        o.addProperty("MinPrice", b[0]);
        o.addProperty("MaxPrice", b[1]);
        return o;
    }

    // ---- NeptunCategories ----

    /** The root node (Id 0) with the whole tree below it, sorted, names in the session language. */
    static JsonElement tree(Call c) {
        JsonObject root = new JsonObject();
        root.addProperty("Id", 0);
        root.addProperty("Name", c.store.label("categoriesRoot", c.lang()));
        root.addProperty("SortOrder", 0);
        JsonArray children = new JsonArray();
        for (JsonObject top : c.store.children(0)) children.add(Views.categoryTree(c.store, top, c));
        root.add("Children", children);
        return root;
    }

    private static int categoryId(Call c) throws Call.ApiError {
        Integer id = c.integer("CategoryId");
        if (id == null) return 0;
        if (id != 0 && !c.store.categories.containsKey(id)) throw new Call.ApiError(404, Call.message(c.text("categoryNotFound")));
        return id;
    }

    static JsonElement categoryProducts(Call c) throws Call.ApiError {
        List<JsonObject> base = inCategory(c.store, categoryId(c));
        if (c.bool("Recomended")) base.removeIf(p -> !Call.bool(p, "rec"));
        return productsResponse(c, base, filter(c.store, base, c.body));
    }

    /** {category: details + filter facets of its products, input: the search model echoed with defaults}. */
    static JsonElement categoryDetails(Call c) throws Call.ApiError {
        Store s = c.store;
        int id = categoryId(c);
        List<JsonObject> products = inCategory(s, id);
        JsonObject cat;
        if (id == 0) {
            cat = new JsonObject();
            cat.addProperty("Id", 0);
            cat.addProperty("Name", s.label("categoriesRoot", c.lang()));
        } else {
            cat = Views.category(s, s.categories.get(id), c);
            cat.addProperty("PageUrl", Call.str(s.categories.get(id), "url"));
            cat.addProperty("Image", Call.str(s.categories.get(id), "image"));
        }
        JsonArray children = new JsonArray();
        for (JsonObject child : s.children(id)) children.add(Views.category(s, child, c));
        cat.add("Children", children);
        cat.addProperty("Visible", true);
        cat.addProperty("NumberOfProducts", products.size());
        int[] b = bounds(products);
        cat.addProperty("MinPrice", b[0]);
        cat.addProperty("MaxPrice", b[1]);
        cat.add("Manufacturers", manufacturers(s, products));
        cat.add("FeatureGroups", featureGroups(s, id, products, c));
        JsonObject input = c.body.deepCopy();
        input.addProperty("CategoryId", id);
        if (!input.has("CurrentPage")) input.addProperty("CurrentPage", 1);
        if (!input.has("ItemsPerPage")) input.addProperty("ItemsPerPage", 10);
        if (!input.has("Manufacturers")) input.add("Manufacturers", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("category", cat);
        o.add("input", input);
        return o;
    }

    /** [{Key: manufacturer id, Value: name}] of the products, by name. */
    static JsonArray manufacturers(Store s, List<JsonObject> products) {
        TreeMap<String, Integer> byName = new TreeMap<>();
        for (JsonObject p : products) {
            JsonObject m = s.manufacturers.get(p.get("man").getAsInt());
            byName.put(Call.str(m, "name"), m.get("id").getAsInt());
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : byName.entrySet()) out.add(Views.keyValue(e.getValue(), e.getKey()));
        return out;
    }

    /** Filter facets: features defined on the category's line (parents or children) that its products use, by group. */
    static JsonArray featureGroups(Store s, int categoryId, List<JsonObject> products, Call c) {
        Set<Integer> line = new LinkedHashSet<>(s.subtree(categoryId));
        for (JsonObject pc : s.path(categoryId)) line.add(pc.get("id").getAsInt());
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject f : s.features.values()) {
            int fid = f.get("id").getAsInt();
            if (categoryId != 0 && !line.contains(f.get("cat").getAsInt())) continue;
            Set<String> used = new LinkedHashSet<>();
            for (JsonObject p : products) {
                String v = Store.featureOf(p, fid);
                if (v != null) used.add(v);
            }
            if (used.isEmpty()) continue;
            JsonObject x = new JsonObject();
            x.addProperty("Id", fid);
            x.addProperty("Title", c.tr(f.get("name")));
            x.addProperty("TitleAl", s.tr(f.get("name"), "sq"));
            x.addProperty("TitleEn", s.tr(f.get("name"), "en"));
            x.addProperty("ValueType", Call.str(f, "type"));
            x.addProperty("IncludeInFilter", true);
            JsonArray values = new JsonArray(), drop = new JsonArray();
            JsonObject defined = Call.obj(f, "values");
            if (defined != null) {
                for (Map.Entry<String, JsonElement> e : defined.entrySet()) {
                    if (!used.contains(e.getKey())) continue;
                    JsonObject v = new JsonObject();
                    v.addProperty("Id", Integer.parseInt(e.getKey()));
                    v.addProperty("FeatureId", fid);
                    v.addProperty("Value", c.tr(e.getValue()));
                    v.addProperty("ValueAl", s.tr(e.getValue(), "sq"));
                    v.addProperty("ValueEn", s.tr(e.getValue(), "en"));
                    drop.add(v);
                    values.add(c.tr(e.getValue()));
                }
            } else {
                values.add("Y");
                values.add("N");
            }
            x.add("Values", values);
            x.add("DropDownValues", drop);
            JsonObject g = s.featureGroups.get(f.get("group").getAsInt());
            groups.computeIfAbsent(g.get("id").getAsInt(), k -> {
                JsonObject gj = new JsonObject();
                gj.addProperty("Id", k);
                gj.addProperty("Title", c.tr(g.get("name")));
                gj.addProperty("TitleAl", s.tr(g.get("name"), "sq"));
                gj.addProperty("TitleEn", s.tr(g.get("name"), "en"));
                gj.add("Features", new JsonArray());
                return gj;
            }).getAsJsonArray("Features").add(x);
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : groups.values()) out.add(g);
        return out;
    }

    private static JsonObject promotionOr404(Call c, Integer id) throws Call.ApiError {
        JsonObject promo = id == null ? null : c.store.promotions.get(id);
        if (promo == null) throw new Call.ApiError(404, Call.message(c.text("promotionNotFound")));
        return promo;
    }

    static List<JsonObject> promotionItems(Store s, JsonObject promo) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : Call.ints(promo, "products")) if (s.products.containsKey(id)) out.add(s.products.get(id));
        return out;
    }

    static JsonElement promotionProducts(Call c) throws Call.ApiError {
        List<JsonObject> base = promotionItems(c.store, promotionOr404(c, c.integer("PromotionId")));
        return productsResponse(c, base, filter(c.store, base, c.body));
    }

    /** The offers grid: products of the given promotion, or (none given) of every running promotion and every discounted one. */
    static JsonElement offers(Call c) throws Call.ApiError {
        Store s = c.store;
        Integer promoId = c.integer("PromotionId");
        List<JsonObject> list;
        if (promoId != null) {
            list = promotionItems(s, promotionOr404(c, promoId));
        } else {
            Set<JsonObject> set = new LinkedHashSet<>();
            for (JsonObject promo : s.promotions.values()) if (s.promotionValid(promo)) set.addAll(promotionItems(s, promo));
            for (JsonObject p : s.products.values()) if (Store.discount(p) != null) set.add(p);
            list = new ArrayList<>(set);
        }
        sort(c, list, c.integer("Sort"));
        JsonObject o = new JsonObject();
        o.add("Items", page(c, list, c.body, 20));
        o.add("Config", Views.config(perPage(c.body, 20), list.size()));
        return o;
    }

    // ---- Product ----

    /** The full product in the session language; JSON null when there is no such product. */
    static JsonElement product(Call c) {
        Integer id = c.integer("id");
        JsonObject p = id == null ? null : c.store.products.get(id);
        return p == null ? JsonNull.INSTANCE : Views.product(c.store, p, c, true);
    }

    static JsonElement shopsForProduct(Call c) {
        Integer id = c.integer("productid");
        if (id == null) id = c.integer("productId");
        JsonObject p = id == null ? null : c.store.products.get(id);
        JsonArray out = new JsonArray();
        if (p == null) return out;
        for (JsonObject shop : c.store.shops.values()) {
            if (Store.visible(shop) && Store.shopStock(p, shop.get("id").getAsInt()) > 0) out.add(Views.shop(shop, c, true));
        }
        return out;
    }

    /** ServicesForProductModel per service group; ServiceModel.Id is what AddToCart.services sends back. */
    static JsonElement servicesForProduct(Call c) {
        Store s = c.store;
        Integer id = c.integer("id");
        JsonObject p = id == null ? null : s.products.get(id);
        JsonArray out = new JsonArray();
        if (p == null) return out;
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (int sid : Store.serviceIds(p)) {
            JsonObject sv = s.services.get(sid);
            JsonObject g = s.serviceGroups.get(sv.get("group").getAsInt());
            JsonObject group = groups.computeIfAbsent(g.get("id").getAsInt(), k -> {
                JsonObject x = new JsonObject();
                x.addProperty("Id", k);
                x.addProperty("Title", c.tr(g.get("title")));
                x.addProperty("hasRequired", false);
                x.add("Services", new JsonArray());
                return x;
            });
            boolean required = Store.required(sv);
            if (required) group.addProperty("hasRequired", true);
            JsonObject groupJson = new JsonObject();
            groupJson.addProperty("Id", g.get("id").getAsInt());
            groupJson.addProperty("Title", c.tr(g.get("title")));
            groupJson.addProperty("Active", true);
            JsonObject details = new JsonObject();
            details.addProperty("Id", sid);
            details.addProperty("Title", c.tr(sv.get("title")));
            details.addProperty("TitleAl", s.tr(sv.get("title"), "sq"));
            details.addProperty("TitleEn", s.tr(sv.get("title"), "en"));
            details.addProperty("Description", c.tr(sv.get("description")));
            details.add("Price", Views.num(sv.get("price").getAsDouble()));
            details.addProperty("GroupId", g.get("id").getAsInt());
            details.addProperty("Required", required);
            details.addProperty("Active", true);
            details.add("ServiceGroup", groupJson);
            JsonObject link = new JsonObject();
            link.addProperty("Id", Store.serviceLinkId(id, sid));
            link.addProperty("ProductId", id);
            link.addProperty("ServiceId", sid);
            link.addProperty("Price", (int) Math.round(sv.get("price").getAsDouble()));
            link.addProperty("Required", required);
            link.addProperty("Selected", required);
            link.add("Service", details);
            group.getAsJsonArray("Services").add(link);
        }
        for (JsonObject g : groups.values()) out.add(g);
        return out;
    }

    /** Pre-order (Type 1) or notify-when-in-stock (Type 2) enquiry: {model:{FirstName, LastName, Phone, Email, Type, ProductId}}. */
    static JsonElement enquiry(Call c) throws Call.ApiError {
        JsonObject m = Call.obj(c.body, "model");
        if (m == null) m = c.body;
        Call.Validation v = new Call.Validation();
        String first = Call.str(m, "FirstName"), last = Call.str(m, "LastName"), phone = Call.str(m, "Phone"), email = Call.str(m, "Email");
        if (first == null) v.add("FirstName", c.text("required"));
        if (last == null) v.add("LastName", c.text("required"));
        if (phone == null) v.add("Phone", c.text("required"));
        else if (!c.store.phoneOk(phone)) v.add("Phone", c.text("invalidPhone"));
        if (email == null) v.add("Email", c.text("required"));
        else if (!Store.emailOk(email)) v.add("Email", c.text("invalidEmail"));
        Integer productId = Call.integer(m, "ProductId");
        if (productId == null || !c.store.products.containsKey(productId)) v.add("ProductId", c.text("productNotFound"));
        v.check();
        Integer type = Call.integer(m, "Type");
        JsonObject e = new JsonObject();
        e.addProperty("ProductId", productId);
        e.addProperty("Type", type != null && type == 1 ? 1 : 2);
        e.addProperty("FirstName", first);
        e.addProperty("LastName", last);
        e.addProperty("Phone", phone);
        e.addProperty("Email", email);
        e.addProperty("UserId", c.user == null ? null : c.user.id);
        e.addProperty("Date", Store.isoDate(Store.now()));
        c.store.enquiries.add(e);
        c.store.outbox("Enquiry (" + (e.get("Type").getAsInt() == 1 ? "pre-order" : "notify when in stock") + ") for product "
                + productId + " from " + first + " " + last + " <" + email + ">, " + phone);
        return new JsonPrimitive(true);
    }

    // ---- Promotion ----

    static JsonElement frontPagePromotions(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject promo : c.store.promotions.values()) {
            if (Call.bool(promo, "front") && c.store.promotionValid(promo)) out.add(Views.promotion(c.store, promo, c));
        }
        return out;
    }

    static JsonElement promotion(Call c) throws Call.ApiError {
        return Views.promotion(c.store, promotionOr404(c, c.integer("id")), c);
    }

    /** {Manufacturers:[{Key,Value}], Categories:[{Id,Name}]} of the promotion's products; JSON null for an unknown promotion. */
    static JsonElement promotionFilters(Call c) {
        Store s = c.store;
        Integer id = c.integer("id");
        JsonObject promo = id == null ? null : s.promotions.get(id);
        if (promo == null) return JsonNull.INSTANCE;
        List<JsonObject> products = promotionItems(s, promo);
        JsonArray cats = new JsonArray();
        Set<Integer> seen = new LinkedHashSet<>();
        for (JsonObject p : products) {
            JsonObject cat = s.categories.get(p.get("cat").getAsInt());
            if (!seen.add(cat.get("id").getAsInt())) continue;
            JsonObject x = new JsonObject();
            x.addProperty("Id", cat.get("id").getAsInt());
            x.addProperty("Name", c.tr(cat.get("name")));
            x.addProperty("NameAl", s.tr(cat.get("name"), "sq"));
            x.addProperty("NameEn", s.tr(cat.get("name"), "en"));
            cats.add(x);
        }
        JsonObject o = new JsonObject();
        o.add("Manufacturers", manufacturers(s, products));
        o.add("Categories", cats);
        return o;
    }

    /** Running promotions (ValidFrom <= now <= ValidTo), paged. */
    static JsonElement activePromotions(Call c) {
        List<JsonObject> valid = new ArrayList<>();
        for (JsonObject promo : c.store.promotions.values()) if (c.store.promotionValid(promo)) valid.add(promo);
        int per = perPage(c.body, 10);
        int from = firstIndex(c.body, per);
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(valid.size(), from + per); i++) items.add(Views.promotion(c.store, valid.get(i), c));
        JsonObject o = new JsonObject();
        o.add("Config", Views.config(per, valid.size()));
        o.add("Items", items);
        return o;
    }

    // ---- ShopsWeb ----

    /** Visible shops as look-ups; HasStock = the shop holds everything in the caller's cart. */
    static JsonElement activeShops(Call c) {
        Store.Cart cart = CartRoutes.cart(c);
        JsonArray out = new JsonArray();
        for (JsonObject shop : c.store.shops.values()) {
            if (Store.visible(shop)) out.add(Views.shop(shop, c, c.store.shopHolds(shop, cart)));
        }
        return out;
    }
}
