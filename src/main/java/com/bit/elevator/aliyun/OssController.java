/*
 * Builds OSS clients and names the objects uploaded through them. createOssClient returns a client
 * whose credential provider asks the app's OSS address for a token, sending the signed-in user's
 * headers, and decrypts the "data" payload into an OSSFederationToken. generateImageName and
 * generateFileName build keys of the form "ap2" + user id + "_" + bucket + "_" + time + extension.
 * getBucketByObjectKey reads the bucket back out of such a key. One shared instance is reached
 * through getInstance.
 */
package com.bit.elevator.aliyun;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSConstants;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.utils.EnvironmentUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.decrypt.DecryptUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Description: 阿里云实现oss图片上传
 */
public class OssController {
    public static final String OSS_ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";
    public static final String FILE_BUCKET = "bit-ev-file";
    public static final String IMAGE_TYPE = "oss_image";//图片
    public static final String VIDEO_TYPE = "oss_video";//视频
    public static final String TIYIXING_BUCKET = "tiyixing";


    /**
     * Shared by generateImageName and generateFileName, so names made by either one in the same
     * millisecond still differ.
     */
    public static long lastTimeMillis;//上次传的文件毫秒数,解决1毫秒出现两次的问题
    public static int sameTimeCounter;// 如果两次相同,则计数器+1以示区分

    /**
     * Only TIYIXING_BUCKET and FILE_BUCKET map to themselves. Every other value, including
     * IMAGE_TYPE, VIDEO_TYPE and null, gives "bit-ev-img".
     */
    public String getBucketByFileType(String fileType) {
        return TIYIXING_BUCKET.equals(fileType)?TIYIXING_BUCKET: FILE_BUCKET.equals(fileType) ? FILE_BUCKET : "bit-ev-img";


    }

    /**
     * Recovers the bucket from a generated key. For example, ap2<uid>_bit-ev-file_<time>.png
     * splits into three parts and gives bit-ev-file.
     */
    public String getBucketByObjectKey(String objectKey) {
        if (TextUtils.isEmpty(objectKey)) {
            return "bit-test";

        }
        String[] infos = objectKey.split("_");
        // Exactly three parts are required. An extra underscore anywhere in the key sends it to
        // the environment-based defaults below, and those read the configured base URL on every
        // call.
        if (infos.length == 3) {
            return infos[1];
        } else if(objectKey.contains(TIYIXING_BUCKET)) {
            if(EnvironmentUtils.getInstance().getEnvironmentType(ConfigApi.getInstance().getBaseUrl())==0) {
                return "tiyixing";
            }
            return  "tiyixing-test";
        }else {
            if(EnvironmentUtils.getInstance().getEnvironmentType(ConfigApi.getInstance().getBaseUrl())==0) {
                return "bit-ev-img";
            }
            return  "bit-test";
        }
    }

    /**
     * Builds a .png key from the current time to the millisecond. If the last name from either
     * generator used the same millisecond, the counter is appended and then incremented. So three
     * names in one millisecond get <time>, <time>0 and <time>1.
     */
    public String generateImageName(String fileType) {
        String bucket = getBucketByFileType(fileType);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINESE);
        // The boxed Long is unboxed when compared with the primitive lastTimeMillis, so the !=
        // compares numbers.
        Long now = System.currentTimeMillis();
        String fileName;
        if (lastTimeMillis != now) {
            fileName = dateFormat.format(now);
            lastTimeMillis = now;
            sameTimeCounter = 0;
        } else {
            fileName = dateFormat.format(now) + sameTimeCounter;
            sameTimeCounter++;
        }
        // The bucket sits between the first two underscores, which is where getBucketByObjectKey
        // splits it back out.
        return "ap2" + UserManager.getInstance().getUserId() + "_" + bucket + "_" + fileName + ".png";
    }
    /**
     * Same scheme as generateImageName, but the bucket comes from ossType and fileType is the
     * extension without its dot. For example, "mp4" gives a name ending in ".mp4".
     */
    public String generateFileName(String fileType,String ossType) {
        String bucket = getBucketByFileType(ossType);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINESE);
        Long now = System.currentTimeMillis();
        String fileName;
        if (lastTimeMillis != now) {
            fileName = dateFormat.format(now);
            lastTimeMillis = now;
            sameTimeCounter = 0;
        } else {
            fileName = dateFormat.format(now) + sameTimeCounter;
            sameTimeCounter++;
        }
        return "ap2" + UserManager.getInstance().getUserId() + "_" + bucket + "_" + fileName + "."+fileType ;
    }
    public OssController() {
    }

    public OSS createOssClient() {

        // Each token request carries the current user's token, uid and company id as headers, read
        // from UserManager at the time of the request.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                LogUtils.e("get oss token thread name ", Thread.currentThread().getName());

                try {
                    URL stsUrl = new URL(ConfigApi.getInstance().getBaseOssUrl());
                    HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
                    conn.setRequestProperty("APP-ID", "YOUR_APP_ID");
                    conn.setRequestProperty("OS", "2");
                    conn.setRequestProperty("BIT-TOKEN", UserManager.getInstance().getUserToken());
                    conn.setRequestProperty("BIT-UID", UserManager.getInstance().getUserId());
                    conn.setRequestProperty("COMPANY-ID", UserManager.getInstance().getCompanyId());
                    conn.setConnectTimeout(10000);

                    InputStream input = conn.getInputStream();
                    String jsonText = IOUtils.readStreamAsString(input, OSSConstants.DEFAULT_CHARSET_NAME);
                    JSONObject jsonObjs = new JSONObject(jsonText);
                    if (!jsonObjs.optBoolean("success")) {
                        String errorMsg = jsonObjs.optString("errorMsg");
                        String errorCode = jsonObjs.optString("errorCode");
                        throw new ClientException("ErrorCode: " + errorCode + "| ErrorMessage: " + errorMsg);
                    }
                    // Here "data" is an encrypted string. DecryptUtil turns it into the JSON
                    // holding the four credential fields, and a missing "data" becomes "" before
                    // decryption.
                    String data = jsonObjs.optString("data", "");
                    data = DecryptUtil.getInstance().decryptString(data);
                    JSONObject jsonObjsData = new JSONObject(data);
                    String ak = jsonObjsData.optString("accessKeyId");
                    String sk = jsonObjsData.optString("accessKeySecret");
                    String token = jsonObjsData.optString("securityToken");
                    String expiration = jsonObjsData.optString("expiration");
                    OSSFederationToken oSSFederationToken = new OSSFederationToken(ak, sk, token, expiration);
                    return oSSFederationToken;
                } catch (Exception e) {
                    String error = e.getLocalizedMessage();
                    throw new ClientException(e);
                }
            }
        };

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSSLog.enableLog();

        // A server on this machine (app.backend) keeps the files in the place of OSS.
        String endpoint = EnvironmentUtils.getInstance().getEnvironmentType(ConfigApi.getInstance().getBaseUrl())
                == EnvironmentUtils.TYPE_LOCAL ? ConfigApi.getInstance().getBaseUrl() : OSS_ENDPOINT;
        // ElevatorApplication.getInstance() supplies the context. The endpoint is the app's base
        // URL in the local environment and OSS_ENDPOINT otherwise.
        return new OSSClient(ElevatorApplication.getInstance(), endpoint, credentialProvider, conf);

    }

    //静态内部类
    public static final class InstanceHolder {
        public static final OssController INSTANCE = new OssController();
    }

    /**
     * InstanceHolder is initialised on first use, and JVM class initialisation creates INSTANCE
     * exactly once, even when several threads call this at the same time.
     */
    public static OssController getInstance() {
        return InstanceHolder.INSTANCE;
    }


}
