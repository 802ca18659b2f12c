/*
 * Creates a new invoice title, or edits an existing one, and saves it to the server. handleIntent
 * may parse a JSON "data" extra into titleBean, and fillForm later reads it, so edit mode only
 * works if handleIntent has run before initWidgets. Three fields, invoiceType, headerType and
 * agreed, are the whole form state. Each radio or agreement change updates them and calls
 * refreshViews, which shows the matching icons and field groups. Confirm runs validateInput,
 * builds a bean with getRequestParams and posts it. On success it broadcasts a list refresh, may
 * return the saved title as the activity result, and closes.
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.ShopInvoiceTitleBean;
import com.bit.elevator.bean.shop.event.ShopInvoiceListEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityShopInvoiceTitleAddBinding;
import com.bit.elevator.modle.shop.view.SpecialInvoiceAgreeDialog;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;

public class ShopInvoiceTitleAddActivity extends BaseBindingActivity<ActivityShopInvoiceTitleAddBinding> {

    /**
     * Invoice kind: 1 while the normal option is selected, 2 for the special option. It is sent as
     * the bean's type and decides which fields validateInput requires and which getRequestParams
     * copies.
     */
    public int invoiceType;
    /**
     * Title kind: 1 uses the ID card field, 2 uses the tax number, address, phone and bank fields.
     * selectCompanyType forces it to 2.
     */
    public int headerType;
    /**
     * Set to true only by the agreement dialog's callback and reset to false by fillForm.
     * validateInput needs it whenever the agreement row is visible.
     */
    public boolean agreed;

    /**
     * Null when creating a title. When editing, it holds the parsed "data" extra, and its id is
     * copied into the saved bean.
     */
    public ShopInvoiceTitleBean titleBean;

    @NonNull
    @Override
    public ActivityShopInvoiceTitleAddBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopInvoiceTitleAddBinding.inflate(inflater);
    }

    @Override
    public void initWidgets() {
        binding.titleBar.setColorType(1);
        binding.titleBar.setLeftOnClickListener(this::onCloseClick);
        binding.buttonConfirm.setOnClickListener(this::onSubmitClick);
        binding.normalSelect.setOnClickListener(this::onPersonalIconClick);
        binding.normalType.setOnClickListener(this::onPersonalLabelClick);
        binding.specialSelect.setOnClickListener(this::onCompanyIconClick);
        binding.specialType.setOnClickListener(this::onCompanyLabelClick);
        binding.personSelect.setOnClickListener(this::onIndividualHeaderClick);
        binding.personType.setOnClickListener(this::onIndividualHeaderLabelClick);
        binding.companySelect.setOnClickListener(this::onUnitHeaderClick);
        binding.companyType.setOnClickListener(this::onUnitHeaderLabelClick);
        binding.agreeLayout.setOnClickListener(this::onAgreeClick);
        // Strips emoji and other symbol characters from the title as they are typed or pasted.
        binding.header.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 过滤代理字符（如表情）和其他符号
                String completedAutoChar = s.toString();
                StringBuilder str = new StringBuilder();
                for (int i = 0; i < completedAutoChar.length(); i++) {
                    char ss = completedAutoChar.charAt(i);
                    int ty = Character.getType(ss);
                    // A character is dropped if it is a surrogate, i.e. half of a supplementary
                    // character such as an emoji, or if it is in the OTHER_SYMBOL category. For
                    // example, "AB" followed by an emoji becomes "AB".
                    if (ty != Character.SURROGATE && ty != Character.OTHER_SYMBOL) {
                        str.append(ss);
                    }
                }
                // setText fires afterTextChanged again. This check makes the second pass find
                // nothing to strip and stop, so the watcher does not recurse forever.
                if (!completedAutoChar.equals(str.toString())) {
                    binding.header.setText(str.toString());
                    // setText moves the cursor to the start, so it is placed back at the end of
                    // the filtered text, index 2 for "AB".
                    binding.header.setSelection(str.length());
                }
            }
        });
        fillForm();
    }

    /**
     * Resets the agreement and fills the form. A new title defaults to invoice type 1 with an
     * individual title. An edited title takes its types from titleBean.
     */
    private void fillForm() {
        agreed = false;
        if(titleBean == null) {
            binding.titleBar.setTvTitleText("新建发票抬头");
            invoiceType = 1;
            headerType = 1;
        } else {
            binding.titleBar.setTvTitleText("修改发票抬头");
            invoiceType = titleBean.getType();
            headerType = titleBean.getHeaderType();
            // Only non-empty stored values are written, so empty fields keep showing their hints.
            if(!TextUtils.isEmpty(titleBean.getHeader())) {
                binding.header.setText(titleBean.getHeader());
            }
            if(!TextUtils.isEmpty(titleBean.getIdcard())) {
                binding.personId.setText(titleBean.getIdcard());
            }
            if(!TextUtils.isEmpty(titleBean.getUnitTaxNumber())) {
                binding.companyTaxNum.setText(titleBean.getUnitTaxNumber());
            }
            if(!TextUtils.isEmpty(titleBean.getRegisterAddress())) {
                binding.companyRegisterAddress.setText(titleBean.getRegisterAddress());
            }
            if(!TextUtils.isEmpty(titleBean.getRegisterPhone())) {
                binding.companyRegisterPhone.setText(titleBean.getRegisterPhone());
            }
            if(!TextUtils.isEmpty(titleBean.getBank())) {
                binding.companyBankName.setText(titleBean.getBank());
            }
            if(!TextUtils.isEmpty(titleBean.getBankAccount())) {
                binding.companyBankNum.setText(titleBean.getBankAccount());
            }
        }
        // Needed because the types have just been set directly instead of through the select
        // methods.
        refreshViews();
    }

    public final void onAgreeClick(View view) {
        showAgreementDialog();
    }

    /**
     * Opened by tapping the agreement row and also by validateInput. Accepting only records the
     * agreement; the user still has to tap confirm again to submit.
     */
    public final void showAgreementDialog() {
        SpecialInvoiceAgreeDialog popup = new SpecialInvoiceAgreeDialog(this);
        popup.setCallback(()-> onAgreementAccepted());
        DialogUtil.Companion.getInstance().showCustomPopup(this, popup);
    }

    private void onCloseClick(View view) {
        finish();
    }

    public final void onAgreementAccepted() {
        agreed = true;
        refreshViews();
    }

    private void onSubmitClick(View view) {
        submitTitle();
    }

    /**
     * Builds the request only from the fields that apply to the current types. Text left in hidden
     * fields from an earlier choice is not sent, except under invoice type 2, where every company
     * field is sent.
     */
    private ShopInvoiceTitleBean getRequestParams() {
        ShopInvoiceTitleBean title = new ShopInvoiceTitleBean();
        if(titleBean != null) {
            //编辑模式
            title.setId(titleBean.getId());
        }
        title.setHeader(binding.header.getText().toString());
        title.setType(invoiceType);
        title.setHeaderType(headerType);
        // Example: invoice type 1 with title type 1 sends only the title plus the ID card when it
        // is filled. With title type 2 it always sends the tax number and sends each other company
        // field only when it is non-empty.
        if(invoiceType == 1) {
            if(headerType == 1) {
                if(!TextUtils.isEmpty(binding.personId.getText().toString())) {
                    title.setIdcard(binding.personId.getText().toString());
                }
            } else {
                title.setUnitTaxNumber(binding.companyTaxNum.getText().toString());
                if(!TextUtils.isEmpty(binding.companyRegisterAddress.getText().toString())) {
                    title.setRegisterAddress(binding.companyRegisterAddress.getText().toString());
                }
                if(!TextUtils.isEmpty(binding.companyRegisterPhone.getText().toString())) {
                    title.setRegisterPhone(binding.companyRegisterPhone.getText().toString());
                }
                if(!TextUtils.isEmpty(binding.companyBankName.getText().toString())) {
                    title.setBank(binding.companyBankName.getText().toString());
                }
                if(!TextUtils.isEmpty(binding.companyBankNum.getText().toString())) {
                    title.setBankAccount(binding.companyBankNum.getText().toString());
                }
            }
        } else {
            //此时抬头类型为对公
            title.setUnitTaxNumber(binding.companyTaxNum.getText().toString());
            // Under invoice type 2 these are set even when empty, so empty strings are sent as
            // they are.
            title.setRegisterAddress(binding.companyRegisterAddress.getText().toString());
            title.setRegisterPhone(binding.companyRegisterPhone.getText().toString());
            title.setBank(binding.companyBankName.getText().toString());
            title.setBankAccount(binding.companyBankNum.getText().toString());
        }
        return title;
    }

    private void onPersonalIconClick(View view) {
        selectPersonalType();
    }

    private void onPersonalLabelClick(View view) {
        selectPersonalType();
    }

    private void onCompanyIconClick(View view) {
        selectCompanyType();
    }

    private void onCompanyLabelClick(View view) {
        selectCompanyType();
    }

    private void onIndividualHeaderClick(View view) {
        selectIndividualHeader();
    }

    private void onIndividualHeaderLabelClick(View view) {
        selectIndividualHeader();
    }

    public final void onUnitHeaderClick(View view) {
        selectUnitHeader();
    }

    public final void onUnitHeaderLabelClick(View view) {
        selectUnitHeader();
    }

    /**
     * Only the invoice type changes. headerType keeps its previous value, so returning from the
     * special option leaves the unit title selected.
     */
    public final void selectPersonalType() {
        if(invoiceType == 1) return;
        invoiceType = 1;
        refreshViews();
    }

    /**
     * Forces a unit title. refreshViews then hides the individual option, so the user cannot
     * switch back to an individual title while type 2 is chosen.
     */
    public final void selectCompanyType() {
        if(invoiceType == 2) return;
        invoiceType = 2;
        headerType = 2;
        refreshViews();
    }

    public final void selectIndividualHeader() {
        // Each select method returns early when its value is unchanged, which skips a redundant
        // refresh.
        if(headerType == 1) return;
        headerType = 1;
        refreshViews();
    }

    public final void selectUnitHeader() {
        if(headerType == 2) return;
        headerType = 2;
        refreshViews();
    }

    /**
     * Derives every icon and visibility from the three state fields. Example: invoice type 2 with
     * title type 2 shows the agreement row and the five company field groups, hides the ID card
     * group, and makes the individual option invisible.
     */
    private void refreshViews() {
        boolean isPersonal = invoiceType == 1;
        binding.agreeLayout.setVisibility(isPersonal ? View.GONE : View.VISIBLE);
        binding.normalSelect.setImageResource(isPersonal ? R.drawable.icon_agree_select : R.drawable.icon_agree_unselect);
        binding.specialSelect.setImageResource(isPersonal ? R.drawable.icon_agree_unselect : R.drawable.icon_agree_select);
        // INVISIBLE rather than GONE keeps the row's layout space. An invisible view also receives
        // no taps, so these two listeners cannot fire under type 2.
        binding.personSelect.setVisibility(isPersonal ? View.VISIBLE : View.INVISIBLE);
        binding.personType.setVisibility(isPersonal ? View.VISIBLE : View.INVISIBLE);
        boolean isIndividual = headerType == 1;
        binding.personSelect.setImageResource(isIndividual ? R.drawable.icon_agree_select : R.drawable.icon_agree_unselect);
        binding.companySelect.setImageResource(isIndividual ? R.drawable.icon_agree_unselect : R.drawable.icon_agree_select);
        binding.personIdCardLayout.setVisibility(isIndividual ? View.VISIBLE : View.GONE);
        binding.companyTaxNumLayout.setVisibility(isIndividual ? View.GONE : View.VISIBLE);
        binding.companyRegisterAddressLayout.setVisibility(isIndividual ? View.GONE : View.VISIBLE);
        binding.companyRegisterPhoneLayout.setVisibility(isIndividual ? View.GONE : View.VISIBLE);
        binding.companyBankNameLayout.setVisibility(isIndividual ? View.GONE : View.VISIBLE);
        binding.companyBankNumLayout.setVisibility(isIndividual ? View.GONE : View.VISIBLE);
        binding.agreeSelect.setImageResource(agreed ? R.drawable.icon_agree_select : R.drawable.icon_agree_unselect);
    }

    /**
     * The request is sent only after validation passes.
     */
    private void submitTitle() {
        if(!validateInput()) {
            return;
        }
        ShopInvoiceTitleBean requestParams = getRequestParams();
        String url = ConfigApi.getInstance().shopInvoiceHeaderSave;
        HttpRequest.getInstance().postString(this, url, requestParams, new HttpResponse<String>() {
            @Override
            public void onSuccess(String res) {
                // The refresh event lets any subscribed title list reload the saved entry.
                if(NetworkUtil.getInstance().isSuccess(res)) {
                    EventBus.getDefault().post(new ShopInvoiceListEvent("titleRefresh"));
                    JsonElement jsonElement = NetworkUtil.getInstance().getData(res);
                    // Data that is not a JSON object is read as the saved title's id and attached
                    // to the returned JSON. If the data is an object, no result is set, and the
                    // caller sees a cancelled result even though the save worked.
                    if(!jsonElement.isJsonObject()) {
                        String id = jsonElement.getAsString();
                        requestParams.setId(id);
                        Intent intent = new Intent();
                        intent.putExtra("data", new Gson().toJson(requestParams));
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            }

            // On failure the activity stays open with the user's input intact.
            @Override
            public void onError(String errMessage) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * A non-empty "data" extra switches the screen to edit mode. It must be JSON that Gson can map
     * onto ShopInvoiceTitleBean.
     */
    @Override
    public void handleIntent(@Nullable Intent intent) {
        super.handleIntent(intent);
        if(intent != null) {
            String data = intent.getStringExtra("data");
            if(!TextUtils.isEmpty(data)) {
                //修改发票抬头
                titleBean = new Gson().fromJson(data, ShopInvoiceTitleBean.class);
            }
        }
    }

    /**
     * Returns false at the first problem. A missing field shows that field's hint as the toast
     * text.
     */
    public final boolean validateInput() {
        if(TextUtils.isEmpty(binding.header.getText().toString())) {
            //抬头必填
            ToastUtil.Companion.getInstance().showToast(binding.header.getHint().toString());
            return false;
        }
        if(invoiceType == 1) {
            // Under invoice type 1 the tax number is required only for a unit title. For example,
            // type 1 with title type 1 skips this check.
            if(headerType != 1 && TextUtils.isEmpty(binding.companyTaxNum.getText().toString())) {
                //企业抬头税号必填
                ToastUtil.Companion.getInstance().showToast(binding.companyTaxNum.getHint().toString());
                return false;
            }
        } else {
            //专票抬头税号必填
            if(TextUtils.isEmpty(binding.companyTaxNum.getText().toString())) {
                ToastUtil.Companion.getInstance().showToast(binding.companyTaxNum.getHint().toString());
                return false;
            }
        }
        // The row's visibility stands in for invoice type 2, because refreshViews shows it only
        // then. A missing agreement opens the dialog instead of showing a toast.
        if(binding.agreeLayout.getVisibility() == View.VISIBLE) {
            if(!agreed) {
                showAgreementDialog();
                return false;
            }
        }
        return true;
    }
}
