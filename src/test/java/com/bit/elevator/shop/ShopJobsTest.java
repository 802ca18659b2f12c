/*
 * Drives the parts shop end to end through its real screens under Robolectric: browsing and the
 * cart, placing and paying orders, order states, addresses, coupons, invoices and WeChat
 * hand-offs. Each test rebuilds the seeded store, acts through taps and typing via the base
 * class's helpers, then checks both what the screens show and what the store now holds. Most tests
 * reach the shop through toShop, which first pays the pushed order sh2, so that order's paid state
 * underlies later counts. Helpers at the end read lists either from their attached row views or
 * from adapter items, and throw AssertionError when an expected row is missing.
 */
package com.bit.elevator.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.R;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.bean.shop.ShopCategoryBean;
import com.bit.elevator.bean.shop.ShopCategoryChildrenBean;
import com.bit.elevator.bean.shop.ShopOrderListBean;
import com.bit.elevator.modle.news.activity.NewsListActivity;
import com.bit.elevator.modle.shop.AfterSaleRecordActivity;
import com.bit.elevator.modle.shop.ShopAddressListActivity;
import com.bit.elevator.modle.shop.ShopCouponControlActivity;
import com.bit.elevator.modle.shop.ShopInvoiceActivity;
import com.bit.elevator.modle.shop.ShopInvoiceDetailActivity;
import com.bit.elevator.modle.shop.ShopInvoicePreviewActivity;
import com.bit.elevator.modle.shop.ShopGoodDetailActivity;
import com.bit.elevator.modle.shop.ShopOrderListActivity;
import com.bit.elevator.modle.shop.ShopTransportActivity;
import com.bit.elevator.modle.shop.ShopMainActivity;
import com.bit.elevator.modle.shop.ShopOrderAddActivity;
import com.bit.elevator.modle.shop.ShopOrderAddSuccessActivity;
import com.bit.elevator.modle.shop.ShopOrderDetailActivity;
import com.bit.elevator.modle.shop.ShopPaySuccessActivity;
import com.bit.elevator.modle.shop.ShopSearchNameActivity;
import com.bit.elevator.modle.shop.ShopInvoiceTitleSelectActivity;
import com.bit.elevator.modle.shop.adapter.ShopCategoryRightAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The parts shop through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class ShopJobsTest extends AppTestBase {
    /** Each test starts from the seed data, in a new process (the event bus and the picture selector's tap guard start afresh). */
    @Before
    public void freshStart() throws Exception {

        // Store data changed by one test would otherwise leak into the next.
        freshBackend();
        // Recorded WeChat requests are static, so they must be cleared or size checks such as
        // requests().size() == 1 would count an earlier test's calls.
        WXAPIFactory.requests().clear();
        // The subscriber map is private, so it is reached by reflection.
        java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber"); // no earlier test's screen hears events
        subscribers.setAccessible(true);
        // The keys are copied first because unregister removes entries from the same map, which
        // would break iteration over it directly.
        for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) EventBus.getDefault().unregister(s);
    }

    // the shop

    @Test
    public void goodsAreSortedSearchedFilteredAndPutInTheCart() throws Exception {
        toShop();
        until(() -> goods().equals(List.of("曳引机制动器", "曳引钢丝绳", "门刀组件", "门机控制器")));
        // Tapping the price header reorders the list; the expected order is compared whole.
        click("fl_price_layout");
        until(() -> goods().equals(List.of("门刀组件", "曳引机制动器", "门机控制器", "曳引钢丝绳")));
        click("ll_search_layout");
        assertTrue(current() instanceof ShopSearchNameActivity);
        // The keyword narrows the list to names containing it, and searching returns to the home
        // screen with only the two matching goods.
        type("et_search_keyword", "门");
        click("ll_search_layout");
        until(() -> current() instanceof ShopMainActivity && goods().equals(List.of("门刀组件", "门机控制器")));
        click("fl_filter_layout");
        // Filtering by brand leaves one good, which is then opened.
        clickText("品牌");
        clickText("通力");
        until(() -> goods().equals(List.of("门机控制器")));
        clickText("门机控制器");
        until(() -> current() instanceof ShopGoodDetailActivity && texts().contains("VVVF-A型"));
        // The first spec is preselected, so its price and the spec count show before any choice.
        assertTrue(texts().containsAll(List.of("1280.00", "共2种规格可选", "电压：", "220V")));
        click("tv_button_cart");
        clickText("VVVF-B型");
        // Picking the other spec swaps the shown price.
        assertTrue(texts().contains("1580.00"));
        click("iv_count_add");
        clickText("加入购物车");
        until(() -> "成功添加到购物车".equals(toast()));
        // One tap on the plus from the default of 1 gives a count of 2 stored for that good.
        assertEquals(2, num(cartRow("sh-g2").get("count")));
        click("ll_bottom_button_cart");
        // The new good adds a fourth row to the seeded three, shown in the cart tab's title.
        until(() -> current() instanceof ShopMainActivity && texts().contains("购物车(4)"));
        clickIn(cartItem("门刀组件"), "iv_cart_add");
        until(() -> num(cartRow("sh-g3").get("count")) == 3);
        // Deleting asks for confirmation first; only after 确定 does the row leave the store and the
        // title drop back to 3.
        clickIn(cartItem("曳引钢丝绳"), "tv_button_delete");
        clickText("确定");
        until(() -> cartRow("sh-g4") == null && texts().contains("购物车(3)"));
    }

    @Test
    public void theCartSettlesOneShopsGoodsAtATimeAndNotLapsedOnes() throws Exception {
        // Status 0 on the good makes its cart row lapsed.
        backend.store().get("shopGoods", "sh-g4").put("status", 0); // taken off sale
        toShop();
        clickText("购物车");
        until(() -> texts().contains("购物车(3)"));
        clickText("结算");
        // Settling with nothing selected is refused with a toast.
        assertEquals("您还没有选择商品", toast());
        clickIn(cartItem("曳引钢丝绳"), "item_view");
        // A lapsed row cannot be selected; tapping it only toasts.
        assertEquals("该商品已失效", toast());
        clickText("全选");
        assertEquals("1590.00", text("tv_price_total")); // 2 × 350.00 + 890.00, not the lapsed rope
        clickText("结算");
        // The selected goods span more than one shop, so settlement is refused and the screen does
        // not change.
        assertEquals("不支持跨店铺结算，请选择同店铺商品结算下单", toast());
        assertTrue(current() instanceof ShopMainActivity);
    }

    @Test
    public void aBrandWithoutAPictureIsListedInTheFilter() throws Exception {
        // An empty picture list must not drop the brand from the filter's list.
        backend.store().get("shopBrands", "sh-b2").put("brandImages", List.of());
        toShop();
        click("fl_filter_layout");
        clickText("品牌");
        until(() -> texts().containsAll(List.of("通力", "奥的斯", "三菱")));
    }

    @Test
    public void aCategoryWithoutChildrenOnARecycledFilterRowShowsNoTagsAndIsPickedItself() {
        ShopCategoryBean door = new ShopCategoryBean("门系统", List.of(new ShopCategoryChildrenBean("门机", "", "sh-c11")), "", "sh-c1");
        // A null children list is the case under test, not an empty one.
        ShopCategoryBean other = new ShopCategoryBean("其他", null, "", "sh-c9"); // a leaf, without its children list
        ShopCategoryRightAdapter adapter = new ShopCategoryRightAdapter();
        adapter.submitList(List.of(door, other));
        List<Object> picked = new ArrayList<>();
        adapter.setCallback(new ShopCategoryRightAdapter.CategoryCallback() {
            @Override
            public void onCategoryClick(ShopCategoryBean category) {
                picked.add(category);
            }

            @Override
            public void onChildClick(ShopCategoryChildrenBean child) {
                picked.add(child);
            }
        });
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        // Binding the category with a child fills the row's tag layout first.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1); // the row scrolled out and bound again for the leaf
        // Rebinding for the leaf must clear the tags left from the first bind.
        assertEquals(0, ((ViewGroup) row.itemView.findViewById(R.id.id_flowlayout)).getChildCount());
        row.itemView.findViewById(R.id.tv_title_name).performClick();
        // Tapping the leaf's title reports the category itself through onCategoryClick, and
        // nothing else was reported.
        assertEquals(List.of(other), picked);
    }

    @Test
    public void countsTypedInTwoCartRowsInQuickSuccessionAreBothSent() throws Exception {
        toShop();
        clickText("购物车");
        until(() -> texts().contains("购物车(3)"));
        ((TextView) cartItem("门刀组件").findViewById(R.id.et_count)).setText("5");
        ((TextView) cartItem("曳引钢丝绳").findViewById(R.id.et_count)).setText("4");
        // Both rows' counts must reach the store.
        until(() -> num(cartRow("sh-g3").get("count")) == 5 && num(cartRow("sh-g4").get("count")) == 4);
    }

    // placing and paying an order

    @Test
    public void aPendingOrderFromAPushIsPaidByItsBankTransferCertificate() throws Exception {
        toMain();
        openPushedOrder("sh2");
        until(() -> texts().containsAll(List.of("等待付款", "立即付款 ￥1580.00", "中国工商银行北京建国路支行")));
        // Paying a pending order leads to the payment screen, where a bank-transfer certificate
        // can be attached.
        click("tv_pay");
        until(() -> current() instanceof ShopOrderAddSuccessActivity);
        // Without a certificate the pay button sends nothing and the screen stays.
        click("btn_pay_view"); // no certificate yet: nothing is sent
        assertTrue(current() instanceof ShopOrderAddSuccessActivity);
        payByCertificate();
        Map<String, Object> order = backend.store().get("shopOrders", "sh2");
        // Status 1 with one stored certificate marks the order paid and awaiting confirmation.
        assertEquals(1, num(order.get("status")));
        assertEquals(1, ((List<?>) order.get("billCertificate")).size());
        // The success screen shows the amount and the offline payment method.
        assertTrue(texts().containsAll(List.of("1580.00", "线下支付")));
        clickText("查看订单");
        until(() -> current() instanceof ShopOrderDetailActivity && texts().contains("等待确认"));
    }

    @Test
    public void anOrderIsPlacedFromTheCartWithItsCouponInvoiceTitleAndRemarkAndWeChatAnswersUnpaid() throws Exception {
        toShop();
        wechatInstalled();
        clickText("购物车");
        until(() -> texts().contains("购物车(3)"));
        // Only the one row is selected, so settlement involves a single shop.
        clickIn(cartItem("门刀组件"), "fl_iv_select");
        clickText("结算");
        until(() -> current() instanceof ShopOrderAddActivity && texts().contains("建国路88号"));
        // The coupon is chosen without any tap once coupons load.
        until(() -> texts().contains("已选1张优惠券") && texts().contains("650.00")); // 2 × 350.00 less the door-system coupon
        click("tv_button_submit");
        // An invoice title is required before submitting.
        assertEquals("发票信息缺失，请选择开票信息", toast());
        click("ll_order_invoice");
        clickText("选择常用发票抬头");
        until(() -> current() instanceof ShopInvoiceTitleSelectActivity && texts().contains("张伟"));
        clickText("张伟");
        click("tv_button_confirm");
        until(() -> current() instanceof ShopOrderAddActivity && texts().contains("张伟"));
        click("ll_order_remark");
        type("et_order_remark", "请工作日送达");
        click("tv_button_confirm");
        click("tv_button_submit");
        until(() -> current() instanceof ShopOrderAddSuccessActivity);
        // The new order is found by its remark, since its id is generated.
        Map<String, Object> order = backend.store().where("shopOrders", o -> "请工作日送达".equals(o.get("notes"))).get(0);
        // couponPrice is in fen: 5000 is the 50.00 taken off 700.00, giving the 650.00 shown;
        // status 0 is still unpaid.
        assertEquals(List.of(0, 1, 5000, 1), List.of(order.get("status"), order.get("payMethod"), order.get("couponPrice"), order.get("invoiceStatus")));
        // The coupon is bound to the new order.
        assertEquals(order.get("id"), backend.store().get("shopCoupons", "sh-cp3").get("orderId"));
        assertEquals("张伟", ((Map<?, ?>) backend.store().find("shopInvoices", "orderId", order.get("id")).get("header")).get("header"));
        // The ordered good's cart row is gone.
        assertNull(cartRow("sh-g3"));
        click("btn_pay_view");
        // Paying with WeChat installed sends a pay request and stays on the screen.
        until(() -> !WXAPIFactory.requests().isEmpty() && current() instanceof ShopOrderAddSuccessActivity);
        PayReq pay = (PayReq) last(WXAPIFactory.requests());
        // The request carries the prepay id the store recorded for the payment.
        assertEquals(backend.store().list("shopPayments").get(0).get("prepayId"), pay.prepayId);
        // No payment result came back, so the order is still unpaid.
        assertEquals(0, num(backend.store().get("shopOrders", (String) order.get("id")).get("status")));
    }

    @Test
    public void anOrderNeedsAnAddressAndItsPaymentTheCurrentPrice() throws Exception {
        // Removing the signed-in user's addresses leaves the order screen without one.
        backend.store().remove("shopAddresses", a -> "u1".equals(a.get("userId")));
        wechatInstalled();
        toMain();
        openPushedOrder("sh3");
        clickText("门刀组件");
        until(() -> current() instanceof ShopGoodDetailActivity && texts().contains("标准门刀"));
        click("tv_button_buy");
        clickText("立即购买");
        until(() -> current() instanceof ShopOrderAddActivity && texts().contains("请选择收货地址"));
        click("tv_button_submit");
        assertEquals("请填写收货地址", toast());
        // Going back before the coupon load finishes would leave its dialog on top, so the test
        // waits for it to close.
        until(() -> dialog() == null); // the coupons are loaded
        back();
        // Two backs return from the order screen and the good's detail to the pushed order.
        back();
        click("tv_pay");
        until(() -> current() instanceof ShopOrderAddSuccessActivity);
        // The price is in fen, so 30000 is the 300.00 shown after refresh.
        lines("sh3").get(0).put("price", 30000); // the shop changes the price meanwhile
        click("btn_pay_view");
        // Payment checks the current price and refuses with a dialog instead of paying.
        until(() -> dialog() != null && texts().contains("订单价格已变更，请刷新订单页面重新支付"));
        clickText("确认");
        until(() -> current() instanceof ShopOrderDetailActivity && texts().contains("立即付款 ￥300.00"));
        // No WeChat pay request was sent for the stale price.
        assertTrue(WXAPIFactory.requests().isEmpty());
    }

    // orders

    @Test
    public void anOrderUnpaidPastItsTimeIsClosed() throws Exception {
        // Created 40 minutes ago (40 × 60,000 ms), which is past the order's allowed unpaid time.
        backend.store().get("shopOrders", "sh2").put("createAt", System.currentTimeMillis() - 40 * 60_000);
        toMain();
        openPushedOrder("sh2");
        until(() -> texts().containsAll(List.of("交易关闭", "删除订单", "重新购买")));
        // Opening the order is enough to close it: status 6 with the timeout reason stored.
        assertEquals(List.of(6, "超时未支付"), List.of(num(backend.store().get("shopOrders", "sh2").get("status")),
                backend.store().get("shopOrders", "sh2").get("cancelReason")));
    }

    @Test
    public void aShippedOrderFromItsMessageShowsItsParcelsAndIsReceivedThenBoughtAgain() throws Exception {
        toMain();
        clickText("消息");
        clickText("工作通知");
        until(() -> current() instanceof NewsListActivity && texts().contains("商城订单已发货"));
        clickText("商城订单已发货");
        until(() -> current() instanceof ShopOrderDetailActivity && texts().contains("SO202506010001"));
        assertTrue(texts().containsAll(List.of("等待收货", "查看物流", "确认收货", "门机控制器", "标准门刀", "1980.00")));
        clickText("查看物流");
        // The order has two parcels, so one is chosen before its tracking opens.
        clickText("SF1234567890"); // of the order's two parcels
        until(() -> current() instanceof ShopTransportActivity && texts().contains("快递员正在派送"));
        assertEquals(List.of("派送中", "顺丰快递", "SF1234567890"), List.of(text("tv_info_status"), text("tv_transport_company_name"), text("tv_transport_num")));
        back();
        clickText("确认收货");
        // Confirming receipt asks for confirmation and moves the order to status 5.
        clickText("确定");
        until(() -> texts().contains("交易完成"));
        assertEquals(5, num(backend.store().get("shopOrders", "sh1").get("status")));
        clickText("再次购买");
        // Buying again fills a new order with both of the old order's goods.
        until(() -> current() instanceof ShopOrderAddActivity && texts().contains("共2件"));
        assertTrue(texts().containsAll(List.of("VVVF-A型", "标准门刀")));
    }

    @Test
    public void ordersAreCountedListedByStateCancelledDeletedAndTheirRefundsShown() throws Exception {
        toShop();
        clickText("我的");
        // The counters load asynchronously, so the first one is waited for before the other two
        // are read.
        until(() -> "1".equals(text("tv_pending_pay_count_view")));
        assertEquals(List.of("1", "1"), List.of(text("tv_pending_deliver_count_view"), text("tv_pending_receive_count_view")));
        clickText("待付款");
        until(() -> current() instanceof ShopOrderListActivity && orders().equals(List.of("SO202506010003")));
        clickIn(order("SO202506010003"), "tv_button_left");
        clickText("确定");
        // Cancelling needs a reason chosen first.
        assertEquals("请选择取消订单原因", toast());
        clickText("商品买错了");
        clickText("确定");
        // The cancelled order leaves the pending-payment list and is stored with status 6 and its
        // reason.
        until(() -> orders().isEmpty());
        assertEquals(List.of(6, "商品买错了"), List.of(num(backend.store().get("shopOrders", "sh3").get("status")), backend.store().get("shopOrders", "sh3").get("cancelReason")));
        back();
        clickText("全部订单");
        // The full list holds eight orders.
        until(() -> current() instanceof ShopOrderListActivity && orders().size() == 8);
        clickIn(order("SO202504200007"), "tv_button_right");
        // Buying again is refused when one of the order's goods is off sale.
        until(() -> "订单中存在下架的商品，再看看其他商品吧".equals(toast()));
        clickIn(order("SO202504200007"), "tv_button_left");
        clickText("确定");
        // Deleting hides the order from the list while the store keeps it with deleteFlag set.
        until(() -> orders().size() == 7);
        assertEquals(true, backend.store().get("shopOrders", "sh7").get("deleteFlag"));
        clickIn(order("SO202505010006"), "ll_after_sale_record");
        // The record's date must match the refund time the store holds, formatted the way day()
        // does.
        until(() -> current() instanceof AfterSaleRecordActivity && texts().contains("退款日期：" + day("sh-as1")));
        assertEquals(2, ((RecyclerView) find("recycler_list")).getAdapter().getItemCount());
    }

    // delivery addresses

    @Test
    public void addressesAreAddedWithTheirRegionEditedMadeDefaultAndDeleted() throws Exception {
        toShop();
        clickText("我的");
        clickText("地址管理");
        until(() -> current() instanceof ShopAddressListActivity && names("recycler_list", R.id.tv_name).equals(List.of("张伟", "王强")));
        clickText("新增收货地址");
        click("tv_button_confirm");
        // The receiver's name is checked first, before any other field.
        assertEquals("请输入收货人姓名", toast());
        type("et_user_name", "赵敏");
        type("et_user_phone", "13800000013");
        type("et_user_address_detail", "中关村大街27号");
        click("ll_user_area");
        // Each level shown must be exactly the store's regions at that depth; sets are compared
        // because display order is not checked.
        List<Map<String, Object>> level = backend.store().list("regions"); // each level shows the store's regions below the one picked
        // The same name is picked twice because province and city share it.
        for (String pick : List.of("北京市", "北京市", "海淀区")) {
            Set<String> shown = new HashSet<>();
            for (Map<String, Object> r : level) shown.add((String) r.get("name"));
            until(() -> new HashSet<>(names("recycler_list", R.id.name)).equals(shown));
            clickIn(row("recycler_list", R.id.name, pick), null);
            // Descends to the picked region's children for the next level's expected names.
            level = children(level, pick);
        }
        assertEquals("北京市北京市海淀区", text("tv_user_area"));
        click("tv_set_default");
        click("tv_button_confirm");
        // The new default address is listed first.
        until(() -> current() instanceof ShopAddressListActivity && names("recycler_list", R.id.tv_name).equals(List.of("赵敏", "张伟", "王强")));
        Map<String, Object> added = backend.store().find("shopAddresses", "receiverName", "赵敏");
        assertEquals(List.of("北京市", "北京市", "海淀区", "中关村大街27号", true), List.of(added.get("province"), added.get("city"),
                added.get("area"), added.get("address"), added.get("defaultFlag")));
        // Making the new address default clears the old default's flag.
        assertEquals(false, backend.store().get("shopAddresses", "sh-a1").get("defaultFlag"));
        clickIn(row("recycler_list", R.id.tv_name, "王强"), "iv_address_edit");
        type("et_user_phone", "13800000022");
        click("tv_button_confirm");
        until(() -> current() instanceof ShopAddressListActivity && "13800000022".equals(backend.store().get("shopAddresses", "sh-a2").get("phone")));
        clickIn(row("recycler_list", R.id.tv_name, "王强"), "tv_default_select");
        // Setting another address as default moves it to the top.
        until(() -> names("recycler_list", R.id.tv_name).get(0).equals("王强"));
        assertEquals(true, backend.store().get("shopAddresses", "sh-a2").get("defaultFlag"));
        clickIn(row("recycler_list", R.id.tv_name, "赵敏"), "iv_address_delete");
        clickText("确定");
        until(() -> names("recycler_list", R.id.tv_name).equals(List.of("王强", "张伟")));
        // Deleting removes the address from the store, not only from the list.
        assertNull(backend.store().find("shopAddresses", "receiverName", "赵敏"));
    }

    // my coupons

    @Test
    public void myCouponsAreListedByStateAndOneLeadsBackToTheShop() throws Exception {
        toShop();
        clickText("我的");
        clickText("优惠券");
        until(() -> current() instanceof ShopCouponControlActivity
                && names("recycler_list", R.id.tv_coupon_name).equals(List.of("满1000减100", "门系统50元券", "钢丝绳200元券")));
        // Two coupons of the same kind appear as one row with a count.
        assertEquals("× 2张", ((TextView) row("recycler_list", R.id.tv_coupon_name, "满1000减100").findViewById(R.id.tv_count)).getText().toString());
        swipe("view_pager");
        until(() -> names("recycler_list", R.id.tv_coupon_name).equals(List.of("满1000减100")));
        swipe("view_pager");
        // Swiping past the last tab leaves the pager on its last page, whose list shows only the
        // expired coupon.
        until(() -> names("recycler_list", R.id.tv_coupon_name).equals(List.of("新人20元券"))); // past its end
        ((androidx.viewpager.widget.ViewPager) find("view_pager")).setCurrentItem(0, false);
        // The jump back skips animation, and settling lets the first page's list lay out before a
        // row is sought.
        settle();
        clickIn(row("recycler_list", R.id.tv_coupon_name, "门系统50元券"), "tv_button_coupon_use");
        // Using a coupon returns to the shop's first tab with its goods list showing.
        until(() -> current() instanceof ShopMainActivity && ((CommonTabLayout) find("tab_layout")).getCurrentTab() == 0
                && find("recycler_list").isShown());
    }

    @Test
    public void aCouponsSpendThresholdIsShownWithItsFen() throws Exception {
        // Amounts are stored in fen: 499950 must show as 4999.50, so the fen digits must not be
        // dropped or rounded.
        backend.store().get("shopCoupons", "sh-cp4").put("threshold", 499950);
        toShop();
        clickText("我的");
        clickText("优惠券");
        until(() -> current() instanceof ShopCouponControlActivity && texts().contains("满4999.50可用"));
    }

    // invoices

    @Test
    public void anInvoiceIsAppliedForWithATitleAndAnIssuedOnePreviewed() throws Exception {
        toShop();
        clickText("我的");
        clickText("发票中心");
        // Six orders qualify for the list, the newest first.
        until(() -> current() instanceof ShopInvoiceActivity && invoices().size() == 6); // paid orders and later ones
        assertEquals("订单编号：SO202506010002", invoices().get(0));
        clickIn(row("recycler_list", R.id.tv_order_num, "订单编号：SO202504100008"), "tv_button_left");
        clickText("选择常用发票抬头");
        until(() -> current() instanceof ShopInvoiceTitleSelectActivity && texts().contains("张伟"));
        clickText("张伟");
        click("tv_button_confirm");
        // Applying with a title marks the order's invoice status 1 and stores an invoice request
        // under that title's id.
        until(() -> current() instanceof ShopInvoiceActivity && num(backend.store().get("shopOrders", "sh8").get("invoiceStatus")) == 1);
        Map<String, Object> applied = backend.store().find("shopInvoices", "orderId", "sh8");
        assertEquals(List.of(1, "sh-h2"), List.of(num(applied.get("status")), applied.get("headerId")));
        until(() -> texts().contains("开票审核中"));
        clickIn(row("recycler_list", R.id.tv_order_num, "订单编号：SO202505010006"), "tv_button_right");
        // A rejected invoice shows the reason stored for it.
        until(() -> current() instanceof ShopInvoiceDetailActivity && texts().contains("拒绝原因：抬头与税号不一致"));
        back();
        clickIn(row("recycler_list", R.id.tv_order_num, "订单编号：SO202505150005"), "tv_button_right");
        until(() -> current() instanceof ShopInvoiceDetailActivity && texts().contains("安达电梯维保有限公司"));
        assertEquals(List.of("已开票", "2560.00", "普通发票抬头", "单位"), List.of(text("tv_status"), text("tv_invoice_amount_view"),
                text("tv_invoice_type"), text("tv_invoice_header_type")));
        click("tv_view_invoice_view");
        until(() -> current() instanceof ShopInvoicePreviewActivity);
        // The preview screen opens on the issued invoice's file address held in the store.
        assertTrue(((ShopInvoicePreviewActivity) current()).previewUrl.endsWith("https://invoice.example/SO202505150005.pdf"));
    }

    @Test
    public void invoiceTitlesAreCheckedAddedAndDeleted() throws Exception {
        toShop();
        clickText("我的");
        clickText("发票中心");
        swipe("view_pager"); // to 抬头管理
        until(() -> names("recycler_view_view", R.id.tv_header_name).equals(List.of("安达电梯维保有限公司", "张伟")));
        clickText("新增发票抬头");
        click("tv_button_confirm");
        // The title text is required first.
        assertEquals("请输入发票抬头", toast());
        type("et_header", "北京安达物业");
        clickText("单位");
        click("tv_button_confirm");
        // Choosing the unit type makes the tax number required too.
        assertEquals("请输入单位税号", toast());
        type("et_company_tax_num", "91110105MA01WXYZ9K");
        click("tv_button_confirm");
        until(() -> current() instanceof ShopInvoiceActivity
                && names("recycler_view_view", R.id.tv_header_name).equals(List.of("安达电梯维保有限公司", "张伟", "北京安达物业")));
        Map<String, Object> added = backend.store().find("shopInvoiceHeaders", "header", "北京安达物业");
        // The stored title keeps its type and unit header type as numbers and the tax number as
        // typed.
        assertEquals(List.of(1, 2, "91110105MA01WXYZ9K"), List.of(num(added.get("type")), num(added.get("headerType")), added.get("unitTaxNumber")));
        clickIn(row("recycler_view_view", R.id.tv_header_name, "张伟"), "tv_button_delete");
        clickText("确定");
        until(() -> names("recycler_view_view", R.id.tv_header_name).equals(List.of("安达电梯维保有限公司", "北京安达物业")));
        // Deleting removes the title from the store.
        assertNull(backend.store().get("shopInvoiceHeaders", "sh-h2"));
    }

    // customer service

    @Test
    public void customerServiceOpensAWeChatChatFromAGoodAndFromAnInvoice() throws Exception {
        toShop();
        clickText("门刀组件");
        until(() -> current() instanceof ShopGoodDetailActivity && texts().contains("标准门刀"));
        clickText("客服");
        until(() -> "您还没有安装微信".equals(toast()));
        // The chat session is created before the WeChat check, so one session is stored even
        // though the chat cannot open.
        assertEquals(1, backend.store().list("kfSessions").size()); // the session stands; WeChat is missing
        wechatInstalled();
        clickText("客服");
        until(() -> WXAPIFactory.requests().size() == 1);
        String kfId = (String) backend.store().where("expertTypes", t -> num(t.get("type")) == 4).get(0).get("openKfId");
        WXOpenCustomerServiceChat.Req chat = (WXOpenCustomerServiceChat.Req) WXAPIFactory.requests().get(0);
        // The chat address is built from the open id of the expert type with type 4 and uses the
        // newest session's id as its scene.
        assertEquals("https://work.weixin.qq.com/kfid/" + kfId + "?scene=" + last(backend.store().list("kfSessions")).get("id"), chat.url);
        back();
        clickText("我的");
        clickText("发票中心");
        until(() -> invoices().size() == 6);
        clickIn(row("recycler_list", R.id.tv_order_num, "订单编号：SO202505150005"), "tv_button_right");
        until(() -> current() instanceof ShopInvoiceDetailActivity && texts().contains("联系客服"));
        clickText("联系客服");
        // The invoice detail's contact button sends a second chat request the same way.
        until(() -> WXAPIFactory.requests().size() == 2);
    }

    // the shop as a WeChat mini program

    @Test
    public void workOpensTheShopAsAWeChatMiniProgram() throws Exception {
        toMain();
        clickText("商城");
        // Without WeChat only a toast appears and no request is recorded.
        assertEquals("未安装微信", toast());
        assertTrue(WXAPIFactory.requests().isEmpty());
        wechatInstalled();
        clickText("商城");
        WXLaunchMiniProgram.Req shop = (WXLaunchMiniProgram.Req) WXAPIFactory.requests().get(0);
        // The launch request names the mini program, its shop home page and type 0.
        assertEquals(List.of("YOUR_MINI_PROGRAM_ID", "pages/shop-home/shop-home", 0), List.of(shop.userName, shop.path, shop.miniprogramType));
        // Launching leaves the app on its main screen.
        assertTrue(current() instanceof MainActivity);
    }

    // helpers

    /** Signs in as the seed user and waits for the main screen. */
    private void toMain() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
    }

    /** A push about this shop order arrives and is opened. */
    private void openPushedOrder(String id) throws Exception {
        // The order id appears twice in the push: at the top of the extras and in the jump data
        // that opening the notification follows.
        push("{\"title\":\"工作通知\",\"alert\":\"商城订单\",\"extras\":{\"type\":3,\"pointType\":2080,\"id\":\"" + id
                + "\",\"data\":[{\"type\":\"5\",\"jumpAttach\":{\"type\":\"3\",\"pointType\":\"2080\",\"id\":\"" + id + "\"}}]}}");
        openNotification();
        // Waiting for the store's order number on screen confirms the right order loaded, not just
        // its screen.
        until(() -> current() instanceof ShopOrderDetailActivity && texts().contains(backend.store().get("shopOrders", id).get("orderNum")));
    }

    /** On the payment screen: a certificate picked from the gallery, sent with 我已完成支付. */
    private void payByCertificate() throws Exception {
        // The certificate picker is opened, the gallery chosen, then a generated picture supplied.
        click("iv_voucher_view");
        clickText("相册");
        pickFromGallery(picture("transfer.jpg", Color.GREEN));
        click("btn_pay_view");
        // Paying with a certificate attached ends on the pay-success screen.
        until(() -> current() instanceof ShopPaySuccessActivity);
    }

    /** The shop's home, as the app reaches it: a pushed pending order paid by bank transfer, then 返回首页. */
    private void toShop() throws Exception {
        toMain();
        // sh2 is paid here, so every test that starts from toShop sees it already paid with one
        // certificate.
        openPushedOrder("sh2");
        click("tv_pay");
        until(() -> current() instanceof ShopOrderAddSuccessActivity);
        payByCertificate();
        clickText("返回首页");
        // The wait is for goods to appear, not only the screen, so later reads see a loaded list.
        until(() -> current() instanceof ShopMainActivity && !goods().isEmpty());
    }

    /** The phone has WeChat. */
    private static void wechatInstalled() {
        // Robolectric's package manager then reports WeChat as installed, which the app checks
        // before each WeChat call.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app("com.tencent.mm"));
    }

    /**
     * Builds a minimal package record with the name set on both the package and its application
     * info.
     */
    private static android.content.pm.PackageInfo app(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    /** The text of the newest toast, plain or styled. */
    private static String toast() {
        // A custom-view toast keeps its text in the view's message field; otherwise the plain
        // toast text is used, which may be null when no toast was shown.
        android.widget.Toast t = ShadowToast.getLatestToast();
        TextView styled = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return styled != null ? styled.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Throws on an empty list.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /** The orders the invoice list shows, in order. */
    private List<String> invoices() {
        // Rows are read from the invoice list's laid-out views, so only rows on screen count.
        return names("recycler_list", R.id.tv_order_num);
    }

    /** The order numbers the order list holds, in order. */
    private List<String> orders() {
        // Reads the adapter's items rather than views, so off-screen orders are listed too; a
        // missing list or adapter gives an empty list.
        List<String> out = new ArrayList<>();
        RecyclerView list = (RecyclerView) find("recycler_view_view");
        if (list == null || list.getAdapter() == null) return out;
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItems()) out.add(((ShopOrderListBean.RecordsDTO) o).getOrderNum());
        return out;
    }

    /** The order's row, scrolled to. */
    private View order(String orderNum) {
        ((RecyclerView) find("recycler_view_view")).scrollToPosition(orders().indexOf(orderNum));
        // Settling lets the scrolled-to row be laid out before row() looks among the attached
        // children.
        settle();
        return row("recycler_view_view", R.id.tv_order_num, "订单编号：" + orderNum);
    }

    /** The refund day of an after-sale record, as the app writes it. */
    private String day(String afterSaleId) {
        // Formats the stored refund time in milliseconds with a year-month-day pattern in the
        // China locale.
        return new java.text.SimpleDateFormat("yyyy年MM月dd日", java.util.Locale.CHINA)
                .format(new java.util.Date(((Number) backend.store().get("shopAfterSales", afterSaleId).get("refundTime")).longValue()));
    }

    /** The goods the home list shows, in order. */
    private List<String> goods() {
        // Only rows laid out as children are read; the 4000dp-tall screen set above lets every
        // good be laid out, and a missing list gives an empty list.
        RecyclerView list = (RecyclerView) find("recycler_list");
        List<String> out = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    /** The regions below the one of this name. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> children(List<Map<String, Object>> regions, String name) {
        // A region without children gives an empty level; an unknown name fails the test.
        for (Map<String, Object> r : regions) if (name.equals(r.get("name"))) return (List<Map<String, Object>>) r.getOrDefault("children", List.of());
        throw new AssertionError("no region " + name);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> lines(String orderId) {
        // Returns the stored order's own line list, so changing an entry changes the store, as the
        // price change above relies on.
        return (List<Map<String, Object>>) backend.store().get("shopOrders", orderId).get("goodsCounts");
    }

    private static int num(Object value) {
        // Stored numbers may be Integer or Long, so both are read through Number.
        return ((Number) value).intValue();
    }

    private Map<String, Object> cartRow(String goodsId) {
        // Null when no cart row holds that good, which is how a deleted row is checked.
        return backend.store().find("shopCart", "goodsId", goodsId);
    }

    /** The cart row that shows this goods type. */
    private View cartItem(String name) {
        // Only laid-out rows are searched; an absent name fails the test.
        RecyclerView list = (RecyclerView) find("recycler_list");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) return row;
        }
        throw new AssertionError("no cart row " + name);
    }

    /** Taps the view with this id in the row, or the row itself. */
    private void clickIn(View row, String idName) {
        (idName == null ? row : row.findViewById(current().getResources().getIdentifier(idName, "id", current().getPackageName()))).performClick();
        // The short idle lets a screen the tap finishes go away before settling, so current() then
        // gives the screen underneath.
        idleFor(100); // a screen the tap closes is gone at once
        settle();
    }

    /** The texts that a list's rows show in the view with this id (the list in the dialog on top, else on screen). */
    private List<String> names(String listId, int textId) {
        // Rows without the text view are skipped rather than failing, and a missing list gives an
        // empty list.
        List<String> out = new ArrayList<>();
        RecyclerView list = (RecyclerView) find(listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    private View row(String listId, int textId, String shown) {
        // Returns the first laid-out row whose text equals the one shown; otherwise the test
        // fails.
        RecyclerView list = (RecyclerView) find(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && shown.contentEquals(t.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + shown);
    }

    /** A picture kept on the phone, filled with one colour. */
    private static File picture(String name, int color) throws IOException {
        // The file goes under the app's external Pictures directory, created first if it is
        // absent.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"), name);
        f.getParentFile().mkdirs();
        // A 320 × 240 bitmap, filled with one colour and saved as JPEG at quality 90, gives the
        // gallery pick a real image file.
        Bitmap b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }
}
