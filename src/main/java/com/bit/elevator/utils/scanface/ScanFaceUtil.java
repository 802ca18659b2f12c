/*
 * Process-wide holder of face-scan sign-in settings fetched from company endpoints; it also
 * launches ScanFacePrepareActivity. The load methods post requests tied to ProcessLifecycleOwner
 * and store results in the public fields or in preferences. Until a load succeeds, the fields keep
 * their defaults of false, 0 and null. Callers' callbacks run only on a successful response with
 * data. Errors are dropped silently, except in checkScanFace, which shows a toast and logs the
 * user out. The launch methods put userId, from and pic extras on an intent and start it through
 * the caller's launcher.
 */
package com.bit.elevator.utils.scanface;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bit.elevator.bean.maintain.MaintainSignCheckBean;
import com.bit.elevator.bean.maintain.WorkSettingBean;
import com.bit.elevator.bean.scan.CheckUserCompany;
import com.bit.elevator.bean.scan.VerifyScanBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.sign.ScanFacePrepareActivity;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.app.AppUtil;

import java.util.List;

public class ScanFaceUtil {
    public static final String LOGIN_TYPE = "login";
    public static final String REPAIR_TYPE = "repair";
    public static final String MAINTAIN_TYPE = "maintain";
    public static final String MAINTAIN_FINISH_TYPE = "maintain_finish";

    /**
     * These fields are public as well as having setters; the HTTP callbacks write them through the
     * setters.
     */
    public boolean maintainSign = false;
    public boolean repairSign = false;
    public int maintainSignInRestriction = 0;
    public VerifyScanBean verifyScanBean;

    /**
     * Holder idiom: the class initializer creates the instance on the first getInstance call. The
     * public constructor still allows separate instances that share none of this state.
     */
    public static final class InstanceHolder {
        public static final ScanFaceUtil instance = new ScanFaceUtil();
    }

    public static ScanFaceUtil getInstance() {
        return InstanceHolder.instance;
    }

    public ScanFaceUtil() {
    }

    public void checkScanFace(LifecycleOwner owner, Context context, CheckScanFaceCallback resultCallback) {
        String url = ConfigApi.getInstance().employeeLoginSettingByCompany;
        HttpRequest.getInstance().post(owner, url, null, new HttpResponse<ApiRes<CheckUserCompany>>() {
            @Override
            public void onSuccess(ApiRes<CheckUserCompany> res) {
                if (res.isSuccess() && res.getData() != null) {
                    // A setting type of 2 makes isCurrent true; any other type gives false. A
                    // failed response or null data reaches no callback at all.
                    boolean isCurrent = res.getData().getType() == 2;
                    if (resultCallback != null) {
                        resultCallback.onResult(isCurrent);
                    }
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
                // A failing settings request ends the session, not just this check.
                AppUtil.logout(context);
            }
        });
    }

    public void loadScanFaceResult(LifecycleOwner owner, ScanFaceResultCallback resultCallback) {
        String userId = UserManager.getInstance().getUserId();
        String url = ConfigApi.getInstance().employeeGetFace;
        // Fills the "{userId}" placeholder with the current user id. That id must be non-null,
        // because String.replace throws on a null replacement.
        String scanUrl = url.replace("{userId}", userId);
        HttpRequest.getInstance().getString(owner, scanUrl, new HttpResponse<String>() {
            @Override
            public void onSuccess(String res) {
                // The raw response string reaches the callback only when NetworkUtil judges it a
                // success; otherwise nothing is called.
                if (NetworkUtil.getInstance().isSuccess(res)) {
                    if (resultCallback != null) {
                        resultCallback.onScanFaceResult(res);
                    }
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(String message) {

            }
        });

    }

    public void loadMaintainSignInRestriction() {
        String workSubmitTimeUrl = ConfigApi.getInstance().workSubmitTimeByCompany;
        // ProcessLifecycleOwner ties the request to the app process rather than to any screen, so
        // it outlives the caller.
        HttpRequest.getInstance().post(ProcessLifecycleOwner.get(), workSubmitTimeUrl, null, new HttpResponse<ApiRes<MaintainSignCheckBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainSignCheckBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    setMaintainSignInRestriction(res.getData().getSignInRestriction());
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(String message) {
            }
        });
    }

    public void loadSignSettings() {
        String faceSettingUrl = ConfigApi.getInstance().employeeFaceSettingByCompany;
        HttpRequest.getInstance().post(ProcessLifecycleOwner.get(), faceSettingUrl, null, new HttpResponse<ApiListRes<WorkSettingBean>>() {
            @Override
            public void onSuccess(ApiListRes<WorkSettingBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    List<WorkSettingBean> workSettingBeanList = res.getData();
                    // Type 1 sets repairSign and type 2 sets maintainSign; other types are
                    // skipped. If a type appears twice, the later entry's flag wins.
                    if (!workSettingBeanList.isEmpty()) {
                        for (WorkSettingBean bean : workSettingBeanList) {
                            if (bean.getType() == 1) {//抢修
                                setRepairSign(bean.isSignInFlag());
                            } else if (bean.getType() == 2) {//维保
                                setMaintainSign(bean.isSignInFlag());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    public void loadCompanySubmitLimit() {
        String faceSettingUrl = ConfigApi.getInstance().employeeFaceSettingByCompany;

        // Uses the same endpoint as loadSignSettings, but keeps only the submit time.
        HttpRequest.getInstance().post(ProcessLifecycleOwner.get(), faceSettingUrl, null, new HttpResponse<ApiListRes<WorkSettingBean>>() {
            @Override
            public void onSuccess(ApiListRes<WorkSettingBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    // Takes the submitTime of the first entry with type 2 and restrictFlag set, or
                    // 0 when none matches. For example, [{type 2, unrestricted, 30}, {type 2,
                    // restricted, 15}] gives 15.
                    int submitLimitTime = res.getData().stream()
                            .filter(bean -> isCompanyRestricted(bean))
                            .mapToInt(WorkSettingBean::getSubmitTime)
                            .findFirst()
                            .orElse(0);

                    // Unlike the other settings, this value goes to preferences under
                    // "COMPANY_SUBMIT_LIMIT_TIME" rather than into a field.
                    PreferenceUtils.get().putInt("COMPANY_SUBMIT_LIMIT_TIME", submitLimitTime);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(String message) {

            }

            private boolean isCompanyRestricted(WorkSettingBean bean) {
                return bean.getType() == 2 && bean.isRestrictFlag();
            }
        });
    }

    public void launchScanFacePrepare(Context context, String type, ActivityResultLauncher<Intent> result) {
        Intent intent = new Intent(context, ScanFacePrepareActivity.class);
        intent.putExtra("userId", UserManager.getInstance().getUserId());
        // A null type throws in the string switch. Any type besides the three cases, including
        // MAINTAIN_FINISH_TYPE, launches with only the userId extra.
        switch (type) {
            case LOGIN_TYPE:
                intent.putExtra("from", "login");
                intent.putExtra("pic", "delete");
                break;
            case REPAIR_TYPE:
            case MAINTAIN_TYPE:
                intent.putExtra("from", "action");
                intent.putExtra("pic", "save");
                break;
        }
        result.launch(intent);
    }

    /**
     * Takes userId from the caller instead of the logged-in user. The from and pic extras are set
     * only for MAINTAIN_FINISH_TYPE.
     */
    public void launchMaintainFinishScanFace(Context context, String type, String userId, ActivityResultLauncher<Intent> result) {
        Intent intent = new Intent(context, ScanFacePrepareActivity.class);
        intent.putExtra("userId", userId);
        if (type.equals(MAINTAIN_FINISH_TYPE)) {
            intent.putExtra("from", "action");
            intent.putExtra("pic", "save");
        }
        result.launch(intent);

    }

    public boolean isMaintainSign() {
        return maintainSign;
    }

    public void setMaintainSign(boolean maintainSign) {
        this.maintainSign = maintainSign;
    }

    public boolean isRepairSign() {
        return repairSign;
    }

    public void setRepairSign(boolean repairSign) {
        this.repairSign = repairSign;
    }

    public int getMaintainSignInRestriction() {
        return maintainSignInRestriction;
    }

    public void setMaintainSignInRestriction(int maintainSignInRestriction) {
        this.maintainSignInRestriction = maintainSignInRestriction;
    }

    public VerifyScanBean getVerifyScanBean() {
        return verifyScanBean;
    }

    public void setVerifyScanBean(VerifyScanBean verifyScanBean) {
        this.verifyScanBean = verifyScanBean;
    }

    public interface CheckScanFaceCallback {
        void onResult(boolean isCurrent);
    }

    public interface ScanFaceResultCallback {
        void onScanFaceResult(String scanFaceResult);
    }
}
