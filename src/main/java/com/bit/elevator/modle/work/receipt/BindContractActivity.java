/*
 * Shows one maintenance contract as a read-only detail page, looked up by the id the launching
 * intent passes under "id". initView stores that id and starts an automatic refresh, whose
 * listener calls loadContract. That request fetches the contract, and showContract fills each text
 * view from it. Enumerated fields arrive as integer codes and are turned into labels through the
 * SparseArray tables. Money fields are divided by 10000 before formatting. Pulling down repeats
 * the same request, and load-more is switched off.
 */
package com.bit.elevator.modle.work.receipt;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityBindContractBinding;
import com.bit.elevator.modle.work.bean.receipt.BindContractBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

public class BindContractActivity extends BaseBindingActivity<ActivityBindContractBinding> {

    /**
     * Set once in initView from the intent extra and put into the request URL on every refresh. It
     * must be non-null by the time loadContract runs, because String.replace throws on a null
     * replacement.
     */
    public String contractId;

    /**
     * Always prints two decimal places, so 123.4 becomes "123.40" and 0 becomes "0.00".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("0.00");

    /**
     * Label tables keyed by the integer codes in the contract bean. A code with no entry makes
     * SparseArray.get return null, and that null is what reaches setText.
     */
    public final SparseArray<String> maintenanceModeNames = new SparseArray<String>() {
        {
            put(1, "半包");
            put(2, "全包");
            put(3, "清包");
            put(4, "大修");
            put(5, "大包");
        }
    };
    public final SparseArray<String> sourceNames = new SparseArray<String>() {
        {
            put(1, "免保");
            put(2, "免保转签");
            put(3, "续签");
            put(4, "商保");
        }
    };
    public final SparseArray<String> maintenancePayWayNames = new SparseArray<String>() {
        {
            put(1, "先付费");
            put(2, "后付费");
        }
    };
    public final SparseArray<String> payTypeNames = new SparseArray<String>() {
        {
            put(1, "月付");
            put(2, "季度付");
            put(3, "半年付");
            put(4, "年付");
        }
    };
    /**
     * Unlike the other tables this one is keyed from 0, so code 0 is a listed value here rather
     * than a missing one.
     */
    public final SparseArray<String> paymentNodeTypeNames = new SparseArray<String>() {
        {
            put(0, "上付");
            put(1, "下付");
        }
    };

    @NotNull
    @Override
    public ActivityBindContractBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityBindContractBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        binding.titleBar.setTvTitleText("关联合同");
        binding.titleBar.setLeftOnClickListener(this::onBackClicked);

        contractId = getIntent().getStringExtra("id");
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Only one record is shown, so only pull-to-refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false);
        // autoRefresh fires the refresh listener, so the first load goes through onRefresh and
        // loadContract just like a manual pull.
        binding.refreshLayout.autoRefresh();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadContract();
    }

    public final void showContract(BindContractBean contractBean) {
        binding.contractNumText.setText(contractBean.getContractNum());
        binding.maintenanceModeText.setText(maintenanceModeNames.get(contractBean.getMaintenanceMode()));
        binding.startDateText.setText(TimeUtils.formatDate(contractBean.getStartDate(), "yyyy-MM-dd"));
        binding.endDateText.setText(TimeUtils.formatDate(contractBean.getEndDate(), "yyyy-MM-dd"));
        binding.signDateText.setText(TimeUtils.formatDate(contractBean.getSignDate(), "yyyy-MM-dd"));
        binding.signatoryText.setText(contractBean.getSignatory());
        binding.sourceText.setText(sourceNames.get(contractBean.getSource()));
        binding.elevatorsNumText.setText(String.valueOf(contractBean.getElevatorsNum()));
        binding.communityAddressText.setText(contractBean.getCommunityAddress());
        binding.propCompanyNameText.setText(contractBean.getPropCompanyName());
        binding.propertyAddressText.setText(contractBean.getPropertyAddress());
        binding.propertyRepresentativeText.setText(contractBean.getPropertyRepresentative());
        binding.propertyContactPhoneText.setText(contractBean.getPropertyContactPhone());

        // The stored amount is divided by 10000 before formatting, so 1234500 shows as "123.45".
        String amount = amountFormat.format(contractBean.getAmount() / 10000d);
        binding.amountText.setText(amount);
        binding.maintenancePayWayText.setText(maintenancePayWayNames.get(contractBean.getMaintenancePayWay()));
        binding.payTypeText.setText(payTypeNames.get(contractBean.getPayType()));
        binding.paymentNodeTypeText.setText(paymentNodeTypeNames.get(contractBean.getPaymentNodeType()));
        // Uses the same scaling as the amount, so 50000 shows as "5.00".
        String deductibleExpenses = amountFormat.format(contractBean.getDeductibleExpenses() / 10000d);
        binding.deductibleExpensesText.setText(deductibleExpenses);
        // The unit payment way is looked up in the same code table as the maintenance payment way.
        binding.unitPayWayText.setText(maintenancePayWayNames.get(contractBean.getUnitPayWay()));
    }

    public final void loadContract() {
        // Builds the endpoint by putting contractId in place of the "{id}" placeholder in the
        // configured URL template.
        String url = ConfigApi.getInstance().contractReflectById.replace("{id}", contractId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<BindContractBean>>() {
            @Override
            public void onSuccess(ApiRes<BindContractBean> res) {
                // A reply is shown only when the server flags success and carries data. Otherwise
                // the server message is toasted and the fields keep their previous text.
                if (res.isSuccess() && res.getData() != null) {
                    showContract(res.getData());
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                // onFinished is the only place the refresh layout is handed to finishRefresh; the
                // success and error callbacks do not touch it.
                finishRefresh(binding.refreshLayout);
            }
        });
    }
}
