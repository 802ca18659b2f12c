// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.connect.http;

import com.yanzhenjie.kalle.Headers;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.ResponseBody;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

/** One execution of a request, on the calling thread, through the configured interceptors. */
public class Call {
    private final Request mRequest;

    public Call(Request request) {
        mRequest = request;
    }

    public Response execute() throws IOException {
        return new Chain(Kalle.getConfig().getInterceptors(), 0, mRequest).proceed(mRequest);
    }

    /** Sends the request over HttpURLConnection and reads the whole response. */
    static Response connect(Request request) throws IOException {
        KalleConfig config = Kalle.getConfig();
        if (config.getNetwork() != null && !config.getNetwork().isAvailable()) {
            throw new NetworkError("The network is not available.");
        }
        String url = request.url().toString();
        HttpURLConnection conn;
        try {
            conn = config.getConnectFactory().open(url);
        } catch (MalformedURLException | IllegalArgumentException e) {
            throw new URLError("The url is malformed: " + url);
        }
        conn.setConnectTimeout(config.getConnectTimeout());
        conn.setReadTimeout(config.getReadTimeout());
        conn.setRequestMethod(request.method().name());
        conn.setInstanceFollowRedirects(true);
        for (Map.Entry<String, List<String>> e : request.headers().entrySet()) {
            for (String value : e.getValue()) conn.addRequestProperty(e.getKey(), value);
        }
        URI uri = URI.create(url);
        if (config.getCookieStore() != null) config.getCookieStore().apply(uri, conn);
        try {
            if (request.body() != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", request.body().contentType());
            }
            conn.connect();
        } catch (UnknownHostException e) {
            throw new HostError("Host not found: " + e.getMessage());
        } catch (SocketTimeoutException e) {
            throw new ConnectTimeoutError("Connect timed out: " + url);
        }
        if (request.body() != null) {
            try (OutputStream out = conn.getOutputStream()) {
                request.body().writeTo(out);
            } catch (IOException e) {
                throw new WriteException("Failed to send the body.", e);
            }
        }
        try {
            int code = conn.getResponseCode();
            Headers headers = new Headers();
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                if (e.getKey() == null) continue;
                for (String v : e.getValue()) headers.add(e.getKey(), v);
            }
            if (config.getCookieStore() != null) config.getCookieStore().save(uri, conn.getHeaderFields());
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            // The whole body is read into memory and the connection is closed before returning.
            // Kalle's response body instead reads from the open stream when asked.
            byte[] body = new byte[0];
            if (in != null) {
                try {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    for (int n; (n = in.read(chunk)) != -1; ) buf.write(chunk, 0, n);
                    body = buf.toByteArray();
                } finally {
                    in.close();
                }
            }
            return new Response(code, headers, new ResponseBody(body));
        } catch (SocketTimeoutException e) {
            throw new ReadTimeoutError("Read timed out: " + url, e);
        } finally {
            conn.disconnect();
        }
    }
}
