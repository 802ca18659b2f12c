/*
 * Drop-down picker for a building and then one of its elevators within a community, reporting the
 * result to a Handler. onCreate hides the centre list and bottom bar of the layout. setupLists
 * then binds the left list to buildings and the right list to elevators and loads the buildings
 * for communityId. Each list starts with an "all" placeholder row. Choosing the building
 * placeholder reports at once, while choosing a real building loads its elevators and the report
 * waits for an elevator tap. Every report is a message 2 built by sendSelectionMessage, followed
 * by dismiss().
 */
package com.bit.elevator.view.elevator;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bit.elevator.R;
import com.bit.elevator.adapter.HouseSimpleAdapter;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.bean.CompanyBuildBean;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.bean.ElevatorListBean;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼栋电梯选择POP
 */
public class BuildElevatorPopupOld extends PartShadowPopupView {

    public String  projectId;
    public String  communityId;
    /**
     * An empty string stands for all buildings; loadElevators also compares against it to drop
     * late responses.
     */
    public String  selectedBuildId;
    public String  selectedElevatorId;
    /**
     * Holds the building's name when the all-buildings row is picked, otherwise the elevator's
     * name; it is sent as select_name.
     */
    public String  selectedElevatorName;

    /**
     * Both lists back the adapters, so they are changed in place and the adapters are notified,
     * never given new lists.
     */
    public final List<CompanyBuildBean> buildings = new ArrayList<>();
    public final List<ElevatorBean> elevators = new ArrayList<>();

    public HouseSimpleAdapter buildingAdapter;
    public HouseSimpleAdapter elevatorAdapter;

    /**
     * Gets message 2 with the selection bundle, 1 from onShow() and 0 from onDismiss(). It must not be null.
     */
    public final Handler handler;

    /**
     * This constructor leaves projectId null, so elevator requests are sent without houseId.
     */
    public BuildElevatorPopupOld(Context context, Handler selectHandler) {
        super(context);
        this.handler = selectHandler;

    }

    public BuildElevatorPopupOld(Context context, String projectId, String communityId, Handler selectHandler) {
        super(context);
        this.projectId = projectId;
        this.communityId = communityId;
        this.handler = selectHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ListView lvLeft = findViewById(R.id.lv_left);
        ListView lvCenter = findViewById(R.id.lv_center);
        ListView lvRight = findViewById(R.id.lv_right);
        LinearLayout layoutBottom = findViewById(R.id.layout_bottom);

        // 隐藏不必要的视图
        layoutBottom.setVisibility(View.GONE);
        lvCenter.setVisibility(View.GONE);

        setupLists(lvLeft, lvRight, communityId);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_elevator_select;
    }

    // 配置列表视图
    public final void setupLists(ListView lvLeft, ListView lvRight, String communityId) {
        // 配置楼栋列表
        buildingAdapter = new HouseSimpleAdapter<CompanyBuildBean>(getContext(), buildings) {
            @Override
            public void convert(ViewHolder holder, CompanyBuildBean data, int position) {
                holder.textView.setText(data.getName());
            }
        };
        lvLeft.setAdapter(buildingAdapter);
        lvLeft.setOnItemClickListener((parent, view, position, id) ->
                onBuildingSelected(lvRight,parent, view, position, id));

        // 配置电梯列表
        elevatorAdapter = new HouseSimpleAdapter<ElevatorBean>(getContext(), elevators) {
            @Override
            public void convert(ViewHolder holder, ElevatorBean data, int position) {
                holder.textView.setText(data.getName());
            }
        };
        lvRight.setAdapter(elevatorAdapter);
        lvRight.setOnItemClickListener((parent, view, position, id) ->
                onElevatorSelected(parent, view, position, id));

        // Must follow the adapter setup above, because loadBuildings() calls
        // buildingAdapter.setCheckPosition and notifies that adapter when data arrives.
        loadBuildings(communityId);

    }

    // 加载楼栋数据
    private void loadBuildings(final String communityId) {

        // The list is rebuilt with the all-buildings placeholder checked at position 0, and
        // onBuildingSelected recognises that row by its id.
        buildings.clear();

        CompanyBuildBean companyBuild = new CompanyBuildBean();
        companyBuild.setId("全部楼栋");
        companyBuild.setName("全部楼栋");
        buildings.add(companyBuild);
        buildingAdapter.setCheckPosition(0);

        // The community id is substituted into the {communityId} placeholder of the configured
        // path.
        String url = ConfigApi.getInstance().buildCompanyBuild.replace("{communityId}", communityId);

        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiListRes<CompanyBuildBean>>() {
            @Override
            public void onSuccess(ApiListRes<CompanyBuildBean> result) {
                // Server buildings are appended after the placeholder; a failed or empty response,
                // or an error, leaves only the placeholder row.
                if (result.isSuccess() && result.getData()!= null && !result.getData().isEmpty()) {
                    buildings.addAll(result.getData());
                    buildingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 加载电梯数据
    public final void loadElevators(String buildId) {

        // Reset to just the checked all-elevators placeholder at position 0 before any request.
        elevators.clear();
        ElevatorBean elevatorBean = new ElevatorBean();
        elevatorBean.setElevatorId("全部电梯");
        elevatorBean.setName("全部电梯");
        elevators.add(elevatorBean);
        elevatorAdapter.setCheckPosition(0);

        Map<String, Object> params = new HashMap<>();
        // An empty buildId sends no request, so the list keeps only the placeholder.
        if (!TextUtils.isEmpty(buildId)) {

            if (projectId != null) {
                params.put("houseId", projectId);
            }

            // A single request for page 1 with size 1000; no further pages are fetched.
            params.put("buildId", buildId);
            params.put("page", 1);
            params.put("size", 1000);

            HttpRequest.getInstance().post(this, ConfigApi.getInstance().myCompanyElevatorList, params, new HttpResponse<ApiRes<ElevatorListBean>>() {
                @Override
                public void onSuccess(ApiRes<ElevatorListBean> result) {
                    // A response is dropped unless buildId still equals selectedBuildId. If the
                    // user picks building A and then B, A's late reply would otherwise be appended
                    // to B's freshly cleared list.
                    if (buildId.equals(selectedBuildId) && result.isSuccess() && result.getData() != null && result.getData().getRecords() != null) {
                        elevators.addAll(result.getData().getRecords());
                        elevatorAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String message) {
                }

                @Override
                public void onFinished() {
                }
            });
        }
    }


    // 楼栋选择处理
    public final void onBuildingSelected(ListView right, AdapterView<?> parent, View view, int position, long id) {

        // Picking the "全部楼栋" placeholder reports an empty buildId and calls dismiss() without loading
        // elevators. Any other building loads its elevators and waits for an elevator pick.
        if (buildings.get(position) != null) {
            // The building name goes into selectedElevatorName, so the all-buildings report
            // carries 全部楼栋 as select_name.
            selectedBuildId = buildings.get(position).getId();
            selectedElevatorName = buildings.get(position).getName();
            if ("全部楼栋".equals(selectedBuildId)) {
                selectedBuildId = "";
                selectedElevatorId = "";

                // Reports before clearing the elevator adapter and closing; the bundle carries an
                // empty buildID and elevatorID.
                sendSelectionMessage();
                elevatorAdapter.clear();
                dismiss();

            } else {
                loadElevators(selectedBuildId);
            }
            // The right list is made visible after any building tap, including the placeholder tap
            // that also closes the popup.
            if (right.getVisibility() != View.VISIBLE) {
                right.setVisibility(View.VISIBLE);
            }
        }
        // The tapped row is checked whether or not its entry was null.
        buildingAdapter.setCheckPosition(position);

    }

    // 电梯选择处理
    private void onElevatorSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reports the current building together with this elevator, then calls dismiss().
        if (elevators.get(position) != null) {
            ElevatorBean elevatorBean = elevators.get(position);
            selectedElevatorId = elevatorBean.getId();
            selectedElevatorName = elevatorBean.getName();
            // The placeholder is matched by position 0 as well as by its id string; either way
            // elevatorID is sent empty while select_name is 全部电梯.
            if (position == 0 || "全部电梯".equals(selectedElevatorId)) {
                selectedElevatorId = "";
            }
            sendSelectionMessage();
            dismiss();
        }
        elevatorAdapter.setCheckPosition(position);
    }

    // 发送选择结果
    private void sendSelectionMessage() {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("community_id", communityId);
        bundle.putString("buildID", selectedBuildId);
        bundle.putString("elevatorID",selectedElevatorId);
        bundle.putString("select_name",selectedElevatorName);
        // Code 2 marks a selection; the receiver reads community_id, buildID, elevatorID and
        // select_name from the data bundle.
        msg.what = 2;
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    // 弹窗显示回调
    @Override
    public void onShow() {
        super.onShow();
        sendShowMessage();
    }

    // 弹窗消失回调
    @Override
    public void onDismiss() {
        // After a selection the handler gets 2 and then 0, since sendSelectionMessage runs before
        // dismiss(); closing without a selection sends only 0.
        super.onDismiss();
        sendDismissMessage();
    }

    // 发送显示结果
    private void sendShowMessage() {
        handler.sendEmptyMessage(1);
    }

    // 发送消失结果
    private void sendDismissMessage() {
        handler.sendEmptyMessage(0);
    }


}
