/*
 * Binds fault-code records to list rows showing the code, the fault name, the cause and the
 * solution. It builds on ListBaseAdapter, which supplies dataList. Line breaks are removed from
 * the cause and the solution so each shows as one run of text.
 */
package com.bit.elevator.modle.work.faultcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.FaultCodeBean;

//故障代码列表适配器
public class FaultCodeAdapter extends ListBaseAdapter<FaultCodeBean.RecordsBean> {

    private Context context;
    private LayoutInflater inflater;

    public FaultCodeAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // Counts dataList directly, so the list from ListBaseAdapter must be non-null whenever the
        // RecyclerView asks for the count.
        return dataList.size();
    }

    /**
     * Removes every occurrence of tmpString. A null source gives "", so setText never receives
     * null. Example: "loose\ncable" with "\n" becomes "loosecable".
     */
    private String stripText(String sourceString, String tmpString) {
        if (sourceString != null) {
            return sourceString.replace(tmpString, "".subSequence(0, 0));
        } else {
            return "";
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.work_item_fault_code_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        FaultCodeBean.RecordsBean faultCode = dataList.get(pos);
        // Every holder comes from onCreateViewHolder below, so this cast holds.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.codeNameView.setText(faultCode.getSystemFaultCode());
        viewHolder.faultNameView.setText(faultCode.getFaultName());
        viewHolder.causeView.setText(stripText(faultCode.getFaultReason(),"\n"));
        viewHolder.disposeView.setText(stripText(faultCode.getSolution(),"\n"));
    }

    /**
     * Looks up each row's views once, when the row is created, so binding only sets their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView codeNameView;
        public TextView systemView;
        public TextView faultNameView;
        public TextView causeView;
        public TextView disposeView;

        public ViewHolder(View itemView) {
            super(itemView);
            codeNameView= itemView.findViewById(R.id.tv_fault_code_name);
            systemView=itemView.findViewById(R.id.tv_fault_system);
            faultNameView=itemView.findViewById(R.id.tv_fault_name);
            causeView=itemView.findViewById(R.id.tv_fault_cause);
            disposeView=itemView.findViewById(R.id.tv_fault_dispose);
        }
    }
}
