/*
 * Binds this device to a JPush alias so that the alias ends up pointing at this device. syncAlias
 * queries the JPush device REST API for the alias. If no registration ids come back, it sets the
 * alias at once. Otherwise removeRegistrationIds posts a request to strip those ids from the
 * alias, then sets it. Every failure path still ends in setAlias, and all requests run
 * asynchronously under the process lifecycle owner.
 */
package com.bit.elevator.jpush.helper;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import cn.jpush.android.api.JPushInterface;

import com.bit.elevator.jpush.bean.JPushRESTBean;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.litepal.LitePalApplication;

public class JpushHelper {

    public static final String TAG = "JpushHelper";

    public static final String BASE_URL = "https://device.jpush.cn";
    /**
     * Sequence values passed to the SDK alias calls so their result callbacks can tell a set from
     * a delete.
     */
    public static final int SEQUENCE_SET_ALIAS = 1001;
    public static final int SEQUENCE_DELETE_ALIAS = 1002;

    /**
     * The holder's static field is created when the holder class is first initialised, giving a
     * lazily built single instance.
     */
    public static final class InstanceHolder {
        public static final JpushHelper INSTANCE = new JpushHelper();

        public static JpushHelper getInstance() {
            return INSTANCE;
        }
    }

    public static JpushHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 将别名下的设备移除后重新设置别名
     */
    public void removeRegistrationIds(String alias, JPushRESTBean.GetAliasBean aliasBean) {
        String url = BASE_URL + "/v3/aliases/" + alias;
        Map<String, JPushRESTBean.RemoveBean> params = new HashMap<>();
        JPushRESTBean.RemoveBean removeBean = new JPushRESTBean.RemoveBean();
        // Every id currently bound to the alias, as returned by the query, is put into the removal
        // request.
        removeBean.setRemove(aliasBean.getRegistration_ids());
        params.put("registration_ids", removeBean);

        HttpRequest.getInstance().postString(ProcessLifecycleOwner.get(), url, params, new HttpResponse<String>() {
            @Override
            public void onSuccess(String res) {
                // The alias is set whether or not the removal succeeded, so this device still gets
                // bound.
                setAlias(alias);
            }

            @Override
            public void onError(String message) {
                setAlias(alias);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void deleteAlias(Context context) {
        JPushInterface.deleteAlias(context, SEQUENCE_DELETE_ALIAS);
    }

    /**
     * 极光推送同步别名操作
     */
    public void syncAlias(String alias) {
        /*
         * 调用极光推送的API查询别名对应的设备,
         * 如果没有对应的设备,直接设置别名,
         * 如果存在对应的设备,则先将其从别名中移除,再设置别名
         * */
        String url = BASE_URL + "/v3/aliases/" + alias;

        HttpRequest.getInstance().get(ProcessLifecycleOwner.get(), url, new HttpResponse<JPushRESTBean.GetAliasBean>() {
            @Override
            public void onSuccess(JPushRESTBean.GetAliasBean res) {
                // A null or empty id list means no device holds the alias, so nothing needs
                // removing.
                if (res.getRegistration_ids() == null || res.getRegistration_ids().isEmpty()) {
                    setAlias(alias);
                } else {
                    removeRegistrationIds(alias, res);
                }
            }

            @Override
            public void onError(String message) {
                // A failed query does not block binding; the alias is set without clearing old
                // devices.
                setAlias(alias);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 设置别名
     */
    public void setAlias(String alias) {
        // The null check runs first, and a null or empty alias results in no SDK call.
        if (alias != null && !TextUtils.isEmpty(alias)) {
            // The application context is used, so callers need no Context of their own.
            JPushInterface.setAlias(LitePalApplication.getContext(), SEQUENCE_SET_ALIAS, alias);
        }
    }
}
