/*
 * Three-column region filter popup. The left column lists provinces, the middle column lists the
 * cities of the checked province, and the right column lists the districts of the checked city
 * with multi-select. The state is held in provincePosition, cityPosition and areaPositionList.
 * provinceList and areaPositionList are the caller's objects and are changed in place. A click in
 * one column rebuilds the lists to its right, resets their positions and then redraws the
 * adapters. bindViews must run before any click handler because it creates the adapters those
 * handlers use. Confirm sends the selection bundle before it dismisses, and the dismiss then sends
 * its own message.
 */
package com.bit.elevator.modle.work.elevatorinfo.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.adapter.HouseSimpleAdapter;
import com.bit.elevator.adapter.MultiSelectAdapter;
import com.bit.elevator.bean.ChinaRegionBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and area picker with three columns. It reports through the handler: what=1 from
 * onShow(), what=0 from onDismiss(), and what=2 with the selection bundle when confirmed. Index 0 of each
 * column is the "全国"/"不限" placeholder, so position 0 means no restriction at that level.
 */
public class AreaPopupView extends PartShadowPopupView {

    /**
     * Index into provinceList. 0 is the inserted "全国" entry, so caller positions must count that
     * entry.
     */
    public int provincePosition;
    /**
     * Index into centerList, where 0 is always the "不限" row.
     */
    public int cityPosition;
    /**
     * Positions in rightList, where 0 is "不限". The same object is handed to rightAdapter as its
     * selection state and is later put into the result bundle.
     */
    public final ArrayList<Integer> areaPositionList;
    public final Handler handler;
    /**
     * Gets "全国" inserted at index 0 by bindViews, which changes the caller's list.
     */
    public final List<ChinaRegionBean> provinceList;
    public HouseSimpleAdapter leftAdapter;
    /**
     * After every clear in this class, a fresh "不限" entry is added back at index 0, so the middle
     * column never shows empty.
     */
    public final List<ChinaRegionBean.ChildrenBeanX> centerList = new ArrayList<>();
    public HouseSimpleAdapter centerAdapter;
    public MultiSelectAdapter rightAdapter;
    /**
     * Stays empty until a city is chosen. Once filled, index 0 is "不限" and the districts follow.
     */
    public final List<ChinaRegionBean.ChildrenBeanX.ChildrenBean> rightList = new ArrayList<>();
    public final Context context;

    /**
     * Stores the references as given. The positions must already match the lists as they will look
     * after bindViews inserts "全国".
     */
    public AreaPopupView(Context context, List<ChinaRegionBean> provinceList, int provincePosition, int cityPosition, ArrayList<Integer> areaPositionList, Handler handler) {
        super(context);
        this.context = context;
        this.provinceList = provinceList;
        this.provincePosition = provincePosition;
        this.cityPosition = cityPosition;
        this.areaPositionList = areaPositionList;
        this.handler = handler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ListView lvLeft = findViewById(R.id.lv_left);
        ListView lvCenter = findViewById(R.id.lv_center);
        ListView lvRight = findViewById(R.id.lv_right);
        TextView tvResetting = findViewById(R.id.tv_resetting);
        TextView tvEnsure = findViewById(R.id.tv_ensure);
        bindViews(lvLeft, lvCenter, lvRight, tvResetting, tvEnsure);
    }

    @Override
    public void onShow() {
        super.onShow();
        sendShowMessage();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        sendDismissMessage();
    }

    public final void bindViews(ListView lvLeft, ListView lvCenter, ListView lvRight, TextView tvResetting, TextView tvEnsure) {
        //初始化省市数据
        if (provinceList != null && !provinceList.isEmpty()) { //列表不为空
            // The name check keeps the placeholder from being inserted twice when the same list is
            // passed to a new popup.
            if (!provinceList.get(0).getName().equals("全国")) {
                ChinaRegionBean cn = new ChinaRegionBean();
                cn.setName("全国");
                provinceList.add(0, cn);
            }
        }
        //初始化默认
        ChinaRegionBean.ChildrenBeanX childrenBeanDefaultX = new ChinaRegionBean.ChildrenBeanX();
        childrenBeanDefaultX.setName("不限");
        // Gives the middle column a single "不限" row before any province is restored.
        centerList.add(childrenBeanDefaultX);
        // Wraps provinceList directly, so later changes to that list appear on the next redraw.
        leftAdapter = new HouseSimpleAdapter<ChinaRegionBean>(context, provinceList) {
            @Override
            public void convert(HouseSimpleAdapter<ChinaRegionBean>.ViewHolder viewHolder, ChinaRegionBean item, int position) {
                viewHolder.textView.setText(item.getName());
            }
        };
        lvLeft.setAdapter(leftAdapter);
        lvLeft.setOnItemClickListener((parent, view, position, id) -> onLeftItemClick(parent, view, position, id));

        centerAdapter = new HouseSimpleAdapter<ChinaRegionBean.ChildrenBeanX>(context, centerList) {
            @Override
            public void convert(HouseSimpleAdapter<ChinaRegionBean.ChildrenBeanX>.ViewHolder viewHolder, ChinaRegionBean.ChildrenBeanX item, int position) {
                viewHolder.textView.setText(item.getName());
            }
        };
        lvCenter.setAdapter(centerAdapter);
        lvCenter.setOnItemClickListener((parent, view, position, id) -> onCenterItemClick(parent, view, position, id));
        // rightList is still empty here. It only gets rows if a city is restored below or clicked
        // later.
        rightAdapter = new MultiSelectAdapter<ChinaRegionBean.ChildrenBeanX.ChildrenBean>(
                context,
                R.layout.dialog_multiselect_area_item,
                rightList,
                areaPositionList) {
            @Override
            public void convert(ViewHolderLv holder, ChinaRegionBean.ChildrenBeanX.ChildrenBean item) {
                holder.setText(
                        R.id.tv_dialog_select_item,
                        item.getName()
                );
            }
        };
        lvRight.setAdapter(rightAdapter);
        lvRight.setOnItemClickListener((parent, view, position, id) -> onRightItemClick(parent, view, position, id));

        // 初始化省级选择状态
        if (provincePosition > 0) {
            centerList.clear();
            ChinaRegionBean.ChildrenBeanX childrenBeanDefault = new ChinaRegionBean.ChildrenBeanX();
            childrenBeanDefault.setName("不限");
            centerList.add(childrenBeanDefault);
            centerList.addAll(provinceList.get(provincePosition).getChildren());
            leftAdapter.setCheckPosition(provincePosition);
            centerAdapter.notifyDataSetChanged();
        } else {
            leftAdapter.setCheckPosition(0);
        }

        // 初始化市级选择状态
        if (cityPosition > 0) {
            rightList.clear();
            ChinaRegionBean.ChildrenBeanX.ChildrenBean childrenBeanDefault = new ChinaRegionBean.ChildrenBeanX.ChildrenBean();
            childrenBeanDefault.setName("不限");
            rightList.add(childrenBeanDefault);
            rightList.addAll(centerList.get(cityPosition).getChildren());
            centerAdapter.setCheckPosition(cityPosition);
            rightAdapter.notifyDataSetChanged();
        } else {
            centerAdapter.setCheckPosition(0);
        }

        // 初始化区县选择状态
        if (areaPositionList != null && !areaPositionList.isEmpty()) {
            // 设置多选状态
            rightAdapter.setSelectedPositions(areaPositionList);
        }

        tvEnsure.setOnClickListener(view -> onEnsureClick(view));
        tvResetting.setOnClickListener(view -> onResetClick(view));

    }

    public final void onLeftItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (provinceList.get(position) == null) return;
        // Clicking the already checked province returns early, so the city and district selections
        // survive the click.
        if (provincePosition == position) return;

        // 检查是否选择了全国
        if ("全国".equals(provinceList.get(position).getName())) {
            provincePosition = 0;
            cityPosition = 0;
            // 清空市级列表
            centerList.clear();
            centerAdapter.clear();
            ChinaRegionBean.ChildrenBeanX childrenBeanDefault = new ChinaRegionBean.ChildrenBeanX();
            childrenBeanDefault.setName("不限");
            centerList.add(childrenBeanDefault);
            // 清空区县
            areaPositionList.clear();
            rightList.clear();
        } else {
            provincePosition = position;

            // 每次切换省份都重置市级选择为"不限"
            cityPosition = 0;

            // 更新市级列表
            centerAdapter.clear();
            centerList.clear();
            ChinaRegionBean.ChildrenBeanX childrenBeanDefault = new ChinaRegionBean.ChildrenBeanX();
            childrenBeanDefault.setName("不限");
            centerList.add(childrenBeanDefault);
            // The same city list rebuild as in bindViews, here for the newly clicked province.
            if (!provinceList.isEmpty()) {
                centerList.addAll(provinceList.get(provincePosition).getChildren());
            }

            // 清空区县
            rightList.clear();
            areaPositionList.clear();
        }

        // For "全国" the clicked position is 0, which equals the new provincePosition.
        leftAdapter.setCheckPosition(position);
        centerAdapter.notifyDataSetChanged();

        // 设置市级选择状态
        centerAdapter.setCheckPosition(cityPosition);

        // rightList was emptied in both branches, so this redraw removes any shown districts.
        rightAdapter.notifyDataSetChanged();
    }

    public final void onCenterItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (centerList.get(position) == null) return;
        // Reclicking the checked city keeps the current district choices.
        if (cityPosition == position) return;

        if ("不限".equals(centerList.get(position).getName())) {
            cityPosition = 0;
            // 清空区县
            areaPositionList.clear();
            rightList.clear();
        } else {
            // A concrete city rebuilds the districts and preselects "不限". For example, a city with
            // 4 districts gives rightList size 5 and areaPositionList [0].
            cityPosition = position;
            // 清空区县
            rightList.clear();
            areaPositionList.clear();
            // 默认选择不限
            areaPositionList.add(0);
            ChinaRegionBean.ChildrenBeanX.ChildrenBean childrenBeanDefault = new ChinaRegionBean.ChildrenBeanX.ChildrenBean();
            childrenBeanDefault.setName("不限");
            rightList.add(childrenBeanDefault);
            rightList.addAll(centerList.get(position).getChildren());
        }

        centerAdapter.setCheckPosition(cityPosition);
        rightAdapter.notifyDataSetChanged();
        // The selection is only pushed when the district column has rows. After "不限" the column is
        // empty and the cleared list was already set.
        if (!rightList.isEmpty()) {
            rightAdapter.setSelectedPositions(areaPositionList);
        }
    }

    /**
     * "不限" and concrete districts exclude each other. Starting from [0]: clicking 2 gives [2],
     * clicking 3 gives [2, 3], clicking 2 again gives [3], and clicking 0 gives [0]. Deselecting
     * the last district leaves an empty list, not [0].
     */
    public final void onRightItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (rightList.get(position) == null) return;

        // 处理多选逻辑
        if ("不限".equals(rightList.get(position).getName())) {
            // 点击"不限"，清除其他所有选择
            areaPositionList.clear();
            areaPositionList.add(0);
        } else {
            // 点击具体区县，移除"不限"选择
            if (areaPositionList.contains(0)) {
                // Integer.valueOf makes this remove by value. remove(int) would treat the number
                // as an index.
                areaPositionList.remove(Integer.valueOf(0));
            }

            // 切换当前选择
            if (areaPositionList.contains(position)) {
                areaPositionList.remove(Integer.valueOf(position));
            } else {
                areaPositionList.add(position);
            }
        }

        // 更新多选状态
        rightAdapter.setSelectedPositions(areaPositionList);
    }

    public final void onEnsureClick(View view) {
        // The selection is sent before dismiss() runs, so the bundle reflects the current fields.
        submitSelection();
        dismiss();
    }

    public final void onResetClick(View view) {
        // Returns to the initial state: "全国", a middle column with only "不限", and an empty
        // district column. Nothing is sent and the popup stays open, so the caller only learns of
        // the reset on confirm.
        provincePosition = 0;
        cityPosition = 0;
        areaPositionList.clear();
        centerList.clear();
        rightList.clear();
        
        centerAdapter.clear();
        
        ChinaRegionBean.ChildrenBeanX childrenBeanDefault = new ChinaRegionBean.ChildrenBeanX();
        childrenBeanDefault.setName("不限");
        centerList.add(childrenBeanDefault);
        
        centerAdapter.setCheckPosition(0);
        // provincePosition is 0 here, so the "全国" row is checked.
        leftAdapter.setCheckPosition(provincePosition);
        centerAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * 提交选择
     */
    public final void submitSelection() {
        // Turns district positions into names and skips "不限". A selection of [0] or an empty
        // selection therefore sends an empty areaList.
        ArrayList<String> areaList = new ArrayList<>();

        if (!areaPositionList.isEmpty()) {
            for (int i = 0; i < areaPositionList.size(); i++) {
                // Each stored position must lie within rightList. Click-made positions always do,
                // and restored ones must match the rebuilt list.
                String currentAreaName = rightList.get(areaPositionList.get(i)).getName();
                if (!currentAreaName.equals("不限")) {
                    areaList.add(currentAreaName);
                }
            }
        }

        Message message = new Message();
        Bundle provinceBundle = new Bundle();

        // With provincePosition 0 this sends "全国". Likewise, with cityPosition 0 the city sent
        // below is "不限".
        provinceBundle.putString("province", provinceList.get(provincePosition).getName());
        provinceBundle.putInt("provincePosition", provincePosition);
        provinceBundle.putString("city", centerList.get(cityPosition).getName());
        provinceBundle.putInt("cityPosition", cityPosition);
        provinceBundle.putStringArrayList("areaList", areaList);
        // The raw positions go back so the caller can reopen the popup with the same selection.
        provinceBundle.putIntegerArrayList("areaPositionList", areaPositionList);
        message.what = 2;
        message.setData(provinceBundle);
        handler.sendMessage(message);
    }

    @Override
    public int getImplLayoutId() {
        // The layout must contain lv_left, lv_center, lv_right, tv_resetting and tv_ensure, which
        // onCreate looks up.
        return R.layout.popup_elevator_select;
    }

    public final void sendShowMessage() {
        handler.sendEmptyMessage(1);
    }

    public final void sendDismissMessage() {
        handler.sendEmptyMessage(0);
    }
}
