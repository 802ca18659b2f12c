/*
 * Sends batches of log strings to a statistics endpoint over HTTP POST. init stores the Context
 * and server address, getLogApi turns that address into the final endpoint, and submit builds the
 * request body from the batch. For HTTPS, submit installs a socket factory that trusts three
 * bundled CA certificates plus any files in the app's cert directory, and that factory is built
 * once and cached in a field. init must run before submit, since submit reads the stored Context
 * when building that factory.
 */
package com.ez.dclog;

import android.content.Context;
import android.text.TextUtils;

import com.ez.baselib.utils.LogUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

class EZDcLogHttpHelper {
    private static final String TAG = "EZDcLog-HttpHelper";
    private Context context;
    /**
     * Set by init, with statistics.do possibly already rewritten to multistatistics.do.
     */
    private String logServer;

    /**
     * Used for both the connect and the read timeout, in milliseconds.
     */
    private static final int TIMEOUT = 20000;
    /**
     * Cached after the first successful build; it stays null when building fails, so each later
     * call tries again.
     */
    private SSLSocketFactory sslSocketFactory;

    public EZDcLogHttpHelper() {}

    /**
     * 获取本地证书文件
     */
    public static File[] getLocalCert(Context context) {
        // Creates the cert directory on first use so the listing refers to an existing directory;
        // listFiles can still return null, which callers treat as zero files.
        File files = new File(context.getFilesDir(), "cert");
        if (!files.exists()) {
            files.mkdirs();
        }
        return files.listFiles();
    }

    private String getLogApi() {
        if (TextUtils.isEmpty(logServer)) {
            return "https://log.service.example/multistatistics.do";
        }
        if (logServer.endsWith("multistatistics.do")) {
            return logServer;
        }
        return logServer + "/multistatistics.do";
    }

    public SSLSocketFactory createSSLSocketFactoryByCert(Context context) {
        if (sslSocketFactory == null) {
            File[] localCerts = getLocalCert(context);
            int localCertsSize = localCerts == null ? 0 : localCerts.length;
            // The three slots for bundled assets come first, followed by one slot per local file,
            // so local certificate j sits at index j + 3.
            InputStream[] streams = new InputStream[localCertsSize + 3];

            //内置ca证书
            String[] certFileNames =
                    new String[] {
                        "entrust_ca.cer",
                        "entrust_2048_ca.cer",
                        "entrust_g2.crt"
                    };

            // If an asset cannot be opened, control jumps to the outer catch and the factory stays
            // null; the finally block closes whatever streams were opened.
            try {
                for (int j = 0; j < certFileNames.length; j++) {
                    streams[j] = context.getAssets().open(certFileNames[j]);
                }

                if (localCerts != null) {
                    for (int j = 0; j < localCerts.length; j++) {
                        streams[j + certFileNames.length] = new FileInputStream(localCerts[j]);
                    }
                }

                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null yields an empty key store, so the resulting trust manager
                // trusts only the certificates added below, not the system CAs.
                keyStore.load(null);

                for(int i=0; i<streams.length; i++) {
                    InputStream inputStream = streams[i];
                    try {
                        Certificate ca = cf.generateCertificate(inputStream);
                        // The slot index serves as the alias, which keeps aliases unique across
                        // bundled and local certificates.
                        keyStore.setCertificateEntry(Integer.toString(i), ca);
                    } catch (Exception e) {
                        // A stream that does not parse as X.509 is skipped, and the remaining
                        // certificates are still added.
                        LogUtil.e(TAG, e.getMessage());
                    } finally {
                        try {
                            if (null != inputStream) {
                                inputStream.close();
                            }
                        } catch (Exception e) {
                            LogUtil.w(TAG, e.getMessage());
                        }
                    }
                    // Clearing the slot marks this stream as already closed, so the outer finally
                    // does not close it a second time.
                    streams[i] = null;
                }

                SSLContext sslCtx = SSLContext.getInstance("TLS");
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);
                sslCtx.init(null, tmf.getTrustManagers(), new SecureRandom());
                sslSocketFactory = sslCtx.getSocketFactory();
            } catch (Exception e) {
                LogUtil.e(TAG, e.getMessage());
            } finally {
                for (int i = 0; i < streams.length; i++) {
                    InputStream stream = streams[i];
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception e) {
                            LogUtil.w(TAG, e.getMessage());
                        }
                    }
                }
            }
        }

        return sslSocketFactory;
    }

    public void init(Context context, String server) {
        this.context = context;
        logServer = server;
        if (server.contains("statistics.do") && !server.contains("multistatistics.do")) {
            logServer = logServer.replace("statistics.do", "multistatistics.do");
        }
    }

    /**
     * Returns true only for a 2xx response; a null or empty batch, any exception, or a non-2xx
     * code gives false.
     */
    public boolean submit(List<String> logInfos) {
        if (null == logInfos || 0 == logInfos.size()) {
            return false;
        }

        boolean successes = false;

        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        try {
            String addr = getLogApi();
            if (TextUtils.isEmpty(addr)) {
                return false;
            }

            URL url = new URL(addr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);

            if (connection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) connection;
                // The second call returns the cached factory. If no factory could be built, the
                // connection keeps its default one.
                if (createSSLSocketFactoryByCert(context) != null) {
                    httpsUrlConnection.setSSLSocketFactory(createSSLSocketFactoryByCert(context));
                }
            }
            //设置请求类型
            connection.setRequestMethod("POST");

            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");

            // Batches of more than 10 entries are gzip-compressed and sent as a raw JSON array,
            // while 10 or fewer are sent form-encoded as json_logs= followed by the URL-encoded
            // array. Entries are joined verbatim, so entries x and y give [x,y], and each entry
            // must itself be a JSON value for the body to parse.
            if (logInfos.size() > 10) {
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setRequestProperty("Accept-Encoding", "gzip");

                outputStream = new BufferedOutputStream(new GZIPOutputStream(connection.getOutputStream()));
                outputStream.write('[');
                int index = 0;
                for (String item : logInfos) {
                    if (index > 0) {
                        outputStream.write(',');
                    }
                    outputStream.write(item.getBytes());
                    index++;
                }
                outputStream.write(']');
            } else {

                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                outputStream = new BufferedOutputStream(connection.getOutputStream());
                byte[] name = "json_logs=".getBytes();
                outputStream.write(name);
                StringBuilder json = new StringBuilder("[");
                int index = 0;
                for (String item : logInfos) {
                    if (index > 0) {
                        json.append(',');
                    }
                    json.append(item);
                    index++;
                }
                json.append(']');
                outputStream.write(URLEncoder.encode(json.toString(), "UTF-8").getBytes());
            }

            // Closing before reading the response finishes the request body, including the gzip
            // trailer in the compressed branch; nulling the variable stops the finally block from
            // closing it again.
            outputStream.flush();
            outputStream.close();
            outputStream = null;

            int resultCode = connection.getResponseCode();
            LogUtil.d(TAG, "上传日志 http result code > " + resultCode);
            // Integer division groups codes by class: 204 / 100 = 2 counts as success, while 304 /
            // 100 = 3 does not.
            if (resultCode / 100 == 2) {
                successes = true;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "上传日志 失败：" + e.getMessage());
        } finally {
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    LogUtil.e(TAG, "上传日志 失败 finally：" + e.getMessage());
                }
            }

            if (null != connection) {
                try {
                    // Opening and closing the response stream releases the connection's resources.
                    // An IOException here, which getInputStream raises for error responses, is
                    // only logged and does not change the result.
                    InputStream inputStream = connection.getInputStream();
                    if (null != inputStream) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    LogUtil.e(TAG, "上传日志 关闭IO失败：" + e.getMessage());
                }
                connection.disconnect();
            }
        }

        return successes;
    }
}
