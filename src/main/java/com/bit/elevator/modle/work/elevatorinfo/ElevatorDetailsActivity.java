/*
 * Displays one elevator's full record, received as a serialized bean in the launching intent,
 * across three collapsible sections. loadIntentExtras stores the bean in elevatorDetail, and
 * initView reads that field to fill the text views, so the bean must be loaded first; with no
 * bean, only the title bar and section toggles are set up. Numeric measurements pass through
 * formatValue, which divides by 1000 and trims trailing zeros before adding a unit. Coded fields
 * are mapped to fixed labels, and each section header flips its content's visibility.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityElevatorDetailsMoreBinding;
import com.bit.elevator.modle.work.bean.ElevatorDetailBean;
import com.bit.elevator.modle.work.elevatorinfo.utils.ElevatorUtils;
import com.bit.elevator.utils.TimeUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

/**
 * 电梯详情详细信息
 */
public class ElevatorDetailsActivity extends BaseBindingActivity<ActivityElevatorDetailsMoreBinding> {

    /**
     * Set only from the intent extra; it stays null if the intent or the extra is missing, and
     * then initView leaves every detail field at its layout default.
     */
    public ElevatorDetailBean elevatorDetail;

    @NotNull
    @Override
    public ActivityElevatorDetailsMoreBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityElevatorDetailsMoreBinding.inflate(inflater);
    }

    /**
     * 处理点击事件
     */
    private void initClickListeners() {
        // Each header toggles only its own section, so the three sections open and close
        // independently.
        binding.sectionOneHeader.setOnClickListener(this::toggleSectionOne);
        binding.sectionTwoHeader.setOnClickListener(this::toggleSectionTwo);
        binding.sectionThreeHeader.setOnClickListener(this::toggleSectionThree);
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * 将数值除以1000后格式化，并拼接单位
     *
     * @param number 被除数
     * @param unit   单位
     */
    public static String formatValue(long number, String unit){
        // Zero returns an empty string rather than "0" plus the unit, so an unset measurement
        // shows blank. Example: 12345 divided by 1000 and cut to two places is 12.34, which
        // returns "12.34m" for unit "m"; 1500 gives "1.50", trimmed to "1.5"; 2000 gives "2.00",
        // trimmed to "2".
        if(number!=0) {
            try {
                //除以1000，截断保留两位小数
                double b1 = new BigDecimal(Double.toString(number)).
                        divide(new BigDecimal(Double.toString(1000)), 2, BigDecimal.ROUND_DOWN).doubleValue();
                //保留两位小数
                String value = new DecimalFormat("0.00").format(b1);
                //去除数据多余的小数位
                if(value.contains(".00")){
                    // Whole values lose the decimal part entirely; a positive value below 10, such
                    // as 5, truncates to "0.00" and so becomes "0".
                    value=value.replace(".00","");
                }else if('0'==value.charAt(value.length()-1)){
                    // At most one trailing zero can remain here, because the pattern always prints
                    // two places and the ".00" case was handled above, so dropping one character
                    // is enough.
                    value=value.substring(0,value.length()-1);
                }
                return value+unit;
            } catch (Exception e) {
                // Any failure during the conversion yields an empty string instead of propagating,
                // so the view shows blank.
                return "";
            }
        }
        return "";
    }

    /**
     * The indicator's selected flag is the only state consulted: selected means open, so a tap
     * hides the content and clears the flag; otherwise it shows the content and sets the flag. The
     * three toggle methods differ only in which views they touch.
     */
    private void toggleSectionOne(View v) {
        if (binding.sectionOneIndicator.isSelected()) {
            binding.sectionOneContent.setVisibility(View.GONE);
            binding.sectionOneIndicator.setSelected(false);
        } else {
            binding.sectionOneContent.setVisibility(View.VISIBLE);
            binding.sectionOneIndicator.setSelected(true);
        }
    }

    private void toggleSectionTwo(View v) {
        if (binding.sectionTwoIndicator.isSelected()) {
            binding.sectionTwoContent.setVisibility(View.GONE);
            binding.sectionTwoIndicator.setSelected(false);
        } else {
            binding.sectionTwoContent.setVisibility(View.VISIBLE);
            binding.sectionTwoIndicator.setSelected(true);
        }
    }

    private void toggleSectionThree(View v) {
        if (binding.sectionThreeIndicator.isSelected()) {
            binding.sectionThreeContent.setVisibility(View.GONE);
            binding.sectionThreeIndicator.setSelected(false);
        } else {
            binding.sectionThreeContent.setVisibility(View.VISIBLE);
            binding.sectionThreeIndicator.setSelected(true);
        }
    }


    /**
     * Reads the bean under the same key ElevatorInfoActivity uses when it starts this screen.
     */
    @Override
    public void loadIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        elevatorDetail = (ElevatorDetailBean) intent.getSerializableExtra("elevator_details_bean");
    }

    /**
     * Concatenates each element's string form with no separator, and a null element appears as the
     * text null. Example: floor 12, station 12 and door 12 with the unit labels between them give
     * "12层12站12门".
     */
    public String joinValues(Object[] data) {
        StringBuilder sb = new StringBuilder();
        for (Object o : data) {
            sb.append(o);
        }
        return sb.toString();
    }

    @Override
    public void initView() {
        // Section one's indicator is also marked selected here, so its header counts as open and
        // the first tap on it hides section one.
        binding.titleBar.setTvTitleText("电梯详情");
        binding.titleBar.setLeftOnClickListener(this::onBackClicked);
        initClickListeners();
        // 设置默认值
        binding.sectionOneIndicator.setSelected(true);

        // 根据 elevatorDetail 对象设置各个视图的文本和可见性
        if (elevatorDetail != null) {
            // Everything in this block runs only when a bean arrived.
            binding.tvName.setText(elevatorDetail.getName());
            binding.tvRegisterCode.setText(elevatorDetail.getRegisterCode());
            binding.tvElevatorTitle.setText(elevatorDetail.getElevatorTitle());
            binding.tvPlace.setText(ElevatorUtils.getPlaceName(elevatorDetail.getPlace()));
            binding.tvBrandName.setText(elevatorDetail.getBrandName());
            binding.tvElevatorType.setText(elevatorDetail.getElevatorTypeName());
            binding.tvLiftHeight.setText(formatValue(elevatorDetail.getLiftHeight(),"m"));
            binding.tvRatedSpeed.setText(formatValue(elevatorDetail.getRatedSpeed(),"m/s"));
            binding.tvNextAnnualExamineDate.setText(TimeUtils.formatDate(elevatorDetail.getNextAnnualExamineDate()));
            binding.tvInstallationTime.setText(TimeUtils.formatDate(elevatorDetail.getInstallationTime()));
            // An age of zero shows a label meaning under one year instead of the digit 0.
            if (elevatorDetail.getLiftAge() == 0){
                binding.tvLiftAge.setText("未满一年");
            }else {
                binding.tvLiftAge.setText(String.valueOf(elevatorDetail.getLiftAge()));
            }

            binding.tvOutSerialNumber.setText(String.valueOf(elevatorDetail.getOutSerialNumber()));
            binding.tvQualityInspectionUnit.setText(elevatorDetail.getQualityInspectionUnit());


            // 根据电梯类型设置一些视图的可见性
            switch (elevatorDetail.getType()) {
                // Type 1 shows only the type-one group. Type 2 shows the shared two/three group
                // and hides the type-three group, and type 3 shows both. Any other type changes no
                // visibility and leaves the layout defaults.
                case 1:
                    binding.layoutTypeOne.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.layoutTypeTwoThree.setVisibility(View.VISIBLE);
                    binding.layoutTypeThree.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.layoutTypeTwoThree.setVisibility(View.VISIBLE);
                    binding.layoutTypeThree.setVisibility(View.VISIBLE);
                    break;
            }

            //限速器检查日期
            binding.tvSpeedLimiterExamineDate.setText(TimeUtils.formatDate(elevatorDetail.getSpeedLimiterAnnualExamineDate()));

            // Only the value 1 means a machine room; every other value, including 0, shows the
            // no-machine-room label.
            if (elevatorDetail.getEngineRoom() == 1) {
                binding.tvEngineRoom.setText("有机房");
            } else {
                binding.tvEngineRoom.setText("无机房");
            }

            //对应层站及门
            String s = joinValues(new Object[]{elevatorDetail.getFloor(), "层", elevatorDetail.getStation(), "站", elevatorDetail.getDoor(), "门"});
            binding.tvFloorStationDoor.setText(s);

            binding.tvOpenType.setText(elevatorDetail.getOpenTypeName());
            binding.tvOpenSize.setText(formatValue(elevatorDetail.getOpenSize(),"mm"));
            binding.tvRatedLoad.setText(formatValue(elevatorDetail.getRatedLoad(),"kg"));
            binding.tvTopHigh.setText(formatValue(elevatorDetail.getTopHigh(),"m"));
            binding.tvBottomHigh.setText(formatValue(elevatorDetail.getBottomHigh(),"m"));
            //0室内，1室外
            Integer environment = elevatorDetail.getUseEnvironment();
            // A null environment, or a value other than 0 or 1, leaves the text untouched.
            if (environment != null){
                if (environment == 0){
                    binding.tvUseEnvironment.setText("室内");
                }else if (environment == 1){
                    binding.tvUseEnvironment.setText("室外");
                }
            }
            binding.tvSidewalkLength.setText(formatValue(elevatorDetail.getSidewalkLength(),"m"));
            binding.tvSlope.setText(formatValue(elevatorDetail.getSlope(),"°"));
            binding.tvOriginalModel.setText(elevatorDetail.getOriginalModel());
            binding.tvDeviceCode.setText(elevatorDetail.getDeviceCode());
            binding.tvDevicePort.setText(elevatorDetail.getDevicePort());
            // Values other than 1 and 2 show an empty label.
            switch (elevatorDetail.getMacType()) {
                case 1:
                    binding.tvMacType.setText("金博");
                    break;
                case 2:
                    binding.tvMacType.setText("康途");
                    break;
                default:
                    binding.tvMacType.setText("");
            }
            binding.tvMacAddress.setText(elevatorDetail.getMacAddress());
            // As with the machine room, only 1 counts as yes; any other value shows no.
            if (elevatorDetail.getIcCard() == 1) {
                binding.tvIcCard.setText("是");
            } else {
                binding.tvIcCard.setText("否");
            }
        }
    }
}
