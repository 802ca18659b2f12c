// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// The parts shop: goods (search, categories, brands, detail), the cart, orders (placed directly or from the cart,
// WeChat payment requests, bank-transfer certificates, cancel, delete, receipt, buy again, logistics, refunds),
// delivery addresses and their regions, coupons, invoice titles and invoices, customer service. Prices are in fen.
// Seed times may be written relative to the start: "-10m", "-3d", "+30d" (minutes, hours or days from now).
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Shop {
    /** Minutes an order waits for its payment; then it is closed. */
    static final long PAY_MILLIS = 30 * 60 * 1000L;
    /** Order states as the app shows them: awaiting payment, awaiting confirmation, to ship, shipped, done, closed. */
    static final int UNPAID = 0, CONFIRMING = 1, CONFIRMED = 2, TO_SHIP = 3, SHIPPED = 4, DONE = 5, CLOSED = 6;
    /** The app's code for a payment whose amount no longer matches its order. */
    static final int PRICE_CHANGED = 50000;
    static final int MAX_COUNT = 9999;
    private static final Pattern RELATIVE = Pattern.compile("([+-]\\d+)([mhd])");

    private final Backend b;
    private final Store store;
    /** The merchant key that signs WeChat payment requests. */
    private final String payKey = UUID.randomUUID().toString();

    Shop(Backend b) {
        this.b = b;
        this.store = b.store();
        long now = System.currentTimeMillis();
        for (String table : List.of("shopCoupons", "shopOrders", "shopAfterSales", "shopInvoices")) {
            store.list(table).forEach(r -> resolveTimes(r, now));
        }
    }

    void register() {
        b.route("POST", "/v1/shop/goodsType/search", 0, this::search);
        b.route("GET", "/v1/shop/brand/listAll", 0, c -> store.list("shopBrands"));
        b.route("POST", "/v1/shop/classification/tree", 0, c -> store.where("shopCategories", r -> r.get("parentId") == null)
                .stream().map(top -> with(top, "children", store.where("shopCategories", r -> top.get("id").equals(r.get("parentId"))))).toList());
        b.route("GET", "/v1/shop/goodsType/detailInfo/{id}", 0, c -> goodsTypeDetail(c.vars.get("id")));
        b.route("GET", "/v1/shop/info/detail/{id}", 0, c -> found(store.get("shops", c.vars.get("id")), "店铺不存在"));

        b.route("POST", "/v1/shop/cart/info", 0, c -> store.where("shopCart", r -> mine(c, r)).stream().map(this::cartItem).toList());
        b.route("POST", "/v1/shop/cart/add", 0, this::addToCart);
        b.route("POST", "/v1/shop/cart/update", 0, c -> {
            int count = num(c.need("count"));
            if (count < 1 || count > MAX_COUNT) throw new Backend.Fail(400, "商品数量不正确");
            own("shopCart", c.need("id"), c, "购物车中没有该商品").put("count", count);
            return null;
        });
        b.route("DELETE", "/v1/shop/cart/delete/{id}", 0, c -> store.remove("shopCart", own("shopCart", c.vars.get("id"), c, "购物车中没有该商品")::equals));

        b.route("POST", "/v1/shop/order/add", 0, c -> addOrder(c, false));
        b.route("POST", "/v1/shop/cart/transferToOrder", 0, c -> addOrder(c, true));
        b.route("POST", "/v1/shop/order/coupons", 0, c -> couponGroups(usableCoupons(c, true)));
        b.route("POST", "/v1/shop/order/uncoupons", 0, c -> couponGroups(usableCoupons(c, false)));
        b.route("POST", "/v1/shop/order/listPage", 0, c -> {
            List<?> states = list(c.params.get("statusList"));
            List<Map<String, Object>> rows = myOrders(c).stream()
                    .filter(o -> states.isEmpty() || states.stream().anyMatch(s -> num(s) == num(o.get("status"))))
                    .sorted(Comparator.comparingLong((Map<String, Object> o) -> time(o.get("createAt"))).reversed())
                    .map(this::orderView).toList();
            return Store.page(rows, Math.max(1, num(c.str("page"))), Math.max(1, num(c.str("size"))));
        });
        b.route("POST", "/v1/shop/order/orderStatusCount", 0, c -> {
            List<Map<String, Object>> orders = myOrders(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("notpay", orders.stream().filter(o -> num(o.get("status")) == UNPAID).count());
            m.put("notdeliver", orders.stream().filter(o -> num(o.get("status")) == TO_SHIP).count());
            m.put("notreceived", orders.stream().filter(o -> num(o.get("status")) == SHIPPED).count());
            m.put("aftersale", orders.stream().filter(o -> !afterSales(o).isEmpty()).count());
            return m;
        });
        b.route("GET", "/v1/shop/order/orderDetail/{id}", 0, c -> orderView(order(c, c.vars.get("id"))));
        b.route("GET", "/v1/shop/order/queryOrderInfo/{id}", 0, c -> Map.of("status", order(c, c.vars.get("id")).get("status")));
        b.route("POST", "/v1/shop/order/cancel", 0, c -> {
            Map<String, Object> o = order(c, c.need("orderId"));
            if (num(o.get("status")) > CONFIRMED) throw new Backend.Fail(400, "当前订单状态不可取消");
            close(o, c.need("cancelReason"));
            return null;
        });
        b.route("DELETE", "/v1/shop/order/delete/{id}", 0, c -> {
            Map<String, Object> o = order(c, c.vars.get("id"));
            if (num(o.get("status")) != DONE && num(o.get("status")) != CLOSED) throw new Backend.Fail(400, "当前订单状态不可删除");
            o.put("deleteFlag", true);
            return null;
        });
        b.route("POST", "/v1/shop/order/receive", 0, c -> {
            Map<String, Object> o = order(c, c.need("id"));
            if (num(o.get("status")) != SHIPPED) throw new Backend.Fail(400, "当前订单状态不可确认收货");
            o.put("status", DONE);
            o.put("receiveAt", System.currentTimeMillis());
            return null;
        });
        b.route("POST", "/v1/shop/order/pay", 0, this::pay);
        b.route("POST", "/v1/shop/order/offlinePay", 0, c -> {
            Map<String, Object> o = order(c, c.need("bizOrderId"));
            if (num(o.get("status")) != UNPAID) throw new Backend.Fail(400, "订单状态已变更");
            if (num(o.get("payMethod")) != 0) throw new Backend.Fail(400, "该订单不是线下支付订单");
            List<?> keys = list(c.params.get("billCertificate"));
            if (keys.isEmpty()) throw new Backend.Fail(400, "请上传支付凭证");
            for (Object k : keys) if (b.storage().read(String.valueOf(k)) == null) throw new Backend.Fail(400, "支付凭证未上传成功");
            o.put("billCertificate", keys);
            o.put("payAt", System.currentTimeMillis());
            o.put("status", CONFIRMING);
            return null;
        });
        b.route("GET", "/v1/shop/order/reOrderGoodsDetail/{id}", 0, c -> {
            List<Map<String, Object>> goods = lines(order(c, c.vars.get("id"))).stream()
                    .map(l -> store.get("shopGoods", (String) l.get("goodsId"))).toList();
            boolean offShelf = goods.stream().anyMatch(g -> g == null || num(g.get("status")) != 1);
            return offShelf ? List.of() : goods.stream().map(this::goodsInfo).toList();
        });
        b.route("POST", "/v1/shop/express/info", 0, c -> {
            List<Object> data = new ArrayList<>();
            for (Object no : list(c.params.get("expressNos"))) {
                Map<String, Object> e = found(store.find("shopExpress", "expressNo", no), "暂无物流信息");
                data.add(Map.of("expressNo", no, "processes", e.get("processes")));
            }
            return Map.of("data", data);
        });
        b.route("GET", "/v1/shop/afterSale/orderRecord/{id}", 0, c -> {
            Map<String, Object> o = orderView(order(c, c.vars.get("id")));
            return afterSales(o).stream().map(a -> {
                Map<String, Object> m = new LinkedHashMap<>(a);
                for (String k : List.of("orderNum", "buyerId", "buyerName", "buyerPhone", "companyId", "companyName", "payMethod", "totalPrice")) m.put(k, o.get(k));
                m.put("goodsCounts", lines(a).stream().map(this::goodsLine).toList());
                return m;
            }).toList();
        });

        b.route("POST", "/v1/shop/receiveAddress/addressList", 0, c -> store.where("shopAddresses", r -> mine(c, r)).stream()
                .sorted(Comparator.comparing((Map<String, Object> r) -> !Boolean.TRUE.equals(r.get("defaultFlag")))).toList());
        b.route("POST", "/v1/shop/receiveAddress/save", 0, this::saveAddress);
        b.route("DELETE", "/v1/shop/receiveAddress/delete/{id}", 0, c -> store.remove("shopAddresses", own("shopAddresses", c.vars.get("id"), c, "地址不存在")::equals));
        b.route("POST", "/v1/deliveryAddress/administrativeDivision/list", 0, c -> divisions(c.str("level"), c.str("parentCode")));

        b.route("POST", "/v1/shop/userCoupon/myCoupon", 0, c -> {
            List<?> states = list(c.params.get("useStatusList"));
            return couponGroups(store.where("shopCoupons", r -> mine(c, r) && states.stream().anyMatch(s -> num(s) == couponState(r))));
        });

        b.route("POST", "/v1/shop/invoice/header/myHeader", 0, c -> store.where("shopInvoiceHeaders", r -> mine(c, r)));
        b.route("POST", "/v1/shop/invoice/header/save", 0, this::saveInvoiceHeader);
        b.route("DELETE", "/v1/shop/invoice/header/delete/{id}", 0, c -> store.remove("shopInvoiceHeaders", own("shopInvoiceHeaders", c.vars.get("id"), c, "发票抬头不存在")::equals));
        b.route("POST", "/v1/shop/invoice/record/apply", 0, c -> {
            Map<String, Object> o = order(c, c.need("orderId"));
            int state = num(o.get("status"));
            if (state < CONFIRMING || state > DONE) throw new Backend.Fail(400, "该订单暂不能申请发票");
            if (num(o.get("invoiceStatus")) > 0) throw new Backend.Fail(400, "该订单已申请发票");
            applyInvoice(o, own("shopInvoiceHeaders", c.need("headerId"), c, "发票抬头不存在"));
            return null;
        });
        b.route("GET", "/v1/shop/invoice/record/detailByOrderId/{orderId}", 0, c -> invoiceView(found(
                store.find("shopInvoices", "orderId", order(c, c.vars.get("orderId")).get("id")), "暂无发票信息")));
    }

    // goods

    private Object search(Backend.Call c) {
        String keyword = c.str("param");
        List<?> classes = list(c.params.get("classificationIds")), brands = list(c.params.get("brandIds"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> type : store.list("shopGoodsTypes")) {
            List<Map<String, Object>> goods = store.where("shopGoods", g -> type.get("id").equals(g.get("goodsTypeId")) && num(g.get("status")) == 1);
            if (goods.isEmpty() || !classes.isEmpty() && !classes.contains(type.get("classificationId"))
                    || !brands.isEmpty() && !brands.contains(type.get("brandId"))) continue;
            if (keyword != null && !keyword.isEmpty() && !((String) type.get("goodsTypeName")).contains(keyword)
                    && goods.stream().noneMatch(g -> ((String) g.get("goodsName")).contains(keyword))) continue;
            Map<String, Object> g = goods.stream().filter(x -> x.get("id").equals(type.get("defaultGoodsInfoId"))).findFirst().orElse(goods.get(0));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("goodTypeId", type.get("id"));
            r.put("goodsTypeName", type.get("goodsTypeName"));
            r.put("picture", ((List<?>) g.get("pictures")).get(0));
            r.put("promoWord", g.get("promoWord"));
            r.put("sellPrice", g.get("sellPrice"));
            r.put("shopId", type.get("shopId"));
            r.put("shopName", shop(type).get("shopName"));
            r.put("createTime", type.get("createTime"));
            rows.add(r);
        }
        Comparator<Map<String, Object>> order = "sellPrice".equals(c.str("column")) && num(c.str("sort")) > 0
                ? Comparator.comparingLong(r -> time(r.get("sellPrice"))) : Comparator.comparingLong(r -> -time(r.get("createTime")));
        rows.sort(num(c.str("sort")) == 2 ? order.reversed() : order);
        return Store.page(rows, Math.max(1, num(c.str("page"))), Math.max(1, num(c.str("size"))));
    }

    private Map<String, Object> goodsTypeDetail(String id) {
        Map<String, Object> type = found(store.get("shopGoodsTypes", id), "商品不存在");
        List<Map<String, Object>> infos = store.where("shopGoods", g -> id.equals(g.get("goodsTypeId")) && num(g.get("status")) == 1)
                .stream().map(this::goodsInfo).toList();
        if (infos.isEmpty()) throw new Backend.Fail(400, "该商品已下架");
        Map<String, Object> m = new LinkedHashMap<>(type);
        m.put("classificationName", store.get("shopCategories", (String) type.get("classificationId")).get("categoryName"));
        m.put("shopName", shop(type).get("shopName"));
        m.put("goodsInfos", infos);
        return m;
    }

    /** A goods (one spec of its type) as GoodsInfosDTO reads it. */
    private Map<String, Object> goodsInfo(Map<String, Object> g) {
        Map<String, Object> type = store.get("shopGoodsTypes", (String) g.get("goodsTypeId"));
        Map<String, Object> m = new LinkedHashMap<>(g);
        m.put("goodsTypeName", type.get("goodsTypeName"));
        m.put("classificationId", type.get("classificationId"));
        m.put("companyId", type.get("companyId"));
        m.put("shopId", type.get("shopId"));
        m.put("shopName", shop(type).get("shopName"));
        List<?> pictures = (List<?>) g.get("pictures");
        List<Map<String, Object>> sorts = new ArrayList<>();
        for (int k = 0; k < pictures.size(); k++) sorts.add(Map.of("picture", pictures.get(k), "sort", k));
        m.put("pictureSorts", sorts);
        return m;
    }

    private Map<String, Object> shop(Map<String, Object> goodsType) {
        return store.get("shops", (String) goodsType.get("shopId"));
    }

    // cart

    private Object addToCart(Backend.Call c) {
        Map<String, Object> g = store.get("shopGoods", c.need("goodsId"));
        if (g == null || num(g.get("status")) != 1) throw new Backend.Fail(400, "该商品已下架");
        int count = num(c.need("count"));
        if (count < 1) throw new Backend.Fail(400, "商品数量不正确");
        Map<String, Object> row = store.where("shopCart", r -> mine(c, r) && g.get("id").equals(r.get("goodsId"))).stream().findFirst()
                .orElseGet(() -> store.add("shopCart", new LinkedHashMap<>(Map.of("userId", c.user.get("id"), "goodsId", g.get("id"), "count", 0))));
        row.put("count", Math.min(MAX_COUNT, num(row.get("count")) + count));
        return null;
    }

    /** A cart row as ShopCartListBean reads it: status 1 while its goods is on sale. */
    private Map<String, Object> cartItem(Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>(row);
        Map<String, Object> g = goodsInfo(store.get("shopGoods", (String) row.get("goodsId")));
        for (String k : List.of("goodsName", "goodsTypeId", "goodsTypeName", "classificationId", "companyId", "shopId", "shopName")) m.put(k, g.get(k));
        m.put("price", g.get("sellPrice"));
        m.put("picture", ((List<?>) g.get("pictures")).get(0));
        m.put("status", num(g.get("status")) == 1 ? 1 : 0);
        return m;
    }

    // orders

    private Object addOrder(Backend.Call c, boolean fromCart) {
        List<Map<String, Object>> lines = new ArrayList<>();
        String shopId = null;
        for (Object o : list(c.params.get("goodsCounts"))) {
            Map<?, ?> l = (Map<?, ?>) o;
            Map<String, Object> g = store.get("shopGoods", String.valueOf(l.get("goodsId")));
            if (g == null || num(g.get("status")) != 1) throw new Backend.Fail(400, "订单中存在下架的商品");
            int count = num(l.get("count"));
            if (count < 1 || count > MAX_COUNT) throw new Backend.Fail(400, "商品数量不正确");
            String goodsShop = (String) store.get("shopGoodsTypes", (String) g.get("goodsTypeId")).get("shopId");
            if (shopId != null && !shopId.equals(goodsShop)) throw new Backend.Fail(400, "不支持跨店铺结算，请选择同店铺商品结算下单");
            shopId = goodsShop;
            lines.add(new LinkedHashMap<>(Map.of("goodsId", g.get("id"), "count", count, "price", g.get("sellPrice"))));
        }
        if (lines.isEmpty()) throw new Backend.Fail(400, "请选择商品");
        boolean self = Boolean.TRUE.equals(c.params.get("isSelfRetrieve")) || Boolean.TRUE.equals(c.params.get("selfRetrieve"));
        int payMethod = num(c.str("payMethod"));
        if (payMethod == 0 && !Boolean.TRUE.equals(store.get("shops", shopId).get("offlinePayFlag"))) {
            throw new Backend.Fail(400, "该店铺不支持线下支付");
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderNum", "SO" + System.currentTimeMillis());
        o.put("buyerId", c.user.get("id"));
        o.put("companyId", c.user.get("companyId"));
        o.put("status", UNPAID);
        o.put("payMethod", payMethod);
        o.put("createAt", System.currentTimeMillis());
        if (self) {
            o.put("receiverName", c.user.get("realName"));
            o.put("phone", c.user.get("mobile"));
        } else {
            Map<String, Object> a = own("shopAddresses", c.str("receiveAddressId"), c, "请填写收货地址");
            for (String k : List.of("receiverName", "phone", "province", "city", "area", "address")) o.put(k, a.get(k));
        }
        o.put("selfRetrieve", self);
        o.put("remark", c.str("remark"));
        o.put("notes", c.str("notes"));
        o.put("invoiceStatus", 0);
        o.put("goodsCounts", lines);
        List<Map<String, Object>> couponGoods = new ArrayList<>();
        List<Map<String, Object>> used = new ArrayList<>();
        int couponPrice = 0;
        for (Object id : list(c.params.get("couponIds"))) {
            Map<String, Object> coupon = own("shopCoupons", String.valueOf(id), c, "优惠券不存在");
            List<Map<String, Object>> applied = lines.stream().filter(l -> applies(coupon, l)).toList();
            if (couponState(coupon) != 0 || unusable(coupon, applied) != 0) throw new Backend.Fail(400, "优惠券不可用：" + coupon.get("couponTypeName"));
            couponPrice += num(coupon.get("fee"));
            used.add(coupon);
            for (Map<String, Object> l : applied) {
                couponGoods.add(Map.of("couponId", id, "couponFee", coupon.get("fee"), "couponType", coupon.get("couponType"),
                        "goodsId", l.get("goodsId"), "goodsTotalPrice", amount(List.of(l))));
            }
        }
        o.put("couponPrice", couponPrice);
        o.put("couponGoods", couponGoods);
        Map<String, Object> order = store.add("shopOrders", o);
        used.forEach(coupon -> {
            coupon.put("useStatus", 1);
            coupon.put("orderId", order.get("id"));
        });
        if (c.params.get("invoiceHeader") instanceof Map<?, ?> header && header.get("header") != null) {
            Map<String, Object> h = new LinkedHashMap<>();
            header.forEach((k, v) -> h.put(String.valueOf(k), v));
            applyInvoice(order, h);
        }
        if (fromCart) store.remove("shopCart", r -> mine(c, r) && lines.stream().anyMatch(l -> l.get("goodsId").equals(r.get("goodsId"))));
        return orderView(order);
    }

    private Object pay(Backend.Call c) throws Exception {
        Map<String, Object> o = orderView(order(c, c.need("bizOrderId")));
        if (num(o.get("status")) != UNPAID) throw new Backend.Fail(400, "订单状态已变更");
        if (num(c.need("amount")) != num(o.get("finalTotalPrice"))) throw new Backend.Fail(PRICE_CHANGED, "订单价格已变更");
        // The prepay id is made up here, unlike a real one, which only WeChat Pay's own order call
        // hands out, so WeChat knows nothing of this id.
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> payData = new LinkedHashMap<>();
        payData.put("appid", "YOUR_WECHAT_APP_ID");
        payData.put("partnerId", "1900000109");
        payData.put("prepayId", prepayId);
        payData.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        payData.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is a SHA-256 over the JSON of payData plus a key drawn anew at each start,
        // which is not how WeChat Pay signs an app payment, so the WeChat client would not accept
        // it.
        payData.put("sign", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                .digest((Json.write(payData) + payKey).getBytes(StandardCharsets.UTF_8))));
        Map<String, Object> payment = store.add("shopPayments", new LinkedHashMap<>(Map.of("orderId", o.get("id"),
                "prepayId", prepayId, "amount", o.get("finalTotalPrice"), "state", "NOTPAY", "createTime", System.currentTimeMillis())));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("payData", Json.write(payData));
        result.put("prepayId", prepayId);
        result.put("mchOrderNo", payment.get("id"));
        result.put("orderState", 0);
        result.put("createTime", payment.get("createTime"));
        return Map.of("payType", 1, "result", result);
    }

    /** The user's order, not deleted; an unpaid one past its time is closed first. */
    private Map<String, Object> order(Backend.Call c, String id) {
        Map<String, Object> o = store.get("shopOrders", id);
        if (o == null || !Objects.equals(o.get("buyerId"), c.user.get("id")) || Boolean.TRUE.equals(o.get("deleteFlag"))) {
            throw new Backend.Fail(404, "订单不存在");
        }
        if (num(o.get("status")) == UNPAID && System.currentTimeMillis() > time(o.get("createAt")) + PAY_MILLIS) close(o, "超时未支付");
        return o;
    }

    private List<Map<String, Object>> myOrders(Backend.Call c) {
        return store.where("shopOrders", o -> Objects.equals(o.get("buyerId"), c.user.get("id")) && !Boolean.TRUE.equals(o.get("deleteFlag")))
                .stream().map(o -> order(c, (String) o.get("id"))).toList();
    }

    /** Closes the order; its coupons can be used again. */
    private void close(Map<String, Object> o, String reason) {
        o.put("status", CLOSED);
        o.put("cancelReason", reason);
        store.where("shopCoupons", r -> o.get("id").equals(r.get("orderId"))).forEach(r -> {
            r.put("useStatus", 0);
            r.remove("orderId");
        });
    }

    /** The order as ShopOrderDetailBean and the list's RecordsDTO read it. */
    private Map<String, Object> orderView(Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>(o);
        List<Map<String, Object>> lines = lines(o);
        int total = amount(lines), couponPrice = num(o.get("couponPrice"));
        m.put("goodsCounts", lines.stream().map(this::goodsLine).toList());
        m.put("totalPrice", total);
        m.put("finalTotalPrice", Math.max(1, total - couponPrice));
        m.put("deadLinePayTime", time(o.get("createAt")) + PAY_MILLIS);
        Map<String, Object> buyer = store.get("users", (String) o.get("buyerId"));
        m.put("buyerName", buyer.get("realName"));
        m.put("buyerPhone", buyer.get("mobile"));
        Map<String, Object> company = store.get("companies", (String) o.get("companyId"));
        m.put("companyName", company == null ? null : company.get("name"));
        m.put("afterSaleFlag", !afterSales(o).isEmpty());
        Map<String, Object> invoice = store.find("shopInvoices", "orderId", o.get("id"));
        if (invoice != null) m.put("invoiceHeader", invoiceView(invoice));
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> orderOrRecord) {
        return (List<Map<String, Object>>) orderOrRecord.get("goodsCounts");
    }

    private static int amount(List<Map<String, Object>> lines) {
        return lines.stream().mapToInt(l -> num(l.get("price")) * num(l.get("count"))).sum();
    }

    /** An order line as GoodsCountsBean reads it: its goods, type, brand and shop. */
    private Map<String, Object> goodsLine(Map<String, Object> line) {
        Map<String, Object> m = new LinkedHashMap<>(line);
        Map<String, Object> g = goodsInfo(store.get("shopGoods", (String) line.get("goodsId")));
        for (String k : List.of("goodsName", "goodsTypeId", "goodsTypeName", "companyId", "shopId", "shopName")) m.put(k, g.get(k));
        m.put("picture", ((List<?>) g.get("pictures")).get(0));
        Map<String, Object> type = store.get("shopGoodsTypes", (String) g.get("goodsTypeId"));
        m.put("brandId", type.get("brandId"));
        m.put("brand", store.get("shopBrands", (String) type.get("brandId")).get("brandName"));
        m.put("goodsTotalPrice", amount(List.of(line)));
        return m;
    }

    private List<Map<String, Object>> afterSales(Map<String, Object> o) {
        return store.where("shopAfterSales", a -> o.get("id").equals(a.get("orderId")));
    }

    // addresses

    private Object saveAddress(Backend.Call c) {
        Map<String, Object> a = c.str("id") == null ? new LinkedHashMap<>(Map.of("userId", c.user.get("id")))
                : own("shopAddresses", c.str("id"), c, "地址不存在");
        for (String k : List.of("receiverName", "phone", "address")) a.put(k, c.need(k));
        for (String k : List.of("province", "city", "area")) a.put(k, c.str(k));
        if (c.str("province", "city", "area") == null) throw new Backend.Fail(400, "请选择所在地区");
        boolean isDefault = Boolean.TRUE.equals(c.params.get("defaultFlag"));
        if (isDefault) store.where("shopAddresses", r -> mine(c, r)).forEach(r -> r.put("defaultFlag", false));
        a.put("defaultFlag", isDefault);
        return a.containsKey("id") ? a : store.add("shopAddresses", a);
    }

    /** The regions below this one (provinces below "100000"), from the store's region tree, as ChinaAddressBean reads them. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> divisions(String level, String parentCode) {
        List<Map<String, Object>> below = "province".equals(level) ? store.list("regions") : List.of();
        List<Map<String, Object>> todo = new ArrayList<>(store.list("regions"));
        while (!"province".equals(level) && !todo.isEmpty()) {
            Map<String, Object> r = todo.remove(0);
            List<Map<String, Object>> children = (List<Map<String, Object>>) r.getOrDefault("children", List.of());
            if (r.get("id").equals(parentCode)) below = children;
            todo.addAll(children);
        }
        return below.stream().map(r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : List.of("adCode", "id")) m.put(k, r.get("id"));
            m.put("name", r.get("name"));
            m.put("level", level);
            m.put("parentCode", parentCode);
            m.put("center", "");
            return m;
        }).toList();
    }

    // coupons

    /** 0 unused, 1 used, 2 expired (an unused coupon past its end counts as expired). */
    private static int couponState(Map<String, Object> coupon) {
        int s = num(coupon.get("useStatus"));
        return s == 0 && time(coupon.get("validEndTime")) < System.currentTimeMillis() ? 2 : s;
    }

    private boolean applies(Map<String, Object> coupon, Map<String, Object> line) {
        List<?> ids = list(coupon.get("applyIds"));
        Map<String, Object> g = store.get("shopGoods", (String) line.get("goodsId"));
        Map<String, Object> type = store.get("shopGoodsTypes", (String) g.get("goodsTypeId"));
        return switch (num(coupon.get("couponType"))) {
            case 1 -> true;
            case 2 -> ids.contains(type.get("classificationId"));
            default -> ids.contains(type.get("id")) || ids.contains(g.get("id"));
        };
    }

    /** Why the coupon can't be used on these goods (the lines it applies to): 0 it can; 1 no such goods; 2 below its threshold; 3 not yet valid. */
    private static int unusable(Map<String, Object> coupon, List<Map<String, Object>> applied) {
        if (applied.isEmpty()) return 1;
        if (amount(applied) < num(coupon.get("threshold"))) return 2;
        return time(coupon.get("validStartTime")) > System.currentTimeMillis() ? 3 : 0;
    }

    /** The user's unused coupons that can (or can't) be used on the goods asked, each with its reason. */
    private List<Map<String, Object>> usableCoupons(Backend.Call c, boolean usable) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Object o : list(c.params.get("goodsCounts"))) {
            Map<?, ?> l = (Map<?, ?>) o;
            Map<String, Object> g = store.get("shopGoods", String.valueOf(l.get("goodsId")));
            if (g != null) lines.add(Map.of("goodsId", g.get("id"), "count", num(l.get("count")), "price", g.get("sellPrice")));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> coupon : store.where("shopCoupons", r -> mine(c, r) && couponState(r) == 0)) {
            int why = unusable(coupon, lines.stream().filter(l -> applies(coupon, l)).toList());
            if ((why == 0) != usable) continue;
            Map<String, Object> m = new LinkedHashMap<>(coupon);
            m.put("unCouponType", why);
            m.put("unCouponDesc", List.of("", "没有可用该券的商品", "未达到使用门槛", "未到使用时间").get(why));
            out.add(m);
        }
        return out;
    }

    /** Coupons of one kind and state as one CouponRecordBean: its ids in couponIdSet. */
    private static List<Map<String, Object>> couponGroups(List<Map<String, Object>> coupons) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> coupon : coupons) {
            Map<String, Object> g = groups.computeIfAbsent(coupon.get("couponTypeId") + "/" + couponState(coupon), k -> {
                Map<String, Object> m = new LinkedHashMap<>(coupon);
                m.remove("id");
                m.put("useStatus", couponState(coupon));
                m.put("couponIdSet", new ArrayList<>());
                return m;
            });
            @SuppressWarnings("unchecked") List<Object> ids = (List<Object>) g.get("couponIdSet");
            ids.add(coupon.get("id"));
            g.put("nums", ids.size());
        }
        return new ArrayList<>(groups.values());
    }

    // invoices

    private Object saveInvoiceHeader(Backend.Call c) {
        String header = c.need("header");
        int type = num(c.str("type")), headerType = num(c.str("headerType"));
        if ((type == 2 || headerType == 2) && c.str("unitTaxNumber") == null) throw new Backend.Fail(400, "请填写单位税号");
        Map<String, Object> h = c.str("id") == null ? new LinkedHashMap<>(Map.of("userId", c.user.get("id")))
                : own("shopInvoiceHeaders", c.str("id"), c, "发票抬头不存在");
        h.put("header", header);
        h.put("type", type);
        h.put("headerType", headerType);
        for (String k : List.of("idcard", "unitTaxNumber", "registerAddress", "registerPhone", "bank", "bankAccount")) h.put(k, c.str(k));
        return String.valueOf((h.containsKey("id") ? h : store.add("shopInvoiceHeaders", h)).get("id"));
    }

    /** Applies for the order's invoice under this title (kept as it is now); the request awaits review. */
    private void applyInvoice(Map<String, Object> order, Map<String, Object> header) {
        store.remove("shopInvoices", r -> order.get("id").equals(r.get("orderId")));
        Map<String, Object> inv = new LinkedHashMap<>();
        inv.put("orderId", order.get("id"));
        inv.put("userId", order.get("buyerId"));
        inv.put("headerId", header.get("id"));
        inv.put("header", new LinkedHashMap<>(header));
        inv.put("status", 1);
        inv.put("createAt", System.currentTimeMillis());
        inv.put("files", List.of());
        store.add("shopInvoices", inv);
        order.put("invoiceStatus", 1);
    }

    /** The invoice as ShopInvoiceDetailBean reads it: its title's fields, its order and amount. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> invoiceView(Map<String, Object> inv) {
        Map<String, Object> header = inv.get("header") instanceof Map<?, ?> h ? (Map<String, Object>) h
                : store.get("shopInvoiceHeaders", (String) inv.get("headerId"));
        Map<String, Object> m = new LinkedHashMap<>();
        if (header != null) m.putAll(header);
        m.putAll(inv);
        m.put("header", header == null ? null : header.get("header"));
        m.put("invoiceType", m.get("type"));
        m.put("invoiceHeaderType", m.get("headerType"));
        Map<String, Object> o = store.get("shopOrders", (String) inv.get("orderId"));
        m.put("orderNum", o.get("orderNum"));
        m.put("orderCreateAt", o.get("createAt"));
        m.put("price", Math.max(1, amount(lines(o)) - num(o.get("couponPrice"))));
        return m;
    }

    // helpers

    private static boolean mine(Backend.Call c, Map<String, Object> row) {
        return Objects.equals(row.get("userId"), c.user.get("id"));
    }

    private Map<String, Object> own(String table, String id, Backend.Call c, String missing) {
        Map<String, Object> r = id == null ? null : store.get(table, id);
        if (r == null || !mine(c, r)) throw new Backend.Fail(404, missing);
        return r;
    }

    private static <T> T found(T value, String missing) {
        if (value == null) throw new Backend.Fail(404, missing);
        return value;
    }

    private static Map<String, Object> with(Map<String, Object> row, String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>(row);
        m.put(key, value);
        return m;
    }

    private static List<?> list(Object value) {
        return value instanceof List<?> l ? l : List.of();
    }

    private static int num(Object value) {
        if (value instanceof Number n) return n.intValue();
        return value == null || value.toString().isEmpty() ? 0 : (int) Double.parseDouble(value.toString());
    }

    private static long time(Object value) {
        return value instanceof Number n ? n.longValue() : 0;
    }

    /** Turns the seed's relative times ("-10m", "-3d", "+30d") into times, in the row and in the lists it holds. */
    @SuppressWarnings("unchecked")
    private static void resolveTimes(Map<String, Object> row, long now) {
        for (Map.Entry<String, Object> e : row.entrySet()) {
            Matcher m = e.getValue() instanceof String s ? RELATIVE.matcher(s) : null;
            if (m != null && m.matches()) {
                long unit = switch (m.group(2)) { case "m" -> 60_000L; case "h" -> 3_600_000L; default -> 86_400_000L; };
                e.setValue(now + Long.parseLong(m.group(1)) * unit);
            } else if (e.getValue() instanceof List<?> l) {
                l.forEach(x -> { if (x instanceof Map<?, ?> x2) resolveTimes((Map<String, Object>) x2, now); });
            }
        }
    }
}
