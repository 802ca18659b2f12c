// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.simple.cache;

import com.yanzhenjie.kalle.Headers;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.ResponseBody;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Keeps responses (code and body) in files of a folder, one file per cache key. */
public class DiskCacheStore {
    private final File mDirectory;
    private final String mPassword;

    private DiskCacheStore(Builder b) {
        mDirectory = new File(b.mDirectory);
        mPassword = b.mPassword;
    }

    /** A new builder for the folder. */
    public static Builder newBuilder(String directory) {
        return new Builder(directory);
    }

    private File file(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((mPassword + key).getBytes(StandardCharsets.UTF_8));
            return new File(mDirectory, String.format("%032x", new BigInteger(1, md5)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The cached response, or null. */
    public synchronized Response get(String key) {
        File file = file(key);
        if (!file.isFile()) return null;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int code = in.readInt();
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            return new Response(code, new Headers(), new ResponseBody(body));
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void replace(String key, Response response) {
        mDirectory.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            byte[] body = response.body().byteArray();
            out.writeInt(response.code());
            out.writeInt(body.length);
            out.write(body);
        } catch (IOException ignored) {
            file(key).delete();
        }
    }

    public static class Builder {
        private final String mDirectory;
        private String mPassword = "";

        private Builder(String directory) {
            mDirectory = directory;
        }

        /** The key mixed into the file names. */
        public Builder password(String password) {
            mPassword = password;
            return this;
        }

        /** Builds the store. */
        public DiskCacheStore build() {
            return new DiskCacheStore(this);
        }
    }
}
