/*
 * Supplies temporary OSS credentials by fetching JSON from a settable address. getFederationToken
 * sends a GET request with a 10-second connect timeout and passes the body through decoder if one
 * is set. It then checks the "success" flag and builds an OSSFederationToken from four fields
 * under "data". Every failure on that path reaches the caller as a ClientException.
 */
package com.bit.elevator.aliyun;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.OSSConstants;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class ElevatorOSSAuthCredentialsProvider extends OSSFederationCredentialProvider {

    public interface AuthDecoder {
        String decode(String content);
    }

    public String authServerUrl;
    /**
     * Optional: when null, the response body is parsed as JSON unchanged.
     */
    public OSSAuthCredentialsProvider.AuthDecoder decoder;


    public ElevatorOSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        try {
            LogUtils.e(Thread.currentThread().getName());
            URL stsUrl = new URL(authServerUrl);
            HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
            conn.setConnectTimeout(10000);
            InputStream input = conn.getInputStream();
            String jsonText = IOUtils.readStreamAsString(input, OSSConstants.DEFAULT_CHARSET_NAME);
            if(decoder != null) {
                jsonText = decoder.decode(jsonText);
            }
            JSONObject jsonObjs = new JSONObject(jsonText);
            // A missing "success" key counts as false. Such a response fails with the server's
            // errorCode and errorMsg, which become empty strings if absent.
            if(!jsonObjs.optBoolean("success")) {
                String errorMsg = jsonObjs.optString("errorMsg");
                String errorCode = jsonObjs.optString("errorCode");
                throw new ClientException("ErrorCode: "+errorCode+"| ErrorMessage: "+errorMsg);
            }
            // If "data" is missing or is not an object, the next line throws NullPointerException,
            // which the catch below turns into a ClientException. Missing fields inside "data"
            // become empty strings.
            JSONObject jsonObjsData=jsonObjs.optJSONObject("data");
            String ak =jsonObjsData.optString("accessKeyId");
            String sk = jsonObjsData.optString("accessKeySecret");
            String token = jsonObjsData.optString("securityToken");
            String expiration = jsonObjsData.optString("expiration");
            OSSFederationToken oSSFederationToken= new OSSFederationToken(ak, sk, token, expiration);
            return oSSFederationToken;
        } catch(Exception e) {
            throw new ClientException(e);
        }
    }

    public void setAuthServerUrl(String url) {
        authServerUrl = url;
    }

    public void setDecoder(OSSAuthCredentialsProvider.AuthDecoder decoder) {
        this.decoder = decoder;
    }
}
