/*
 * Manages the signed-in user's session data in PreferenceUtils under fixed string keys: id, token,
 * company id, app info, the exclusion flag, the enabling key and the profile bean. The load
 * methods return a stored value when present and otherwise fall back to a network request.
 * fetchUserInfo and refreshUserInfo request the current session profile. They map it through
 * mapUserInfo, which persists the resulting UserInfoBean, and they store the raw JSON in a
 * NetworkDataCacheBean so a later failed request can reuse it.
 */
package com.bit.elevator.manager;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.bit.elevator.app.AppInfo;
import com.bit.elevator.bean.EnablingKeyBean;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.bean.personcenter.UserInfoEntity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.personcenter.setup.util.PasswordUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the user's session data in preferences; the userInfo field is only refreshed by
 * fetchUserInfo. Callers read the stored info through getUserInfo (Kotlin's userInfo).
 */
public class UserManager {

    /**
     * Starts null, so the first mapUserInfo call from fetchUserInfo builds a fresh bean;
     * fetchUserInfo then overwrites this field with the copy re-read from preferences.
     */
    private UserInfoBean userInfo;

    public UserManager() {

    }

    /**
     * The holder class is loaded only on first access, so the instance is created lazily, and the
     * JVM's class initialization makes that creation thread-safe.
     */
    public static UserManager getInstance() {
        return InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        public static final UserManager instance = new UserManager();
    }


    /**
     * 清除本地保存的用户信息
     */
    public void clearUserData() {
        // Company id and the show_exclusion setting are not removed here and survive a clear.
        PreferenceUtils.get().removeValue("user_id_key");
        PreferenceUtils.get().removeValue("app_info_key");
        PreferenceUtils.get().removeValue("user_token_key");
        clearUserInfo();
        clearEnablingKey();
    }

    /**
     * 获取使能key
     */
    public void loadEnablingKey(LifecycleOwner owner, EnablingKeyInterface enablingKeyInterface) {
        EnablingKeyBean enablingKey = getUserEnablingKey();
        // fetchEnablingKey hands the fetched key to the callback without storing it, so this
        // branch is taken again on every call until saveEnablingKey is used.
        if (null == enablingKey) {
            fetchEnablingKey(owner, enablingKeyInterface);
        } else {
            enablingKeyInterface.receiveEnablingKey(enablingKey);
        }
    }

    /**
     * 获取用户数据
     */
    public void loadUserInfo(LifecycleOwner owner, String companyId, UserInfoInterface userInfoInterface) {
        UserInfoBean userInfoBean = getUserInfo();
        // companyId is only tested for null and otherwise unused; a null id forces a network fetch
        // even when a profile is stored, while an empty string counts as present.
        if (null == userInfoBean || null == companyId) {
            fetchUserInfo(owner, userInfoInterface);
        } else {
            userInfoInterface.receiveUserInfo(userInfoBean);
        }
    }

    /**
     * 刷新用户数据
     */
    public void refreshUserInfo(Context context, LifecycleOwner owner, OnConfirmListener listener) {
        // Snapshot taken before the request, so mapping fills this stored copy (or a new bean if
        // none exists) rather than the in-memory userInfo field.
        UserInfoBean localUserInfoBean = getUserInfo();
        Map<String, String> params = new HashMap<>();
        // The cache is read once, before the request, with the same key and empty params used when
        // saving, so a fallback sees only what was cached before this call.
        NetworkDataCacheBean cacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getUserInfoKey(), params);

        HttpRequest.getInstance().get(owner, ConfigApi.getInstance().currentSessionUserInfo, new HttpResponse<ApiRes<UserInfoEntity>>() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }

            @Override
            public void onSuccess(ApiRes<UserInfoEntity> res) {
                if (res.isSuccess() && null != res.getData()) {
                    UserInfoEntity userInfoEntity = res.getData();
                    mapUserInfo(userInfoEntity, localUserInfoBean);

                    String jsonData = GsonUtil.toJson(res.getData());
                    // The last argument is 1000*60*60*24 = 86,400,000, the number of milliseconds
                    // in a day.
                    NetworkDataCacheBean lastCache = new NetworkDataCacheBean(ConfigCache.getInstance().getUserInfoKey(), params, jsonData, 5000, 1000 * 60 * 60 * 24);
                    lastCache.save();

                    //判断登录密码是否修改超过了90天
                    long lastChangePassword = userInfoEntity.getLastChangePassword();
                    // A value of zero or less skips the password-age check entirely; PasswordUtil
                    // decides from the timestamp whether to prompt, and the listener receives the
                    // dialog's confirm action.
                    if (lastChangePassword > 0) {
                        PasswordUtil passwordUtil = new PasswordUtil();
                        boolean notify = passwordUtil.shouldNotifyPasswordChange(context, lastChangePassword);
                        if (notify) {
                            DialogUtil.Companion.getInstance().showTwoButtonPopup(context,
                                    "修改密码提醒",
                                    "您的登录密码已超过90天未修改，为确保您的账号安全使用，建议您修改密码！",
                                    "稍后提醒",
                                    "修改登录密码",
                                    listener);
                        }
                    }
                } else {
                    // Unsuccessful or empty responses fall back to the cached JSON, but onError
                    // above only shows a toast and never uses the cache; this method gives no
                    // result to the caller in any case.
                    if (null != cacheBean) {
                        try {
                            UserInfoEntity userInfoEntity = GsonUtil.fromJson(cacheBean.getJsonData(), UserInfoEntity.class);
                            if (null != userInfoEntity) {
                                mapUserInfo(userInfoEntity, localUserInfoBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

            }
        });
    }

    /**
     * 保存使能key信息
     */
    public void saveEnablingKey(EnablingKeyBean enablingKey) {
        // A null argument is ignored, leaving any earlier stored key in place; saveUserInfo below
        // behaves the same way.
        if (null != enablingKey) {
            PreferenceUtils.get().putObject("user_enabling_key", enablingKey);
        }
    }

    /**
     * 保存用户数据
     */
    public void saveUserInfo(UserInfoBean userInfoBean) {
        if (null != userInfoBean) {
            PreferenceUtils.get().putObject("user_info_key", userInfoBean);
        }
    }

    /**
     * 保存app信息
     */
    public void saveAppInfo(AppInfo info) {
        PreferenceUtils.get().putObject("app_info_key", info);
    }

    /**
     * 保存用户ID
     */
    public void saveUserId(String userId) {
        PreferenceUtils.get().putString("user_id_key", userId);
    }

    /**
     * 保存用户所属公司的ID
     */
    public void saveCompanyId(String companyId) {
        PreferenceUtils.get().putString("user_company_id", companyId);
    }

    /**
     * 保存是否需要展示剔除功能
     */
    public void saveShowExclusion(String show) {
        PreferenceUtils.get().putString("show_exclusion", show);
    }

    /**
     * 保存用户的token
     */
    public void saveUserToken(String token) {
        PreferenceUtils.get().putString("user_token_key", token);
    }

    /**
     * 清除使能Key信息
     */
    public final void clearEnablingKey() {
        PreferenceUtils.get().removeValue("user_enabling_key");
    }

    /**
     * 清除用户数据
     */
    public final void clearUserInfo() {
        PreferenceUtils.get().removeValue("user_info_key");
    }

    /**
     * 获取用户的ID
     */
    public String getUserId() {
        return PreferenceUtils.get().getString("user_id_key", "");
    }

    /**
     * 获取用户的token
     */
    public String getUserToken() {
        return PreferenceUtils.get().getString("user_token_key", "");
    }

    /**
     * 获取app信息的数据
     */
    public AppInfo getAppInfo() {
        // Unchecked cast: if a different type was stored under this key, the cast throws
        // ClassCastException; the same holds for the other getObject readers.
        return (AppInfo) PreferenceUtils.get().getObject("app_info_key");
    }

    /**
     * 获取使能key信息数据
     */
    public EnablingKeyBean getUserEnablingKey() {
        return (EnablingKeyBean) PreferenceUtils.get().getObject("user_enabling_key");
    }

    /**
     * 获取用户所在的公司/企业ID
     */
    public String getCompanyId() {
        return PreferenceUtils.get().getString("user_company_id", "");
    }

    /**
     * 获取是否显示剔除功能
     */
    public String getExclusionSetting() {
        // The default is the string "true", so the feature counts as shown until saveShowExclusion
        // stores something else.
        return PreferenceUtils.get().getString("show_exclusion", "true");
    }

    /**
     * 获取用户基础信息数据
     */
    public UserInfoBean getUserInfo() {
        return (UserInfoBean) PreferenceUtils.get().getObject("user_info_key");
    }

    /**
     * 请求使能key的数据
     */
    public final void fetchEnablingKey(LifecycleOwner owner, EnablingKeyInterface enablingKeyInterface) {
        String enablingKeyUrl = ConfigApi.getInstance().enablingKeyForApp;
        HttpRequest.getInstance().get(owner, enablingKeyUrl, new HttpResponse<ApiRes<EnablingKeyBean>>() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }

            @Override
            public void onSuccess(ApiRes<EnablingKeyBean> res) {
                // On an unsuccessful response, null data, or an error, the callback is never
                // called, so callers must not wait on it for those cases.
                if (res.isSuccess() && null != res.getData()) {
                    EnablingKeyBean enablingKeyBean = res.getData();
                    enablingKeyInterface.receiveEnablingKey(enablingKeyBean);
                }
            }
        });
    }

    /**
     * 请求用户数据，失败时使用缓存
     */
    public final void fetchUserInfo(LifecycleOwner owner, UserInfoInterface userInfoInterface) {
        Map<String, String> params = new HashMap<>();
        // Captured when the request starts and used only by receiveCachedUserInfo if the request
        // fails.
        NetworkDataCacheBean cacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getUserInfoKey(), params);

        HttpRequest.getInstance().get(owner, ConfigApi.getInstance().currentSessionUserInfo, new HttpResponse<ApiRes<UserInfoEntity>>() {
            @Override
            public void onFinished() {

            }

            // Errors show no toast; the cached data is used as a fallback when present.
            @Override
            public void onError(String errorMessage) {
                receiveCachedUserInfo();
            }

            @Override
            public void onSuccess(ApiRes<UserInfoEntity> res) {
                if (res.isSuccess() && null != res.getData()) {
                    UserInfoEntity userInfoEntity = res.getData();
                    mapUserInfo(userInfoEntity, userInfo);
                    // Re-read from preferences because mapUserInfo's new bean never reaches this
                    // field when it starts null; Java passes the reference by value.
                    userInfo = getUserInfo();
                    userInfoInterface.receiveUserInfo(userInfo);

                    String jsonData = GsonUtil.toJson(res.getData());
                    NetworkDataCacheBean lastCache = new NetworkDataCacheBean(ConfigCache.getInstance().getUserInfoKey(), params, jsonData, 5000, 1000 * 60 * 60 * 24);
                    lastCache.save();
                } else {
                    receiveCachedUserInfo();
                }

            }

            // If there is no cache entry, or parsing throws or returns null, the callback is not
            // called at all.
            private void receiveCachedUserInfo() {
                if (null != cacheBean) {
                    try {
                        UserInfoEntity userInfoEntity = GsonUtil.fromJson(cacheBean.getJsonData(), UserInfoEntity.class);
                        if (null != userInfoEntity) {
                            mapUserInfo(userInfoEntity, userInfo);
                            userInfo = getUserInfo();
                            userInfoInterface.receiveUserInfo(userInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Invoked synchronously by loadUserInfo when a profile is stored, or later from
     * fetchUserInfo's response callbacks.
     */
    public interface UserInfoInterface {
        public void receiveUserInfo(UserInfoBean userInfoBean);
    }

    /**
     * Copies the entity's fields onto the given bean, or onto a new bean when it is null, then
     * persists it. Sex codes map as 1 to "男", 2 to "女" and 3 to an empty string; any other code,
     * such as 5, leaves the bean's previous sex value untouched. A null entity does nothing and
     * saves nothing.
     */
    public void mapUserInfo(UserInfoEntity userInfoEntity, UserInfoBean userInfoBean) {
        if (null != userInfoEntity) {
            if(userInfoBean == null) {
                userInfoBean = new UserInfoBean();
            }

            if (userInfoEntity.getSex() == 1){
                userInfoBean.setSex("男");
            } else if (userInfoEntity.getSex() == 2){
                userInfoBean.setSex("女");
            } else if (userInfoEntity.getSex() == 3){
                userInfoBean.setSex("");
            }

            userInfoBean.setId(userInfoEntity.getId());

            //用户名
            userInfoBean.setUserName(userInfoEntity.getRealName());

            //用户所属班组
            userInfoBean.setGroupName(userInfoEntity.getGroupName());

            //用户职位
            userInfoBean.setPositionName(userInfoEntity.getPositionName());
            userInfoBean.setWorkGroupId(userInfoEntity.getWorkGroupId());

            // 用户所属作业班组ID
            userInfoBean.setWorkTeamId(userInfoEntity.getWorkTeamId());

            //用户工号
            userInfoBean.setEmployeeId(userInfoEntity.getEmployeeId());

            //照片
            userInfoBean.setPhoto(userInfoEntity.getHeadImg());

            userInfoBean.setOptAudit(userInfoEntity.getOptAudit());

            userInfoBean.setInspectAuthStatus(userInfoEntity.getInspectAuthStatus());
            userInfoBean.setInspectAuthAudit(userInfoEntity.getInspectAuthAudit());

            // Saves through the singleton rather than this instance; both write the same
            // preference key, so the result is the same either way.
            UserManager.getInstance().saveUserInfo(userInfoBean);
        }
    }


    /**
     * Called only with a stored key from loadEnablingKey, or with a successfully fetched, non-null
     * key from fetchEnablingKey.
     */
    public interface EnablingKeyInterface {
        public void receiveEnablingKey(EnablingKeyBean enablingKeyBean);
    }

}
