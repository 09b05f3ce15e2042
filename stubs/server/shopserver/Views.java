// Stand-in for the shop's web server (state in memory, seeded from the data file): turns state into
// the JSON shapes the app's Gson models read (ProductModel, CategoryModel, PromotionModel, CartItemModel,
// ShopModel, OrderModel ...), with texts in the session language.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Views {

    private Views() {
    }

    /** Numbers that are whole are written without ".0" (the app reads some as Integer). */
    static JsonPrimitive num(double v) {
        return v == Math.rint(v) && Math.abs(v) < 1e15 ? new JsonPrimitive((long) v) : new JsonPrimitive(v);
    }

    static JsonObject config(int perPage, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("ItemsPerPage", perPage);
        o.addProperty("MaxSize", 10);
        o.addProperty("TotalItems", total);
        return o;
    }

    static JsonObject keyValue(int key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("Key", key);
        o.addProperty("Value", value);
        return o;
    }

    static JsonObject image(String path, boolean thumb, String title, int id) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("url", path);
        o.addProperty("RelativePath", path);
        o.addProperty("IsThumbNail", thumb);
        o.addProperty("IncludeInGallery", true);
        o.addProperty("Type", "image");
        o.addProperty("title", title);
        return o;
    }

    static JsonObject category(Store s, JsonObject cat, Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", cat.get("id").getAsInt());
        o.addProperty("ParentId", cat.get("parent").getAsInt());
        o.addProperty("SortOrder", cat.get("sort").getAsInt());
        o.addProperty("Name", c.tr(cat.get("name")));
        o.addProperty("Description", c.tr(cat.get("name")));
        o.addProperty("Icon", Call.str(cat, "icon"));
        o.addProperty("ImagePath", Call.str(cat, "image"));
        o.addProperty("ExternalId", cat.get("id").getAsInt());
        return o;
    }

    /** A category with all its descendants as "Children" (never null). */
    static JsonObject categoryTree(Store s, JsonObject cat, Call c) {
        JsonObject o = category(s, cat, c);
        JsonArray children = new JsonArray();
        for (JsonObject child : s.children(cat.get("id").getAsInt())) children.add(categoryTree(s, child, c));
        o.add("Children", children);
        return o;
    }

    static List<String> imagePaths(JsonObject p) {
        List<String> out = new ArrayList<>();
        if (p.has("img")) for (JsonElement e : p.getAsJsonArray("img")) out.add(e.getAsString());
        return out;
    }

    /** ProductModel: the card fields, and with full=true the details screen fields. */
    static JsonObject product(Store s, JsonObject p, Call c, boolean full) {
        int id = p.get("id").getAsInt();
        String lang = c.lang();
        double regular = Store.regular(p);
        Double discount = Store.discount(p);
        double price = Store.price(p);
        Double web = Call.dbl(p, "web");
        Integer r = Call.integer(p, "rates");
        int rates = r == null || r < 1 ? 1 : r;
        boolean preorder = Store.preorder(p), online = Store.online(p);
        int stock = Store.stock(p);
        double pointsPerDenar = s.loyalty.get("pointsPerDenar").getAsDouble();
        JsonObject cat = s.categories.get(p.get("cat").getAsInt());
        JsonObject man = s.manufacturers.get(p.get("man").getAsInt());
        List<String> images = imagePaths(p);

        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Language", lang);
        o.addProperty("Title", c.tr(p.get("title")));
        o.addProperty("Url", Call.str(p, "url"));
        o.addProperty("CodeNumber", Call.str(p, "code"));
        o.addProperty("Barcode", Call.str(p, "barcode"));
        o.addProperty("ProductCode", Call.str(p, "code"));
        o.addProperty("ModelNumber", Call.str(p, "model"));
        o.addProperty("Thumbnail", images.isEmpty() ? null : images.get(0));
        o.addProperty("PromoImage", Call.str(p, "promo"));
        o.addProperty("WebPromotionImage", Call.str(p, "webPromo"));
        o.addProperty("Currency", s.currency());
        o.addProperty("Quantity", 1);
        o.addProperty("Active", true);
        o.addProperty("AvailableWebshop", online);
        o.addProperty("AvailableOnline", online && (stock > 0 || preorder));
        o.addProperty("Preorder", preorder);
        o.addProperty("Type", preorder ? 1 : (online && stock <= 0 ? 2 : 0));
        o.addProperty("RegularPriceType", 1);
        o.addProperty("RegularPriceName", s.label("regularPriceName", lang));
        o.add("RegularPrice", num(regular));
        o.addProperty("RegularPriceFormatted", s.money(regular));
        o.add("RegularPoints", num(Math.floor(regular * pointsPerDenar)));
        o.addProperty("HasDiscount", discount != null);
        if (discount != null) {
            o.addProperty("DiscountPriceType", 2);
            o.addProperty("DiscountPriceName", s.label("discountPriceName", lang));
            o.add("DiscountPrice", num(discount));
            o.addProperty("DiscountPriceFormatted", s.money(discount));
            o.addProperty("DiscountPercent", (int) Math.round((regular - discount) * 100 / regular));
            o.add("DiscountPoints", num(Math.floor(discount * pointsPerDenar)));
        }
        o.addProperty("DiscountCondition", false);
        if (web != null && web < price) {
            o.add("WebshopDiscountPrice", num(web));
            o.addProperty("WebshopDiscountPriceFormatted", s.money(web) + " " + s.label("webshopPrice", lang));
        }
        o.addProperty("NumberOfRates", rates);
        o.add("RatePrice", num(Math.ceil(price / rates)));
        o.addProperty("RatePriceFormatted", s.money(Math.ceil(price / rates)));
        o.addProperty("RegularRateName", s.label("regularRateName", lang));
        o.addProperty("DiscountRateName", s.label("discountRateName", lang));
        o.addProperty("Rating", (float) Store.rating(p));
        o.addProperty("InWishList", c.user != null && c.user.wish.containsKey(id));
        o.addProperty("HasProductService", !Store.serviceIds(p).isEmpty());
        o.addProperty("RecomendedProduct", Call.bool(p, "rec"));
        o.addProperty("Warranty", Call.integer(p, "warranty"));
        for (JsonObject promo : s.promotions.values()) {
            if (s.promotionValid(promo) && Call.ints(promo, "products").contains(id)) {
                o.addProperty("PromotionId", promo.get("id").getAsInt());
                break;
            }
        }
        JsonObject catJson = new JsonObject();
        catJson.addProperty("Id", cat.get("id").getAsInt());
        catJson.addProperty("Name", c.tr(cat.get("name")));
        catJson.addProperty("Url", Call.str(cat, "url"));
        catJson.addProperty("Image", Call.str(cat, "icon"));
        catJson.addProperty("SortOrder", cat.get("sort").getAsInt());
        o.add("Category", catJson);
        JsonObject manJson = new JsonObject();
        manJson.addProperty("Id", man.get("id").getAsInt());
        manJson.addProperty("Name", Call.str(man, "name"));
        manJson.addProperty("Logo", Call.str(man, "logo"));
        manJson.addProperty("IsMainBrand", Call.bool(man, "main"));
        o.add("Manufacturer", manJson);
        if (!full) return o;

        String desc = c.tr(p.get("desc"));
        o.addProperty("ShortDescription", desc);
        o.addProperty("Description", "<p>" + Pages.escape(desc) + "</p>" + featureTable(s, p, c));
        JsonArray imgs = new JsonArray();
        for (int i = 0; i < images.size(); i++) imgs.add(image(images.get(i), i == 0, c.tr(p.get("title")), id * 10 + i));
        o.add("Images", imgs);
        o.add("Features", productFeatures(s, p, c));
        JsonArray comments = new JsonArray();
        int n = 0;
        for (JsonObject cm : Call.objs(p, "comments")) {
            JsonObject x = new JsonObject();
            x.addProperty("Id", id * 100 + (++n));
            x.addProperty("ObjectId", id);
            x.addProperty("FullName", Call.str(cm, "name"));
            x.addProperty("DateSubmited", Store.msDate(Store.parseDate(cm.get("date").getAsString())));
            x.addProperty("CommentContent", Call.str(cm, "text"));
            x.addProperty("Raiting", cm.get("rating").getAsInt());
            comments.add(x);
        }
        JsonObject commentModel = new JsonObject();
        commentModel.addProperty("NumberOfApprovedComment", comments.size());
        commentModel.add("Comments", comments);
        o.add("CommentModel", commentModel);
        JsonArray shops = new JsonArray();
        for (JsonObject shop : s.shops.values()) {
            if (Store.visible(shop) && Store.shopStock(p, shop.get("id").getAsInt()) > 0) shops.add(shop(shop, c, true));
        }
        o.add("Shops", shops);
        JsonArray nav = new JsonArray();
        for (JsonObject pc : s.path(cat.get("id").getAsInt())) {
            JsonObject x = new JsonObject();
            x.addProperty("Id", pc.get("id").getAsInt());
            x.addProperty("ParentId", pc.get("parent").getAsInt());
            x.addProperty("Name", c.tr(pc.get("name")));
            x.addProperty("Sort", pc.get("sort").getAsInt());
            x.addProperty("Url", Call.str(pc, "url"));
            nav.add(x);
        }
        o.add("NavigationPath", nav);
        return o;
    }

    /** FeatureModel list of a product: group name, feature name, presentation value ("Y"/"N" for bool). */
    static JsonArray productFeatures(Store s, JsonObject p, Call c) {
        JsonArray out = new JsonArray();
        JsonObject f = Call.obj(p, "f");
        if (f == null) return out;
        for (Map.Entry<String, JsonElement> e : f.entrySet()) {
            JsonObject def = s.features.get(Integer.parseInt(e.getKey()));
            JsonObject group = s.featureGroups.get(def.get("group").getAsInt());
            boolean isBool = "bool".equals(Call.str(def, "type"));
            String raw = e.getValue().getAsString();
            JsonElement valueText = isBool ? new JsonPrimitive(raw) : s.featureValueText(def.get("id").getAsInt(), raw);
            JsonObject x = new JsonObject();
            x.addProperty("Id", def.get("id").getAsInt());
            x.addProperty("DefinedFeatureId", def.get("id").getAsInt());
            x.addProperty("FeatureGroupId", group.get("id").getAsInt());
            x.addProperty("FeatureGroupName", c.tr(group.get("name")));
            x.addProperty("FeatureGroupNameAl", s.tr(group.get("name"), "sq"));
            x.addProperty("FeatureGroupNameEn", s.tr(group.get("name"), "en"));
            x.addProperty("FeatureName", c.tr(def.get("name")));
            x.addProperty("FeatureNameAl", s.tr(def.get("name"), "sq"));
            x.addProperty("FeatureNameEn", s.tr(def.get("name"), "en"));
            x.addProperty("ValueType", Call.str(def, "type"));
            x.addProperty("PresentationValue", c.tr(valueText));
            x.addProperty("LocalValue", c.tr(valueText));
            out.add(x);
        }
        return out;
    }

    private static String featureTable(Store s, JsonObject p, Call c) {
        JsonArray fs = productFeatures(s, p, c);
        if (fs.size() == 0) return "";
        StringBuilder sb = new StringBuilder("<table>");
        for (JsonElement e : fs) {
            JsonObject f = e.getAsJsonObject();
            sb.append("<tr><td>").append(Pages.escape(Call.str(f, "FeatureName"))).append("</td><td>")
                    .append(Pages.escape(Call.str(f, "PresentationValue"))).append("</td></tr>");
        }
        return sb.append("</table>").toString();
    }

    /** ShopModel; for look-ups also Key (= Id) and Value (= Name). */
    static JsonObject shop(JsonObject shop, Call c, boolean hasStock) {
        JsonObject o = new JsonObject();
        int id = shop.get("id").getAsInt();
        o.addProperty("Id", id);
        o.addProperty("Key", id);
        o.addProperty("Name", Call.str(shop, "name"));
        o.addProperty("Value", Call.str(shop, "name"));
        o.addProperty("City", c.tr(shop.get("city")));
        o.addProperty("Address", Call.str(shop, "address"));
        o.addProperty("HasStock", hasStock);
        o.addProperty("WorkingHours", Call.str(shop, "hours"));
        o.addProperty("SundayWorkingHours", Call.str(shop, "sunday"));
        o.addProperty("Visible", Store.visible(shop));
        o.addProperty("ContactPerson", Call.str(shop, "person"));
        o.addProperty("ContactPhone", Call.str(shop, "phone"));
        o.addProperty("ContactMail", Call.str(shop, "mail"));
        o.addProperty("Fax", Call.str(shop, "fax"));
        o.addProperty("Coordinates", Call.str(shop, "coords"));
        return o;
    }

    static JsonObject promotion(Store s, JsonObject promo, Call c) {
        JsonObject o = new JsonObject();
        int id = promo.get("id").getAsInt();
        o.addProperty("Id", id);
        o.addProperty("PromotionName", Call.str(promo, "name"));
        o.addProperty("CustomPromotionName", c.tr(promo.get("title")));
        o.addProperty("CustomPromotionNameAl", s.tr(promo.get("title"), "sq"));
        o.addProperty("CustomPromotionNameEn", s.tr(promo.get("title"), "en"));
        String thumb = Call.str(promo, "thumb");
        if (thumb != null) o.add("PromotionThumbNail", image(thumb, true, c.tr(promo.get("title")), id));
        String big = Call.str(promo, "big");
        if (big != null) o.add("PromotionBigImage", image(big, false, c.tr(promo.get("title")), id));
        o.addProperty("ISSUU_Url", c.abs(Call.str(promo, "issuu")));
        o.addProperty("ISSUU_EmbedCode", c.abs(Call.str(promo, "embed")));
        Long from = Store.parseDate(Call.str(promo, "from"));
        Long to = Store.parseEnd(Call.str(promo, "to"));
        if (from != null) o.addProperty("ValidFrom", Store.msDate(from));
        if (to != null) o.addProperty("ValidTo", Store.msDate(to));
        return o;
    }

    /** CartItemModel of one line. */
    static JsonObject cartLine(Store s, Store.Line l, Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", l.id);
        o.addProperty("Type", l.type);
        o.addProperty("Quantity", l.qty);
        o.addProperty("DateInserted", Store.isoDate(l.inserted));
        o.addProperty("RelatedItemId", l.parent == null ? null : String.valueOf(l.parent));
        double price = s.linePrice(l);
        o.add("Price", num(price));
        o.add("HappyPrice", num(price));
        if (l.type == 1) {
            JsonObject p = s.products.get(l.productId);
            List<String> imgs = imagePaths(p);
            o.addProperty("ItemId", String.valueOf(l.productId));
            o.addProperty("Title", c.tr(p.get("title")));
            o.addProperty("Description", c.tr(p.get("desc")));
            o.addProperty("ThumbNail", imgs.isEmpty() ? null : imgs.get(0));
            o.addProperty("Url", Call.str(s.categories.get(p.get("cat").getAsInt()), "url") + "/" + Call.str(p, "url"));
            o.add("RegularPrice", num(Store.regular(p)));
            if (price < Store.price(p)) o.addProperty("PriceDisclaimer", s.label("webshopPrice", c.lang()));
        } else if (l.type == 3) {
            JsonObject sv = s.services.get(l.serviceId);
            o.addProperty("ItemId", String.valueOf(Store.serviceLinkId(l.productId, l.serviceId)));
            o.addProperty("Title", c.tr(sv.get("title")));
            o.addProperty("Description", c.tr(sv.get("description")));
            o.add("RegularPrice", num(price));
        } else {
            o.addProperty("ItemId", l.card);
            o.addProperty("Title", s.label("happyCard", c.lang()) + " " + l.card);
            o.add("RegularPrice", num(price));
        }
        return o;
    }

    /** The cart's lines, each parent followed by its service lines. */
    static JsonArray cartLines(Store s, Store.Cart cart, Call c) {
        JsonArray out = new JsonArray();
        for (Store.Line l : cart.lines) {
            if (l.parent != null) continue;
            out.add(cartLine(s, l, c));
            for (Store.Line child : s.childrenOf(cart, l)) out.add(cartLine(s, child, c));
        }
        return out;
    }

    static JsonObject status(Store s, int code, Call c) {
        return keyValue(code, c.tr(s.orderStatuses.get(String.valueOf(code))));
    }

    static double orderAmount(Store.Order o) {
        double sum = 0;
        for (Store.OrderLine l : o.lines) sum += l.price * l.qty;
        return sum - o.discount + o.ship;
    }

    static int orderItems(Store.Order o) {
        double n = 0;
        for (Store.OrderLine l : o.lines) n += l.qty;
        return (int) n;
    }

    /** OrderModel (list entry). */
    static JsonObject order(Store s, Store.Order o, Call c) {
        JsonObject x = new JsonObject();
        x.addProperty("Id", o.id);
        x.addProperty("PaymentId", o.paymentId);
        x.addProperty("DateCreated", Store.msDate(o.date));
        x.add("Status", status(s, o.status, c));
        x.addProperty("Amount", (int) Math.round(orderAmount(o)));
        x.addProperty("NumberOfProducts", orderItems(o));
        return x;
    }

    /** OrderDetailsModel: the lines, then delivery and coupon as lines of their own, so they add up to Amount. */
    static JsonObject orderDetails(Store s, Store.Order o, Call c) {
        JsonObject x = order(s, o, c);
        x.add("Amount", num(orderAmount(o)));
        x.addProperty("Unauthorized", false);
        JsonArray details = new JsonArray();
        int n = 0;
        for (Store.OrderLine l : o.lines) details.add(orderLine(++n, l.itemId, l.name, l.description, l.barcode, l.price, l.qty));
        if (o.ship > 0) details.add(orderLine(++n, 0, s.label("delivery", c.lang()), null, null, o.ship, 1));
        if (o.discount > 0) details.add(orderLine(++n, 0, s.label("coupon", c.lang()) + " " + o.coupon, null, null, -o.discount, 1));
        x.add("Details", details);
        return x;
    }

    private static JsonObject orderLine(int id, int itemId, String name, String description, String barcode, double price, double qty) {
        JsonObject d = new JsonObject();
        d.addProperty("Id", id);
        d.addProperty("ItemId", itemId);
        d.addProperty("Name", name);
        d.addProperty("Description", description);
        d.addProperty("Barcode", barcode);
        d.add("Price", num(price));
        d.add("Quantity", num(qty));
        return d;
    }
}
