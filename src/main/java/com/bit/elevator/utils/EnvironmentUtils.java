package com.bit.elevator.utils;

import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.network.core.HttpRequest;
import com.blankj.utilcode.util.SPUtils;

/**
 * The server environment that the app talks to. LoginActivity offers production, test and
 * development (setEnvironment); ConfigApi asks for the chosen API host (getSelectUrl) when the
 * choice is offered (init) and made. The system property "app.backend" (for example
 * http://127.0.0.1:18080) sets a server on this machine as the chosen environment.
 */
public class EnvironmentUtils {

    public static final String BACKEND_PROPERTY = "app.backend";

    public static final int TYPE_PRODUCTION = 0;
    public static final int TYPE_TEST = 1;
    public static final int TYPE_DEV = 2;
    public static final int TYPE_LOCAL = 3;

    /**
     * API hosts by environment index, in the order of LoginActivity's list.
     */
    private static final String[] URLS = {
            "https://api.portal.service-one.example",
            "http://t.api.portal.service-one.example",
            "http://dev.api.portal.service-one.example"
    };

    private static final String SP_NAME = "environment";
    private static final String KEY_INDEX = "environment_index";
    private static final String KEY_SELECTED = "environment_selected";

    private boolean selectVisible = false;

    private EnvironmentUtils() {
    }

    public static EnvironmentUtils getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final EnvironmentUtils INSTANCE = new EnvironmentUtils();
    }

    /**
     * @param selectVisible whether an environment may be chosen; without it the production host
     *                      is used (unless "app.backend" names a server on this machine)
     */
    public void init(boolean selectVisible) {
        this.selectVisible = selectVisible;
        applyToHttpRequest();
    }

    public boolean isSelectVisible() {
        return selectVisible || localBackend() != null;
    }

    public boolean getIsSelectEnvironment() {
        return localBackend() != null || SPUtils.getInstance(SP_NAME).getBoolean(KEY_SELECTED, false);
    }

    /**
     * Chooses the environment by its index in LoginActivity's list; the API, H5 and policy hosts
     * follow at once.
     */
    public void setEnvironment(int index) {
        if (index < 0 || index >= URLS.length) {
            return;
        }
        SPUtils.getInstance(SP_NAME).put(KEY_INDEX, index);
        SPUtils.getInstance(SP_NAME).put(KEY_SELECTED, true);
        applyToHttpRequest();
    }

    public String getSelectUrl() {
        String local = localBackend();
        if (local != null) {
            return local;
        }
        int index = SPUtils.getInstance(SP_NAME).getInt(KEY_INDEX, TYPE_PRODUCTION);
        return URLS[index >= 0 && index < URLS.length ? index : TYPE_PRODUCTION];
    }

    /**
     * The environment of an API host: 0 production, 1 test, 2 development, 3 this machine.
     */
    public int getEnvironmentType(String baseUrl) {
        if (baseUrl == null) {
            return TYPE_PRODUCTION;
        }
        String local = localBackend();
        if (local != null && baseUrl.equals(local)) {
            return TYPE_LOCAL;
        }
        if (baseUrl.equals(URLS[TYPE_TEST])) {
            return TYPE_TEST;
        }
        if (baseUrl.equals(URLS[TYPE_DEV])) {
            return TYPE_DEV;
        }
        return TYPE_PRODUCTION;
    }

    private static String localBackend() {
        String url = System.getProperty(BACKEND_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        url = url.trim();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private void applyToHttpRequest() {
        ConfigApi configApi = ConfigApi.getInstance();
        HttpRequest.getInstance().setBaseUrl(configApi.getBaseUrl());
        HttpRequest.getInstance().setBaseH5Url(configApi.getBaseH5Url());
        HttpRequest.getInstance().setBasePolicyUrl(configApi.getBasePolicyUrl());
    }
}
