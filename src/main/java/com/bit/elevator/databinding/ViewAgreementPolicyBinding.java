/*
 * Binds an inflated view_agreement_policy layout, a LinearLayout root holding an icon and two
 * TextViews, to final fields. Inflation goes through bind, which finds the icon and the two text
 * views by id and throws on the first one missing. The agreementAndPrivacy field is the root
 * itself rather than a separate child.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ViewAgreementPolicyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView agreePolicyIcon;

    @NonNull
    public final LinearLayout agreementAndPrivacy;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView userAgreement;

    /**
     * Parameter names differ from the fields they fill: ivAgreePolicy goes to agreePolicyIcon,
     * llAgreementAndPrivacy to agreementAndPrivacy, tvPrivacyPolicy to privacyPolicy and
     * tvUserAgreement to userAgreement.
     */
    public ViewAgreementPolicyBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView ivAgreePolicy, @NonNull LinearLayout llAgreementAndPrivacy,
        @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.agreePolicyIcon = ivAgreePolicy;
        this.agreementAndPrivacy = llAgreementAndPrivacy;
        this.privacyPolicy = tvPrivacyPolicy;
        this.userAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAgreementPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAgreementPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_agreement_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAgreementPolicyBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.iv_agree_policy;
            ImageView ivAgreePolicy = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreePolicy == null) {
                break missingId;
            }

            // No lookup is done for this one: the root is reused, so agreementAndPrivacy and
            // rootView are the same object. A root that is not a LinearLayout throws
            // ClassCastException here, only after the icon was found.
            LinearLayout llAgreementAndPrivacy = (LinearLayout) rootView;

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            return new ViewAgreementPolicyBinding((LinearLayout) rootView, ivAgreePolicy,
                    llAgreementAndPrivacy, tvPrivacyPolicy, tvUserAgreement);
        }
        // Example: with iv_agree_policy present but tv_privacy_policy absent, id is
        // R.id.tv_privacy_policy when control arrives here, and that name goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
