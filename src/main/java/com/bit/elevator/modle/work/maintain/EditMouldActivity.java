/*
 * Lets the user swap the template attached to one maintenance or annual-inspection order.
 * handleIntent reads the current template details, template id, order id and template type, and
 * init fills the rows from those details with Save disabled. The region, elevator-type and level
 * rows change only local fields, which are then passed as filters when the template row opens
 * MouldSearchActivity. Its result, under request code 1001, sets selectMouldId and enables Save
 * only when that id differs from the original. Save posts the order id and the new template id to
 * the maintenance or the annual-inspection endpoint, chosen by mouldType, and on success clears
 * that order's cached data.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.modle.work.bean.MouldDetailsBean;
import com.bit.elevator.modle.work.maintain.utils.MaintainDetailsCacheUtil;
import com.bit.elevator.modle.work.maintain.enums.MaintenanceEnums;
import com.bit.elevator.modle.work.maintain.utils.MaintainStrUtil;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckUtils;
import com.bit.elevator.utils.CountryAddressUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更换模板
 */

public class EditMouldActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.tv_mould)
    TextView tvMould;
    @BindView(R.id.tv_address_str)
    TextView tvAddressStr;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.tv_elevator_type_str)
    TextView tvElevatorTypeStr;
    @BindView(R.id.tv_elevator_type)
    TextView tvElevatorType;
    @BindView(R.id.rl_elevator_type)
    RelativeLayout rlElevatorType;
    @BindView(R.id.v_line_2)
    View vLine2;
    @BindView(R.id.tv_maintain_type_str)
    TextView tvMaintainTypeStr;
    @BindView(R.id.tv_maintain_type)
    TextView tvMaintainType;
    @BindView(R.id.rl_maintain_type)
    RelativeLayout rlMaintainType;
    @BindView(R.id.v_line_3)
    View vLine3;
    @BindView(R.id.tv_mould_name_str)
    TextView tvMouldNameStr;
    @BindView(R.id.tv_mould_name)
    TextView tvMouldName;
    @BindView(R.id.rl_mould_name)
    RelativeLayout rlMouldName;
    private DialogFragmentBottom dialogBottom;

    /**
     * Read from the intent and passed by init to setDataView, which dereferences it with no null
     * check, so the launching screen must supply it.
     */
    private MouldDetailsBean bean;//模版详情数据

    private String mouldId;//模版id
    /**
     * Stays null until a template comes back from the search screen; both submit methods send it
     * as templateId.
     */
    private String selectMouldId;//选择的模版id
    private String orderId;//订单id
    /**
     * Defaults to 1 when the intent has no extra, so a missing type is treated as maintenance.
     */
    private int mouldType;//模版类型，1=保养，否则年检
    private String province;//模板所在省
    private String city;//模版所在市
    /**
     * Starts as the bean's level and is replaced by picker position + 1; a value of 0 keeps the
     * level out of the search intent.
     */
    private int maintainType;//保养模板，保养级别
    /**
     * Starts as the bean's equipment type and is replaced by picker position + 1 from the
     * elevator-type dialog.
     */
    private int elevatorType;//保养模板，电梯类型

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_mould;
    }

    @Override
    protected void handleIntent(Intent intent) {
        bean = (MouldDetailsBean) intent.getSerializableExtra("mould_details_bean");
        mouldId = intent.getStringExtra("mould_id");
        orderId = intent.getStringExtra("order_id");
        mouldType = intent.getIntExtra("mould_type", 1);
    }

    @Override
    protected void init() {
        // Registers this screen in ActivityManager's temporary list, so the 6030004 error path,
        // which calls finishAllTmp, closes it too.
        ActivityManager.addActivityTmp(this);
        // selectAddress reads the provinces and cities lists from this same singleton and does
        // nothing while either list is empty.
        CountryAddressUtils.getInstance().getCountryAddress();
        if (mouldType == 1) {
            titleBarView.setTvTitleText("更换保养模板");
        } else {
            titleBarView.setTvTitleText("更换年检模板");
        }
        titleBarView.setRightText("保存");
        // Save starts disabled; only onActivityResult can enable it, and only after a different
        // template has been picked.
        titleBarView.setRightTextEnabled(false);
        titleBarView.setRightTextColor(R.color.title_un_submit);
        titleBarView.setLeftOnClickListener(view -> finish());
        // mouldType chooses the endpoint: 1 posts under maintenanceId, and any other value posts
        // under examineId.
        titleBarView.setRightOnClickListener(view -> {
            if (mouldType == 1) {
                submitMaintainMould();
            } else {
                submitYearCheckMould();
            }
        });
        setDataView(bean);
    }

    /**
     * Copies the filter values from the details into fields so the pickers can override them
     * later. The labels come from code-to-name lookups, so the displayed text depends on those
     * mappings. The level row is made visible only for maintenance templates; otherwise it keeps
     * the visibility set in the layout.
     */
    private void setDataView(MouldDetailsBean bean) {
        province = bean.getProvince();
        city = bean.getCity();
        maintainType = bean.getLevel();
        elevatorType = bean.getEquipType();
        tvAddress.setText(bean.getRegion());
        tvElevatorType.setText(MaintainStrUtil.getEquipTypeName(elevatorType));
        tvMaintainType.setText(MaintenanceEnums.maintenanceLevelLabel(maintainType));
        tvMouldName.setText(bean.getTemplateName());
        if (mouldType == 1) {
            rlMaintainType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts {"maintenanceId": orderId, "templateId": selectMouldId} as JSON. On success it drops
     * both the checking cache and the detail cache for this order and asks ActivityManager to
     * finish the maintenance checking screen. If the call fails with no failure object, nothing is
     * shown.
     */
    private void submitMaintainMould() {
        Map<String, String> data = new HashMap<>();
        data.put("maintenanceId", orderId);
        data.put("templateId", selectMouldId);
        ApiRequest.getInstance().replaceMaintainMould(JSON.toJSONString(data), new DefineCallback<String>
                (mActivity) {

            @Override
            public void onMyResponse(SimpleResponse<String, HttpEntity> response) {
                if (response.isSucceed()) {
                    MaintainDetailsCacheUtil.getInstance(mActivity).removeChecking
                            (orderId);
                    MaintainDetailsCacheUtil.getInstance(mActivity).removeDetail
                            (orderId);
                    ActivityManager.finishUpActivity("MaintainCheckingActivity");
                    ToastUtils.showToast("更换模板成功");
                } else if (response.failed() != null) {
                    // 6030004 means the order's status has changed: the status message is toasted,
                    // and every activity in the temporary list is finished 1000 ms later.
                    if (response.failed().getErrorCode() == 6030004) {
                        ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                        new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                    } else {
                        // Any other failure code shows the server's own error message.
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * Same flow as the maintenance submit, but the order is sent as examineId, and on success only
     * this order's YearCheckUtils entry is removed before the inspection checking screen is
     * finished.
     */
    private void submitYearCheckMould() {
        Map<String, String> data = new HashMap<>();
        data.put("examineId", orderId);
        data.put("templateId", selectMouldId);
        ApiRequest.getInstance().replaceYearCheckMould(JSON.toJSONString(data), new DefineCallback<String>
                (mActivity) {

            @Override
            public void onMyResponse(SimpleResponse<String, HttpEntity> response) {
                if (response.isSucceed()) {
                    YearCheckUtils.getInstance(mActivity).remove(orderId);
                    ActivityManager.finishUpActivity("YearCheckingActivity");
                    ToastUtils.showToast("更换模板成功");
                } else if (response.failed() != null) {
                    if (response.failed().getErrorCode() == 6030004) {
                        ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                        new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                    } else {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * type 0 lists R.array.elevator_type, and any other value lists R.array.maintain_level.
     * Tapping position i stores i + 1, so tapping the third row stores 3. Each array's order must
     * therefore match the numeric codes that setDataView turns back into labels.
     */
    private void showBottomDialog(int type) {
        dialogBottom = new DialogFragmentBottom.Builder(mActivity)
                .setLayoutId(R.layout.dialog_select)
                .setShowCancel(false)
                .setDateInterface(dialogView -> {
                    List<String> list;
                    if (type == 0) {
                        //电梯类型
                        String[] elevatorType = getResources().getStringArray(R.array.elevator_type);
                        list = Arrays.asList(elevatorType);
                    } else {
                        //保养级别
                        String[] elevatorType = getResources().getStringArray(R.array.maintain_level);
                        list = Arrays.asList(elevatorType);
                    }
                    ListView listView = dialogView.findViewById(R.id.lv_dialog_select_listview);
                    listView.setAdapter(new CommonLvAdapter<String>(mActivity, R.layout.dialog_select_listview_item, list) {
                        @Override
                        protected void convert(ViewHolderLv holder, String item, int position) {
                            holder.setText(R.id.tv_dialog_select_item, list.get(position));
                        }
                    });
                    TextView tvCancel = dialogView.findViewById(R.id.tv_dialog_select_cancel);
                    // The dialog is built with its own cancel hidden, so this layout's cancel text
                    // is the only dismiss control wired here.
                    tvCancel.setOnClickListener(v -> dialogBottom.dismiss());
                    List<String> finalList = list;
                    listView.setOnItemClickListener((adapterView, view, i, l) -> {
                        if (type == 0) {
                            tvElevatorType.setText(finalList.get(i));
                            elevatorType = (i + 1);
                        } else {
                            tvMaintainType.setText(finalList.get(i));
                            maintainType = (i + 1);
                        }
                        dialogBottom.dismiss();
                    });
                }).build();
        dialogBottom.show(getSupportFragmentManager(), "EditMouldActivity");
    }

    /**
     * Two-level picker: cities is indexed first by province position and then by city position,
     * and the third level is ignored. When the province and city names are equal, the name is
     * shown once instead of twice. The picker stays closed while either list is empty.
     */
    private void selectAddress() {
        if (CountryAddressUtils.getInstance().provinces.size() > 0 && CountryAddressUtils.getInstance().cities.size() > 0) {
            //返回的分别是三个级别的选中位置
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                province = CountryAddressUtils.getInstance().provinces.get(options1).getName();
                // options1 picks the city list of the chosen province, and option2 picks the entry
                // within it.
                city = CountryAddressUtils.getInstance().cities.get(options1).get(option2);
                if (province.equals(city)) {
                    tvAddress.setText(city);
                } else {
                    tvAddress.setText(province + city);
                }
            }).setTitleText("城市选择").setDividerColor(getResources().getColor(R.color.black_33)).setTextColorCenter(Color.BLACK).setCancelColor(getResources().getColor(R.color.gray_99)).setSubmitColor(getResources().getColor(R.color.theme)).setContentTextSize(20).build();
            pvOptions.setPicker(CountryAddressUtils.getInstance().provinces, CountryAddressUtils.getInstance().cities);
            pvOptions.show();
        }
    }

    /**
     * Only data != null and request code 1001 are checked, not resultCode, so any returned intent
     * updates the name. Save is enabled only if both ids are non-empty and differ. For example,
     * original "a" and picked "b" enables it, while picking "a" again or getting a null id
     * disables it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && requestCode == 1001) {
            selectMouldId = data.getStringExtra("mould_id");
            String mouldName = data.getStringExtra("mould_name");
            tvMouldName.setText(mouldName);
            if (!TextUtils.isEmpty(mouldId) && !TextUtils.isEmpty(selectMouldId) && !mouldId.equals(selectMouldId)) {
                titleBarView.setRightTextEnabled(true);
                titleBarView.setRightTextColor(R.color.title_text);
            } else {
                titleBarView.setRightTextEnabled(false);
                titleBarView.setRightTextColor(R.color.title_un_submit);
            }
        }
    }

    /**
     * Each row's click is routed here by the view binding.
     */
    @OnClick({R.id.rl_address, R.id.rl_elevator_type, R.id.rl_maintain_type, R.id.rl_mould_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                //选择地址
                selectAddress();
                break;
            case R.id.rl_elevator_type:
                //选择电梯类型
                showBottomDialog(0);
                break;
            case R.id.rl_maintain_type:
                //选择保养级别
                showBottomDialog(1);
                break;
            case R.id.rl_mould_name:
                //选择模板
                Intent intent = new Intent(mActivity, MouldSearchActivity.class);
                intent.putExtra("mould_address_province", province);
                intent.putExtra("mould_address_city", city);
                intent.putExtra("mould_type", mouldType);
                intent.putExtra("mould_elevator_type", elevatorType);
                // Sends the most recent choice if one exists, otherwise the original template id.
                if (!TextUtils.isEmpty(selectMouldId)) {
                    intent.putExtra("mould_id", selectMouldId);
                } else {
                    intent.putExtra("mould_id", mouldId);
                }
                if (maintainType != 0) {
                    intent.putExtra("mould_maintain_type", maintainType);
                }
                startActivityForResult(intent, 1001);
                break;
        }
    }
}
