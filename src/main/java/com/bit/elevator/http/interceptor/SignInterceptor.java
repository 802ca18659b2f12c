/*
 * Adds a sign header computed from the request's string parameters, then passes the request on.
 * Parameter names are sorted and joined as name=value pairs separated by &. The MD5 digest of that
 * text, as a hex string, is set as the header. Values that are not strings, such as files, take no
 * part in the signature.
 */
package com.bit.elevator.http.interceptor;

import com.blankj.utilcode.util.EncryptUtils;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.http.Chain;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SignInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Params params = request.copyParams();
        List<String> arr = new ArrayList<>();
        Map<String, String> maps = new HashMap<>();
        Set<Map.Entry<String, List<Object>>> entrys = params.entrySet();
        for (Map.Entry<String, List<Object>> e : entrys) {
            String key = e.getKey();
            List<Object> list = e.getValue();
            // Only String values count; a name whose values are all non-strings is left out of the
            // signature.
            for (Object value : list) {
                if (value instanceof String) {
                    arr.add(key);
                    maps.put(key, (String) value);
                }
            }
        }
        // Example: parameters b=2 and a=1 sort to a, b and give the text a=1&b=2.
        Collections.sort(arr);
        // 按参数名排序后拼成 key=value&key=value，取 MD5 作为签名
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = arr.iterator();
        // The initial value of name is replaced on the first pass; with no string parameters the
        // loop never runs and the empty text is still hashed.
        for (String name = ""; it.hasNext(); ) {
            name = it.next();
            sb.append(name);
            sb.append("=");
            sb.append(maps.get(name));
            // & goes only between pairs, never after the last one.
            if (it.hasNext()) {
                sb.append("&");
            }
        }
        String sign = EncryptUtils.encryptMD5ToString(sb.toString());
        // set replaces any existing sign header rather than adding a second one.
        request.headers().set("sign", sign);
        return chain.proceed(request);
    }
}
