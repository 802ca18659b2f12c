/*
 * Turns a raw HTTP response into a Kalle SimpleResponse by reading the body once as a string and
 * branching on the status code. For 2xx it expects an envelope parsed as HttpEntity and, when that
 * envelope's success flag is set, converts its data into the requested success type. Otherwise,
 * and for 4xx and 5xx, it builds an HttpEntity describing the failure from the envelope's success,
 * errorMsg and errorCode keys. The success value and the HttpEntity error are then packed together
 * with the response code, headers and cache flag.
 */
package com.bit.elevator.http.converter;

import android.content.Context;

import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.utils.gson.GsonUtil;
import com.blankj.utilcode.util.LogUtils;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;
import java.util.Objects;

import org.json.JSONObject;

public class JsonConverter implements Converter {

    private Context mContext;

    public JsonConverter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception {
        // Codes outside 200–299, 400–499 and 500 and up, such as 304, match no branch and give a
        // response whose success and failure are both null.
        int state=response.code();
        S succeedData = null;//成功返回的数据
        HttpEntity error = null;//错误返回的数据
        // The body stream is consumed here, and every later branch works from this one string.
        String res=response.body().string();
        LogUtils.e("Server Data:", res);
        if(state >= 200 && state < 300){//成功
            HttpEntity jsonentity=null;
            try {
                jsonentity = Objects.requireNonNull(GsonUtil.fromJson(res, HttpEntity.class));
            }catch (Exception e){
                // When the body does not parse as HttpEntity (fromJson gives null), it is treated
                // as unsuccessful and handed back as the error itself.
                jsonentity=new HttpEntity();
                jsonentity.setSuccess(false);
                jsonentity.setErrorMsg("服务器数据格式错误");
                error=jsonentity;
            }
            if(jsonentity.isSuccess()) {//成功返回的数据
                // For a plain Class, toString gives "class java.lang.String", so only a String
                // target takes the data as it is; any other type, including parameterized ones,
                // goes through GsonUtil.fromJsonType.
                String type2 = succeed.toString();
                try {
                    if(type2.equals("class java.lang.String")){
                        succeedData =(S) jsonentity.getData();
                    }else{
                        succeedData = GsonUtil.fromJsonType(jsonentity.getData(), succeed);
                    }
                }catch (Exception e){
                    // Parsing res again reads the envelope keys; a JSONException thrown here is
                    // not caught and leaves convert.
                    JSONObject emjson=new JSONObject(res);
                    error=new HttpEntity();
                    error.setSuccess(emjson.getBoolean("success"));
                    error.setErrorMsg(emjson.getString("errorMsg"));
                    error.setErrorCode(emjson.getInt("errorCode"));
                    error.setData("服务器数据格式错误");
                }
            }else if(error==null){//错误返回的数据
                // The keys success, errorMsg, errorCode and data must all be present; a missing
                // key throws JSONException out of convert.
                JSONObject emjson=new JSONObject(res);
                error=new HttpEntity();
                error.setSuccess(emjson.getBoolean("success"));
                error.setErrorMsg(emjson.getString("errorMsg"));
                error.setErrorCode(emjson.getInt("errorCode"));
                error.setData(emjson.getString("data"));
            }
        }else if(state >= 400 && state < 500){//客户端异常
            try {
                JSONObject emjson=new JSONObject(res);
                error=new HttpEntity();
                error.setSuccess(emjson.getBoolean("success"));
                error.setErrorMsg(emjson.getString("errorMsg"));
                error.setErrorCode(emjson.getInt("errorCode"));
                // For client errors the data field carries a fixed message instead of whatever
                // data the server sent.
                error.setData("未知异常");
            }catch (Exception e){
                // A body that is not the envelope (an error page) is the failure 服务器数据格式错误.
                error=new HttpEntity();
                error.setErrorMsg("服务器数据格式错误");
            }
        }else if(state >= 500){//服务器异常
            try {
                JSONObject emjson=new JSONObject(res);
                error=new HttpEntity();
                error.setSuccess(emjson.getBoolean("success"));
                error.setErrorMsg(emjson.getString("errorMsg"));
                error.setErrorCode(emjson.getInt("errorCode"));
                error.setData("服务器异常");
            }catch (Exception e){
                // A body that is not the envelope (an error page) is the failure 服务器数据格式错误.
                error=new HttpEntity();
                error.setErrorMsg("服务器数据格式错误");
            }
        }

        // The failure slot receives an HttpEntity or null, whatever F the caller declared.
        return SimpleResponse.<S, F>newBuilder()
                .code(response.code())
                .headers(response.headers())
                .fromCache(fromCache)
                .succeed(succeedData)
                .failed(error)
                .build();
    }
}
