/*
 * Binds community rows, with the search keyword highlighted in the name and the full address below
 * it, and opens the elevator list screen for a tapped community. Rows are recycled
 * QuickViewHolders whose view binding is rebuilt on each bind.
 */
package com.bit.elevator.modle.work.elevatorinfo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.databinding.ItemCompanyCommunityListBinding;
import com.bit.elevator.modle.work.bean.CompanyElevatorCommunityBean;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorActivity;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class CommunityAdapter extends BaseQuickAdapter<CompanyElevatorCommunityBean, QuickViewHolder> {
    public String keyword;

    /**
     * Does not refresh the list, so rows already shown keep their old highlight until they are
     * bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder viewHolder, int position, @Nullable CompanyElevatorCommunityBean item) {
        // A null item leaves the recycled row showing its previous content and click listener.
        if (item == null) {
            return;
        }
        ItemCompanyCommunityListBinding v = ItemCompanyCommunityListBinding.bind(viewHolder.itemView);
        SpannableString communityNameStr = StringFormatUtil.highlightKeyword(getContext(), item.getCommunityName(), keyword, R.color.theme);
        v.communityName.setText(communityNameStr);
        // Province, city, district and street are joined with no separator; a null part appears as
        // the text "null".
        String fullAddress = item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress();
        v.address.setText(fullAddress);
        v.getRoot().setOnClickListener(view -> openCommunityDetail(item, view));
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_company_community_list, viewGroup);
    }

    /**
     * Sends only the community id, under the "communityId" extra.
     */
    public final void openCommunityDetail(CompanyElevatorCommunityBean item, View view) {
        Intent intent = new Intent(getContext(), ElevatorActivity.class);
        intent.putExtra("communityId", item.getCommunityId());
        getContext().startActivity(intent);
    }
}
