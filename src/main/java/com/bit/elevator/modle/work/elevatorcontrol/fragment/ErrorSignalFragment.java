/*
 * Shows a list of signal names taken from the check_signal string array, one row each, using the
 * row layout work_item_error_signal. Each row carries a fixed time text and an icon, and the first
 * row's icon differs from the rest; no data is requested.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseFragment;

import java.util.Arrays;
import java.util.List;

public class ErrorSignalFragment extends BaseFragment {
    @BindView(R.id.safe)
    LinearLayout safe;
    @BindView(R.id.lv_fault)
    ListView lv_fault;

    public static ErrorSignalFragment newInstance() {
        return new ErrorSignalFragment();
    }

    @Override
    protected void init(View view) {
        // Arrays.asList gives a fixed-size list backed by the resource array.
        List<String> gvCheck = Arrays.asList(mActivity.getResources().getStringArray(R.array.check_signal));
        // convert reads gvCheck by position. The list is the one given to the adapter, so it
        // matches item.
        lv_fault.setAdapter(new CommonLvAdapter<String>(getActivity(), R.layout.work_item_error_signal, gvCheck) {

            @Override
            protected void convert(ViewHolderLv lv, String item, int position) {
                lv.setText(R.id.tv_error, gvCheck.get(position));
                // The time text is a literal, so every row shows the same value.
                lv.setText(R.id.tv_error_time, "2018年4月23日 12：00");
                // Row 0 gets the ic_gzxh_01 icon and every other row gets ic_gzxh_02.
                if (position == 0) {
                    lv.setImageDrawable(R.id.iv_start, ErrorSignalFragment.this.getResources().getDrawable(R.drawable.ic_gzxh_01));
                } else {
                    lv.setImageDrawable(R.id.iv_start, ErrorSignalFragment.this.getResources().getDrawable(R.drawable.ic_gzxh_02));
                }
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_error_signal;
    }
}
