package com.bit.elevator.http;

import android.text.TextUtils;

import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.utils.gson.GsonUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.simple.cache.CacheMode;

import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;

/**
 * Request管理类
 */
public class RequestManager {

    /**
     * Created lazily on first use; the private constructor leaves getInstance as the only way to
     * obtain it.
     */
    private static RequestManager instance;

    private RequestManager() {}

    public static RequestManager getInstance(){
        // Double-checked: the class lock is taken only while instance is still null, and the
        // second check stops two threads from each creating one.
        if(instance == null){
            synchronized(RequestManager.class){
                if(instance == null){
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * 普通get请求
     * @param url   路径
     * @param listener  Callback
     */
    public <S> void get(String url, DefineCallback<S> listener){
        // Every request method catches any Exception thrown here and only prints the stack trace,
        // so the method always returns normally and the failure reaches only the log.
        try {
            // The base URL and url are joined by plain concatenation with no separator added: base
            // "a/" plus "b" gives "a/b", but base "a" plus "b" gives "ab".
            SimpleUrlRequest.Api getApi = Kalle.get(ConfigApi.getInstance().getBaseUrl()+url);
            getApi.perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 普通get请求，需要加多个path
     * @param url   路径
     * @param listener  Callback
     */
    public <S> void get(String url, DefineCallback<S> listener, String... params){
        try {
            SimpleUrlRequest.Api getApi = Kalle.get(ConfigApi.getInstance().getBaseUrl()+url);
            // Each param is applied in the order given; with no params this behaves like get(url,
            // listener).
            for (String param : params) getApi.path(param);
            getApi.perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Post请求
     * @param url   路径
     * @param listener  Callback
     */
    public <S, F> void post(String url, Callback<S, F> listener){
        try {
            // Even with no payload, the body is the JSON text "{}".
            JsonBody ir = new JsonBody("{}");
            SimpleBodyRequest.Api postApi = Kalle.post(ConfigApi.getInstance().getBaseUrl()+url).body(ir);
            postApi.perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * json形式Post请求
     * @param url   路径
     * @param object    参数
     * @param listener  Callback
     */
    public <S, F> void post(String url, Object object, Callback<S, F> listener){
        try {
            String jsonString = "{}";
            // A null object sends "{}" rather than the serialized null.
            if(object!=null) jsonString = GsonUtil.toJson(object);
            JsonBody ir = new JsonBody(jsonString);
            SimpleBodyRequest.Api postApi = Kalle.post(ConfigApi.getInstance().getBaseUrl()+url).body(ir);
            postApi.perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 带参数的get请求
     * @param url   路径
     * @param map       参数
     * @param listener  Callback
     */
    public <S> void get(String url, HashMap<String, Object> map, DefineCallback<S> listener){
        try {
            SimpleUrlRequest.Api getApi = Kalle.get(ConfigApi.getInstance().getBaseUrl()+url);
            addParams(getApi, map);
            getApi.perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 带json格式的Post请求
     * @param url   路径
     * @param jsonBody  json字符串
     * @param listener  Callback
     */
    public <S> void post(String url, String jsonBody, DefineCallback<S> listener){

        try {
            JsonBody ir = new JsonBody(jsonBody);
            // A null or empty jsonBody is replaced by "{}".
            if(TextUtils.isEmpty(jsonBody)) ir = new JsonBody("{}");
            SimpleBodyRequest.Api postApi = Kalle.post(ConfigApi.getInstance().getBaseUrl()+url).body(ir);
            postApi.perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 带参数的get请求，不显示加载框
     * @param url   路径
     * @param map       参数
     * @param listener  Callback
     */
    public <S> void get(String url, HashMap<String, Object> map, NoDialogCallback<S> listener){
        // This is the same request as the DefineCallback overload; which overload runs depends on
        // the listener's static type.
        try {
            SimpleUrlRequest.Api getApi = Kalle.get(ConfigApi.getInstance().getBaseUrl()+url);
            addParams(getApi, map);
            getApi.perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 不拼接baseUrl的get请求
     * @param url   路径
     * @param listener Callback
     */
    public <S> void getWithoutBaseUrl(String url, DefineCallback<S> listener){
        try {
            // url is used as given, with no base URL prefixed, so it must already be complete.
            Kalle.get(url).perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 自定义CacheMode
     * @param url   路径
     * @param map       参数
     * @param cacheMode 缓存模式
     * @param listener  Callback
     */
    public <S> void get(String url, HashMap<String, Object> map, CacheMode cacheMode, DefineCallback<S> listener){
        try {
            SimpleUrlRequest.Api getApi = Kalle.get(ConfigApi.getInstance().getBaseUrl()+url);
            addParams(getApi, map);

            // cacheKey gets the base URL plus url followed by the map's non-empty parameters in key
            // order, so calls that differ in map contents pass different strings to cacheKey.
            getApi.cacheKey(ConfigApi.getInstance().getBaseUrl()+url+new TreeMap<>(removeEmpty(map))).cacheMode(cacheMode).perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 不带参数的缓存get请求
     * @param url   路径
     * @param cacheMode 缓存模式
     * @param listener  Callback
     */
    public <S> void get(String url, CacheMode cacheMode, DefineCallback<S> listener){
        try {
            Kalle.get(ConfigApi.getInstance().getBaseUrl()+url).cacheKey(ConfigApi.getInstance().getBaseUrl()+url).cacheMode(cacheMode).perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     *
     * @param url   路径
     * @param object    参数
     * @param cacheKey  自定义key
     * @param cacheMode 缓存模式
     * @param listener  Callback
     */
    public <S> void post(String url, Object object, String cacheKey, CacheMode cacheMode, DefineCallback<S> listener){
        try {
            String jsonString = "{}";
            if(object!=null) jsonString = GsonUtil.toJson(object);
            JsonBody ir = new JsonBody(jsonString);
            SimpleBodyRequest.Api postApi = Kalle.post(ConfigApi.getInstance().getBaseUrl()+url).cacheKey(cacheKey).cacheMode(cacheMode).body(ir);
            postApi.perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 带参数、自定义解析类的get请求
     * @param url   路径
     * @param map       参数
     * @param cacheMode 缓存模式
     * @param converter 解析类
     * @param listener  Callback
     */
    public <S> void get(String url, HashMap<String, Object> map, CacheMode cacheMode, Converter converter, DefineCallback<S> listener){
        try {
            SimpleUrlRequest.Api getApi = Kalle.get(ConfigApi.getInstance().getBaseUrl()+url);
            addParams(getApi, map);

            // Unlike the overloads before and after it, this one passes nothing to cacheKey.
            getApi.cacheMode(cacheMode).converter(converter).perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     *
     * @param url   路径
     * @param map       参数
     * @param cacheKey  自定义key
     * @param cacheMode 缓存模式
     * @param converter 解析类
     * @param listener  Callback
     */
    public <S> void get(String url, HashMap<String, Object> map, String cacheKey, CacheMode cacheMode, Converter converter, DefineCallback<S> listener){
        try {
            SimpleUrlRequest.Api getApi = Kalle.get(ConfigApi.getInstance().getBaseUrl()+url);
            addParams(getApi, map);

            getApi.cacheKey(cacheKey).cacheMode(cacheMode).converter(converter).perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     *
     * @param url   路径
     * @param object    参数
     * @param cacheKey  自定义key
     * @param cacheMode 缓存模式
     * @param converter 解析类
     * @param listener  Callback
     */
    public <S> void post(String url, Object object, String cacheKey, CacheMode cacheMode, Converter converter, DefineCallback<S> listener){
        try {
            String jsonString = "{}";
            if(object!=null) jsonString = GsonUtil.toJson(object);
            JsonBody ir = new JsonBody(jsonString);
            SimpleBodyRequest.Api postApi = Kalle.post(ConfigApi.getInstance().getBaseUrl()+url).cacheKey(cacheKey).cacheMode(cacheMode).converter(converter).body(ir);
            postApi.perform(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * addParams
     * @param request
     * @param params
     */
    private void addParams(SimpleUrlRequest.Api request, HashMap<String, Object> params) {
        // A null map becomes an empty map, so no parameters are added.
        params = removeEmpty(params);
        Set<String> keys=params.keySet();
        for (String key:keys){
            // No value here is null, because removeEmpty dropped those.
            request.param(key,params.get(key).toString());
        }
    }

    /**
     * 清除空的参数
     * @param params
     * @return
     */
    private HashMap<String, Object> removeEmpty(HashMap<String, Object> params) {
        HashMap<String, Object> paramsnew = new HashMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                // Entries are dropped when the value is null or its toString() is empty; for
                // example, {a:1, b:"", c:null} keeps only a="1". Kept values are stored as
                // strings, and the caller's map is left unchanged.
                if (params.get(key) != null && !TextUtils.isEmpty(params.get(key).toString())) {
                    paramsnew.put(key, params.get(key).toString());
                }
            }
        }
        return paramsnew;
    }
}
