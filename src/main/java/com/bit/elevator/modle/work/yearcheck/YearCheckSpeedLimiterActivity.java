/*
 * Loads the cached year check record named by recordsBeanId, picks which limiter to edit, and
 * fills the form from it. The pickers change the form in two ways: the safe type changes only its
 * text view, while the conclusion is set on the limiter at once. Save runs only from the title
 * bar's right button and is always followed by finish. The back arrow finishes without writing the
 * text fields. When the record or the limiter is missing, the form stays empty, and both clicks
 * and save return early.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckUtils;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;

import java.util.Arrays;
import java.util.List;

/**
 * Description:年检-限速器填报
 * The form of the overspeed limiter module: it edits the limiter of the cached year check record
 * (UI_speedLimiter, which the submit sends as overspeedLimiterRequest) and marks the module finished
 * once every value is filled in.
 **/
public class YearCheckSpeedLimiterActivity extends BaseActivity {
    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_model_num)
    EditText etModelNum;
    @BindView(R.id.tv_safe_type)
    TextView tvSafeType;
    @BindView(R.id.et_rated_speed)
    EditText etRatedSpeed;
    @BindView(R.id.et_test_model_num)
    EditText etTestModelNum;
    @BindView(R.id.et_device_num)
    EditText etDeviceNum;
    @BindView(R.id.tv_detection_result)
    TextView tvDetectionResult;
    @BindView(R.id.et_up_electrical_speed)
    EditText etUpElectricalSpeed;
    @BindView(R.id.et_up_mechanics_speed)
    EditText etUpMechanicsSpeed;
    @BindView(R.id.et_down_electrical_speed)
    EditText etDownElectricalSpeed;
    @BindView(R.id.et_down_mechanics_speed)
    EditText etDownMechanicsSpeed;

    private static final List<String> SAFE_TYPES = Arrays.asList("瞬时式安全钳", "渐进式安全钳");
    private static final List<String> RESULTS = Arrays.asList("合格", "不合格");

    /**
     * Key of the record in the YearCheckUtils cache; save writes the record back under this same
     * key.
     */
    private String recordsBeanId;
    /**
     * Decides whether the earlier edit kept in UI_speedLimiter belongs to this screen.
     */
    private String overspeedLimiterCheckId;
    private YearCheckDetailsBean recordsBean;
    /**
     * setCheckConclusion from the picker changes this limiter at once, while the text fields reach
     * it only in save.
     */
    private YearCheckDetailsBean.OverspeedLimiterCheckBean limiter;
    /**
     * Kept in a field so the dialog's own listeners can dismiss it. Each call to showSelectDialog
     * replaces it.
     */
    private DialogFragmentBottom dialogBottom;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_yearcheck_speed_limiter;
    }

    @Override
    protected void handleIntent(Intent intent) {
        recordsBeanId = intent.getStringExtra("recordsBeanId");
        overspeedLimiterCheckId = intent.getStringExtra("overspeedLimiterCheckId");
    }

    @Override
    protected void init() {
        titlebarview.setTvTitleText("限速器校验");
        titlebarview.setLeftOnClickListener(v -> finish());
        titlebarview.setRightText("保存");
        // finish runs even when save returned early because no record or limiter was loaded.
        titlebarview.setRightOnClickListener(v -> {
            save();
            finish();
        });
        // When no record is cached under the id, the form stays blank and limiter stays null.
        recordsBean = YearCheckUtils.getInstance(mActivity).get(recordsBeanId);
        if (recordsBean == null) {
            return;
        }
        // Earlier edits of this limiter are in UI_speedLimiter; otherwise the form starts from the
        // server's limiter.
        limiter = recordsBean.getUI_speedLimiter();
        // If the form is opened for id A and UI_speedLimiter has id A, the edit is reused. For any
        // other id, the server's limiter is used instead. TextUtils.equals treats two null ids as
        // equal.
        if (limiter == null || !TextUtils.equals(limiter.getId(), overspeedLimiterCheckId)) {
            limiter = recordsBean.getOverspeedLimiterCheck();
        }
        if (limiter == null) {
            return;
        }
        etCompany.setText(limiter.getLimiterManufactureCompany());
        etModelNum.setText(limiter.getLimiterModel());
        // save reads the safe type back from this text view, so the text shown here is what gets
        // stored.
        tvSafeType.setText(limiter.getSafetyGearType());
        etRatedSpeed.setText(limiter.getNominalSpeed());
        etTestModelNum.setText(limiter.getTesterModel());
        etDeviceNum.setText(limiter.getLimiterNo());
        // A conclusion other than 1 or 2, such as 0 when none was chosen, leaves the result view
        // as laid out.
        showResult(limiter.getCheckConclusion());
        etUpElectricalSpeed.setText(limiter.getUpstreamElectricalSpeed());
        etUpMechanicsSpeed.setText(limiter.getUpstreamMechanicalSpeed());
        etDownElectricalSpeed.setText(limiter.getDowntreamElectricalSpeed());
        etDownMechanicsSpeed.setText(limiter.getDowntreamMechanicalSpeed());
    }

    /**
     * Conclusion 1 is "合格" and 2 is "不合格", as on the read-only screen.
     */
    private void showResult(int conclusion) {
        if (conclusion == 1) {
            tvDetectionResult.setText(RESULTS.get(0));
            tvDetectionResult.setTextColor(getResources().getColor(R.color.status_agree_color));
        } else if (conclusion == 2) {
            tvDetectionResult.setText(RESULTS.get(1));
            tvDetectionResult.setTextColor(getResources().getColor(R.color.status_refuse_color));
        }
    }

    public void onViewClicked(View view) {
        if (limiter == null) {
            return;
        }
        if (view.getId() == R.id.tv_safe_type) {
            // The chosen safe type reaches the limiter only when save reads this view.
            showSelectDialog(SAFE_TYPES, position -> tvSafeType.setText(SAFE_TYPES.get(position)));
        } else if (view.getId() == R.id.tv_detection_result) {
            showSelectDialog(RESULTS, position -> {
                // Rows map to conclusions by position: row 0 gives 1 ("合格") and row 1 gives 2,
                // following the order of RESULTS.
                limiter.setCheckConclusion(position + 1);
                showResult(position + 1);
            });
        }
    }

    /**
     * Receives the index of the tapped row in the list that was shown.
     */
    private interface OnSelect {
        void select(int position);
    }

    private void showSelectDialog(List<String> list, OnSelect onSelect) {
        // The builder's own cancel is turned off. The cancel view in the dialog layout dismisses
        // it instead.
        dialogBottom = new DialogFragmentBottom.Builder(mActivity).setLayoutId(R.layout.dialog_select).setShowCancel(false)
                .setDateInterface(view -> {
                    ListView listView = view.findViewById(R.id.lv_dialog_select_listview);
                    listView.setAdapter(new CommonLvAdapter<String>(mActivity, R.layout.dialog_select_listview_item, list) {
                        @Override
                        protected void convert(ViewHolderLv viewHolderLv, String data, int position) {
                            viewHolderLv.setText(R.id.tv_dialog_select_item, data);
                        }
                    });
                    view.findViewById(R.id.tv_dialog_select_cancel).setOnClickListener(v -> dialogBottom.dismiss());
                    // position indexes straight into list, because the adapter shows the list in
                    // order.
                    listView.setOnItemClickListener((parent, v, position, id) -> {
                        onSelect.select(position);
                        dialogBottom.dismiss();
                    });
                }).build();
        dialogBottom.show(getSupportFragmentManager(), "YearCheckSpeedLimiterActivity");
    }

    /**
     * Writes the form into the cached record. The module counts as finished only when every value
     * and the conclusion are given.
     */
    private void save() {
        if (recordsBean == null || limiter == null) {
            return;
        }
        // Each text is trimmed, so a field holding only spaces counts as empty in the check below.
        limiter.setLimiterManufactureCompany(etCompany.getText().toString().trim());
        limiter.setLimiterModel(etModelNum.getText().toString().trim());
        limiter.setSafetyGearType(tvSafeType.getText().toString().trim());
        limiter.setNominalSpeed(etRatedSpeed.getText().toString().trim());
        limiter.setTesterModel(etTestModelNum.getText().toString().trim());
        limiter.setLimiterNo(etDeviceNum.getText().toString().trim());
        limiter.setUpstreamElectricalSpeed(etUpElectricalSpeed.getText().toString().trim());
        limiter.setUpstreamMechanicalSpeed(etUpMechanicsSpeed.getText().toString().trim());
        limiter.setDowntreamElectricalSpeed(etDownElectricalSpeed.getText().toString().trim());
        limiter.setDowntreamMechanicalSpeed(etDownMechanicsSpeed.getText().toString().trim());
        // finished starts true only when a conclusion is chosen. Any empty value below then turns
        // it false, so a single blank field keeps the module unfinished.
        boolean finished = limiter.getCheckConclusion() == 1 || limiter.getCheckConclusion() == 2;
        for (String value : new String[]{limiter.getLimiterManufactureCompany(), limiter.getLimiterModel(),
                limiter.getSafetyGearType(), limiter.getNominalSpeed(), limiter.getTesterModel(), limiter.getLimiterNo(),
                limiter.getUpstreamElectricalSpeed(), limiter.getUpstreamMechanicalSpeed(),
                limiter.getDowntreamElectricalSpeed(), limiter.getDowntreamMechanicalSpeed()}) {
            if (TextUtils.isEmpty(value)) {
                finished = false;
            }
        }
        // The limiter keeps its id, so the next opening for the same overspeedLimiterCheckId
        // reloads these edits.
        recordsBean.setUI_speedLimiter(limiter);
        // The flag is stored on every save, so clearing a field after the module was finished
        // marks it unfinished again.
        recordsBean.setUI_IsSpeedLimiterCheck(finished);
        // Writes the record back under its original key, so other screens reading the cache see
        // the edits and the flag.
        YearCheckUtils.getInstance(mActivity).put(recordsBeanId, recordsBean);
    }
}
