/*
 * Binds the search-by-type screen: a keyword field, a back frame, a search row, two recycler
 * views, a refresh layout, a confirm button and a second edit text. bind checks eight required ids
 * in order, six through nested null checks and then two through early breaks, and the constructor
 * stores the results. When any lookup returns null, control leaves the labeled block and a
 * NullPointerException reports the id of that lookup. inflate builds the layout and always goes
 * through bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopSearchTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText etSearchKeyword;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final LinearLayout llSearchLayout;
    /**
     * Found under recycler_list. It is a separate view from recyclerView, which comes from
     * recycler_view_view, and both must exist.
     */
    @NonNull
    public final RecyclerView recyclerList;
    /**
     * A SmartRefreshLayout from the scwang smart refresh library, so the layout must use that
     * class under refresh_layout or the cast fails.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvButtonConfirm;

    /**
     * Found under et_search_view, distinct from etSearchKeyword's et_search_keyword. Both are
     * required.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView recyclerView;

@NonNull
public static ActivityShopSearchTypeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on failure, it identifies the view that was not found.
    int id;
    missingId:
    {
        id = R.id.et_search_keyword;
        EditText etSearchKeyword = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etSearchKeyword != null) {
            id = R.id.fl_back;
            FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBack != null) {
                id = R.id.ll_search_layout;
                LinearLayout llSearchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llSearchLayout != null) {
                    id = R.id.recycler_list;
                    RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerList != null) {
                        id = R.id.refresh_layout;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(
                                rootView, id);
                        if (refreshLayout != null) {
                            id = R.id.tv_button_confirm;
                            TextView tvButtonConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvButtonConfirm != null) {
                                id = R.id.et_search_view;
                                // The generic findChildViewById takes its type from the variable,
                                // so no explicit cast appears for this lookup or the next.
                                EditText etSearch = ViewBindings.findChildViewById(rootView, id);
                                if (etSearch == null) {
                                  // Exits the labeled block with id still set to et_search_view,
                                  // so the throw after the block names it.
                                  break missingId;
                                }

                                id = R.id.recycler_view_view;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView == null) {
                                  break missingId;
                                }

                                // All eight children are non-null here, and the root must be a
                                // LinearLayout or the cast throws.
                                return new ActivityShopSearchTypeBinding((LinearLayout) rootView,
                                        etSearchKeyword, flBack, llSearchLayout, recyclerList,
                                        refreshLayout, tvButtonConfirm, etSearch, recyclerView);
                            }
                        }
                    }
                }
            }
        }
    }
    // Example: if the first seven views exist but recycler_view_view does not, id holds
    // R.id.recycler_view_view and the message contains its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

 public ActivityShopSearchTypeBinding(@NonNull LinearLayout rootView,
                                       @NonNull EditText etSearchKeyword,
                                           @NonNull FrameLayout flBack,
                                       @NonNull LinearLayout llSearchLayout,
                                           @NonNull RecyclerView recyclerList,
                                       @NonNull SmartRefreshLayout refreshLayout,
                                       @NonNull TextView tvButtonConfirm, @NonNull EditText etSearch,
                                           @NonNull RecyclerView recyclerView) {
     this.rootView = rootView;
     this.etSearchKeyword = etSearchKeyword;
     this.flBack = flBack;
     this.llSearchLayout = llSearchLayout;
     this.recyclerList = recyclerList;
     this.refreshLayout = refreshLayout;
     this.tvButtonConfirm = tvButtonConfirm;
     this.etSearch = etSearch;
     this.recyclerView = recyclerView;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
     return rootView;
 }

 @NonNull
 public static ActivityShopSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityShopSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false means parent only contributes layout parameters. The view joins parent below,
     // and only when attachToParent is true.
     View root = inflater.inflate(R.layout.activity_shop_search_type, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
     return bind(root);
 }

}
