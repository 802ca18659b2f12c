/*
 * Sends one HTTP request with an optional UTF-8 text body, then reports the outcome through fields
 * the caller reads after send returns. send returns the response body only for status 200 or 201.
 * Otherwise it returns null and leaves the status or the failure in responseCode and errorMessage.
 */
package com.qiniu.droid.rtplayer.log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

public class HttpSender {
    private final String method;
    private final String url;
    private final String body;
    private String contentType;
    private String contentEncoding;
    /**
     * 0 after a 200 or 201; the HTTP status for any other code; -1 when an IOException, including
     * a timeout, ends the request.
     */
    private int responseCode;
    private String errorMessage;

    public HttpSender(String method, String url, String body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String send(boolean usingGzip) {
        String response = null;
        java.net.HttpURLConnection conn = null;
        OutputStream os = null;

        try {
            URL url = new URL(this.url);
            conn = (HttpURLConnection) url.openConnection();
            // A null body becomes an empty payload, and an empty payload later skips the write.
            byte[] data = new byte[0];
            if (this.body != null) {
                data = this.body.getBytes("UTF-8");
            }

            conn.setRequestMethod(this.method);
            conn.setUseCaches(false);
            conn.setDoInput(true);
            // Connect and read each time out after 8000 ms; a timeout surfaces as
            // SocketTimeoutException.
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            boolean doPost;
            if (this.method.equals("POST")) {
                doPost = true;
                conn.setDoOutput(true);
                // The declared fixed length is the uncompressed byte count, so it is set only when
                // the bytes are sent as they are; gzip output has a different size.
                if (!usingGzip) {
                    conn.setFixedLengthStreamingMode(data.length);
                }
            } else {
                doPost = false;
            }

            if (this.contentType == null) {
                conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            } else {
                conn.setRequestProperty("Content-Type", this.contentType);
            }

            if (usingGzip) {
                conn.setRequestProperty("Content-Encoding", "gzip");
            } else if (this.contentEncoding != null) {
                conn.setRequestProperty("Content-Encoding", this.contentEncoding);
            }

            // A body is written only for a POST with at least one byte; any other method, or an
            // empty POST, sends headers only.
            if (doPost && data.length > 0) {
                os = conn.getOutputStream();
                if (usingGzip) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Compresses the whole payload in memory first. Closing the GZIPOutputStream
                    // writes the gzip trailer, and without it the bytes sent would be an
                    // incomplete gzip stream.
                    GZIPOutputStream gos = new GZIPOutputStream(baos);
                    gos.write(data);
                    gos.close();
                    os.write(baos.toByteArray());
                } else {
                    os.write(data);
                }

                os.flush();
                os.close();
                // Clearing os stops the finally block from closing the stream a second time.
                os = null;
            }

            int code = conn.getResponseCode();
            if (code != 200 && code != 201) {
                InputStream es = conn.getErrorStream();
                String errorResponse;
                if (es != null) {
                    errorResponse = this.readStream(es);
                    es.close();
                } else {
                    errorResponse = "NO ERROR RESPONSE FOR " + this.url;
                }

                this.responseCode = code;
                this.errorMessage = errorResponse;
                LogWriter.error("sendHttpMessage: response code = " + code + ", response = " + errorResponse);
            } else {
                this.responseCode = 0;
                InputStream is = conn.getInputStream();
                response = this.readStream(is);
                is.close();
            }

            conn.disconnect();
        } catch (SocketTimeoutException e) {
            this.responseCode = -1;
            this.errorMessage = e.getMessage();
            LogWriter.error("SocketTimeoutException: " + e.getMessage());
        } catch (IOException e) {
            this.responseCode = -1;
            this.errorMessage = e.getMessage();
            LogWriter.error("IOException: " + e.getMessage());
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return response;
    }

    private String readStream(InputStream is) {
        // The \A delimiter matches only at the start of input, so the next token is the whole
        // stream; an empty stream has no token and yields "".
        java.util.Scanner s = new java.util.Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }
}
