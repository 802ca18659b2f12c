/*
 * Compound view with an agree icon and two links, one to the user agreement page and one to the
 * privacy policy page. Tapping the agreement row toggles the choice through setAgree, which
 * redraws the icon, saves the value under the isAgreeService preference and passes it to the
 * application object. Tapping a link opens WebViewActivity with a title and a URL built from the
 * policy base URL.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.activity.WebViewActivity;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.databinding.ViewAgreementPolicyBinding;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.dialog.UserAgreementDialog;

public class AgreementPolicyLayout extends LinearLayout {

    private ViewAgreementPolicyBinding binding;

    /**
     * Starts false on every construction. The saved preference is not read here, so a host that
     * wants the stored choice shown must call setAgree.
     */
    private boolean agreed;
    public AgreementPolicyLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public AgreementPolicyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AgreementPolicyLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }
    private void init(AttributeSet attrs, int defStyle) {
        // Passing true for attachToParent places the inflated views directly inside this
        // LinearLayout.
        binding = ViewAgreementPolicyBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initViews();
    }

    private void initViews() {
        agreed = false;
        binding.agreePolicyIcon.setImageResource(R.drawable.icon_agree_unselect);
        binding.agreementAndPrivacy.setOnClickListener(this::onAgreeClick);

        binding.userAgreement.setOnClickListener(this::onUserProtocolClick);

        binding.privacyPolicy.setOnClickListener(this::onPrivacyClick);
    }

    private void onPrivacyClick(View view) {
        openPrivacyPolicy();
    }

    private void onUserProtocolClick(View view) {
        openUserProtocol();
    }

    private void onAgreeClick(View view) {
        toggleAgree();
    }

    public void toggleAgree() {

        // Flips the flag and then delegates, so each tap also saves the value and updates the
        // application's global state.
        agreed = !agreed;

        setAgree(agreed);

    }

    public boolean isAgree() {
        return agreed;
    }



    /**
     * Only shows the dialog; this method itself changes neither agreed nor the icon.
     */
    public void showAgreementDialog(Context context, UserAgreementDialog.DialogCallback dialogCallback) {
        DialogUtil.Companion.getInstance().showUserAgreement(context,dialogCallback);
    }
    public void openPrivacyPolicy() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("Title","隐私政策");
        intent.putExtra("Url", HttpRequest.getInstance().getBasePolicyUrl()+ "/h5/about/detail/privacy.html");
        getContext().startActivity(intent);
    }


    public void openUserProtocol() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("Title","用户协议");
        intent.putExtra("Url", HttpRequest.getInstance().getBasePolicyUrl()+ "/h5/about/detail/userProtocol.html");
        getContext().startActivity(intent);
    }


    public void setAgree(boolean agree) {

        agreed = agree;

        if (agree) {
            binding.agreePolicyIcon.setImageResource(R.drawable.icon_agree_select);
        } else {
            binding.agreePolicyIcon.setImageResource(R.drawable.icon_agree_unselect);
        }

        // Written on every call, even when the value is unchanged, and before the application
        // object is told.
        PreferenceUtils.get().putBoolean("isAgreeService", agreed);
        // 更新全局隐私协议同意状态
        ElevatorApplication.getInstance().updatePrivacyAgreement(agreed);


    }

}
