/*
 * Binds a picker list whose rows show the name of either a community record or a community
 * document type record, and turns a row tap into the picking activity's result. The tapped record
 * is sent back as the "bean" extra with RESULT_OK, and then the host activity finishes.
 */
package com.bit.elevator.modle.work.communitydocument.adapter;

import android.app.Activity;
import android.content.Intent;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.CommunityDocTypeBean;
import com.bit.elevator.modle.work.bean.CommunityListBean;

import java.util.List;

public class CommunitySelectAdapter<T> extends CommonRvAdapter<T> {
    /**
     * Kept as an Activity rather than a plain Context because a row tap sets its result and
     * finishes it.
     */
    private Activity context;
    public CommunitySelectAdapter(Activity context, int layoutId, List<T> data) {
        super(context, layoutId, data);
        this.context = context;
    }

    @Override
    public void convert(ViewHolderRv holder, T t, int position) {
        // Only these two record types are bound. For an item of any other type, no name and no
        // click handler are set here.
        if(t instanceof CommunityListBean.RecordsBean){
            CommunityListBean.RecordsBean listBean = (CommunityListBean.RecordsBean) t;
            holder.setText(R.id.tv_name,listBean.getName());
            holder.setOnClickListener(R.id.ll_layout, v -> {
                Intent intent = new Intent();
                // The record travels inside the Intent, so it must be a type that putExtra
                // accepts, such as Serializable or Parcelable.
                intent.putExtra("bean", listBean);
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            });
        }else if(t instanceof CommunityDocTypeBean.RecordsBean){
            CommunityDocTypeBean.RecordsBean listBean = (CommunityDocTypeBean.RecordsBean) t;
            holder.setText(R.id.tv_name,listBean.getName());
            holder.setOnClickListener(R.id.ll_layout, v -> {
                Intent intent = new Intent();
                intent.putExtra("bean", listBean);
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            });
        }
    }
}
