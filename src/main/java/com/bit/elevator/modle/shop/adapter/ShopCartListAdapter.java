/*
 * Drives the shopping cart list, where a row can also act as a shop header (sortItem 1 or 3) or
 * show a bottom section (sortItem 2). Typed quantities are clamped and sent to the server after a
 * 500 ms per-item debounce. The plus and minus buttons send at once. Every quantity change posts a
 * "refreshPrice" event so the host can recompute totals. Selection only applies to items with
 * status 1. After any selection change, refreshShopSelection recomputes the header flags from the
 * items, and partial rebinds with the two payload constants repaint only the quantity or selection
 * views.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopCartListBean;
import com.bit.elevator.bean.shop.event.ShopCartEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ItemShopCartListBinding;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopCartListAdapter  extends BaseQuickAdapter<ShopCartListBean, QuickViewHolder> {

    /**
     * Delay before a typed quantity is sent. Further edits to the same item within this window
     * replace the pending send.
     */
    public static final long DEBOUNCE_DELAY_MS = 500;
    /**
     * Uses the main looper, so the delayed sends run on the UI thread, where the adapter's items
     * are read and changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Used as the request owner for deletes. Count updates use the process lifecycle owner
     * instead.
     */
    public final LifecycleOwner lifecycleOwner;
    /**
     * Holds the most recently scheduled send of any item. Cancelling a pending send goes through
     * pendingRunnables by item id.
     */
    public Runnable pendingRunnable;
    /**
     * Maps an item id to its debounced send that has not run yet. The entry is removed when that
     * send runs or is replaced.
     */
    private final Map<String,Runnable> pendingRunnables = new HashMap<>();

    /**
     * Reset to -1 whenever a count update is scheduled or sent.
     */
    public int lastTouchedPosition = -1;
    public int lastTouchedIndex = -1;

    /**
     * Payload values for notifyItemChanged. The payload overload of onBindViewHolder reads them to
     * refresh only the count views or only the selection icons.
     */
    public static final int PAYLOAD_COUNT = 1;
    public static final int PAYLOAD_SELECT = 2;

    public ShopCartListAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Watches one row's quantity field. It captures the row position and item when the row is
     * bound, and turns valid edits into a local count change plus a debounced server update.
     */
    public class QuantityTextWatcher implements TextWatcher {

        public final EditText editText;
        public final int position;
        public final ShopCartListBean item;
        public String lastText = "";

        public QuantityTextWatcher(EditText e, int pos, ShopCartListBean i) {
            editText = e;
            position = pos;
            item = i;
        }

        @Override public void beforeTextChanged(CharSequence s,int a,int b,int c)
        { }

        @Override
        public void onTextChanged(CharSequence s,int a,int b,int c) { }

        @Override
        public void afterTextChanged(Editable s) {

            String text = s.toString();
            // An empty field is ignored, so the user can clear it before typing a new number. The
            // item keeps its old count meanwhile.
            if(TextUtils.isEmpty(text)){
                return;
            }
            // Skips a repeated event whose text matches both the last handled text and the item's
            // current count.
            if(text.equals(lastText) && text.equals(String.valueOf(item.getCount())))return;
            lastText = text;
            int value;
            // Text that is not a number, or is beyond the int range, is ignored.
            try{ value = Integer.parseInt(text); }
            catch(NumberFormatException e){ return; }

            // Below the minimum, the field is rewritten to the minimum. That setText runs this
            // watcher again, and the second call sees the clamped value and stores it if it
            // differs from the count.
            if (value < ShopUtil.initialPage) {
                editText.setText(String.valueOf(ShopUtil.initialPage));
                return;
            }

            // Above maxCount, the field is clamped the same way, and the re-entrant call applies
            // the maximum.
            if (value > ShopUtil.maxCount) {
                editText.setText(String.valueOf(ShopUtil.maxCount));
                return;
            }

            if (item.getCount() == value) return;
            item.setCount(value);
            // The payload rebind sees the field already matches the count, so it skips setText and
            // leaves the cursor alone while updating the button icons.
            notifyItemChanged(position,PAYLOAD_COUNT);
            // The server update is debounced, but the price refresh event is posted at once so
            // totals follow the typed value.
            scheduleCountUpdate(item.getId(),value);
            EventBus.getDefault().post(new ShopCartEvent("refreshPrice"));
        }

    }

    /**
     * Partial binding for count and selection payloads.
     */
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ShopCartListBean item, @NonNull List<?> payloads) {
        // With no payload, a full bind is done.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, item);
            return;
        }

        if (item == null) return;
        ItemShopCartListBinding binding = ItemShopCartListBinding.bind(holder.itemView);

        for (Object payload : payloads) {
            // Each payload is one of the two int constants this adapter passes to
            // notifyItemChanged.
            int type = (int) payload;

            if (type == PAYLOAD_COUNT) {

                String newCount = String.valueOf(item.getCount());

                // The text is only rewritten when it differs, so a field the user is editing is
                // not reset.
                if (!newCount.equals(binding.etCount.getText().toString())) {

                    // The watcher stored in the tag by bindQuantity is detached during setText, so
                    // a programmatic change never schedules a server update.
                    TextWatcher oldWatcher =
                            (TextWatcher) binding.etCount.getTag(R.id.tag_text_watcher);

                    if (oldWatcher != null) {
                        binding.etCount.removeTextChangedListener(oldWatcher);
                    }

                    binding.etCount.setText(newCount);

                    if (oldWatcher != null) {
                        binding.etCount.addTextChangedListener(oldWatcher);
                    }
                }

                updateReduceButton(binding.ivCartReduce, item.getCount());
                updateAddButton(binding.ivCartAdd, item.getCount());
            }

            // A selection payload repaints the shop header checkbox and the item checkbox. Either
            // may have changed through refreshShopSelection.
            if (type == PAYLOAD_SELECT) {
                binding.ivSelectTop.setImageResource(
                        item.isShopSelect()
                                ? R.drawable.icon_agree_select
                                : R.drawable.icon_agree_unselect);

                binding.ivSelect.setImageResource(
                        item.isSelect()
                                ? R.drawable.shopping_cart_selected
                                : R.drawable.shopping_cart_circle);
            }
        }
    }
    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_shop_cart_list, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ShopCartListBean item) {

        if (item == null) return;

        ItemShopCartListBinding binding = ItemShopCartListBinding.bind(holder.itemView);

        bindShopHeader(binding, item);
        bindGoodsInfo(binding, item);
        bindStatusVisibility(binding, item);
        bindQuantity(binding, position, item);
    }

    public final void bindShopHeader(ItemShopCartListBinding binding, ShopCartListBean item) {

        // Header rows show the shop name and shop checkbox. Rows with sortItem 2 show only the
        // bottom section, and any other value hides both. Every branch sets both views, so
        // recycled rows reset.
        if (item.getSortItem() == 1 || item.getSortItem() == 3) {

            binding.llItemTop.setVisibility(View.VISIBLE);
            binding.llItemBottom.setVisibility(View.GONE);

            binding.ivSelectTop.setImageResource(
                    item.isShopSelect()
                            ? R.drawable.icon_agree_select
                            : R.drawable.icon_agree_unselect
            );

            binding.tvTopName.setText(item.getShopName());

        }else if (item.getSortItem() == 2) {
            binding.llItemTop.setVisibility(View.GONE);
            binding.llItemBottom.setVisibility(View.VISIBLE);
        }else {
            binding.llItemTop.setVisibility(View.GONE);
            binding.llItemBottom.setVisibility(View.GONE);
        }
    }

    public final void bindGoodsInfo(ItemShopCartListBinding binding, ShopCartListBean item) {

        GlideUtils.loadImage(item.getPicture(), binding.ivPicture);

        // Both name views show the goods type name, and the description shows the goods name.
        binding.tvName.setText(item.getGoodsTypeName());
        binding.tvCoverName.setText(item.getGoodsTypeName());
        binding.tvDesc.setText(item.getGoodsName());
        binding.tvPrice.setText(ShopUtil.getInstance().formatPrice(item.getPrice()));

        binding.ivSelect.setImageResource(
                item.isSelect()
                        ? R.drawable.shopping_cart_selected
                        : R.drawable.shopping_cart_circle
        );
    }

    public final void bindStatusVisibility(ItemShopCartListBinding binding, ShopCartListBean item) {

        // Any status other than 1 shows the cover overlays. The same status check keeps such items
        // out of every selection method below.
        if (item.getStatus() != 1) {
            binding.flPictureCover.setVisibility(View.VISIBLE);
            binding.llOffCover.setVisibility(View.VISIBLE);
        } else {
            binding.flPictureCover.setVisibility(View.GONE);
            binding.llOffCover.setVisibility(View.GONE);
        }
    }

    public final void bindQuantity(ItemShopCartListBinding binding, int position, ShopCartListBean item) {

        updateReduceButton(binding.ivCartReduce, item.getCount());
        updateAddButton(binding.ivCartAdd, item.getCount());

        // The watcher from the previous bind of this recycled view is removed first. Otherwise it
        // would keep firing with a stale position and item.
        TextWatcher old = (TextWatcher) binding.etCount.getTag(R.id.tag_text_watcher);
        if (old != null) {
            binding.etCount.removeTextChangedListener(old);
        }

        QuantityTextWatcher watcher =
                new QuantityTextWatcher(binding.etCount, position, item);

        binding.etCount.addTextChangedListener(watcher);
        // The watcher is kept in the view tag, so later binds and count payloads can find it and
        // detach it.
        binding.etCount.setTag(R.id.tag_text_watcher,watcher);

        // Set the count without triggering the watcher
        binding.etCount.removeTextChangedListener(watcher);
        binding.etCount.setText(String.valueOf(item.getCount()));
        binding.etCount.addTextChangedListener(watcher);
    }


    /**
     * One pending runnable is kept per item id. Scheduling a row cancels only the update still
     * waiting for that same item.
     */
    public final void scheduleCountUpdate(String id,int count){

        // Only the pending send for the same id is cancelled. Example: typing 2 and then 25 for
        // item A within 500 ms sends only 25, while an edit to item B in that time is still sent.
        Runnable previous = pendingRunnables.get(id);
        if(previous != null){
            handler.removeCallbacks(previous);
        }

        // The runnable removes its own map entry before sending, so a later schedule for this id
        // does not try to cancel a send that already ran.
        pendingRunnable = () -> {
            pendingRunnables.remove(id);
            sendCountUpdate(id,count);
        };
        pendingRunnables.put(id,pendingRunnable);

        lastTouchedPosition = -1;
        lastTouchedIndex = -1;

        handler.postDelayed(pendingRunnable,DEBOUNCE_DELAY_MS);
    }

    public final void sendCountUpdate(String id,int count){
        postCountUpdate(id,count);
        lastTouchedPosition = -1;
        lastTouchedIndex = -1;
    }

    public final void postCountUpdate(String id, int count){
        String url = ConfigApi.getInstance().shopCartUpdate;
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("count",count);

        // Bound to the app-wide process lifecycle owner rather than the screen owner given to the
        // constructor.
        HttpRequest.getInstance().postString(ProcessLifecycleOwner.get(),url,map, new HttpResponse<String>() {
            @Override
            public void onSuccess(String response) {
                // The local count has already been changed. On a failed reply, a "refresh" event
                // asks the host to reload the cart from the server.
                if (!NetworkUtil.getInstance().isSuccess(response)) {
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(response));
                    EventBus.getDefault().post(new ShopCartEvent("refresh"));
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The item id is substituted into the {id} placeholder of the delete URL. On success, a
     * "refresh" event is posted and the list is not changed locally.
     */
    public void deleteCartItem(int position){
        ShopCartListBean item = getItem(position);
        String url = ConfigApi.getInstance().shopCartDelete.replace("{id}", item.getId());
        HttpRequest.getInstance().deleteString(lifecycleOwner,url, new HttpResponse<String>() {
            @Override
            public void onSuccess(String res) {
                if (NetworkUtil.getInstance().isSuccess(res)) {
                    EventBus.getDefault().post(new ShopCartEvent("refresh"));
                } else {
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(res));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Header rows of the shop (sortItem 1 or 3) take the flag whatever their status. Only status 1
     * items change selection; those items and the headers are repainted.
     */
    public void selectShop(String shopId,boolean shopSelect){
        List<Integer> changedPositions = new ArrayList<>();

        for(int i=0;i<getItemCount();i++){
            ShopCartListBean item = getItem(i);
            if(!item.getShopId().equals(shopId)) continue;

            if(item.getSortItem() == 1 || item.getSortItem() == 3){
                item.setShopSelect(shopSelect);
                // A header row whose status is not 1 is queued here because the status check below
                // skips it. A header with status 1 is queued once below.
                if(item.getStatus() != 1) changedPositions.add(i);
            }

            if(item.getStatus() != 1) continue;

            item.setSelect(shopSelect);
            changedPositions.add(i);
        }

        // Recomputes the header flags from the items, which can override the flag just set.
        // Example: deselecting a shop whose items all have status other than 1 sets its headers
        // false, then this call sets them back to true, because the shop has no unselected active
        // item.
        refreshShopSelection();

        for(Integer position : changedPositions) notifyItemChanged(position,PAYLOAD_SELECT);

    }

    /**
     * The add icon turns gray once the count reaches maxCount.
     */
    public final void updateAddButton(ImageView view,int count){
        if(count >= ShopUtil.maxCount)
        {
            view.setImageResource(R.drawable.icon_shop_cart_add_gray);
        }
        else
        {
            view.setImageResource(R.drawable.icon_shop_cart_add);
        }
    }

    /**
     * The reduce icon turns gray at or below the minimum count.
     */
    public final void updateReduceButton(ImageView view,int count){
        if(count <= ShopUtil.initialPage)
        {
            view.setImageResource(R.drawable.icon_shop_cart_reduce_gray);
        }
        else
        {
            view.setImageResource(R.drawable.icon_shop_cart_reduce);
        }
    }

    /**
     * "add" and "reduce" stop at the bounds without sending anything. Any other type keeps the
     * count as is but still notifies the row and posts the count.
     */
    public void changeCount(int position,String type){
        ShopCartListBean item = getItem(position);
        int count = item.getCount();

        if (type.equals("add")){
            if (count >= ShopUtil.maxCount) {
                return;
            }
            count += 1;
        }

        if (type.equals("reduce")){
            if (count <= ShopUtil.initialPage) {
                return;
            }
            count -= 1;
        }

        item.setCount(count);
        notifyItemChanged(position,PAYLOAD_COUNT);
        // Sent at once, without the debounce used for typed edits.
        postCountUpdate(item.getId(),count);
        EventBus.getDefault().post(new ShopCartEvent("refreshPrice"));
    }

    /**
     * Runs in two passes. The first collects every shop that has an active (status 1) item not
     * selected. The second sets each header row's flag to whether its shop is absent from that
     * list, and notifies only headers whose flag changed. A shop with no active items therefore
     * counts as fully selected.
     */
    public final void refreshShopSelection() {

        List<String> unselectedShops = new ArrayList<>();

        // 统计哪些商家存在未选中商品
        for (ShopCartListBean bean : getItems()) {
            if (bean.getStatus() != 1) continue;
            if (bean.isSelect()) continue;

            String shopId = bean.getShopId();
            if (!unselectedShops.contains(shopId)) {
                unselectedShops.add(shopId);
            }
        }

        // 更新店铺头选中状态,只更新对应item
        for (int i = 0; i < getItemCount(); i++) {

            ShopCartListBean bean = getItem(i);

            if (bean.getSortItem() == 1 || bean.getSortItem() == 3) {
                boolean shopSelect = !unselectedShops.contains(bean.getShopId());

                if (bean.isShopSelect() != shopSelect) {
                    bean.setShopSelect(shopSelect);
                    notifyItemChanged(i,PAYLOAD_SELECT);
                }
            }
        }
    }

    /**
     * Returns the selected items with status 1, in list order.
     */
    public List<ShopCartListBean> getSelect(){
        List<ShopCartListBean> list = new ArrayList<>();
        for (ShopCartListBean bean : getItems()) {

            if (bean.getStatus() != 1) {
                continue;
            }

            if (bean.isSelect()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Returns true when every status 1 item is selected, including when the list is empty or has
     * no active items.
     */
    public boolean isAllSelect(){
        for (ShopCartListBean bean : getItems()) {

            if (bean.getStatus() != 1) {
                continue;
            }

            if (!bean.isSelect()) return false;
        }
        return true;
    }

    /**
     * Sets the selection of every status 1 item, recomputes the header flags, then repaints each
     * changed item.
     */
    public void setAllSelect(boolean b){
        List<Integer> changed = new ArrayList<>();

        for(int i=0;i<getItemCount();i++){
            ShopCartListBean item = getItem(i);

            if (item.getStatus() != 1) {
                continue;
            }

            item.setSelect(b);
            changed.add(i);
        }

        refreshShopSelection();

        for (Integer position : changed) {
            notifyItemChanged(position,PAYLOAD_SELECT);
        }
    }

    /**
     * Toggles one item's selection. Items whose status is not 1 are ignored, and the shop header
     * is recomputed afterwards.
     */
    public void setSelect(int position){
        ShopCartListBean item = getItem(position);

        if (item.getStatus() != 1) {
            return;
        }

        item.setSelect(!item.isSelect());

        refreshShopSelection();
        notifyItemChanged(position,PAYLOAD_SELECT);
    }
}
