/*
 * Retries a request once after logging in again when the server answers 401. The request is sent
 * on first. On a 401 with saved credentials, the mobile number and password are posted as JSON to
 * the sign-in path. If that login returns 200, both responses are closed and the request is run
 * again through a new call; in every other case the first response is returned.
 */
package com.bit.elevator.http.interceptor;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.app.AppInfo;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.utils.user.UserUtil;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.Url;
import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.http.Call;
import com.yanzhenjie.kalle.connect.http.Chain;
import com.yanzhenjie.kalle.util.IOUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LoginInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originResponse = chain.proceed(chain.request());//第一次请求
        AppInfo appInfo = UserManager.getInstance().getAppInfo();//登录时保存的账号
        if (originResponse.code() == 401 && appInfo != null) {//未授权时重新登录
            // The base URL and the sign-in path are joined by plain string concatenation, so any
            // separator has to come from their values.
            Url.Builder url = Url.newBuilder(ConfigApi.getInstance().getBaseUrl() + UserUtil.signInPath);
            Map<String, String> map = new HashMap<>();
            map.put("mobile", appInfo.getMobile());
            map.put("pwd", appInfo.getPwd());
            String body = JSON.toJSONString(map);
            JsonBody jsonBody = new JsonBody(body);
            BodyRequest request = BodyRequest.newBuilder(url, RequestMethod.POST).body(jsonBody).build();
            Call call = new Call(request);
            Response reflashResponse = call.execute();//调用登录接口
            if (reflashResponse.code() == 200) {//登录成功后重试原请求
                // Both responses are closed before the retry, and the caller receives only the
                // retry's response.
                IOUtils.closeQuietly(originResponse);
                IOUtils.closeQuietly(reflashResponse);
                return chain.newCall().execute();
            }
            // A login status other than 200 falls through, so the caller gets the original 401
            // response, still open.
            IOUtils.closeQuietly(reflashResponse);
        }
        return originResponse;
    }
}
