/*
 * Sends the app's REST calls through one shared OkHttp client and turns each answer into one
 * report on the main thread. Each public method builds a Request through newRequest, which
 * resolves the URL and adds headers read fresh on each call, then hands it to execute. execute
 * enqueues the call and, on an OkHttp thread, reads the body, decides between success and failure,
 * and parses the body by the callback's declared type. deliver then moves to the main looper,
 * fires the token-expired listener, drops the lifecycle observer and calls the callback unless its
 * owner is already destroyed.
 */
package com.bit.elevator.network.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bit.elevator.base.ConstantApp;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.network.constant.NetworkConstant;
import com.bit.elevator.network.util.NetworkUtil;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP layer (OkHttp). A path is joined to the base URL, a full URL is used as it is;
 * bodies go out as JSON. The answer is read into the type that the callback is declared with
 * (String gives the plain body) and handed to the callback on the main thread: onSuccess or
 * onError, then onFinished. A request tied to a LifecycleOwner is cancelled when the owner is
 * destroyed and then reports nothing. An answer whose code says that the session is over calls the
 * token-expired listener.
 */
public class HttpRequest {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Created when the class loads; getInstance returns this same object.
     */
    public static final HttpRequest instance = new HttpRequest();

    /**
     * Called when the server reports that the login has expired.
     */
    public interface OnTokenExpiredListener {
        void onTokenExpired();
    }

    private final OkHttpClient client;
    private final Gson gson;
    /**
     * deliver posts through this, so callbacks and the token listener run on the main thread
     * whichever OkHttp thread finished the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Prefix for relative paths in newRequest; the setter turns null into an empty string, so this
     * is never null.
     */
    private String baseUrl = "";
    private String baseH5Url = "";
    private String basePolicyUrl = "";
    /**
     * Only one listener is held; a later set replaces the earlier one, and null turns the notice
     * off.
     */
    private OnTokenExpiredListener onTokenExpiredListener;

    private HttpRequest() {
        // One client serves every request, so connections are pooled. A connect attempt gives up
        // after 3 s and each read or write after 5 s, which ends in the connection-failure
        // message.
        client = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .build();
        gson = new GsonBuilder().disableHtmlEscaping().create();
    }

    public static HttpRequest getInstance() {
        return instance;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl == null ? "" : baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseH5Url(String baseH5Url) {
        this.baseH5Url = baseH5Url == null ? "" : baseH5Url;
    }

    public String getBaseH5Url() {
        return baseH5Url;
    }

    public void setBasePolicyUrl(String basePolicyUrl) {
        this.basePolicyUrl = basePolicyUrl == null ? "" : basePolicyUrl;
    }

    public String getBasePolicyUrl() {
        return basePolicyUrl;
    }

    public void setOnTokenExpiredListener(OnTokenExpiredListener listener) {
        this.onTokenExpiredListener = listener;
    }

    public <T> void get(LifecycleOwner owner, String url, HttpResponse<T> callback) {
        execute(owner, newRequest(url).get().build(), callback);
    }

    /**
     * The method name does not choose the result type; as everywhere here, the callback's type
     * argument does, and String gives the raw body.
     */
    public <T> void getString(LifecycleOwner owner, String url, HttpResponse<T> callback) {
        get(owner, url, callback);
    }

    /**
     * With no owner, no lifecycle cancels the call, and it always reports back.
     */
    public <T> void post(String url, Object params, HttpResponse<T> callback) {
        post(null, url, params, callback);
    }

    public <T> void post(LifecycleOwner owner, String url, Object params, HttpResponse<T> callback) {
        execute(owner, newRequest(url).post(jsonBody(params)).build(), callback);
    }

    public <T> void postString(String url, Object params, HttpResponse<T> callback) {
        post(null, url, params, callback);
    }

    public <T> void postString(LifecycleOwner owner, String url, Object params, HttpResponse<T> callback) {
        post(owner, url, params, callback);
    }

    /**
     * Posts a ready body as it is (a form, for example).
     */
    public <T> void postForm(LifecycleOwner owner, String url, RequestBody body, HttpResponse<T> callback) {
        execute(owner, newRequest(url).post(body).build(), callback);
    }

    public <T> void deleteString(String url, HttpResponse<T> callback) {
        deleteString(null, url, callback);
    }

    public <T> void deleteString(LifecycleOwner owner, String url, HttpResponse<T> callback) {
        execute(owner, newRequest(url).delete().build(), callback);
    }

    private RequestBody jsonBody(Object params) {
        String json;
        // A String is taken as ready JSON and sent unchanged; null sends an empty object, and
        // anything else goes through Gson.
        if (params == null) {
            json = "{}";
        } else if (params instanceof String) {
            json = (String) params;
        } else {
            json = gson.toJson(params);
        }
        return RequestBody.create(JSON, json);
    }

    private Request.Builder newRequest(String url) {
        String fullUrl = url == null ? baseUrl : url;
        if (!fullUrl.startsWith("http://") && !fullUrl.startsWith("https://")) {
            fullUrl = baseUrl + fullUrl;
        }
        Request.Builder builder = new Request.Builder().url(fullUrl);
        for (Map.Entry<String, String> header : headers().entrySet()) {
            // Null or empty values, such as a token before login, are left out rather than sent
            // blank.
            if (header.getValue() != null && !header.getValue().isEmpty()) {
                try {
                    builder.header(header.getKey(), header.getValue());
                } catch (IllegalArgumentException ignored) {
                    // a value that is not plain ASCII cannot be sent as a header
                }
            }
        }
        return builder;
    }

    /**
     * The headers that every request carries, read when the request is made, so a new login is
     * sent at once.
     */
    private Map<String, String> headers() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("APP-ID", "YOUR_APP_ID");
        headers.put("DEVICE-ID", "deviceId");
        headers.put("DEVICE-BRAND", Build.BRAND);
        headers.put("DEVICE-TYPE", Build.MODEL);
        headers.put("OS", "2");
        headers.put("OS-VERSION", Build.VERSION.RELEASE);
        headers.put("APP-VERSION", versionName());
        headers.put("PUSH-ID", ConstantApp.appUserId);
        UserManager userManager = UserManager.getInstance();
        headers.put("BIT-TOKEN", userManager.getUserToken());
        headers.put("BIT-UID", userManager.getUserId());
        headers.put("COMPANY-ID", userManager.getCompanyId());
        return headers;
    }

    private String versionName() {
        try {
            return AppUtils.getAppVersionName();
        } catch (RuntimeException e) {
            // A failure gives null, which the header loop skips, so APP-VERSION is left out and
            // the request still goes.
            return null;
        }
    }

    private <T> void execute(LifecycleOwner owner, Request request, HttpResponse<T> callback) {
        final Call call = client.newCall(request);
        // Cancelling on ON_DESTROY makes OkHttp call onFailure; deliver then finds the owner
        // destroyed and reports nothing.
        final LifecycleEventObserver observer = owner == null ? null : (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        // Observers may only be added on the main thread. From another thread the call is not
        // cancelled on destroy, but deliver still drops the answer once the owner is destroyed.
        if (observer != null && Looper.myLooper() == Looper.getMainLooper()) {
            owner.getLifecycle().addObserver(observer);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliver(owner, observer, callback, null, "网络连接失败，请检查网络", false);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                String body;
                // The body is read in full and then closed; OkHttp returns the connection to its
                // pool only once the body is closed.
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    deliver(owner, observer, callback, null, "网络连接失败，请检查网络", false);
                    return;
                }
                // The body's code is read before the HTTP status is checked, so an expired session
                // is noticed on error answers too; a 401 counts even when the body has no code.
                int code = NetworkUtil.getInstance().getCode(body);
                boolean tokenExpired = response.code() == 401 || isTokenExpiredCode(code);
                if (!response.isSuccessful()) {
                    String message = NetworkUtil.getInstance().getMessage(body);
                    if (message.isEmpty()) {
                        // The server's own message is preferred. When it is empty, a 500 answer
                        // gives "请求失败(500)".
                        message = "请求失败(" + response.code() + ")";
                    }
                    deliver(owner, observer, callback, null, message, tokenExpired);
                    return;
                }
                Object result;
                try {
                    // A 2xx answer that carries an expired-session code is still parsed and
                    // reported as success, and the listener fires first.
                    result = parse(body, responseType(callback));
                } catch (RuntimeException e) {
                    // Gson syntax errors and the empty-body case in parse are both
                    // RuntimeExceptions, so both end here.
                    deliver(owner, observer, callback, null, "数据解析失败", tokenExpired);
                    return;
                }
                deliver(owner, observer, callback, result, null, tokenExpired);
            }
        });
    }

    private static boolean isTokenExpiredCode(int code) {
        return code == NetworkConstant.CODE_LOGIN_LOSE
                || code == NetworkConstant.CODE_TOKEN_LOSE_EFFICACY
                || code == NetworkConstant.CODE_TOKEN_PAR_LOSE
                || code == NetworkConstant.CODE_TOKEN_INVALID;
    }

    private Object parse(String body, Type type) {
        // Object counts as raw text too, so an untyped callback gets the body string.
        if (type == String.class || type == Object.class) {
            return body;
        }
        Object result = gson.fromJson(body, type);
        // Gson returns null for an empty or blank body; treating that as an error keeps onSuccess
        // from receiving null.
        if (result == null) {
            throw new IllegalStateException("empty body");
        }
        return result;
    }

    /**
     * The type argument that the callback's class gives HttpResponse.
     */
    private static Type responseType(HttpResponse<?> callback) {
        // Walks up from the callback's class and returns X from the first superclass declared as
        // HttpResponse<X>, so an anonymous new HttpResponse<User>() {...} gives User. Only
        // superclasses are checked; if none matches, String is used and the raw body is delivered.
        Class<?> type = callback.getClass();
        while (type != null && type != Object.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == HttpResponse.class) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
            type = type.getSuperclass();
        }
        return String.class;
    }

    /**
     * The cast rests on result having been parsed with the type argument taken from this same
     * callback.
     */
    @SuppressWarnings("unchecked")
    private <T> void deliver(LifecycleOwner owner, LifecycleEventObserver observer, HttpResponse<T> callback,
                             Object result, String error, boolean tokenExpired) {
        mainHandler.post(() -> {
            // The listener fires before the owner and callback checks, so it still runs when the
            // screen is gone or no callback was given.
            if (tokenExpired && onTokenExpiredListener != null) {
                onTokenExpiredListener.onTokenExpired();
            }
            if (owner != null) {
                if (observer != null) {
                    // Removal runs here on the main thread, which the lifecycle requires, even
                    // though the answer arrived on an OkHttp thread.
                    owner.getLifecycle().removeObserver(observer);
                }
                // A destroyed owner gets no onSuccess, onError or onFinished.
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
            }
            if (callback == null) {
                return;
            }
            // onFinished sits in finally, so it runs even when onSuccess or onError throws; the
            // exception still propagates on the main thread.
            try {
                if (error == null) {
                    callback.onSuccess((T) result);
                } else {
                    callback.onError(error);
                }
            } finally {
                callback.onFinished();
            }
        });
    }
}
