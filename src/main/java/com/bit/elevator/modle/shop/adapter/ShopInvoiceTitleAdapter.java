/*
 * Lists saved invoice titles. Each row shows its invoice type and title type names joined by " -
 * ", the title text and an edit icon. deleteTitle sends an HTTP DELETE for the item's id. On
 * success it posts a "titleRefresh" ShopInvoiceListEvent instead of removing the row locally, so
 * the list changes only when a subscriber reloads it. Failures are shown as toasts.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopInvoiceTitleBean;
import com.bit.elevator.bean.shop.event.ShopInvoiceListEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import org.greenrobot.eventbus.EventBus;

public class ShopInvoiceTitleAdapter extends BaseQuickAdapter<ShopInvoiceTitleBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable ShopInvoiceTitleBean item) {
        // A null item returns early, leaving the recycled row's texts as they were.
        if (item == null) return;
        ((TextView) holder.getView(R.id.tv_header_type)).setText(ShopUtil.getInstance().getInvoiceTypeName(item.getType()) + " - " + ShopUtil.getInstance().getInvoiceTitleType(item.getHeaderType()));
        ((TextView) holder.getView(R.id.tv_header_name)).setText(item.getHeader());
        ((ImageView) holder.getView(R.id.iv_image)).setImageResource(R.drawable.icon_shop_edit);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int i) {
        return new QuickViewHolder(R.layout.item_shop_invoice_title_list, parent);
    }

    /**
     * position must be a valid index into the current list. The item's id fills the {id}
     * placeholder of the configured delete path, so an id of "42" turns ".../{id}" into ".../42".
     */
    public void deleteTitle(int position) {
        ShopInvoiceTitleBean bean = getItem(position);
        String url = ConfigApi.getInstance().shopInvoiceHeaderDelete.replace("{id}", bean.getId());
        // The request is scoped to the process-wide lifecycle owner rather than to any single
        // screen.
        HttpRequest.getInstance().deleteString(ProcessLifecycleOwner.get(), url, new HttpResponse<String>() {
            @Override
            public void onSuccess(String result) {
                // A response can arrive without a transport error and still report failure.
                // NetworkUtil checks the body, and if it reports failure, its message is shown
                // instead of refreshing.
                if (NetworkUtil.getInstance().isSuccess(result)) {
                    EventBus.getDefault().post(new ShopInvoiceListEvent("titleRefresh"));
                } else {
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(result));
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(String message) {
                // Errors from the request are shown as a toast with their message as given.
                ToastUtil.Companion.getInstance().showToast(message);
            }
        });
    }
}
