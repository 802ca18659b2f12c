/*
 * Shows the speed limiter check section of one yearly elevator inspection as read-only text.
 * handleIntent reads a YearCheckDetailsBean from the intent extra "yearly_check_detail_entity".
 * init then sets the title and back action and passes the bean's over-speed limiter check part to
 * setDataView, which copies each value into its bound TextView.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.view.TitleBarView;

/**
 * Description:年检-限速器
 **/

public class YearCheckSpeedLimiterSeeActivity extends BaseActivity {
    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_model_num)
    TextView tvModelNum;
    @BindView(R.id.tv_safe_type)
    TextView tvSafeType;
    @BindView(R.id.tv_rated_speed)
    TextView tvRatedSpeed;
    @BindView(R.id.tv_test_model_num)
    TextView tvTestModelNum;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_detection_result)
    TextView tvDetectionResult;
    @BindView(R.id.tv_up_electrical_speed)
    TextView tvUpElectricalSpeed;
    @BindView(R.id.tv_up_mechanics_speed)
    TextView tvUpMechanicsSpeed;
    @BindView(R.id.tv_down_electrical_speed)
    TextView tvDownElectricalSpeed;
    @BindView(R.id.tv_down_mechanics_speed)
    TextView tvDownMechanicsSpeed;
    /**
     * Null when the intent carries no such extra; init then leaves every text view at its layout
     * default.
     */
    private YearCheckDetailsBean detailEntity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_yearcheck_speed_limiter_see;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // A missing extra yields null, but an extra of another serializable type makes this cast
        // throw ClassCastException.
        detailEntity = (YearCheckDetailsBean) intent.getSerializableExtra("yearly_check_detail_entity");
    }

    @Override
    protected void init() {
        titlebarview.setTvTitleText("限速器校验");
        // The back arrow only closes this screen; nothing is returned to the caller.
        titlebarview.setLeftOnClickListener(v -> finish());
        // init reads the field that handleIntent sets, so it only shows data if handleIntent ran
        // first on this instance.
        if (detailEntity != null) {
            setDataView(detailEntity.getOverspeedLimiterCheck());
        }
    }

    private void setDataView(YearCheckDetailsBean.OverspeedLimiterCheckBean bean) {
        if (bean != null) {
            tvCompany.setText(bean.getLimiterManufactureCompany());
            tvModelNum.setText(bean.getLimiterModel());
            tvSafeType.setText(bean.getSafetyGearType());
            tvRatedSpeed.setText(bean.getNominalSpeed());
            tvTestModelNum.setText(bean.getTesterModel());
            tvDeviceNum.setText(bean.getLimiterNo());
            // Conclusion code 1 shows 合格 in the agree color and 2 shows 不合格 in the refuse color;
            // any other value leaves the result view's text and color as the layout set them.
            if (bean.getCheckConclusion() == 1) {
                //合格
                tvDetectionResult.setText("合格");
                tvDetectionResult.setTextColor(getResources().getColor(R.color.status_agree_color));
            } else if (bean.getCheckConclusion() == 2) {
                //不合格
                tvDetectionResult.setText("不合格");
                tvDetectionResult.setTextColor(getResources().getColor(R.color.status_refuse_color));
            }
            tvUpElectricalSpeed.setText(bean.getUpstreamElectricalSpeed());
            tvUpMechanicsSpeed.setText(bean.getUpstreamMechanicalSpeed());
            tvDownElectricalSpeed.setText(bean.getDowntreamElectricalSpeed());
            tvDownMechanicsSpeed.setText(bean.getDowntreamMechanicalSpeed());
        }
    }
}
