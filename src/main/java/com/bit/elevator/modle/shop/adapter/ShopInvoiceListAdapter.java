/*
 * Shows orders in an invoice list. Each row has the order number, the invoice status text, the
 * creation time, its goods in a nested list and two action buttons. The left button's text depends
 * on the invoice status, and the action on tap is chosen by reading that text back, so the labels
 * set here and the switch cases must stay identical. Tapping the row, a nested goods item or the
 * "查看详情" button opens ShopInvoiceDetailActivity with the order under the "data" extra. "申请发票"
 * instead posts a ShopInvoiceListEvent on the default EventBus.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopOrderListBean;
import com.bit.elevator.bean.shop.event.ShopInvoiceListEvent;
import com.bit.elevator.modle.shop.ShopInvoiceDetailActivity;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.utils.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import org.greenrobot.eventbus.EventBus;

public class ShopInvoiceListAdapter extends BaseQuickAdapter<ShopOrderListBean.RecordsDTO, QuickViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable ShopOrderListBean.RecordsDTO item) {
        // A null item returns before any view or listener is touched.
        if (item == null) return;
        ((TextView) holder.getView(R.id.tv_order_num)).setText("订单编号：" + item.getOrderNum());
        ((TextView) holder.getView(R.id.tv_order_status)).setText(ShopUtil.getInstance().getInvoiceStatusText(item.getInvoiceStatus()));
        ((TextView) holder.getView(R.id.tv_time)).setText(TimeUtils.formatTime(item.getCreateAt(), "yyyy-MM-dd HH:mm"));
        // The nested goods list gets a new raw-typed adapter from ShopOrderListAdapter on every
        // bind, which is then filled with the order's goods counts.
        RecyclerView listGoods = (RecyclerView) holder.getView(R.id.recycler_list_goods);
        BaseQuickAdapter adapter = new ShopOrderListAdapter.ItemGoodList();
        listGoods.setAdapter(adapter);
        adapter.submitList(item.getGoodsCounts());
        // Tapping any nested goods item opens the same detail screen as tapping the row itself.
        adapter.setOnItemClickListener((adapter1, view, position) -> openDetailFromItem(item, adapter1, view, position));
        TextView buttonLeft = (TextView) holder.getView(R.id.tv_button_left);
        TextView buttonRight = (TextView) holder.getView(R.id.tv_button_right);
        // A status of zero or below offers "申请发票". Any positive status shows "空", which matches no
        // case in onActionClick, so tapping it does nothing.
        if (item.getInvoiceStatus() <= 0) {
            buttonLeft.setText("申请发票");
        } else {
            buttonLeft.setText("空");
        }
        buttonRight.setText("查看详情");
        // Both buttons get the same styling and the same text-based dispatch; only their labels
        // differ.
        bindActionButton(buttonLeft, item);
        bindActionButton(buttonRight, item);
        holder.itemView.setOnClickListener(v -> openDetail(item, v));
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int i) {
        return new QuickViewHolder(R.layout.item_shop_invoice_list, parent);
    }

    /**
     * Styles the button through ShopUtil, then attaches a listener that routes every tap to
     * onActionClick with this row's order.
     */
    public final void bindActionButton(TextView textView, ShopOrderListBean.RecordsDTO item) {
        ShopUtil.getInstance().styleOrderButton(getContext(), textView);
        textView.setOnClickListener(view -> onActionClick(textView, item, view));
    }

    public final void onActionClick(TextView textView, ShopOrderListBean.RecordsDTO item, View view) {
        // The label is read at tap time, not bind time, so it reflects any text set on the button
        // since binding. Labels without a case fall through with no effect.
        String text = textView.getText().toString();
        switch (text) {
            case "查看详情":
                Intent intent = new Intent(getContext(), ShopInvoiceDetailActivity.class);
                // putExtra accepts the whole order record only because RecordsDTO is Serializable
                // or Parcelable.
                intent.putExtra("data", item);
                getContext().startActivity(intent);
                break;
            case "申请发票":
                // The "goInvoice" action and the order id tell the subscriber which order the
                // request is for.
                ShopInvoiceListEvent event = new ShopInvoiceListEvent("goInvoice");
                event.setOrderId(item.getId());
                EventBus.getDefault().post(event);
                break;
        }
    }

    // region 跳转

    public final void openDetailFromItem(ShopOrderListBean.RecordsDTO item, BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        // The adapter, view and position of the nested click are ignored. The detail screen always
        // gets the whole order, not the tapped goods item.
        Intent intent = new Intent(getContext(), ShopInvoiceDetailActivity.class);
        intent.putExtra("data", item);
        getContext().startActivity(intent);
    }

    /**
     * Handles a tap on the row itself, with the same result as the detail button.
     */
    public final void openDetail(ShopOrderListBean.RecordsDTO item, View view) {
        Intent intent = new Intent(getContext(), ShopInvoiceDetailActivity.class);
        intent.putExtra("data", item);
        getContext().startActivity(intent);
    }

    // endregion
}
