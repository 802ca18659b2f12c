/*
 * A bottom-sheet form for adding a yearly check record. It shows the month of the given check time
 * and the given check type, and the user can pick another type from a selection popup. The titles
 * of three upload lists follow the chosen type, and each time the titles are set the
 * caller-supplied adapters are reset to empty lists. On confirm, the check-time text and the
 * company name must both be non-empty, otherwise the empty field's hint is toasted. When both are
 * filled, the listener receives checkTime, the type text currently shown and the typed company.
 */
package com.bit.elevator.modle.work.yearcheck.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.databinding.PopupYearCheckAddNewBinding;
import com.bit.elevator.modle.work.yearcheck.adapter.UploadFileAdapter;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckStrUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class PopupAddNewCheck extends BottomPopupView {
    public final OnConfirmListener confirmListener;
    /**
     * Only assigned in the constructor here, so confirm always reports this value even after the
     * type is changed.
     */
    public long checkTime;
    public final String checkType;
    /**
     * Supplied and kept by the caller; this popup only sets their titles and replaces their lists.
     */
    public final UploadFileAdapter uploadAdapter1, uploadAdapter2, uploadAdapter3;

    public interface OnConfirmListener {
        void onConfirm(long checkTime, String checkType, String companyName);
    }

    public PopupAddNewCheck(@NonNull Context context, long checkTime, String checkType,
                            UploadFileAdapter uploadAdapter1, UploadFileAdapter uploadAdapter2, UploadFileAdapter uploadAdapter3,
                            OnConfirmListener confirmListener) {
        super(context);
        this.uploadAdapter1 = uploadAdapter1;
        this.uploadAdapter2 = uploadAdapter2;
        this.uploadAdapter3 = uploadAdapter3;
        this.confirmListener = confirmListener;
        this.checkTime = checkTime;
        this.checkType = checkType;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The single binding created here is handed to every handler so they read and write the
        // same views.
        PopupYearCheckAddNewBinding binding = PopupYearCheckAddNewBinding.bind(getPopupImplView());
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_button_confirm).setOnClickListener(v -> onConfirmClick(binding, v));
        findViewById(R.id.ll_check_type_layout).setOnClickListener(v -> onCheckTypeClick(binding, v));
        binding.tvCheckTimeText.setText(TimeUtils.formatTime(checkTime, "yyyy-MM"));
        binding.tvCheckTypeText.setText(checkType);
        // The comparisons ignore case. The initial type "监督检测" maps to the "监督检验" title set,
        // "定期检验" maps to itself, and any other value, including null, falls to "自行检测".
        if("监督检测".equalsIgnoreCase(checkType)){
            setUploadTitles("监督检验");
        }else if("定期检验".equalsIgnoreCase(checkType)){
            setUploadTitles("定期检验");
        }else{
            setUploadTitles("自行检测");
        }
        // Adapters are attached only after setUploadTitles has already cleared their lists.
        binding.recyclerUpload1.setAdapter(uploadAdapter1);
        binding.recyclerUpload2.setAdapter(uploadAdapter2);
        binding.recyclerUpload3.setAdapter(uploadAdapter3);
    }

    private void onCloseClick(@NonNull View v){
        dismiss();
    }

    /**
     * Looks up the labels through findViewById, so it needs the layout inflated, as it is by
     * onCreate. An unmatched type hits default and keeps the current label texts, but the adapters
     * are still retitled and emptied.
     */
    public final void setUploadTitles(String checkType) {
        TextView tvUpload1 = findViewById(R.id.tv_upload_1_text);
        TextView tvUpload2 = findViewById(R.id.tv_upload_2_text);
        TextView tvUpload3 = findViewById(R.id.tv_upload_3_text);
        switch (checkType){
            case "自行检测":
                tvUpload1.setText("电梯自行检测备忘录");
                tvUpload2.setText("电梯自行检测报告");
                tvUpload3.setText("电梯自行检测符合声明");
                break;
            case "监督检验":
                tvUpload1.setText("电梯试验音像记录");
                tvUpload2.setText("电梯检验意见通知书");
                tvUpload3.setText("电梯监督检验报告");
                break;
            case "定期检验":
                tvUpload1.setText("电梯试验音像记录");
                tvUpload2.setText("电梯检验意见通知书");
                tvUpload3.setText("电梯定期检验报告");
                break;
            default:
                break;
        }
        // Each adapter takes its label's text as its title and gets a fresh empty list, so
        // switching type discards any files already chosen.
        uploadAdapter1.setTitle(tvUpload1.getText().toString());
        uploadAdapter1.setList(new ArrayList<>());
        uploadAdapter2.setTitle(tvUpload2.getText().toString());
        uploadAdapter2.setList(new ArrayList<>());
        uploadAdapter3.setTitle(tvUpload3.getText().toString());
        uploadAdapter3.setList(new ArrayList<>());
    }

    /**
     * Fields are checked in order (time first, then company), so only the first empty one is
     * toasted.
     */
    public final void onConfirmClick(@NonNull PopupYearCheckAddNewBinding binding, @NonNull View v) {
        if(TextUtils.isEmpty(binding.tvCheckTimeText.getText().toString())){
            ToastUtil.Companion.getInstance().showToast(binding.tvCheckTimeText.getHint().toString());
            return;
        }
        if(TextUtils.isEmpty(binding.etCheckCompany.getText().toString())){
            ToastUtil.Companion.getInstance().showToast(binding.etCheckCompany.getHint().toString());
            return;
        }
        // With a null listener nothing happens; the popup is never dismissed by this method.
        if (confirmListener != null) {
            confirmListener.onConfirm(checkTime, binding.tvCheckTypeText.getText().toString(), binding.etCheckCompany.getText().toString());
        }
    }

    /**
     * Setting the type relabels and empties all three upload lists through setUploadTitles.
     */
    public final void onCheckTypeSelected(@NonNull PopupYearCheckAddNewBinding binding, int selectPosition, String selectString) {
        binding.tvCheckTypeText.setText(selectString);
        setUploadTitles(selectString);
    }

    /**
     * The selection popup gets an empty title and the type strings from YearCheckStrUtils, and the
     * chosen string comes back through onCheckTypeSelected.
     */
    public final void onCheckTypeClick(@NonNull PopupYearCheckAddNewBinding binding, @NonNull View v){
        DialogUtil.Companion.getInstance().showSelectPopup(getContext(), "",
                YearCheckStrUtils.getCheckTypeStrings(),
                (selectPosition, selectString) -> onCheckTypeSelected(binding, selectPosition, selectString));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_year_check_add_new;
    }
}
