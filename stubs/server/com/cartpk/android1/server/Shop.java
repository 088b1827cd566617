/*
 * Holds a whole shop in memory (catalog, customers, carts, orders, reviews, delivery reviews) and
 * answers each app call through a handler looked up by method name. The constructor loads the
 * catalog node and then registers the catalog, account, cart and order handlers into one table.
 * call() runs one handler at a time: it first completes delivered orders, turns a thrown Refusal
 * into a failed reply, and then fills in the members every reply shares. Handlers share helpers
 * that identify the customer (who, must) and the cart (cart), price items (unit, totals,
 * shippingPrice) and format money (fmt). Checkout state builds up on the Cart across calls:
 * getShippingMethods stores the address and email, getReviewsAndPaymentsData stores the shipping
 * method and slot charge, and saveOrder refuses a cart that has no shipping address. The
 * server-side entry points outside call (download, deliverySlots, gateway, paymentPage, payOnline,
 * newWebLoginCode) lock the same instance.
 */
package com.cartpk.android1.server;

import com.cartpk.android1.server.ShopServer.Refusal;
import com.cartpk.android1.server.ShopServer.Req;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import static com.cartpk.android1.server.ShopServer.arr;
import static com.cartpk.android1.server.ShopServer.hash;
import static com.cartpk.android1.server.ShopServer.obj;

/**
 * Part of the shop server stand-in (see {@link ShopServer}): the shop's state and one handler per
 * call, kept in a table by method name. All state lives in memory and starts from catalog.json.
 */
final class Shop {
    /**
     * One catalog product. node keeps its catalog JSON, which is read later for options, links,
     * samples, attributes, grouped items and the AR model. stock falls and sold rises when an
     * order is saved, and both are undone when the order is canceled.
     */
    static final class Product {
        String id, sku, name, type, color, description;
        double price, special;
        int stock, sold;
        boolean isNew;
        List<String> categories = new ArrayList<>();
        JsonNode node;

        /**
         * The special price counts only when it is positive and below the list price: with price
         * 1000, a special of 800 gives 800, while a special of 0 (none in the catalog) or of 1200
         * gives 1000.
         */
        double finalPrice() {
            return special > 0 && special < price ? special : price;
        }
    }

    /**
     * password holds the hash of the password, never the typed text. token is the session value
     * that who() matches, and logout replaces it. cart is the customer's single cart, made on the
     * first call that creates one.
     */
    static final class Customer {
        String id, token, email, password, firstName, lastName, middleName = "", prefix = "", suffix = "",
                mobile = "", dob = "", taxVat = "", resetKey = "";
        int gender;
        Map<String, ObjectNode> addresses = new LinkedHashMap<>();
        String defaultBilling = "", defaultShipping = "";
        Map<String, String[]> wishList = new LinkedHashMap<>();   // item id -> product id, qty
        /**
         * Device tokens come from login and registerDeviceToken. The alert sets hold product ids,
         * so subscribing twice is reported rather than added again.
         */
        Set<String> deviceTokens = new LinkedHashSet<>(), priceAlerts = new LinkedHashSet<>(), stockAlerts = new LinkedHashSet<>();
        Cart cart;
    }

    /**
     * One cart line. groupedProductId names the grouped product when the line was added as a
     * member of that group, and is empty otherwise. Lines with equal productId and equal options
     * are merged by addItem.
     */
    static final class Item {
        String id, productId, groupedProductId = "";
        int qty;
        Map<String, String> options = new LinkedHashMap<>();    // option id -> value id or text; "<id>/qty" bundle quantities, "links" link ids
    }

    /**
     * id comes from the shared id counter and is the key in carts and the quoteId handed to the
     * app. shipping and billing are set during checkout and stay on the cart after an order is
     * placed.
     */
    static final class Cart {
        int id;
        List<Item> items = new ArrayList<>();
        String coupon = "", shippingMethod = "", email = "";
        ObjectNode shipping, billing;
        double slotCharge;   // the chosen delivery slot's extra charge
    }

    /**
     * id comes from the shared counter, while incrementId is the nine-digit order number shown to
     * the user. status moves through pending, pending_payment, processing, complete, canceled and
     * closed. otp is a four-digit code shown with the delivery person.
     */
    static final class Order {
        String id, incrementId, customerId, email, status, date, payment, paymentTitle, shippingTitle, deliveryBoy, otp;
        ObjectNode billing, shipping;
        List<ObjectNode> lines = new ArrayList<>();   // productId, name, qty, price, options
        double subtotal, discount, shippingCost, slotCharge, grandTotal;
        boolean invoiced, shipped, refunded;
        long shippedAt;   // when it left with its delivery person, who delivers it DELIVERY_MILLIS later
        Map<String, Integer> downloads = new LinkedHashMap<>();   // hash -> remaining
    }

    static final class Review {
        String id, productId, customerId, nickname, title, detail, date;
        Map<String, Integer> ratings = new LinkedHashMap<>();

        /**
         * Plain mean of the stars given per rating: ratings of 4 and 5 give 4.5, and a review with
         * no ratings gives 0.
         */
        double average() {
            return ratings.values().stream().mapToInt(Integer::intValue).average().orElse(0);
        }
    }

    /**
     * A handler either returns the reply members it sets or throws a Refusal; call() adds the
     * shared members afterwards.
     */
    interface Handler {
        ObjectNode on(Req r);
    }

    /**
     * Filled once by the register methods in the constructor; a later on() with the same name
     * replaces the earlier handler.
     */
    private final Map<String, Handler> handlers = new HashMap<>();
    final String base;
    final JsonNode data;
    final Map<String, Product> products = new LinkedHashMap<>();
    /**
     * Keyed by id and holding top-level categories and their direct children. parents maps each
     * child id to its top-level id; deeper levels are not read.
     */
    final Map<String, JsonNode> categories = new LinkedHashMap<>();
    final Map<String, String> parents = new HashMap<>();
    final List<Customer> customers = new ArrayList<>();
    /**
     * Guest and customer carts alike, keyed by their int id.
     */
    final Map<Integer, Cart> carts = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Review> reviews = new ArrayList<>();
    final List<ObjectNode> deliveryReviews = new ArrayList<>(), messages = new ArrayList<>(), shares = new ArrayList<>();
    /**
     * Keyed by customer id, or by "guest" for every request without a customer, so all guests
     * share one comparison list.
     */
    final Map<String, Set<String>> compareLists = new HashMap<>();
    /**
     * Each term searched from the first page of a search, with the number of such searches; the
     * term list and suggestions read it.
     */
    final Map<String, Integer> searchTerms = new LinkedHashMap<>();
    /**
     * Web login code mapped to the customer who confirmed it, or to "" while the code is issued
     * but not yet confirmed.
     */
    final Map<String, String> webLogins = new LinkedHashMap<>();
    /**
     * Gateway order id mapped to its amount in cents. A payment key is only issued for the same
     * amount.
     */
    final Map<String, Long> gatewayOrders = new HashMap<>();
    final Set<String> gatewayTokens = new LinkedHashSet<>(), paymentKeys = new LinkedHashSet<>();
    /**
     * One counter shared by reviews, customers, addresses, wish-list items, carts, cart items and
     * orders, so no two of these share an id; the first seeded review gets "1".
     */
    private int nextId = 1;
    /**
     * A shipped order still processing becomes complete once this many milliseconds (30 seconds)
     * have passed since shippedAt; call() checks this.
     */
    static final long DELIVERY_MILLIS = 30_000;

    /**
     * Loading order matters only for ids: seeded reviews take ids before seeded customers, and the
     * handlers are registered last, after all catalog data is in place.
     */
    Shop(String base, JsonNode data) {
        this.base = base;
        this.data = data;
        for (JsonNode c : data.get("categories")) {
            categories.put(c.get("id").asText(), c);
            for (JsonNode child : c.path("children")) {
                categories.put(child.get("id").asText(), child);
                parents.put(child.get("id").asText(), c.get("id").asText());
            }
        }
        for (JsonNode n : data.get("products")) {
            Product p = new Product();
            p.node = n;
            p.id = n.get("id").asText();
            p.sku = n.get("sku").asText();
            p.name = n.get("name").asText();
            // Products without a type count as simple, and those without a colour get the grey
            // used for generated pictures.
            p.type = n.path("type").asText("simple");
            p.color = n.path("color").asText("#9E9E9E");
            p.description = n.path("description").asText();
            p.price = n.get("price").asDouble();
            // A missing specialPrice becomes 0, which finalPrice reads as no special price.
            p.special = n.path("specialPrice").asDouble(0);
            p.stock = n.path("qty").asInt();
            p.isNew = n.path("new").asBoolean();
            n.get("categories").forEach(c -> p.categories.add(c.asText()));
            products.put(p.id, p);
        }
        for (JsonNode n : data.get("reviews")) {
            Review v = new Review();
            v.id = id();
            v.productId = n.get("productId").asText();
            v.nickname = n.get("nickname").asText();
            v.title = n.get("title").asText();
            v.detail = n.get("detail").asText();
            v.date = n.get("date").asText();
            n.get("ratings").fields().forEachRemaining(e -> v.ratings.put(e.getKey(), e.getValue().asInt()));
            reviews.add(v);
        }
        for (JsonNode n : data.get("customers")) {
            // Seeded customers go through newCustomer, so their catalog passwords are stored
            // hashed and they get a token and id like customers who sign up.
            newCustomer(n.get("firstName").asText(), n.get("lastName").asText(), n.get("email").asText(),
                    n.get("password").asText()).mobile = n.path("mobile").asText();
        }
        registerCatalog();
        registerAccount();
        registerCart();
        registerOrders();
    }

    private String id() {
        // Returns the current value and then increments it: "1", "2", and so on.
        return String.valueOf(nextId++);
    }

    private void on(String method, Handler handler) {
        handlers.put(method, handler);
    }

    /** Runs one ApiDetails call; every reply carries BaseModel's members. */
    synchronized ObjectNode call(String method, Req r) {
        ObjectNode reply;
        Handler handler = handlers.get(method);
        // Delivery is applied lazily on each call: an order shipped at time t shows as complete on
        // the first call made at t + 30 seconds or later.
        for (Order o : orders) {
            if (o.shipped && o.status.equals("processing") && System.currentTimeMillis() - o.shippedAt >= DELIVERY_MILLIS) {
                o.status = "complete";
            }
        }
        try {
            if (handler == null) {
                // An unknown method name becomes an ordinary failed reply through the catch below,
                // not an exception thrown to the caller.
                throw new Refusal("The server has no call named " + method + ".", "");
            }
            reply = handler.on(r);
        } catch (Refusal refusal) {
            // otherError carries a code such as customerNotExist, which must() and who() set so
            // the app can send the user to log in.
            reply = obj().put("success", false).put("message", refusal.getMessage()).put("otherError", refusal.otherError);
        }
        // The defaults only fill members the handler left unset, so a handler's own success=false
        // (as in deleteTokenFromCloud) or its own message is kept.
        if (!reply.has("success")) {
            reply.put("success", true);
        }
        if (!reply.has("message")) {
            reply.put("message", "");
        }
        if (!reply.has("otherError")) {
            reply.put("otherError", "");
        }
        // cartCount is computed only when the handler did not set it. cart() can throw for an
        // unknown customer token; that is swallowed here, so the failed reply still goes out, with
        // 0.
        if (!reply.has("cartCount")) {
            Cart cart = null;
            try {
                cart = cart(r, false);
            } catch (Refusal unknownCustomer) {
                // the reply already tells what went wrong; it counts no cart
            }
            reply.put("cartCount", cart == null ? 0 : count(cart));
        }
        // Computed from the reply text before eTag is added, so two identical replies get the same
        // eTag.
        reply.put("eTag", hash(reply.toString()).substring(0, 32));
        return reply;
    }

    // ---- shared helpers -------------------------------------------------------------------------

    static Refusal refuse(String message) {
        return new Refusal(message, "");
    }

    static boolean isEmail(String text) {
        return text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static ObjectNode ok(String message) {
        return obj().put("success", true).put("message", message);
    }

    String img(String name) {
        // For example, "p12" gives base + "media/p12.png"; the prefix letter tells colorOf which
        // colour to paint.
        return base + "media/" + name + ".png";
    }

    /** The colour of a generated picture: p<id> a product, c<id> a category, anything else from its name. */
    int colorOf(String name) {
        if (name.startsWith("p") && products.containsKey(name.substring(1))) {
            return ShopServer.rgb(products.get(name.substring(1)).color);
        }
        if (name.startsWith("c") && categories.containsKey(name.substring(1))) {
            return ShopServer.rgb(categories.get(name.substring(1)).path("color").asText("#9E9E9E"));
        }
        // & binds before |, so each colour channel becomes (h & 0x7f) | 0x40 and lies between 64
        // and 127: mid tones whatever the hash is.
        return name.hashCode() & 0x7f7f7f | 0x404040;
    }

    JsonNode currency(Req r) {
        // The currency is picked by the currency or currencyCode field; an unknown or missing code
        // falls back to the first currency in the catalog, which is the default.
        String code = r.s("currency", "currencyCode");
        for (JsonNode c : data.get("currencies")) {
            if (c.get("code").asText().equals(code)) {
                return c;
            }
        }
        return data.get("currencies").get(0);
    }

    String fmt(double amount, Req r) {
        JsonNode c = currency(r);
        // Amounts are kept in the base currency and converted on display: with symbol "$" and rate
        // 0.0036, -1500 gives "-$5.40". Locale.US fixes the comma grouping and the dot decimal.
        return (amount < 0 ? "-" : "") + c.get("symbol").asText() + String.format(Locale.US, "%,.2f", Math.abs(amount) * c.get("rate").asDouble());
    }

    /** The customer a request speaks for: null for a guest; an unknown token or id is refused. */
    Customer who(Req r) {
        // Fields are tried in this order, skipping empty values and "0". The first value equal to
        // a customer's token or id wins. An unknown customerToken or customerId is refused, while
        // an unknown value in the other fields is skipped and the next field is tried; if nothing
        // matches, the request is a guest's.
        for (String field : new String[] {"customerToken", "customerId", "token", "authToken", "accessToken", "sessionToken"}) {
            String v = r.s(field);
            if (v.isEmpty() || v.equals("0")) {
                continue;
            }
            for (Customer c : customers) {
                if (v.equals(c.token) || v.equals(c.id)) {
                    return c;
                }
            }
            if (field.equals("customerToken") || field.equals("customerId")) {
                throw new Refusal("Your session has ended or the customer does not exist; please log in again.", "customerNotExist");
            }
        }
        return null;
    }

    Customer must(Req r) {
        // Like who(), but a guest is refused as well, with the same customerNotExist code as an
        // unknown token.
        Customer c = who(r);
        if (c == null) {
            // As for an unknown customer: the app answers it by sending the user to log in.
            throw new Refusal("Please log in first.", "customerNotExist");
        }
        return c;
    }

    /**
     * Refuses an unknown id, so handlers can use the result without a null check.
     */
    Product product(String id) {
        Product p = products.get(id);
        if (p == null) {
            throw refuse("The product does not exist.");
        }
        return p;
    }

    double rating(String productId) {
        // Mean of the review averages, not of all stars: reviews averaging 4.5 and 3 give 3.75. A
        // product without reviews gives 0.
        return reviews.stream().filter(v -> v.productId.equals(productId)).mapToDouble(Review::average).average().orElse(0);
    }

    static String oneDecimal(double v) {
        // Locale.US gives a dot decimal; Formatter rounds half up, so 3.75 becomes "3.8".
        return String.format(Locale.US, "%.1f", v);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** The chosen links of a downloadable product (all its links when none are chosen). */
    static boolean linkChosen(JsonNode link, Map<String, String> chosen) {
        // With "links" set to "2,5", the links with ids 2 and 5 are chosen and one with id 3 is
        // not; without a "links" entry every link counts as chosen.
        return !chosen.containsKey("links") || Arrays.asList(chosen.get("links").split(",")).contains(link.path("id").asText());
    }

    /**
     * Extra price of the chosen options of a product: a chosen value (times its quantity for a bundle
     * option), a filled-in text option, the chosen links.
     */
    static double optionsPrice(Product p, Map<String, String> chosen) {
        // Example: size L priced 50 chosen with "<id>/qty" = 3 adds 150; a filled text option
        // priced 20 adds 20. Links add only when a "links" entry exists, so a downloadable item
        // with no chosen links adds nothing for its links.
        double extra = 0;
        for (JsonNode o : p.node.path("options")) {
            String id = o.get("id").asText();
            for (JsonNode v : o.path("values")) {
                if (v.get("id").asText().equals(chosen.get(id))) {
                    // The quantity entry is written by addToCart as a whole number of at least 1;
                    // options without one count once.
                    extra += v.path("price").asDouble() * Integer.parseInt(chosen.getOrDefault(id + "/qty", "1"));
                }
            }
            if (!o.has("values") && chosen.containsKey(id)) {
                extra += o.path("price").asDouble();
            }
        }
        for (JsonNode link : p.node.path("links")) {
            if (chosen.containsKey("links") && linkChosen(link, chosen)) {
                extra += link.path("price").asDouble();
            }
        }
        return extra;
    }

    /** The chosen options as the cart, checkout and orders show them: a label and its values. */
    static ArrayNode optionItems(Product p, Map<String, String> chosen) {
        // Rows look like label "Size" with value ["2 x Large"] for a bundle quantity of 2, or the
        // typed text for a text option; reorder reads these rows back.
        ArrayNode list = arr();
        for (JsonNode o : p.node.path("options")) {
            String id = o.get("id").asText();
            for (JsonNode v : o.path("values")) {
                if (v.get("id").asText().equals(chosen.get(id))) {
                    String qty = chosen.containsKey(id + "/qty") ? chosen.get(id + "/qty") + " x " : "";
                    list.addObject().put("label", o.get("label").asText()).putArray("value").add(qty + v.get("label").asText());
                }
            }
            if (!o.has("values") && chosen.containsKey(id)) {
                list.addObject().put("label", o.get("label").asText()).putArray("value").add(chosen.get(id));
            }
        }
        // The Links row lists the titles of the chosen links, or of every link when the entry is
        // present but none match.
        if (chosen.containsKey("links")) {
            ArrayNode titles = list.addObject().put("label", "Links").putArray("value");
            p.node.path("links").forEach(link -> {
                if (linkChosen(link, chosen)) {
                    titles.add(link.get("title").asText());
                }
            });
        }
        return list;
    }

    <T> ArrayNode page(List<T> list, Req r, int size, Function<T, JsonNode> row, ObjectNode reply) {
        // The page number comes from pageNumber, then page, then 1, and is raised to at least 1;
        // with size 10, page 3 shows items 21 to 30. totalCount is always the full list size so
        // the app can count pages.
        int page = Math.max(1, r.i("pageNumber", r.i("page", 1)));
        ArrayNode rows = arr();
        list.stream().skip((long) (page - 1) * size).limit(size).forEach(t -> rows.add(row.apply(t)));
        reply.put("totalCount", list.size());
        return rows;
    }

    // ---- catalog ----------------------------------------------------------------------------------

    ObjectNode tile(Product p, Req r, Customer c) {
        // maxExtra adds the dearest value of each option. With a final price of 1000, a colour up
        // to 100 and a size up to 50, minPrice is 1000 and maxPrice 1150. Options without values,
        // or whose values are all unpriced, leave both at 0.
        double fin = p.finalPrice();
        double maxExtra = 0;
        for (JsonNode o : p.node.path("options")) {
            double most = 0;
            for (JsonNode v : o.path("values")) {
                most = Math.max(most, v.path("price").asDouble());
            }
            maxExtra += most;
        }
        String itemId = "";
        if (c != null) {
            // For a logged-in customer, this finds the wish-list entry holding the product; a
            // guest always gets an empty item id and inWishList false.
            for (Map.Entry<String, String[]> e : c.wishList.entrySet()) {
                if (e.getValue()[0].equals(p.id)) {
                    itemId = e.getKey();
                }
            }
        }
        // A price range (min and max) only for products whose options change the price.
        return obj().put("id", p.id).put("name", p.name).put("typeId", p.type)
                .put("thumbNail", img("p" + p.id)).put("dominantColor", p.color)
                .put("price", p.price).put("finalPrice", fin)
                .put("formattedPrice", fmt(p.price, r)).put("formattedFinalPrice", fmt(fin, r))
                .put("discountPercentage", fin < p.price ? String.valueOf(Math.round(100 - fin * 100 / p.price)) : "")
                .put("minPrice", maxExtra > 0 ? fin : 0).put("maxPrice", maxExtra > 0 ? fin + maxExtra : 0)
                .put("formattedMinPrice", fmt(fin, r)).put("formattedMaxPrice", fmt(fin + maxExtra, r)).put("groupedPrice", "")
                .put("isAvailable", p.stock > 0).put("availability", p.stock > 0 ? "In stock" : "Out of stock")
                .put("isNew", p.isNew)
                // "0" is what the app reads as not rated yet.
                .put("rating", reviews.stream().anyMatch(v -> v.productId.equals(p.id)) ? oneDecimal(rating(p.id)) : "0")
                .put("requiredOptions", p.node.has("options") || p.type.equals("grouped") || p.node.path("linksSeparately").asBoolean())
                .put("inWishList", !itemId.isEmpty())
                .put("wishListItemId", itemId);
    }

    ArrayNode tiles(List<Product> list, Req r) {
        // who() runs once for the whole list, and each tile reuses that customer for its wish-list
        // lookup.
        Customer c = who(r);
        ArrayNode rows = arr();
        list.forEach(p -> rows.add(tile(p, r, c)));
        return rows;
    }

    /** The products of a category and of its sub-categories. */
    List<Product> inCategory(String id) {
        // Matches only products whose own category list names the id, in catalog order.
        return products.values().stream().filter(p -> p.categories.contains(id)).collect(Collectors.toList());
    }

    ObjectNode category(JsonNode c) {
        String id = c.get("id").asText();
        return obj().put("id", id).put("name", c.get("name").asText())
                .put("hasChildren", c.path("children").size() > 0).put("thumbnail", img("c" + id))
                .put("thumbnailDominantColor", c.path("color").asText());
    }

    ObjectNode banner(String id, String type, String name, String title, String color) {
        // The picture prefix is "p" for a product banner and "c" otherwise, so colorOf paints it
        // in that product's or category's colour.
        return obj().put("id", id).put("bannerType", type).put("name", name).put("title", title)
                .put("url", img((type.equals("product") ? "p" : "c") + id)).put("dominantColor", color);
    }

    List<Product> carouselProducts(JsonNode carousel) {
        // select "new" picks the products marked new; any other value picks the products whose
        // final price is below the list price.
        String select = carousel.path("select").asText();
        return products.values().stream()
                .filter(p -> select.equals("new") ? p.isNew : p.finalPrice() < p.price)
                .collect(Collectors.toList());
    }

    private void registerCatalog() {
        // Home page layout: sort_order gives positions 1 to the banners, 2 to the featured
        // categories, and 3 onwards to each carousel in catalog order, so two carousels take 3 and
        // 4.
        on("getHomePageData", r -> {
            Customer c = who(r);
            ObjectNode reply = obj();
            ArrayNode cats = reply.putArray("categories");
            data.get("categories").forEach(cat -> cats.add(category(cat)));
            ArrayNode banners = reply.putArray("bannerImages");
            for (JsonNode b : data.get("banners")) {
                String id = b.get("id").asText();
                // A banner names its product or category by id; product() refuses an unknown
                // product id, which fails the whole home page.
                String name = b.get("type").asText().equals("product") ? product(id).name : categories.get(id).get("name").asText();
                banners.add(banner(id, b.get("type").asText(), name, b.get("title").asText(), b.get("color").asText()));
            }
            ArrayNode featured = reply.putArray("featuredCategories");
            for (JsonNode id : data.get("featuredCategories")) {
                JsonNode cat = categories.get(id.asText());
                featured.addObject().put("categoryId", id.asText()).put("categoryName", cat.get("name").asText())
                        .put("url", img("c" + id.asText())).put("dominantColor", cat.get("color").asText());
            }
            ArrayNode carousels = reply.putArray("carousel");
            ArrayNode order = reply.putArray("sort_order");
            int position = 1;
            order.addObject().put("layout_id", "bannerimage").put("type", "banner").put("position", String.valueOf(position))
                    .putArray("positionArray").add(String.valueOf(position++));
            order.addObject().put("layout_id", "featuredcategories").put("type", "category").put("position", String.valueOf(position))
                    .putArray("positionArray").add(String.valueOf(position++));
            for (JsonNode k : data.get("carousels")) {
                ObjectNode car = carousels.addObject().put("id", k.get("id").asText()).put("label", k.get("label").asText())
                        .put("type", k.get("type").asText()).put("color", k.path("color").asText("#FFFFFF"))
                        .put("image", img("k" + k.get("id").asText()));
                if (k.get("type").asText().equals("product")) {
                    car.set("productList", tiles(carouselProducts(k), r));
                } else {
                    ArrayNode list = car.putArray("banners");
                    for (JsonNode id : k.get("categories")) {
                        JsonNode cat = categories.get(id.asText());
                        list.add(banner(id.asText(), "category", cat.get("name").asText(), cat.get("name").asText(), cat.get("color").asText()));
                    }
                }
                order.addObject().put("layout_id", k.get("id").asText()).put("type", k.get("type").asText())
                        .put("position", String.valueOf(position)).putArray("positionArray").add(String.valueOf(position++));
            }
            reply.put("themeType", 0).put("wishlistEnable", true)
                    .put("customerName", c == null ? "" : c.firstName + " " + c.lastName).put("customerEmail", c == null ? "" : c.email)
                    .put("isSeller", false).put("isPending", false).put("isAdmin", false);
            // Set here so call() does not compute the cart count a second time.
            Cart cart = cart(r, false);
            reply.put("cartCount", cart == null ? 0 : count(cart));
            reply.set("storeData", data.get("stores"));
            reply.set("websiteData", data.get("websites"));
            reply.put("defaultCurrency", data.get("currencies").get(0).get("code").asText());
            ArrayNode currencies = reply.putArray("allowedCurrencies");
            data.get("currencies").forEach(cur -> currencies.addObject().put("code", cur.get("code").asText()).put("label", cur.get("label").asText()));
            ArrayNode cms = reply.putArray("cmsData");
            data.get("cmsPages").forEach(p -> cms.addObject().put("id", p.get("id").asText()).put("title", p.get("title").asText()));
            return reply;
        });
        on("getSubCategoryData", r -> {
            // The category is named by categoryId or id; an unknown id is refused.
            JsonNode cat = categories.get(r.s("categoryId", "id"));
            if (cat == null) {
                throw refuse("The category does not exist.");
            }
            String id = cat.get("id").asText();
            ObjectNode reply = obj().put("id", id).put("name", cat.get("name").asText());
            // The banner list starts with the category's own banner, followed by one banner per
            // child.
            ArrayNode subBanners = reply.putArray("bannerImage").add(banner(id, "category", cat.get("name").asText(), cat.get("name").asText(), cat.path("color").asText()));
            cat.path("children").forEach(child -> subBanners.add(banner(child.get("id").asText(), "category", child.get("name").asText(), child.get("name").asText(), child.path("color").asText())));
            ArrayNode subs = reply.putArray("subCategoriesList");
            cat.path("children").forEach(child -> subs.add(category(child)));
            List<Product> list = inCategory(id);
            reply.set("productList", tiles(list, r));
            // Hot sellers are the products of the category that have sold or been rated, most sold
            // first and ties broken by higher rating, at most four. With A sold 3, B sold 3 rated
            // 4, and C sold 0 rated 5, the order is B, A, C.
            reply.set("hotSeller", tiles(list.stream().filter(p -> p.sold > 0 || rating(p.id) > 0)
                    .sorted(Comparator.comparingInt((Product p) -> -p.sold).thenComparingDouble(p -> -rating(p.id)))
                    .limit(4).collect(Collectors.toList()), r));
            return reply;
        });
        on("getCatalogProducts", this::catalogProducts);
        on("getProductPageData", this::productPage);
        on("getSearchSuggestions", r -> {
            // The query is trimmed and lower-cased; an empty query is refused.
            String q = r.s("searchQuery", "query").trim().toLowerCase(Locale.ROOT);
            if (q.length() < 1) {
                throw refuse("Type something to search for.");
            }
            ObjectNode reply = obj();
            ObjectNode s = reply.putObject("suggestProductArray");
            ArrayNode tags = s.putArray("tags");
            // Tags come from past search terms containing the query, each with its current hit
            // count, and then from categories whose name contains it, each with its product count.
            searchTerms.forEach((term, n) -> {
                if (term.contains(q)) {
                    tags.addObject().put("label", term).put("count", String.valueOf(search(term).size()));
                }
            });
            categories.values().forEach(cat -> {
                if (cat.get("name").asText().toLowerCase(Locale.ROOT).contains(q)) {
                    tags.addObject().put("label", cat.get("name").asText()).put("count", String.valueOf(inCategory(cat.get("id").asText()).size()));
                }
            });
            ArrayNode found = s.putArray("products");
            // At most five matching products, each with list and final price formatted in the
            // request's currency.
            search(q).stream().limit(5).forEach(p -> found.addObject().put("productId", p.id).put("productName", p.name)
                    .put("price", fmt(p.price, r)).put("specialPrice", fmt(p.finalPrice(), r))
                    .put("hasSpecialPrice", p.finalPrice() < p.price).put("thumbNail", img("p" + p.id)).put("dominantColor", p.color));
            return reply;
        });
        on("getSearchTermList", r -> {
            ObjectNode reply = obj();
            ArrayNode terms = reply.putArray("termList");
            // Font sizes run from 14 towards 24 in proportion to use: with the top term searched 4
            // times, that term gets 24 and a term searched once gets 16.5. The default of 1
            // applies only when there are no terms, and then the loop below writes nothing.
            int most = searchTerms.values().stream().max(Integer::compare).orElse(1);
            searchTerms.forEach((term, n) -> terms.addObject().put("term", term).put("textSize", 14f + 10f * n / most));
            return reply;
        });
        on("getAdvancedSearchFormData", r -> {
            ObjectNode reply = obj();
            ArrayNode fields = reply.putArray("fieldList");
            // Each field's attributeCode and inputType are what advancedSearch reads back from the
            // submitted form.
            fields.addObject().put("label", "Product Name").put("attributeCode", "name").put("inputType", "string");
            fields.addObject().put("label", "SKU").put("attributeCode", "sku").put("inputType", "string");
            fields.addObject().put("label", "Description").put("attributeCode", "description").put("inputType", "string");
            fields.addObject().put("label", "Price").put("attributeCode", "price").put("inputType", "price");
            ArrayNode options = fields.addObject().put("label", "Category").put("attributeCode", "category").put("inputType", "select").putArray("options");
            data.get("categories").forEach(cat -> options.addObject().put("value", cat.get("id").asText()).put("label", cat.get("name").asText()));
            return reply;
        });
        on("getCmsPageData", r -> {
            for (JsonNode p : data.get("cmsPages")) {
                if (p.get("id").asText().equals(r.s("id", "pageId"))) {
                    return obj().put("id", p.get("id").asText()).put("title", p.get("title").asText()).put("content", p.get("content").asText());
                }
            }
            throw refuse("The page does not exist.");
        });
        on("getNotificationList", r -> {
            ObjectNode reply = obj();
            ArrayNode list = reply.putArray("notificationList");
            // A storeId that is empty or "0" means store "1", and notifications without a storeId
            // belong to store "1".
            String store = r.s("storeId").matches("0?") ? "1" : r.s("storeId");
            for (JsonNode n : data.get("notifications")) {
                if (!n.path("storeId").asText("1").equals(store)) {
                    continue;
                }
                ObjectNode row = list.addObject().put("id", n.get("id").asText()).put("title", n.get("title").asText())
                        .put("content", n.get("content").asText()).put("notificationType", n.get("notificationType").asText())
                        .put("banner", img("n" + n.get("id").asText())).put("dominantColor", "#607D8B");
                // product() refuses an unknown product id, so one bad notification fails the whole
                // list.
                if (n.has("productId")) {
                    row.put("productId", n.get("productId").asText()).put("productName", product(n.get("productId").asText()).name);
                }
                if (n.has("categoryId")) {
                    row.put("categoryId", n.get("categoryId").asText()).put("categoryName", categories.get(n.get("categoryId").asText()).get("name").asText());
                }
            }
            return reply;
        });
        on("getOtherNotificationData", r -> {
            for (JsonNode n : data.get("notifications")) {
                if (n.get("id").asText().equals(r.s("notificationId", "id"))) {
                    return obj().put("title", n.get("title").asText()).put("content", n.get("content").asText());
                }
            }
            throw refuse("The notification does not exist.");
        });
        on("postContactUs", r -> {
            // Name, comment and a valid email are required; messages are only kept in memory.
            if (r.s("name").isBlank() || !isEmail(r.s("email")) || r.s("comment").isBlank()) {
                throw refuse("Please give your name, a valid email and a comment.");
            }
            messages.add(obj().put("name", r.s("name")).put("email", r.s("email")).put("telephone", r.s("telephone")).put("comment", r.s("comment")));
            return ok("Thanks for contacting us, " + r.s("name") + ". We'll reply to " + r.s("email") + " soon.");
        });
        on("addToCompare", r -> {
            Product p = product(r.s("productId"));
            Set<String> list = compareList(r);
            // Adding a product that is already in the list is answered as a success, with its own
            // message.
            if (!list.add(p.id)) {
                return ok(p.name + " is already in your comparison list.");
            }
            return ok("You added " + p.name + " to the comparison list.");
        });
        on("deleteFromCompareList", r -> {
            Product p = product(r.s("productId"));
            if (!compareList(r).remove(p.id)) {
                throw refuse(p.name + " is not in your comparison list.");
            }
            return ok("You removed " + p.name + " from the comparison list.");
        });
        on("getCompareList", r -> {
            // The list holds product ids; products::get turns them back into products in the order
            // they were added.
            List<Product> list = compareList(r).stream().map(products::get).collect(Collectors.toList());
            ObjectNode reply = obj();
            reply.set("productList", tiles(list, r));
            ArrayNode rows = reply.putArray("attributeValueList");
            Set<String> labels = new LinkedHashSet<>();
            // Attribute labels are the union over all compared products in first-seen order. Each
            // row has one value per product, with "-" where a product lacks that attribute.
            list.forEach(p -> p.node.path("attributes").fieldNames().forEachRemaining(labels::add));
            for (String label : labels) {
                ArrayNode values = rows.addObject().put("attributeName", label).putArray("value");
                list.forEach(p -> values.add(p.node.path("attributes").path(label).asText("-")));
            }
            return reply;
        });
        on("addPriceAlert", r -> alert(r, true));
        on("addStockAlert", r -> alert(r, false));
    }

    Set<String> compareList(Req r) {
        // A guest's list is the shared "guest" list.
        Customer c = who(r);
        return compareLists.computeIfAbsent(c == null ? "guest" : c.id, k -> new LinkedHashSet<>());
    }

    ObjectNode alert(Req r, boolean price) {
        // Alerts need a logged-in customer; subscribing again to the same product is answered as a
        // success.
        Customer c = must(r);
        Product p = product(r.s("productId", "id"));
        Set<String> set = price ? c.priceAlerts : c.stockAlerts;
        if (!set.add(p.id)) {
            return ok("You are already subscribed to alerts for " + p.name + ".");
        }
        return ok(price ? "We'll email you when the price of " + p.name + " drops."
                : "We'll email you when " + p.name + " is back in stock.");
    }

    List<Product> search(String q) {
        // A substring match over name, SKU and description together, ignoring case; an empty query
        // matches every product.
        String needle = q.toLowerCase(Locale.ROOT);
        return products.values().stream().filter(p -> (p.name + " " + p.sku + " " + p.description).toLowerCase(Locale.ROOT).contains(needle))
                .collect(Collectors.toList());
    }

    private ObjectNode catalogProducts(Req r) {
        // The product list comes from type: a category, a text search, a carousel, a
        // notification's collection, the advanced-search form, or, for any other type, the whole
        // catalog.
        String type = r.s("type", "catalogType");
        String id = r.s("id", "catalogId");
        List<Product> list;
        switch (type) {
            case "category":
                if (!categories.containsKey(id)) {
                    throw refuse("The category does not exist.");
                }
                list = inCategory(id);
                break;
            case "search":
                String term = id.trim().toLowerCase(Locale.ROOT);
                list = search(term);
                // A term is counted only on the first page, so paging through its results does not
                // count it again.
                if (!term.isEmpty() && r.i("page", 1) <= 1) {
                    searchTerms.merge(term, 1, Integer::sum);
                }
                break;
            case "customCarousel":
                JsonNode carousel = null;
                for (JsonNode k : data.get("carousels")) {
                    if (k.get("id").asText().equals(id)) {
                        carousel = k;
                    }
                }
                if (carousel == null) {
                    throw refuse("The product list does not exist.");
                }
                list = carouselProducts(carousel);
                break;
            // A collection is the productIds of the notification with that id; an unknown id gives
            // an empty list.
            case "customCollection":
                list = new ArrayList<>();
                for (JsonNode n : data.get("notifications")) {
                    if (n.get("id").asText().equals(id)) {
                        for (JsonNode pid : n.path("productIds")) {
                            list.add(product(pid.asText()));
                        }
                    }
                }
                break;
            case "advSearch":
                // The advanced-search fields arrive as JSON under id, or under catalogId when id
                // is empty.
                list = advancedSearch(r.json("id").size() > 0 ? r.json("id") : r.json("catalogId"));
                break;
            default:
                list = new ArrayList<>(products.values());
        }
        ObjectNode reply = obj();
        // Category counts are taken before the filters below narrow the list. The category being
        // browsed is left out, since filtering by it would change nothing.
        ArrayNode layered = reply.putArray("layeredData");
        ArrayNode catOptions = layered.addObject().put("code", "cat").put("label", "Category").putArray("options");
        for (JsonNode cat : categories.values()) {
            String cid = cat.get("id").asText();
            long n = list.stream().filter(p -> p.categories.contains(cid)).count();
            if (n > 0 && !cid.equals(id)) {
                catOptions.addObject().put("id", cid).put("label", cat.get("name").asText()).put("count", String.valueOf(n));
            }
        }
        ArrayNode priceOptions = layered.addObject().put("code", "price").put("label", "Price").putArray("options");
        // The bands are in base-currency amounts, lower bound included and upper excluded, so a
        // final price of 500 falls in 500-1000. Only bands that hold products are offered.
        for (int[] band : new int[][] {{0, 500}, {500, 1000}, {1000, 2000}, {2000, 100000}}) {
            long n = list.stream().filter(p -> p.finalPrice() >= band[0] && p.finalPrice() < band[1]).count();
            if (n > 0) {
                priceOptions.addObject().put("id", band[0] + "-" + band[1]).put("label", fmt(band[0], r) + " - " + fmt(band[1], r)).put("count", String.valueOf(n));
            }
        }
        ArrayNode criteria = reply.putArray("criteriaData");
        // A filter is either [code, value] or {code, value}. Each filter narrows the list left by
        // the previous ones and adds a line to criteriaData; unknown codes and malformed price
        // bands are ignored.
        for (JsonNode f : r.json("filters")) {
            String code = f.isArray() ? f.path(0).asText() : f.path("code").asText();
            String value = f.isArray() ? f.path(1).asText() : f.path("value").asText();
            if (code.equals("cat") && categories.containsKey(value)) {
                list = list.stream().filter(p -> p.categories.contains(value)).collect(Collectors.toList());
                criteria.add("Category: " + categories.get(value).get("name").asText());
            } else if (code.equals("price") && value.matches("\\d+-\\d+")) {
                String[] band = value.split("-");
                list = list.stream().filter(p -> p.finalPrice() >= Double.parseDouble(band[0]) && p.finalPrice() < Double.parseDouble(band[1]))
                        .collect(Collectors.toList());
                criteria.add("Price: " + fmt(Double.parseDouble(band[0]), r) + " - " + fmt(Double.parseDouble(band[1]), r));
            }
        }
        ArrayNode sorting = reply.putArray("sortingData");
        sorting.addObject().put("code", "position").put("label", "Position");
        sorting.addObject().put("code", "name").put("label", "Product Name");
        sorting.addObject().put("code", "price").put("label", "Price");
        // sortData is [code, direction]. Direction 1 sorts descending; "position", or no sort at
        // all, keeps the catalog order.
        JsonNode sort = r.json("sortData");
        Comparator<Product> by = null;
        if (sort.path(0).asText().equals("name")) {
            by = Comparator.comparing(p -> p.name);
        } else if (sort.path(0).asText().equals("price")) {
            by = Comparator.comparingDouble(Product::finalPrice);
        }
        if (by != null) {
            list = list.stream().sorted(sort.path(1).asInt() == 1 ? by.reversed() : by).collect(Collectors.toList());
        }
        Customer c = who(r);
        reply.set("productList", page(list, r, 10, p -> tile(p, r, c), reply));
        ArrayNode banners = reply.putArray("bannerImage");
        // A banner appears only when browsing a category.
        if (categories.containsKey(id) && type.equals("category")) {
            JsonNode cat = categories.get(id);
            banners.add(banner(id, "category", cat.get("name").asText(), cat.get("name").asText(), cat.path("color").asText()));
        }
        return reply;
    }

    List<Product> advancedSearch(JsonNode params) {
        // Every form field narrows the whole-catalog list. For string fields, code "sku" or "name"
        // searches that field and any other code searches the description.
        List<Product> list = new ArrayList<>(products.values());
        for (JsonNode f : params) {
            String code = f.path("code").asText();
            JsonNode value = f.path("value");
            switch (f.path("inputType").asText()) {
                case "string":
                    String text = value.asText().trim().toLowerCase(Locale.ROOT);
                    if (!text.isEmpty()) {
                        list.removeIf(p -> !(code.equals("sku") ? p.sku : code.equals("name") ? p.name : p.description)
                                .toLowerCase(Locale.ROOT).contains(text));
                    }
                    break;
                case "price":
                    double from = value.path("from").asDouble(0);
                    // A missing from-value means 0 and a blank to-value means no upper bound; both
                    // bounds are inclusive, unlike the layered price bands.
                    double to = value.path("to").asText().isBlank() ? Double.MAX_VALUE : value.path("to").asDouble();
                    list.removeIf(p -> p.finalPrice() < from || p.finalPrice() > to);
                    break;
                case "select":
                    Set<String> chosen = new LinkedHashSet<>();
                    // Ticked categories arrive as id -> "true"; a product stays if it belongs to
                    // any ticked category, and ticking none filters nothing.
                    value.fields().forEachRemaining(e -> {
                        if (e.getValue().asText().equals("true")) {
                            chosen.add(e.getKey());
                        }
                    });
                    if (!chosen.isEmpty()) {
                        list.removeIf(p -> p.categories.stream().noneMatch(chosen::contains));
                    }
                    break;
                default:
                    break;
            }
        }
        return list;
    }

    private ObjectNode productPage(Req r) {
        // The page starts from the product's tile, so price, rating and wish-list members match
        // the lists, and adds the detail members to it.
        Product p = product(r.s("productId", "id"));
        Customer c = who(r);
        ObjectNode reply = tile(p, r, c);
        reply.put("description", p.description).put("shortDescription", p.description)
                .put("productUrl", base + "product/" + p.id).put("showPriceDropAlert", c != null)
                .put("arModelUrl", p.node.has("arModel") ? base + p.node.get("arModel").asText() : "")
                .put("showBackInStockAlert", p.stock <= 0).put("isCheckoutAllowed", true).put("canGuestCheckoutDownloadable", false)
                .put("reviewCount", (int) reviews.stream().filter(v -> v.productId.equals(p.id)).count());
        reply.putArray("tierPrices");
        ArrayNode gallery = reply.putArray("imageGallery");
        gallery.addObject().put("smallImage", img("p" + p.id)).put("largeImage", img("p" + p.id)).put("dominantColor", p.color)
                .put("isVideo", false).put("videoUrl", "");
        ArrayNode info = reply.putArray("additionalInformation");
        info.addObject().put("label", "SKU").put("value", p.sku);
        p.node.path("attributes").fields().forEachRemaining(e -> info.addObject().put("label", e.getKey()).put("value", e.getValue().asText()));
        // Options by kind: swatches (swatch_color, swatch_text) of a configurable product, bundle
        // options (bundle_select, bundle_radio), else custom options.
        ArrayNode custom = reply.putArray("customOptions");
        ArrayNode attributes = reply.putObject("configurableData").putArray("attributes");
        ArrayNode bundle = reply.putArray("bundleOptions");
        for (JsonNode o : p.node.path("options")) {
            String type = o.path("type").asText("drop_down");
            double price = o.path("price").asDouble();
            // Swatch options go to configurableData.attributes with swatchType set to the rest of
            // the type ("swatch_color" gives "color"). bundle_ options go to bundleOptions with
            // "select" or "radio" as their type, and all others to customOptions. An option counts
            // as required by default when it has values.
            ObjectNode option = type.startsWith("swatch_") ? attributes.addObject().put("label", o.get("label").asText()).put("swatchType", type.substring(7))
                    : (type.startsWith("bundle_") ? bundle : custom).addObject().put("title", o.get("label").asText()).put("type", type.replace("bundle_", ""))
                    .put("isRequired", o.path("required").asBoolean(o.has("values"))).put("formattedPrice", price > 0 ? fmt(price, r) : "");
            ArrayNode values = option.put("id", o.get("id").asText()).putArray(type.startsWith("swatch_") ? "options" : "optionValues");
            o.path("values").forEach(v -> values.addObject().put("id", v.get("id").asText()).put("title", v.get("label").asText())
                    .put("swatchValue", v.path("swatch").asText()).put("formattedPrice", v.path("price").asDouble() > 0 ? fmt(v.path("price").asDouble(), r) : ""));
        }
        List<Product> group = new ArrayList<>();
        // Members of a grouped product are listed as tiles, in catalog order.
        p.node.path("items").forEach(id -> group.add(products.get(id.asText())));
        reply.set("groupedData", tiles(group, r));
        ArrayNode links = reply.putObject("links").put("title", "Links").putArray("linkData");
        // Links are offered for choosing only when the product sells them separately; otherwise an
        // order gets all of them.
        if (p.node.path("linksSeparately").asBoolean()) {
            p.node.path("links").forEach(link -> links.addObject().put("id", link.get("id").asText()).put("title", link.get("title").asText())
                    .put("formattedPrice", fmt(link.path("price").asDouble(), r)));
        }
        ArrayNode samples = reply.putObject("samples").put("title", "Samples").putArray("linkSampleData");
        // Sample k of product 12 is served at "downloads/sample-12-k", and download() reads the
        // product id back from the second dash-separated part.
        for (int k = 0; k < p.node.path("samples").size(); k++) {
            String title = p.node.path("samples").get(k).get("title").asText();
            samples.addObject().put("title", title).put("fileName", title + ".txt").put("mimeType", "text/plain")
                    .put("url", base + "downloads/sample-" + p.id + "-" + k);
        }
        List<Product> related = new ArrayList<>();
        data.path("related").path(p.id).forEach(id -> related.add(products.get(id.asText())));
        reply.set("relatedProductList", tiles(related, r));
        // Up-sells come from the product's last listed category: the other products there with a
        // higher list price. With p at 1000, products at 1200 and 900 in that category give only
        // the 1200 one.
        reply.set("upsellProductList", tiles(inCategory(p.categories.get(p.categories.size() - 1)).stream()
                .filter(o -> !o.id.equals(p.id) && o.price > p.price).collect(Collectors.toList()), r));
        ArrayNode list = reply.putArray("reviewList");
        reviews.stream().filter(v -> v.productId.equals(p.id)).forEach(v -> list.add(productReview(v)));
        ArrayNode form = reply.putArray("ratingFormData");
        data.get("ratings").forEach(rt -> form.addObject().put("id", rt.get("id").asText()).put("name", rt.get("name").asText()));
        ArrayNode ratingData = reply.putArray("ratingData");
        // Each rating name is averaged only over this product's reviews that gave that rating;
        // with none, it is 0.
        for (JsonNode rt : data.get("ratings")) {
            String rid = rt.get("id").asText();
            ratingData.addObject().put("ratingCode", rt.get("name").asText()).put("ratingValue", (float) reviews.stream()
                    .filter(v -> v.productId.equals(p.id) && v.ratings.containsKey(rid)).mapToInt(v -> v.ratings.get(rid)).average().orElse(0));
        }
        return reply;
    }

    ObjectNode productReview(Review v) {
        // The review's rating is the mean of its stars with one decimal, and the rows below list
        // each star rating it gave.
        ObjectNode row = obj().put("id", v.id).put("title", v.title).put("details", v.detail).put("reviewBy", v.nickname)
                .put("reviewOn", v.date).put("rating", oneDecimal(v.average()));
        ArrayNode ratings = row.putArray("ratings");
        for (JsonNode rt : data.get("ratings")) {
            Integer value = v.ratings.get(rt.get("id").asText());
            if (value != null) {
                ratings.addObject().put("ratingCode", rt.get("name").asText()).put("ratingValue", (float) value);
            }
        }
        return row;
    }

    // ---- customers, addresses, wish lists, reviews ---------------------------------------------------

    Customer newCustomer(String first, String last, String email, String password) {
        Customer c = new Customer();
        // The id is taken first because the token hashes the email, the id and the nano time,
        // which keeps tokens of two customers apart even for the same email.
        c.id = id();
        c.token = hash(email + ":" + c.id + ":" + System.nanoTime()).substring(0, 32);
        c.firstName = first;
        c.lastName = last;
        c.email = email;
        // Only the hash is kept, so login and password changes compare hashes.
        c.password = hash(password);
        customers.add(c);
        return c;
    }

    Customer byEmail(String email) {
        // The email is compared ignoring case, with the given text trimmed; the stored addresses
        // are not trimmed.
        return customers.stream().filter(c -> c.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    ObjectNode session(Customer c) {
        // The session reply that login, sign-up and saveAccountInfo share; it carries the token
        // the app sends back as customerToken.
        return obj().put("customerToken", c.token).put("customerId", c.id).put("customerName", c.firstName + " " + c.lastName)
                .put("customerEmail", c.email).put("profileImage", img("u" + c.id)).put("profileDominantColor", "#3F51B5")
                .put("bannerImage", img("ub" + c.id)).put("bannerDominantColor", "#607D8B")
                .put("cartCount", c.cart == null ? 0 : count(c.cart));
    }

    ObjectNode formFlags(ObjectNode node) {
        // Every optional sign-up field is shown, and prefix and suffix choices come from the
        // catalog.
        node.put("isPrefixVisible", true).put("prefixHasOptions", true).put("isMiddlenameVisible", true)
                .put("isSuffixVisible", true).put("suffixHasOptions", true).put("isDOBVisible", true).put("isTaxVisible", true)
                .put("isGenderVisible", true).put("isMobileVisible", true).put("dateFormat", "MM/dd/yyyy");
        node.set("prefixOptions", data.get("prefixOptions"));
        node.set("suffixOptions", data.get("suffixOptions"));
        return node;
    }

    static String oneLine(ObjectNode a) {
        List<String> parts = new ArrayList<>();
        parts.add((a.path("firstname").asText() + " " + a.path("lastname").asText()).trim());
        a.path("street").forEach(s -> parts.add(s.asText()));
        for (String key : new String[] {"city", "region", "postcode", "countryName", "telephone"}) {
            parts.add(a.path(key).asText());
        }
        // Blank parts are dropped, so an address without a region goes straight from the city to
        // the postcode, separated by ", ".
        return parts.stream().filter(s -> !s.isBlank()).collect(Collectors.joining(", "));
    }

    /** Checks and completes an address sent by the app (AddressDetailsData keys). */
    ObjectNode address(JsonNode sent) {
        if (!sent.isObject()) {
            throw refuse("The address is missing.");
        }
        // The sent node is copied so that the region and country names added here, and a street
        // turned into an array, do not change the request.
        ObjectNode a = ((ObjectNode) sent).deepCopy();
        for (String key : new String[] {"firstname", "lastname", "city", "country_id"}) {
            if (a.path(key).asText().isBlank()) {
                throw refuse("Please fill in the address field '" + key + "'.");
            }
        }
        // A single street string becomes a one-line street array, because oneLine and the checks
        // below read the street as an array.
        if (a.path("street").isTextual()) {
            String street = a.get("street").asText();
            a.putArray("street").add(street);
        }
        if (a.path("street").size() == 0 || a.path("street").get(0).asText().isBlank()) {
            throw refuse("Please fill in the street.");
        }
        for (JsonNode country : data.get("countries")) {
            if (country.get("country_id").asText().equals(a.get("country_id").asText())) {
                a.put("countryName", country.get("name").asText());
                for (JsonNode state : country.get("states")) {
                    // A missing region_id reads as 0 and so only matches a state whose id is 0;
                    // with no match, the region typed in is kept.
                    if (state.get("region_id").asInt() == a.path("region_id").asInt()) {
                        a.put("region", state.get("name").asText());
                    }
                }
                if (country.get("isStateRequired").asBoolean() && a.path("region").asText().isBlank()) {
                    throw refuse("Please choose a state or province.");
                }
            }
        }
        // countryName is only set when country_id is in the catalog, so its absence means the
        // country is unknown.
        if (!a.has("countryName")) {
            throw refuse("We don't deliver to that country.");
        }
        return a;
    }

    private void registerAccount() {
        on("login", r -> {
            // A non-empty hint is a mobile number to log in with instead of the email address.
            String mobile = r.s("hint").trim();
            Customer c = mobile.isEmpty() ? byEmail(r.s("username", "email"))
                    : customers.stream().filter(m -> m.mobile.equals(mobile)).findFirst().orElse(null);
            // An unknown user and a wrong password give the same message.
            if (c == null || !c.password.equals(hash(r.s("password")))) {
                throw refuse("Invalid login or password.");
            }
            // The device token of a login is remembered for the customer.
            if (!r.s("deviceToken", "token").isEmpty()) {
                c.deviceTokens.add(r.s("deviceToken", "token"));
            }
            return session(c).put("message", "Welcome back, " + c.firstName + ".");
        });
        on("createAccount", r -> {
            String email = r.s("email", "emailAddr");
            // The checks run in this order: email form, a free email, password length,
            // confirmation (only when one is sent), names.
            if (!isEmail(email)) {
                throw refuse("Please give a valid email address.");
            }
            if (byEmail(email) != null) {
                throw refuse("There is already an account with this email address.");
            }
            if (r.s("password").length() < 6) {
                throw refuse("The password needs at least 6 characters.");
            }
            if (!r.s("confirmPassword").isEmpty() && !r.s("confirmPassword").equals(r.s("password"))) {
                throw refuse("The passwords do not match.");
            }
            if (r.s("firstName").isBlank() || r.s("lastName").isBlank()) {
                throw refuse("Please give your first and last name.");
            }
            Customer c = newCustomer(r.s("firstName"), r.s("lastName"), email, r.s("password"));
            c.middleName = r.s("middleName");
            c.prefix = r.s("prefix");
            c.suffix = r.s("suffix");
            c.mobile = r.s("mobile");
            c.dob = r.s("dob");
            c.taxVat = r.s("taxvat", "taxVat");
            c.gender = r.i("gender", 0);
            return session(c).put("message", "Thank you for registering, " + c.firstName + ".");
        });
        on("getSignUpFormData", r -> formFlags(obj()).put("sellerRegistrationStatus", false));
        on("checkCustomerByEmail", r -> obj().put("isCustomerExist", byEmail(r.s("email")) != null));
        on("forgotPassword", r -> {
            Customer c = byEmail(r.s("email"));
            if (c == null) {
                throw refuse("There is no account with the email " + r.s("email") + ".");
            }
            c.resetKey = hash(c.token + System.nanoTime()).substring(0, 16);
            return ok("We sent a link to reset your password to " + c.email + ".");
        });
        on("getAccountInfo", r -> {
            Customer c = must(r);
            return formFlags(obj()).put("firstName", c.firstName).put("lastName", c.lastName).put("middleName", c.middleName)
                    .put("email", c.email).put("mobile", c.mobile).put("prefixValue", c.prefix).put("suffixValue", c.suffix)
                    .put("dobValue", c.dob).put("taxValue", c.taxVat).put("genderValue", c.gender);
        });
        on("saveAccountInfo", r -> {
            Customer c = must(r);
            // Each flag counts when it is "1" or "true".
            boolean email = r.s("doChangeEmail", "changesEmailChecked").matches("1|true");
            boolean password = r.s("doChangePassword", "changesPasswordChecked").matches("1|true");
            // The current password is required only for changing the email or the password.
            if ((email || password) && !c.password.equals(hash(r.s("currentPassword")))) {
                throw refuse("The current password is not correct.");
            }
            if (email) {
                Customer other = byEmail(r.s("email"));
                // other != c lets customers keep their own address when they resave it.
                if (!isEmail(r.s("email")) || other != null && other != c) {
                    throw refuse("That email address can't be used.");
                }
                c.email = r.s("email");
            }
            if (password) {
                if (r.s("newPassword").length() < 6 || !r.s("newPassword").equals(r.s("confirmPassword", "confirmNewPassword"))) {
                    throw refuse("The new password needs at least 6 characters and must match its confirmation.");
                }
                c.password = hash(r.s("newPassword"));
            }
            if (r.s("firstName").isBlank() || r.s("lastName").isBlank()) {
                throw refuse("Please give your first and last name.");
            }
            c.firstName = r.s("firstName");
            c.lastName = r.s("lastName");
            c.middleName = r.s("middleName");
            c.mobile = r.s("mobile");
            c.prefix = r.s("prefix", "prefixValue");
            c.suffix = r.s("suffix", "suffixValue");
            c.dob = r.s("dob", "dobValue");
            c.taxVat = r.s("taxvat", "taxValue");
            // Gender keeps its current value when the request has none.
            c.gender = r.i("gender", c.gender);
            return session(c).put("message", "You saved the account information.");
        });
        on("logout", r -> {
            Customer c = who(r);
            if (c != null) {
                c.deviceTokens.remove(r.s("deviceToken"));
                // Replacing the token ends the session: a later request with the old customerToken
                // is refused by who().
                c.token = hash(c.token + System.nanoTime()).substring(0, 32);
            }
            return ok("You are logged out.");
        });
        on("registerDeviceToken", r -> {
            Customer c = who(r);
            if (c == null || r.s("token", "deviceToken").isEmpty()) {
                throw refuse("Nothing to register.");
            }
            c.deviceTokens.add(r.s("token", "deviceToken"));
            return ok("");
        });
        on("deleteTokenFromCloud", r -> {
            // Removes the token from every customer that holds it; an unknown token gets
            // success=false without a refusal.
            String token = r.s("token", "deviceToken", "authToken");
            int removed = 0;
            for (Customer c : customers) {
                removed += c.deviceTokens.remove(token) ? 1 : 0;
            }
            return removed > 0 ? ok("The device token was removed.") : obj().put("success", false).put("message", "No such device token.");
        });
        on("customerWebLogin", r -> {
            Customer c = must(r);
            String code = r.s("scannedData", "data", "code");
            // Only a code issued by newWebLoginCode and not yet confirmed is accepted; once it
            // holds the customer id, it can't be used again.
            if (!webLogins.containsKey(code) || !webLogins.get(code).isEmpty()) {
                throw refuse("This code is not a valid web login code.");
            }
            webLogins.put(code, c.id);
            return ok("You are logged in on the web as " + c.email + ".");
        });
        on("getAddressBookData", r -> {
            Customer c = must(r);
            ObjectNode reply = obj();
            // The default billing and shipping addresses are sent separately; additionalAddress
            // holds the rest, so an address that is both defaults appears in both of the first two
            // members.
            if (c.addresses.containsKey(c.defaultBilling)) {
                reply.putObject("billingAddress").put("id", c.defaultBilling).put("value", oneLine(c.addresses.get(c.defaultBilling)));
            }
            if (c.addresses.containsKey(c.defaultShipping)) {
                reply.putObject("shippingAddress").put("id", c.defaultShipping).put("value", oneLine(c.addresses.get(c.defaultShipping)));
            }
            ArrayNode more = reply.putArray("additionalAddress");
            c.addresses.forEach((id, a) -> {
                if (!id.equals(c.defaultBilling) && !id.equals(c.defaultShipping)) {
                    more.addObject().put("id", id).put("value", oneLine(a));
                }
            });
            return reply.put("addressCount", c.addresses.size());
        });
        on("getAddressFormData", r -> {
            Customer c = who(r);
            ObjectNode reply = obj().put("streetLineCount", 2).put("defaultCountry", data.get("defaultCountry").asText());
            reply.set("countryData", data.get("countries"));
            reply.set("prefixOptions", data.get("prefixOptions"));
            reply.set("suffixOptions", data.get("suffixOptions"));
            // An addressId naming one of the customer's addresses loads it with its default flags;
            // otherwise a new form is prefilled with the customer's name, email and mobile.
            ObjectNode a = c == null ? null : c.addresses.get(r.s("addressId"));
            if (a != null) {
                reply.set("addressData", a.deepCopy().put("isDefaultBilling", r.s("addressId").equals(c.defaultBilling))
                        .put("isDefaultShipping", r.s("addressId").equals(c.defaultShipping)));
            } else {
                reply.putObject("addressData").put("firstname", c == null ? "" : c.firstName).put("lastname", c == null ? "" : c.lastName)
                        .put("email", c == null ? "" : c.email).put("telephone", c == null ? "" : c.mobile)
                        .putArray("street").add("").add("");   // one empty line per streetLineCount: the form fills lines it is given
            }
            return reply.put("firstName", c == null ? "" : c.firstName).put("lastName", c == null ? "" : c.lastName);
        });
        on("saveAddress", r -> {
            Customer c = must(r);
            ObjectNode a = address(r.json("addressData"));
            // A known addressId updates that address; any other value saves a new one under a
            // fresh id.
            String id = c.addresses.containsKey(r.s("addressId")) ? r.s("addressId") : id();
            c.addresses.put(id, a);
            // A flag in the address makes it the default; the first address saved becomes both
            // defaults anyway.
            if (a.path("isDefaultBilling").asBoolean() || a.path("defaultBilling").asBoolean() || c.defaultBilling.isEmpty()) {
                c.defaultBilling = id;
            }
            if (a.path("isDefaultShipping").asBoolean() || a.path("defaultShipping").asBoolean() || c.defaultShipping.isEmpty()) {
                c.defaultShipping = id;
            }
            return ok("You saved the address.");
        });
        on("deleteAddress", r -> {
            Customer c = must(r);
            String id = r.s("addressId", "id");
            if (c.addresses.remove(id) == null) {
                throw refuse("The address does not exist.");
            }
            // A default that pointed at the deleted address moves to the first remaining address,
            // or to "" when none is left.
            String first = c.addresses.keySet().stream().findFirst().orElse("");
            c.defaultBilling = c.defaultBilling.equals(id) ? first : c.defaultBilling;
            c.defaultShipping = c.defaultShipping.equals(id) ? first : c.defaultShipping;
            return ok("You deleted the address.");
        });
        on("addToWishList", r -> {
            Customer c = must(r);
            Product p = product(r.s("productId"));
            // A product is kept once; adding it again returns the existing item id.
            for (Map.Entry<String, String[]> e : c.wishList.entrySet()) {
                if (e.getValue()[0].equals(p.id)) {
                    return ok(p.name + " is already in your wish list.").put("itemId", e.getKey());
                }
            }
            String itemId = id();
            // Entries are [productId, qty], with qty at least 1.
            c.wishList.put(itemId, new String[] {p.id, String.valueOf(Math.max(1, r.i("qty", 1)))});
            return ok(p.name + " has been added to your wish list.").put("itemId", itemId);
        });
        on("getWishList", r -> {
            Customer c = must(r);
            ObjectNode reply = obj();
            reply.set("wishList", page(new ArrayList<>(c.wishList.entrySet()), r, 10, e -> {
                Product p = products.get(e.getValue()[0]);
                return tile(p, r, c).put("id", e.getKey()).put("productId", p.id).put("qty", e.getValue()[1]);
            }, reply));
            return reply;
        });
        on("removeFromWishList", r -> {
            Customer c = must(r);
            String[] item = c.wishList.remove(r.s("itemId", "wishListItemId"));
            if (item == null) {
                throw refuse("The item is not in your wish list.");
            }
            return ok(products.get(item[0]).name + " was removed from your wish list.");
        });
        on("wishListToCart", r -> {
            Customer c = must(r);
            String[] item = c.wishList.get(r.s("itemId"));
            if (item == null) {
                throw refuse("The item is not in your wish list.");
            }
            Product p = products.get(item[0]);
            // The quantity comes from qty, then productQuantity, then the wish-list entry, and is
            // at least 1. The item is added with no options, so a product with required options is
            // refused. The entry is removed only after it has been added.
            addItem(cart(r, true), p, Math.max(1, r.i("qty", r.i("productQuantity", Integer.parseInt(item[1])))), new LinkedHashMap<>());
            c.wishList.remove(r.s("itemId"));
            return ok("You added " + p.name + " to your shopping cart.");
        });
        on("shareWishList", r -> {
            Customer c = must(r);
            if (c.wishList.isEmpty()) {
                throw refuse("Your wish list is empty.");
            }
            List<String> emails = new ArrayList<>();
            for (String e : r.s("emails", "email", "query").split("[,;\\s]+")) {
                if (!e.isBlank() && !isEmail(e)) {
                    throw refuse("'" + e + "' is not a valid email address.");
                }
                if (!e.isBlank()) {
                    emails.add(e);
                }
            }
            if (emails.isEmpty()) {
                throw refuse("Please give at least one email address.");
            }
            shares.add(obj().put("from", c.email).put("to", String.join(",", emails)).put("message", r.s("message", "sortOrder")));
            return ok("Your wish list has been shared with " + emails.size() + (emails.size() == 1 ? " person." : " people."));
        });
        on("saveReview", r -> {
            Product p = product(r.s("productId"));
            Customer c = who(r);
            if (r.s("title").isBlank() || r.s("detail").isBlank() || r.s("nickname").isBlank()) {
                throw refuse("Please fill in the nickname, summary and review.");
            }
            Review v = new Review();
            // Stars are rounded to whole numbers, and every rating must then lie between 1 and 5.
            // Guests may review, and their customerId is "".
            r.json("ratings").fields().forEachRemaining(e -> v.ratings.put(e.getKey(), (int) Math.round(e.getValue().asDouble())));
            if (v.ratings.isEmpty() || v.ratings.values().stream().anyMatch(x -> x < 1 || x > 5)) {
                throw refuse("Please rate the product from 1 to 5 stars.");
            }
            v.id = id();
            v.productId = p.id;
            v.customerId = c == null ? "" : c.id;
            v.nickname = r.s("nickname");
            v.title = r.s("title");
            v.detail = r.s("detail");
            v.date = today();
            reviews.add(v);
            return ok("Thank you for your review of " + p.name + ".");
        });
        on("getReviewList", r -> {
            Customer c = must(r);
            ObjectNode reply = obj();
            // Only reviews written while logged in carry this customer's id; seeded reviews have
            // none.
            List<Review> mine = reviews.stream().filter(v -> c.id.equals(v.customerId)).collect(Collectors.toList());
            reply.set("reviewList", page(mine, r, 10, v -> {
                Product p = products.get(v.productId);
                return obj().put("id", v.id).put("productId", p.id).put("proName", p.name).put("thumbNail", img("p" + p.id))
                        .put("dominantColor", p.color).put("customerRating", (float) v.average()).put("date", v.date).put("details", v.detail);
            }, reply));
            return reply;
        });
        on("getReviewDetails", r -> {
            // The review is looked up by reviewId or id; the reply adds the product's overall
            // average and review count.
            Review v = reviews.stream().filter(x -> x.id.equals(r.s("reviewId", "id"))).findFirst().orElseThrow(() -> refuse("The review does not exist."));
            Product p = products.get(v.productId);
            ObjectNode reply = obj().put("productId", p.id).put("name", p.name).put("image", img("p" + p.id)).put("dominantColor", p.color)
                    .put("reviewTitle", v.title).put("reviewDetail", v.detail).put("reviewDate", v.date).put("rating", (float) v.average())
                    .put("averageRating", (float) rating(p.id)).put("totalProductReviews", (int) reviews.stream().filter(x -> x.productId.equals(p.id)).count());
            reply.set("ratingData", productReview(v).get("ratings"));
            return reply;
        });
        on("getProductReviews", r -> {
            Product p = product(r.s("productId"));
            ObjectNode reply = obj();
            reply.set("reviewList", page(reviews.stream().filter(v -> v.productId.equals(p.id)).collect(Collectors.toList()), r, 10, this::productReview, reply));
            return reply;
        });
    }

    // ---- carts and checkout ---------------------------------------------------------------------------

    /** The cart of the request: the customer's, else the guest cart named by quoteId; made when asked. */
    Cart cart(Req r, boolean create) {
        // A customer always gets their own cart, whatever quoteId says. A guest gets the cart
        // named by quoteId, unless that cart belongs to a customer.
        Customer c = who(r);
        Cart quote = carts.get(r.i("quoteId", 0));
        // A guest's quote id does not reach a customer's cart.
        Cart cart = c != null ? c.cart : customers.stream().anyMatch(x -> x.cart == quote) ? null : quote;
        if (cart == null && create) {
            cart = new Cart();
            // A guest's new cart belongs to no customer, so the app must send its id back as
            // quoteId, which addToCart returns.
            cart.id = Integer.parseInt(id());
            carts.put(cart.id, cart);
            if (c != null) {
                c.cart = cart;
            }
        }
        return cart;
    }

    Cart fullCart(Req r) {
        // Handlers that need items use this, so an empty cart and no cart get the same refusal.
        Cart cart = cart(r, false);
        if (cart == null || cart.items.isEmpty()) {
            throw refuse("Your shopping cart is empty.");
        }
        return cart;
    }

    static int count(Cart cart) {
        // Counts units, not lines: lines of 2 and 3 give 5.
        return cart.items.stream().mapToInt(i -> i.qty).sum();
    }

    double unit(Item i) {
        // The price of one unit with its options: a final price of 800 plus an option of 50 gives
        // 850.
        Product p = products.get(i.productId);
        return p.finalPrice() + optionsPrice(p, i.options);
    }

    Item addItem(Cart cart, Product p, int qty, Map<String, String> options) {
        // Each chosen option must name one of its value ids, or be non-blank text for an option
        // without values. Leaving an option out is allowed unless it is required, which by default
        // means it has values.
        for (JsonNode o : p.node.path("options")) {
            String chosen = options.get(o.get("id").asText());
            boolean known = !o.has("values") && chosen != null && !chosen.isBlank();
            for (JsonNode v : o.path("values")) {
                known |= v.get("id").asText().equals(chosen);
            }
            if (!known && (chosen != null || o.path("required").asBoolean(o.has("values")))) {
                throw refuse("Please choose " + o.get("label").asText() + " for " + p.name + ".");
            }
        }
        if (p.node.path("linksSeparately").asBoolean() && !options.containsKey("links")) {
            throw refuse("Please choose the links of " + p.name + " you want.");
        }
        // The same product with equal options adds to the existing line, and the combined quantity
        // is checked against stock: with stock 5 and 3 in the cart, adding 3 is refused with "Only
        // 5 ... left". Stock itself only falls when an order is placed.
        Item item = cart.items.stream().filter(i -> i.productId.equals(p.id) && i.options.equals(options)).findFirst().orElse(null);
        int total = qty + (item == null ? 0 : item.qty);
        if (total > p.stock) {
            throw refuse(p.stock <= 0 ? p.name + " is out of stock." : "Only " + p.stock + " of " + p.name + " are left in stock.");
        }
        if (item == null) {
            item = new Item();
            item.id = id();
            item.productId = p.id;
            item.options.putAll(options);
            cart.items.add(item);
        }
        item.qty = total;
        return item;
    }

    /** The cart's totals: subtotal, discount, shipping and grand total (with the delivery slot's charge). */
    double[] totals(Cart cart) {
        // The discount applies when the coupon code matches (ignoring case) and the subtotal
        // reaches minSubtotal. It is a percent or a fixed amount, never more than the subtotal: on
        // 2000, 10 percent gives 200, an amount of 500 gives 500, and 3000 gives 2000. The grand
        // total then adds shipping and the slot charge.
        double subtotal = cart.items.stream().mapToDouble(i -> unit(i) * i.qty).sum();
        double discount = 0;
        for (JsonNode coupon : data.get("coupons")) {
            if (coupon.get("code").asText().equalsIgnoreCase(cart.coupon) && subtotal >= coupon.path("minSubtotal").asDouble(0)) {
                discount = Math.min(subtotal, coupon.has("percent") ? subtotal * coupon.get("percent").asDouble() / 100 : coupon.get("amount").asDouble());
            }
        }
        double shipping = cart.shippingMethod.isEmpty() ? 0 : shippingPrice(cart, cart.shippingMethod);
        return new double[] {subtotal, discount, shipping, subtotal - discount + shipping + cart.slotCharge};
    }

    double shippingPrice(Cart cart, String code) {
        // An all-download cart, or an empty one, counts as virtual and ships free. Otherwise a
        // method is free above freeAbove, priced per unit when perItem is set (50 per item times 3
        // units gives 150), or else at its flat price.
        boolean virtual = cart.items.stream().allMatch(i -> products.get(i.productId).type.equals("downloadable"));
        double subtotal = cart.items.stream().mapToDouble(i -> unit(i) * i.qty).sum();
        if (virtual && code.isEmpty()) {
            return 0;
        }
        for (JsonNode m : data.get("shippingMethods")) {
            if (m.get("code").asText().equals(code)) {
                if (virtual || m.has("freeAbove") && subtotal >= m.get("freeAbove").asDouble()) {
                    return 0;
                }
                return m.has("perItem") ? m.get("perItem").asDouble() * count(cart) : m.get("price").asDouble();
            }
        }
        // An unknown code is refused, including the empty code of a cart that has goods to ship.
        throw refuse("Please choose a shipping method.");
    }

    ArrayNode totalRows(double[] t, Cart cart, Req r) {
        ArrayNode rows = arr();
        // The order is Subtotal, Discount, Shipping, Grand Total. The discount row is skipped at
        // zero and the shipping row until a method is chosen; a delivery slot row is put in just
        // before the grand total. Grand Total is always last, which getReviewsAndPaymentsData
        // relies on.
        String[] labels = {"Subtotal", "Discount" + (cart.coupon.isEmpty() ? "" : " (" + cart.coupon + ")"), "Shipping", "Grand Total"};
        for (int k = 0; k < 4; k++) {
            if (k == 1 && t[1] == 0 || k == 2 && cart.shippingMethod.isEmpty()) {
                continue;
            }
            if (k == 3 && cart.slotCharge > 0) {
                rows.addObject().put("title", "Delivery slot").put("value", fmt(cart.slotCharge, r)).put("unFormatValue", cart.slotCharge);
            }
            // The discount is shown as a negative amount.
            double value = k == 1 ? -t[1] : t[k];
            rows.addObject().put("title", labels[k]).put("value", fmt(value, r)).put("unFormatValue", value);
        }
        return rows;
    }

    private void registerCart() {
        on("addToCart", r -> {
            Product p = product(r.s("productId"));
            Map<String, String> options = new LinkedHashMap<>();
            JsonNode params = r.json("params");
            // The choices from the three sections go into one map keyed by option id, with later
            // sections overwriting equal keys. Bundle quantities become "<id>/qty" entries of at
            // least 1, and chosen links one comma-joined "links" entry.
            for (String section : new String[] {"options", "superAttribute", "bundleOption"}) {
                params.path(section).fields().forEachRemaining(e -> options.put(e.getKey(), e.getValue().asText()));
            }
            params.path("bundleOptionQty").fields().forEachRemaining(e -> options.put(e.getKey() + "/qty", String.valueOf(Math.max(1, e.getValue().asInt()))));
            List<String> links = new ArrayList<>();
            params.path("links").forEach(link -> links.add(link.asText()));
            if (!links.isEmpty()) {
                options.put("links", String.join(",", links));
            }
            int qty = r.i("qty", 1);
            if (qty < 1) {
                throw refuse("The quantity must be at least 1.");
            }
            Cart cart = cart(r, true);
            if (p.type.equals("grouped")) {
                // A grouped product goes into the cart as the products of its group that have a quantity.
                List<Map.Entry<String, JsonNode>> group = new ArrayList<>();
                // Member quantities come from superGroup; members with a quantity of 0 or less are
                // skipped, and the request's qty is not used for a group.
                params.path("superGroup").fields().forEachRemaining(e -> {
                    if (e.getValue().asInt() > 0) {
                        group.add(e);
                    }
                });
                if (group.isEmpty()) {
                    throw refuse("Please choose how many of the products of " + p.name + " you want.");
                }
                for (Map.Entry<String, JsonNode> e : group) {
                    addItem(cart, product(e.getKey()), e.getValue().asInt(), new LinkedHashMap<>()).groupedProductId = p.id;
                }
            } else {
                addItem(cart, p, qty, options);
            }
            // isVirtual tells the app whether the cart holds only downloads, which skip shipping.
            return ok("You added " + p.name + " to your shopping cart.").put("quoteId", cart.id)
                    .put("isVirtual", cart.items.stream().allMatch(i -> products.get(i.productId).type.equals("downloadable")))
                    .put("cartCount", count(cart));
        });
        on("getCartDetails", r -> {
            Cart cart = cart(r, false);
            ObjectNode reply = obj();
            ArrayNode items = reply.putArray("items");
            // Without a cart, an empty cart that is never stored lets the code below build an
            // empty reply.
            if (cart == null) {
                cart = new Cart();
            }
            boolean allowed = !cart.items.isEmpty();
            Set<String> related = new LinkedHashSet<>();
            for (Item i : cart.items) {
                Product p = products.get(i.productId);
                ObjectNode row = items.addObject().put("id", i.id).put("productId", p.id).put("name", p.name)
                        .put("qty", String.valueOf(i.qty)).put("typeId", p.type).put("image", img("p" + p.id)).put("dominantColor", p.color)
                        .put("price", p.price + optionsPrice(p, i.options)).put("finalPrice", unit(i))
                        .put("formattedPrice", fmt(p.price + optionsPrice(p, i.options), r))
                        .put("formattedFinalPrice", fmt(unit(i), r)).put("subTotal", fmt(unit(i) * i.qty, r))
                        .put("discountPercentage", p.finalPrice() < p.price ? String.valueOf(Math.round(100 - p.finalPrice() * 100 / p.price)) : "")
                        .put("remainingQty", (double) (p.stock - i.qty)).put("isShowThreshold", p.stock <= 5).put("groupedProductId", i.groupedProductId);
                row.set("optionItems", optionItems(p, i.options));
                ArrayNode notes = row.putArray("messages");
                // Checkout is blocked when the cart is empty or any line now exceeds the stock
                // left.
                if (i.qty > p.stock) {
                    allowed = false;
                    notes.addObject().put("type", "error").put("text", "Only " + p.stock + " left in stock.");
                }
                data.path("related").path(p.id).forEach(id -> related.add(id.asText()));
            }
            // Cross-sells are the related products of the cart's lines, less the products already
            // in the cart.
            for (Item i : cart.items) {
                related.remove(i.productId);
            }
            double[] t = totals(cart);
            reply.set("crossSellList", tiles(related.stream().map(products::get).collect(Collectors.toList()), r));
            reply.set("totals", totalRows(t, cart, r));
            return reply.put("cartTotal", fmt(t[3], r)).put("couponCode", cart.coupon).put("isCheckoutAllowed", allowed)
                    .put("error", allowed || cart.items.isEmpty() ? "" : "Some products are not available in the requested quantity.")
                    .put("cartCount", count(cart));
        });
        on("updateCart", r -> {
            Cart cart = fullCart(r);
            JsonNode ids = r.json("itemIds");
            // itemIds and itemQtys (or qty) are parallel arrays and must have the same length. A
            // quantity of 0 or less removes the line.
            JsonNode qtys = r.json("itemQtys").size() > 0 ? r.json("itemQtys") : r.json("qty");
            if (ids.size() == 0 || ids.size() != qtys.size()) {
                throw refuse("Nothing to update.");
            }
            for (int k = 0; k < ids.size(); k++) {
                String id = ids.get(k).asText();
                int qty = qtys.get(k).asInt();
                Item item = cart.items.stream().filter(i -> i.id.equals(id)).findFirst().orElseThrow(() -> refuse("The item is not in your cart."));
                Product p = products.get(item.productId);
                if (qty > p.stock) {
                    throw refuse("Only " + p.stock + " of " + p.name + " are left in stock.");
                }
                if (qty <= 0) {
                    cart.items.remove(item);
                } else {
                    item.qty = qty;
                }
            }
            return ok("Your shopping cart was updated.");
        });
        on("removeCartItem", r -> {
            Cart cart = fullCart(r);
            if (!cart.items.removeIf(i -> i.id.equals(r.s("itemId")))) {
                throw refuse("The item is not in your cart.");
            }
            return ok("The item was removed from your shopping cart.");
        });
        on("emptyCart", r -> {
            fullCart(r).items.clear();
            return ok("Your shopping cart is empty now.");
        });
        on("applyOrRemoveCoupon", r -> {
            Cart cart = fullCart(r);
            // The flag counts when it is "1" or "true".
            boolean remove = r.s("removeCoupon", "remove").matches("1|true");
            if (remove) {
                if (cart.coupon.isEmpty()) {
                    throw refuse("No coupon is applied.");
                }
                cart.coupon = "";
                return ok("You removed the coupon code.");
            }
            String code = r.s("couponCode").trim();
            for (JsonNode coupon : data.get("coupons")) {
                if (coupon.get("code").asText().equalsIgnoreCase(code)) {
                    // The code is stored as the catalog spells it. A code whose discount comes to
                    // 0, because the subtotal is below its minSubtotal, is cleared again and
                    // refused.
                    cart.coupon = coupon.get("code").asText();
                    if (totals(cart)[1] == 0) {
                        cart.coupon = "";
                        throw refuse("The coupon code \"" + code + "\" needs a subtotal of at least " + fmt(coupon.path("minSubtotal").asDouble(), r) + ".");
                    }
                    return ok("You used coupon code \"" + cart.coupon + "\": " + coupon.get("label").asText() + ".");
                }
            }
            throw refuse("The coupon code \"" + code + "\" is not valid.");
        });
        on("getCheckoutAddressInfo", r -> {
            Customer c = who(r);
            ObjectNode reply = obj();
            ArrayNode list = reply.putArray("addressData");
            if (c != null) {
                c.addresses.forEach((id, a) -> list.addObject().put("id", id).put("value", oneLine(a)));
                if (c.addresses.containsKey(c.defaultShipping)) {
                    reply.putObject("selectedAddressData").put("id", c.defaultShipping).put("value", oneLine(c.addresses.get(c.defaultShipping)));
                }
            }
            Cart cart = cart(r, false);
            // A guest's address typed in at checkout comes back as the new address, id "new".
            boolean typed = c == null && cart != null && cart.shipping != null;
            if (typed) {
                reply.put("newAddressData", cart.shipping.toString()).putObject("selectedAddressData").put("id", "new").put("value", oneLine(cart.shipping));
            }
            return reply.put("hasNewAddress", typed)
                    .put("selectedShippingMethod", cart == null ? "" : cart.shippingMethod);
        });
        on("getShippingMethods", r -> {
            Cart cart = fullCart(r);
            Customer c = who(r);
            String addressId = r.s("addressId");
            // A saved address id is used only for a logged-in customer. Otherwise the address is
            // read from shippingData.newAddress or shippingData and checked by address().
            if (c != null && c.addresses.containsKey(addressId)) {
                cart.shipping = c.addresses.get(addressId);
            } else {
                cart.shipping = address(r.json("shippingData").has("newAddress") ? r.json("shippingData").get("newAddress") : r.json("shippingData"));
            }
            // A customer's own email is used; a guest's comes from the address and must be valid.
            cart.email = c != null ? c.email : cart.shipping.path("email").asText();
            if (!isEmail(cart.email)) {
                throw refuse("Please give a valid email address with the shipping address.");
            }
            ObjectNode reply = obj();
            ArrayNode methods = reply.putArray("shippingMethods");
            for (JsonNode m : data.get("shippingMethods")) {
                // Each method is its own carrier row holding one method, priced for this cart.
                ArrayNode one = methods.addObject().put("title", m.get("carrier").asText()).putArray("method");
                one.addObject().put("code", m.get("code").asText()).put("label", m.get("label").asText())
                        .put("price", fmt(shippingPrice(cart, m.get("code").asText()), r)).put("error", "");
            }
            return reply.put("cartTotal", fmt(totals(cart)[3], r));
        });
        on("getReviewsAndPaymentsData", r -> {
            Cart cart = fullCart(r);
            String method = r.s("shippingMethod");
            // Called only so that an unknown method is refused before it is stored on the cart.
            shippingPrice(cart, method);
            cart.shippingMethod = method;
            // The slot charge is stored now, so the totals below include the chosen evening slot.
            cart.slotCharge = slotCharge(r);
            if (cart.shipping == null) {
                throw refuse("Please give a shipping address first.");
            }
            double[] t = totals(cart);
            ObjectNode reply = obj();
            reply.set("paymentMethods", data.get("paymentMethods"));
            ObjectNode review = reply.putObject("orderReviewData").put("currencyCode", currency(r).get("code").asText());
            ArrayNode items = review.putArray("items");
            for (Item i : cart.items) {
                Product p = products.get(i.productId);
                ObjectNode row = items.addObject().put("productName", p.name).put("qty", String.valueOf(i.qty)).put("price", fmt(unit(i), r))
                        .put("originalPrice", fmt(p.price + optionsPrice(p, i.options), r)).put("subTotal", fmt(unit(i) * i.qty, r))
                        .put("thumbNail", img("p" + p.id)).put("dominantColor", p.color).put("hasSpecialPrice", p.finalPrice() < p.price);
                row.set("itemOption", optionItems(p, i.options));
            }
            ArrayNode rows = totalRows(t, cart, r);
            String title = method;
            for (JsonNode m : data.get("shippingMethods")) {
                title = m.get("code").asText().equals(method) ? m.get("carrier").asText() + " - " + m.get("label").asText() : title;
            }
            // The Grand Total row, always the last one, is moved out of the rows into its own
            // member.
            review.set("grandtotal", rows.remove(rows.size() - 1));
            review.set("totals", rows);
            return reply.put("cartTotal", fmt(t[3], r)).put("couponCode", cart.coupon).put("shippingAddress", oneLine(cart.shipping))
                    .put("shippingMethod", title);
        });
        on("saveOrder", this::saveOrder);
    }

    // ---- orders -------------------------------------------------------------------------------------

    private ObjectNode saveOrder(Req r) {
        Cart cart = fullCart(r);
        Customer c = who(r);
        // A billing address sent with the order is checked and stored; without one, the order
        // bills the shipping address.
        if (r.json("newAddressData").size() > 0) {
            cart.billing = address(r.json("newAddressData"));
        }
        if (cart.shipping == null) {
            throw refuse("Please give a shipping address first.");
        }
        String payment = r.s("paymentMethod", "method");
        JsonNode pay = null;
        // Payment methods are matched by code; if codes repeat, the last match is kept.
        for (JsonNode m : data.get("paymentMethods")) {
            pay = m.get("code").asText().equals(payment) ? m : pay;
        }
        if (pay == null) {
            throw refuse("Please choose a payment method.");
        }
        // Only stripe_payments checks card fields, and it adds the card's last digits to the
        // payment title.
        String card = payment.equals("stripe_payments") ? chargeCard(r) : "";
        // A payment token, when sent, must be a key that gateway() issued.
        if (!r.s("paymentToken").isEmpty() && !paymentKeys.contains(r.s("paymentToken"))) {
            throw refuse("The payment key is not valid.");
        }
        String day = r.s("deliveryDay");
        if (!day.isEmpty()) {
            JsonNode slots = null;
            // The loop keeps the chosen day's slots and swaps the ISO day for its formatted form,
            // so the messages below show the readable date.
            for (JsonNode d : deliverySlots("0", "0").get(0).get("day_limits")) {
                slots = d.get("date").asText().equals(day) ? d.get("time_limits") : slots;
                day = d.get("date").asText().equals(day) ? d.get("date_formatted").asText() : day;
            }
            if (slots == null) {
                throw refuse("There is no delivery on " + day + ".");
            }
            String time = r.s("deliveryTime");
            if (time.isEmpty()) {
                throw refuse("Please choose a delivery time for " + day + ".");
            }
            boolean offered = false;
            for (JsonNode slot : slots) {
                // The time must be sent as "from-to", such as "18:00-21:00".
                offered |= (slot.get("from").asText() + "-" + slot.get("to").asText()).equals(time);
            }
            if (!offered) {
                throw refuse("The delivery time " + time + " is not offered on " + day + ".");
            }
        }
        // Stock is checked again here because other orders may have taken it since the items were
        // added.
        for (Item i : cart.items) {
            Product p = products.get(i.productId);
            if (i.qty > p.stock) {
                throw refuse("Only " + p.stock + " of " + p.name + " are left in stock.");
            }
        }
        cart.slotCharge = slotCharge(r);
        double[] t = totals(cart);
        Order o = new Order();
        o.id = id();
        // Sequential nine-digit numbers: the third order gets "000000003". The zero padding makes
        // string order match number order, which getOrderList uses.
        o.incrementId = String.format("%09d", orders.size() + 1);
        o.customerId = c == null ? "" : c.id;
        // The email of a customer, else the one stored at getShippingMethods, else the shipping
        // address's.
        o.email = c != null ? c.email : !cart.email.isEmpty() ? cart.email : cart.shipping.path("email").asText();
        o.date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        o.payment = payment;
        o.paymentTitle = pay.get("title").asText() + card;
        o.shippingTitle = cart.shippingMethod.isEmpty() ? "" : cart.shippingMethod;
        for (JsonNode m : data.get("shippingMethods")) {
            o.shippingTitle = m.get("code").asText().equals(cart.shippingMethod) ? m.get("carrier").asText() + " - " + m.get("label").asText() : o.shippingTitle;
        }
        o.shipping = cart.shipping;
        o.billing = cart.billing != null ? cart.billing : cart.shipping;
        o.subtotal = t[0];
        o.discount = t[1];
        o.shippingCost = t[2];
        o.slotCharge = cart.slotCharge;
        o.grandTotal = t[3];
        if (!r.s("deliveryDay").isEmpty()) {
            // The chosen slot is added to the shipping title, as in "Carrier - Label (day time)".
            o.shippingTitle += " (" + r.s("deliveryDay") + " " + r.s("deliveryTime", "deliveryHourFrom") + ")";
        }
        for (Item i : cart.items) {
            Product p = products.get(i.productId);
            p.stock -= i.qty;
            p.sold += i.qty;
            ObjectNode line = obj().put("productId", p.id).put("name", p.name).put("sku", p.sku).put("qty", i.qty).put("price", unit(i));
            line.set("options", optionItems(p, i.options));
            o.lines.add(line);
            if (p.type.equals("downloadable")) {
                for (JsonNode link : p.node.path("links")) {
                    if (!linkChosen(link, i.options)) {
                        continue;
                    }
                    // Each chosen link gets a key of 20 characters from hashing the order number,
                    // product id and link title, with its download allowance (3 when the catalog
                    // gives none). downloadName finds the title again by the same hash.
                    o.downloads.put(hash(o.incrementId + p.id + link.get("title").asText()).substring(0, 20), link.path("downloads").asInt(3));
                }
            }
        }
        boolean cod = payment.equals("cashondelivery");
        boolean web = pay.path("webview").asBoolean();
        // Cash on delivery waits as pending, and a web-view payment waits as pending_payment until
        // payOnline. Any other method counts as paid at once: processing and invoiced.
        o.status = cod ? "pending" : web ? "pending_payment" : "processing";
        o.invoiced = !cod && !web;
        List<JsonNode> boys = new ArrayList<>();
        data.get("deliveryBoys").forEach(boys::add);
        boolean virtual = o.lines.stream().allMatch(l -> products.get(l.get("productId").asText()).type.equals("downloadable"));
        // a paid order is shipped at once, unless it holds only downloads, which are never shipped
        o.shipped = o.invoiced && !virtual;
        o.shippedAt = System.currentTimeMillis();
        // Delivery persons are handed out in turn by order count: with three of them, orders 1 to
        // 4 go to the first, second, third and first again.
        o.deliveryBoy = virtual ? "" : boys.get(orders.size() % boys.size()).get("id").asText();
        // A four-digit code from 1000 to 9999, derived from the order number and email.
        o.otp = String.valueOf(1000 + Math.abs(hash(o.incrementId + o.email).hashCode()) % 9000);
        orders.add(o);
        // The cart is emptied for the next purchase; its shipping and billing addresses stay for
        // the next checkout.
        cart.items.clear();
        cart.coupon = "";
        cart.shippingMethod = "";
        cart.slotCharge = 0;
        // A guest is offered account creation only when no account uses the order's email.
        return ok("Your order " + o.incrementId + " has been placed.").put("orderId", o.id).put("incrementId", o.incrementId)
                .put("email", o.email).put("showCreateAccountLink", c == null && byEmail(o.email) == null).put("webview", web)
                .put("redirectUrl", web ? base + "payment/" + o.incrementId : "").put("successUrl", web ? base + "checkout/onepage/success" : "")
                .put("cancelUrl", web ? base + "checkout/cart" : "").put("failureUrl", web ? base + "checkout/onepage/failure" : "").put("cartCount", 0);
    }

    /**
     * The card payment, Stripe's part (a stand-in: nothing is charged): the card number must pass the
     * Luhn check, the expiry month must not be past and the CVC must have 3 or 4 digits. Returns the
     * card's mention on the order.
     */
    static String chargeCard(Req r) {
        // Spaces and dashes are removed before the checks.
        String number = r.s("cardNumber").replaceAll("[ -]", "");
        int sum = 0;
        for (int k = 0; k < number.length(); k++) {
            // Luhn sum: counting from the last digit, every second digit is doubled and its two
            // digits added (7 gives 14, which counts 1 + 4 = 5). The number passes when the sum
            // ends in 0.
            int digit = number.charAt(number.length() - 1 - k) - '0';
            sum += k % 2 == 0 ? digit : digit * 2 % 10 + digit * 2 / 10;
        }
        if (!number.matches("\\d{12,19}") || sum % 10 != 0) {
            throw refuse("Your card number is incorrect.");
        }
        int month = r.i("cardExpMonth", 0);
        int year = r.i("cardExpYear", 0);
        // A two-digit year yy is read as 20yy. A card that expires in the current month still
        // passes, because only earlier months fail isBefore.
        year += year < 100 ? 2000 : 0;
        if (month < 1 || month > 12 || java.time.YearMonth.of(year, month).isBefore(java.time.YearMonth.now())) {
            throw refuse("Your card's expiration date is incorrect.");
        }
        if (!r.s("cardCvc").matches("\\d{3,4}")) {
            throw refuse("Your card's security code is incorrect.");
        }
        return " (card ending " + number.substring(number.length() - 4) + ")";
    }

    Order order(Req r, Customer c) {
        String id = r.s("incrementId", "orderId");
        // An order is found by its number or its internal id, and only among this customer's
        // orders.
        return orders.stream().filter(o -> (o.incrementId.equals(id) || o.id.equals(id)) && o.customerId.equals(c.id)).findFirst()
                .orElseThrow(() -> refuse("The order " + id + " does not exist."));
    }

    String statusLabel(Order o) {
        // "pending_payment" becomes "Pending payment".
        return o.status.substring(0, 1).toUpperCase(Locale.ROOT) + o.status.substring(1).replace('_', ' ');
    }

    ObjectNode orderDetails(Order o, Req r) {
        // The invoice, shipment and credit-memo lists below reuse the order's own id and number
        // and its lines.
        ObjectNode reply = obj().put("incrementId", o.incrementId).put("statusLabel", statusLabel(o)).put("state", o.status)
                .put("orderDate", o.date).put("shippingAddress", oneLine(o.shipping)).put("billingAddress", oneLine(o.billing))
                .put("shippingMethod", o.shippingTitle).put("paymentMethod", o.paymentTitle)
                .put("canReorder", true).put("adminAddress", "Shop warehouse, Main Boulevard");
        ObjectNode orderData = reply.putObject("orderData");
        orderData.set("items", orderLines(o, r));
        orderData.set("totals", orderTotals(o, r));
        // the order's documents: an invoice once paid, a shipment (with its tracking) once shipped,
        // a refund (credit memo) once a paid order is canceled; each is numbered as its order
        ArrayNode invoices = reply.putArray("invoiceList");
        if (o.invoiced) {
            ObjectNode invoice = invoices.addObject().put("id", o.id).put("incrementId", o.incrementId);
            invoice.set("items", orderLines(o, r));
            invoice.set("totals", orderTotals(o, r));
        }
        ArrayNode shipments = reply.putArray("shipmentList");
        if (o.shipped) {
            ObjectNode shipment = shipments.addObject().put("id", o.id).put("incrementId", o.incrementId);
            shipment.set("items", orderLines(o, r));
            ArrayNode tracking = shipment.putArray("tracking");
            tracking.addObject().put("label", "Carrier").put("formattedValue", o.shippingTitle.isEmpty() ? "Shop delivery" : o.shippingTitle);
            tracking.addObject().put("label", "Tracking number").put("formattedValue", "TRK" + o.incrementId);
            // The shipment status reads Returned for a canceled order, Delivered once complete,
            // and In transit otherwise.
            tracking.addObject().put("label", "Status").put("formattedValue", o.status.equals("canceled") ? "Returned" : o.status.equals("complete") ? "Delivered" : "In transit");
        }
        ArrayNode refunds = reply.putArray("creditMemoList");
        if (o.refunded) {
            ObjectNode refund = refunds.addObject().put("id", o.id).put("incrementId", o.incrementId);
            refund.set("items", orderLines(o, r));
            refund.putArray("totals").addObject().put("label", "Refunded").put("formattedValue", fmt(o.grandTotal, r));
        }
        reply.put("refundedTotal", o.refunded ? fmt(o.grandTotal, r) : "");
        ArrayNode boys = reply.putArray("deliveryBoys");
        for (JsonNode b : data.get("deliveryBoys")) {
            if (b.get("id").asText().equals(o.deliveryBoy)) {
                String bid = b.get("id").asText();
                // The delivery person's stars are the mean of all their delivery reviews, 0.0 when
                // there are none; the position is given only once the order is shipped.
                double stars = deliveryReviews.stream().filter(v -> v.get("deliveryBoyId").asText().equals(bid)).mapToInt(v -> v.get("rating").asInt()).average().orElse(0);
                boys.addObject().put("id", bid).put("name", b.get("name").asText()).put("avatar", img("d" + bid))
                        .put("mobileNumber", b.get("mobileNumber").asText()).put("vehicleNumber", b.get("vehicleNumber").asText())
                        .put("rating", oneDecimal(stars)).put("otp", o.otp).put("orderStatus", o.status)
                        .put("product", o.lines.stream().map(l -> l.get("name").asText()).collect(Collectors.joining(", ")))
                        .put("isEligibleForDeliveryBoy", o.shipped).put("picked", o.shipped).put("customerId", o.customerId)
                        .put("sellerId", "0").put("deliveryBoyLat", o.shipped ? "31.5204" : "").put("deliveryBoyLong", o.shipped ? "74.3587" : "");
            }
        }
        return reply;
    }

    /** An order's lines as its screens list them: product, picture, price, quantity and row total. */
    ArrayNode orderLines(Order o, Req r) {
        ArrayNode items = arr();
        for (ObjectNode line : o.lines) {
            Product p = products.get(line.get("productId").asText());
            // Prices are the unit prices stored at ordering, so later catalog changes do not alter
            // past orders.
            items.addObject().put("productId", p.id).put("name", line.get("name").asText()).put("imageUrl", img("p" + p.id)).put("dominantColor", p.color)
                    .put("price", fmt(line.get("price").asDouble(), r)).put("subtotal", fmt(line.get("price").asDouble() * line.get("qty").asInt(), r))
                    .putObject("qty").put("ordered", String.valueOf(line.get("qty").asInt()));
        }
        return items;
    }

    ArrayNode orderTotals(Order o, Req r) {
        ArrayNode totals = arr();
        String[] labels = {"Subtotal", "Discount", "Shipping", "Delivery slot", "Grand Total"};
        // The discount shows as negative, and the slot row appears only when a slot was charged.
        double[] values = {o.subtotal, -o.discount, o.shippingCost, o.slotCharge, o.grandTotal};
        for (int k = 0; k < 5; k++) {
            if (k == 3 && o.slotCharge == 0) {
                continue;
            }
            totals.addObject().put("label", labels[k]).put("formattedValue", fmt(values[k], r));
        }
        return totals;
    }

    private void registerOrders() {
        on("getOrderList", r -> {
            Customer c = must(r);
            // An optional status filter matches the raw status, such as "processing"; the list
            // shows the newest order first.
            List<Order> mine = orders.stream().filter(o -> o.customerId.equals(c.id) && (r.s("status").isEmpty() || o.status.equals(r.s("status"))))
                    .sorted(Comparator.comparing((Order o) -> o.incrementId).reversed())
                    .collect(Collectors.toList());
            ObjectNode reply = obj();
            reply.set("orderList", page(mine, r, 10, o -> obj().put("orderId", o.incrementId).put("date", o.date)
                    .put("orderTotal", fmt(o.grandTotal, r)).put("status", statusLabel(o)), reply));
            return reply;
        });
        on("getOrderDetails", r -> {
            // a guest (no customer) sees a guest order by its number, as the orders-and-returns look-up opens it
            Customer c = who(r);
            // A guest sees only guest orders, by order number; a logged-in customer sees only
            // their own orders.
            return orderDetails(c != null ? order(r, c) : orders.stream().filter(o -> o.customerId.isEmpty() && o.incrementId.equals(r.s("incrementId", "orderId")))
                    .findFirst().orElseThrow(() -> refuse("Please log in first.")), r);
        });
        on("getInvoiceDetails", r -> {
            Order o = order(r, must(r));
            // Invoices exist for orders that are paid.
            if (!o.invoiced) {
                throw refuse("The order " + o.incrementId + " has no invoice yet.");
            }
            return orderDetails(o, r);
        });
        on("getShipmentDetails", r -> {
            Order o = order(r, must(r));
            // Shipments exist once an order has left.
            if (!o.shipped) {
                throw refuse("The order " + o.incrementId + " has not been shipped yet.");
            }
            return orderDetails(o, r);
        });
        on("reorder", r -> {
            Order o = order(r, must(r));
            Cart cart = cart(r, true);
            List<String> missing = new ArrayList<>();
            for (ObjectNode line : o.lines) {
                Product p = products.get(line.get("productId").asText());
                Map<String, String> options = new LinkedHashMap<>();
                // Option choices are rebuilt by matching each stored label and first value back to
                // an option and value id of the current catalog.
                for (JsonNode opt : line.get("options")) {
                    for (JsonNode def : p.node.path("options")) {
                        for (JsonNode v : def.path("values")) {
                            if (def.get("label").asText().equals(opt.get("label").asText()) && v.get("label").asText().equals(opt.get("value").get(0).asText())) {
                                options.put(def.get("id").asText(), v.get("id").asText());
                            }
                        }
                    }
                }
                // Lines that can't be added now (out of stock, or a choice that no longer matches)
                // are listed instead of failing the reorder, unless every line fails.
                try {
                    addItem(cart, p, line.get("qty").asInt(), options);
                } catch (Refusal refusal) {
                    missing.add(p.name);
                }
            }
            if (missing.size() == o.lines.size()) {
                throw refuse("None of the products of order " + o.incrementId + " can be added now.");
            }
            return ok(missing.isEmpty() ? "The products of order " + o.incrementId + " are in your cart."
                    : "Added to your cart, except: " + String.join(", ", missing) + ".").put("cartCount", count(cart));
        });
        on("cancelOrder", r -> {
            Order o = order(r, must(r));
            // a paid order can still be canceled until it is shipped: its payment is refunded
            if (!o.status.equals("pending") && !(o.status.equals("processing") && !o.shipped)) {
                throw refuse("The order " + o.incrementId + " is " + (o.shipped ? "shipped" : o.status) + " and can't be canceled.");
            }
            o.refunded = o.invoiced;
            o.status = o.refunded ? "closed" : "canceled";
            for (ObjectNode line : o.lines) {
                Product p = products.get(line.get("productId").asText());
                p.stock += line.get("qty").asInt();
                p.sold -= line.get("qty").asInt();
            }
            return ok("The order " + o.incrementId + " was canceled.");
        });
        on("getGuestOrderDetails", r -> {
            String id = r.s("incrementId", "orderId");
            boolean byZip = r.s("type", "orderBy").equals("zip");
            for (Order o : orders) {
                // A guest order needs the number and the billing last name, plus either the
                // billing postcode (type "zip") or the order email.
                if (o.incrementId.equals(id) && o.billing.path("lastname").asText().equalsIgnoreCase(r.s("lastName").trim())
                        && (byZip ? o.billing.path("postcode").asText().equalsIgnoreCase(r.s("zipCode", "zip").trim())
                        : o.email.equalsIgnoreCase(r.s("email").trim()))) {
                    return orderDetails(o, r).put("message", "Order " + o.incrementId + " is " + o.status + ".");
                }
            }
            throw refuse("You entered incorrect data. Please try again.");
        });
        on("getDownloadsList", r -> {
            Customer c = must(r);
            List<String[]> rows = new ArrayList<>();
            for (Order o : orders) {
                if (o.customerId.equals(c.id)) {
                    // One row per download key across all of this customer's orders.
                    o.downloads.forEach((h, left) -> rows.add(new String[] {o.incrementId, h}));
                }
            }
            ObjectNode reply = obj();
            reply.set("downloadsList", page(rows, r, 10, row -> {
                Order o = orders.stream().filter(x -> x.incrementId.equals(row[0])).findFirst().get();
                int left = o.downloads.get(row[1]);
                // The product name shown is that of the order's first downloadable line.
                String name = o.lines.stream().filter(l -> products.get(l.get("productId").asText()).type.equals("downloadable"))
                        .map(l -> l.get("name").asText()).findFirst().orElse("");
                // A link is available when the order is paid and downloads remain, expired when it
                // is paid but none remain, and pending while unpaid.
                boolean open = o.invoiced && left > 0;
                return obj().put("hash", row[1]).put("incrementId", o.incrementId).put("isOrderExist", true).put("proName", name)
                        .put("date", o.date).put("status", open ? "available" : o.invoiced ? "expired" : "pending").put("state", o.status)
                        .put("remainingDownloads", String.valueOf(left))
                        .put("message", o.invoiced ? "" : "The link becomes available once the order is paid.");
            }, reply));
            return reply;
        });
        on("downloadProduct", r -> {
            Customer c = must(r);
            String h = r.s("hash");
            for (Order o : orders) {
                if (o.customerId.equals(c.id) && o.downloads.containsKey(h)) {
                    if (!o.invoiced) {
                        throw refuse("The link becomes available once the order is paid.");
                    }
                    if (o.downloads.get(h) <= 0) {
                        throw refuse("You have no downloads left for this link.");
                    }
                    // Each download handed out uses up one of the link's remaining downloads.
                    o.downloads.put(h, o.downloads.get(h) - 1);
                    return obj().put("url", base + "downloads/" + h).put("fileName", downloadName(h)).put("mimeType", "text/plain");
                }
            }
            throw refuse("The download link does not exist.");
        });
        on("saveDeliveryboyReview", r -> {
            Customer c = must(r);
            Order o = orders.stream().filter(x -> (x.incrementId.equals(r.s("orderId")) || x.id.equals(r.s("orderId"))) && x.customerId.equals(c.id))
                    .findFirst().orElseThrow(() -> refuse("The order does not exist."));
            if (!o.deliveryBoy.equals(r.s("deliveryBoyId"))) {
                throw refuse("That delivery person did not deliver this order.");
            }
            // Stars are rounded from the number sent, so "4.6" gives 5; a missing rating gives 0
            // and is refused.
            int stars = (int) Math.round(Double.parseDouble(r.s("rating").isEmpty() ? "0" : r.s("rating")));
            if (stars < 1 || stars > 5 || r.s("comment").isBlank()) {
                throw refuse("Please give 1 to 5 stars and a comment.");
            }
            deliveryReviews.add(obj().put("deliveryBoyId", o.deliveryBoy).put("orderId", o.incrementId).put("customerId", c.id)
                    .put("nickName", r.s("nickName")).put("title", r.s("title")).put("comment", r.s("comment")).put("rating", stars).put("date", today()));
            return ok("Thank you for rating your delivery.");
        });
        on("getDeliveryBoyReviews", r -> {
            ObjectNode reply = obj();
            ArrayNode list = reply.putArray("reviewList");
            // Reviews are returned as stored, filtered by delivery person.
            deliveryReviews.stream().filter(v -> v.get("deliveryBoyId").asText().equals(r.s("deliveryBoyId"))).forEach(list::add);
            return reply.put("totalCount", list.size());
        });
    }

    String downloadName(String h) {
        for (Order o : orders) {
            for (ObjectNode l : o.lines) {
                for (JsonNode link : products.get(l.get("productId").asText()).node.path("links")) {
                    // The title is found by repeating the key's hash over every order line and
                    // link; h matches when it is a prefix of that hash.
                    if (hash(o.incrementId + l.get("productId").asText() + link.get("title").asText()).startsWith(h)) {
                        return link.get("title").asText();
                    }
                }
            }
        }
        return null;
    }

    /** The file of a download link, once it has been handed out by downloadProduct. */
    synchronized byte[] download(String h) {
        // "sample-12-0" serves a sample of product 12; any other name is looked up as a download
        // key, and an unknown key gives null.
        if (h.startsWith("sample-") && products.containsKey(h.split("-")[1])) {
            return ("A sample of " + products.get(h.split("-")[1]).name + ".\n").getBytes(StandardCharsets.UTF_8);
        }
        String name = downloadName(h);
        if (name == null) {
            return null;
        }
        return (name + "\n\nBought with order link " + h + ".\n").getBytes(StandardCharsets.UTF_8);
    }

    // ---- outside services ---------------------------------------------------------------------------

    /** The extra charge of the delivery slot a request names by deliveryDay and deliveryTime ("HH:00-HH:00"); 0 for none. */
    double slotCharge(Req r) {
        double charge = 0;
        // Scans the slots offered right now, so a slot that is no longer offered costs 0.
        for (JsonNode d : deliverySlots("0", "0").get(0).get("day_limits")) {
            for (JsonNode slot : d.get("time_limits")) {
                if (d.get("date").asText().equals(r.s("deliveryDay")) && (slot.get("from").asText() + "-" + slot.get("to").asText()).equals(r.s("deliveryTime"))) {
                    charge = slot.get("extra_charge").asDouble();
                }
            }
        }
        return charge;
    }

    /** Delivery slots from today: working days Monday to Saturday, morning and evening slots, none already past. */
    synchronized JsonNode deliverySlots(String method, String store) {
        ArrayNode reply = arr();
        ObjectNode m = reply.addObject().put("method", "flatrate_flatrate").put("entity_id", Integer.parseInt(method)).put("name", "Home delivery")
                .put("methods", "flatrate_flatrate").put("active", true).put("sort_order", 0).put("future_days_limit", 7)
                .put("start_days_limit", 0).put("shipping_methods_choice_limiter", 0).put("working_days", "1,2,3,4,5,6")
                .put("cut_off_time", "18:00").put("quotes_scope", 0);
        m.putArray("store_ids").add(Integer.parseInt(store));
        m.putArray("customer_group_ids").add("0").add("1");
        ArrayNode days = m.putArray("day_limits");
        LocalDateTime now = LocalDateTime.now();
        for (int d = 0; d < 7; d++) {
            LocalDate day = now.toLocalDate().plusDays(d);
            // getValue() 7 is Sunday, which has no deliveries.
            if (day.getDayOfWeek().getValue() == 7) {
                continue;
            }
            ArrayNode slots = arr();
            for (int[] slot : new int[][] {{9, 12}, {12, 15}, {15, 18}, {18, 21}}) {
                // Later days offer all four slots. Today only offers slots starting more than two
                // hours after the current hour: at 10:xx, the 15:00 and 18:00 slots remain.
                if (d > 0 || now.getHour() < slot[0] - 2) {
                    slots.addObject().put("from", String.format("%02d:00", slot[0])).put("to", String.format("%02d:00", slot[1]))
                            .put("extra_charge", slot[0] >= 18 ? "100" : "0");
                }
            }
            // Days left without slots are omitted, so today may be missing late in the day.
            if (slots.size() > 0) {
                ObjectNode row = days.addObject().put("day_index", day.getDayOfWeek().getValue()).put("date", day.toString())
                        .put("date_formatted", day.format(DateTimeFormatter.ofPattern("EEE, d MMM", Locale.US)));
                row.set("time_limits", slots);
            }
        }
        return reply;
    }

    /** The payment gateway's calls: an auth token for an API key, an order registration, a payment key. Nothing is charged. */
    synchronized JsonNode gateway(String path, JsonNode req) {
        switch (path) {
            case "auth/tokens": {
                // Any non-blank key gets a fresh token; failures are answered with a detail member
                // instead of an exception.
                String key = req.path("api_key").asText();
                if (key.isBlank()) {
                    return obj().put("detail", "api_key is required.");
                }
                String token = hash(key + ":" + System.nanoTime());
                gatewayTokens.add(token);
                return obj().put("token", token);
            }
            case "ecommerce/orders": {
                if (!gatewayTokens.contains(req.path("auth_token").asText())) {
                    return obj().put("detail", "Invalid auth token.");
                }
                long cents = req.path("amount_cents").asLong();
                // Gateway order ids count up from 700001 in order of registration.
                String id = String.valueOf(700000 + gatewayOrders.size() + 1);
                gatewayOrders.put(id, cents);
                return obj().put("id", Long.parseLong(id)).put("amount_cents", cents).put("currency", req.path("currency").asText("PKR"))
                        .put("merchant_order_id", req.path("merchant_order_id").asText()).put("paid_amount_cents", 0)
                        .put("created_at", LocalDateTime.now().toString());
            }
            default: {
                String order = req.path("order_id").asText();
                if (!gatewayTokens.contains(req.path("auth_token").asText())) {
                    return obj().put("detail", "Invalid auth token.");
                }
                // A payment key is issued only for a registered order at its registered amount. It
                // is a hash of the order, amount and integration id, and saveOrder accepts it as
                // paymentToken.
                if (!gatewayOrders.containsKey(order) || gatewayOrders.get(order) != req.path("amount_cents").asLong()) {
                    return obj().put("detail", "The order is unknown or its amount differs.");
                }
                String key = hash("key:" + order + ":" + req.path("amount_cents").asLong() + ":" + req.path("integration_id").asText());
                paymentKeys.add(key);
                return obj().put("token", key);
            }
        }
    }

    /** The hosted payment page of an order awaiting a web payment: its total, a pay link and a cancel link. Nothing is charged. */
    synchronized String paymentPage(String incrementId) {
        // Only orders still awaiting a web payment have a page. The amount is formatted with a
        // request that has no fields, so it uses the catalog's first currency.
        Order o = orders.stream().filter(x -> x.incrementId.equals(incrementId) && x.status.equals("pending_payment")).findFirst().orElse(null);
        return o == null ? null : "<html><body><h3>Order " + o.incrementId + "</h3><p>Amount due: "
                + fmt(o.grandTotal, new Req(new HashMap<>(), new HashMap<>())) + "</p><a href=\"" + base + "payment/" + o.incrementId
                + "/pay\">Pay</a> <a href=\"" + base + "checkout/cart\">Cancel</a></body></html>";
    }

    /** The pay link of the hosted page: the order is paid and invoiced; the page goes on to the shop's success path. */
    synchronized String payOnline(String incrementId) {
        Order o = orders.stream().filter(x -> x.incrementId.equals(incrementId) && x.status.equals("pending_payment")).findFirst().orElse(null);
        if (o == null) {
            return null;
        }
        // Paying marks the order invoiced and shipped at once, starting its delivery countdown.
        o.status = "processing";
        o.invoiced = true;
        o.shipped = true;
        o.shippedAt = System.currentTimeMillis();
        return base + "checkout/onepage/success";
    }

    /** Issues a code for the web login page, for the app to scan and confirm with customerWebLogin. */
    synchronized String newWebLoginCode() {
        // The code starts out unconfirmed until customerWebLogin ties it to a customer.
        String code = hash("web" + System.nanoTime()).substring(0, 24);
        webLogins.put(code, "");
        return code;
    }
}
