// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// File storage in the place of Aliyun OSS, which can't be reached here: the app's served OSS SDK talks to it as to
// OSS, path-style on this machine. The STS call hands out temporary credentials, encrypted with the app's RSA public
// key (RSA/ECB/PKCS1Padding in key-sized blocks, Base64); uploads (PUT) that carry an issued security token are kept
// as files in a folder on this machine (system property backend.files, else a new temporary folder), answered with
// the ETag and CRC-64 that the SDK checks; GET serves them (the SDK's presigned URLs), HEAD answers as GET
// without the bytes, DELETE removes them.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Cipher;

import static backend.Backend.OPEN;

final class Storage {
    /** The buckets the app names (OssController, by environment). */
    static final String[] BUCKETS = {"bit-ev-img", "bit-ev-file", "tiyixing", "tiyixing-test", "bit-test"};
    static final long CREDENTIAL_TTL_MILLIS = 60 * 60 * 1000;
    /**
     * The app's key pair, one for the life of this process: the app is handed the private key through a setting
     * (the system property app.rsaPrivateKey, read by DecryptUtil), since its own is not in the source.
     */
    private static final KeyPair APP_KEYS;

    static {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            APP_KEYS = gen.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Backend b;
    private final Path folder;
    private final SecureRandom random = new SecureRandom();
    /** The token of the URLs that url() hands out, which read files and never expire. */
    private final String publicRead = UUID.randomUUID().toString().replace("-", "");
    /** Issued security tokens and when they expire. */
    private final Map<String, Long> tokens = new HashMap<>();

    Storage(Backend b) throws IOException {
        this.b = b;
        String dir = System.getProperty("backend.files");
        folder = dir != null ? Files.createDirectories(Path.of(dir)) : Files.createTempDirectory("backend-files");
    }

    static String appPrivateKey() {
        return Base64.getEncoder().encodeToString(APP_KEYS.getPrivate().getEncoded());
    }

    void register() {
        Backend.Handler sts = c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            String token = UUID.randomUUID().toString().replace("-", "");
            long expires = System.currentTimeMillis() + CREDENTIAL_TTL_MILLIS;
            tokens.put(token, expires);
            m.put("accessKeyId", "STS." + HexFormat.of().formatHex(random.generateSeed(8)));
            m.put("accessKeySecret", HexFormat.of().formatHex(random.generateSeed(16)));
            m.put("securityToken", token);
            m.put("expiration", Instant.ofEpochMilli(expires).toString());
            return encrypt(Json.write(m));
        };
        b.route("GET", "/v1/thirdApp/getAppAssumeRole", 0, sts);
        b.route("POST", "/v1/thirdApp/getAppAssumeRole", 0, sts);
        for (String bucket : BUCKETS) {
            String path = "/" + bucket + "/{key}";
            b.route("PUT", path, OPEN, c -> put(c, bucket));
            b.route("GET", path, OPEN, c -> get(c, bucket));
            b.route("HEAD", path, OPEN, c -> get(c, bucket));
            b.route("DELETE", path, OPEN, c -> {
                if (!live(c.headers.get("x-oss-security-token"))) return denied();
                Files.deleteIfExists(file(bucket, c.vars.get("key")));
                return new Backend.Raw(204, "text/plain", new byte[0], Map.of());
            });
        }
    }

    /**
     * A URL that serves the stored file named by this key (or by a URL that ends in it) to whoever holds it, as a
     * public-read bucket's URL does: for answers that show a file. Null when no such file is kept.
     */
    String url(String keyOrUrl) {
        Path f = find(keyOrUrl);
        return f == null ? null : b.url() + "/" + f.getParent().getFileName() + "/" + f.getFileName() + "?security-token=" + publicRead;
    }

    /** Keeps a file as if it had been uploaded (a file the seed data names). */
    void keep(String bucket, String key, byte[] bytes) throws IOException {
        Files.createDirectories(folder.resolve(bucket));
        Files.write(file(bucket, key), bytes);
    }

    /** The bytes of a stored file, by its object key or by a URL that ends in it (any bucket), or null. */
    byte[] read(String keyOrUrl) throws IOException {
        Path f = find(keyOrUrl);
        return f == null ? null : Files.readAllBytes(f);
    }

    private Path find(String keyOrUrl) {
        if (keyOrUrl == null || keyOrUrl.isEmpty()) return null;
        String key = keyOrUrl.replaceAll("[?#].*$", "");
        key = key.substring(key.lastIndexOf('/') + 1);
        for (String bucket : BUCKETS) {
            Path f = file(bucket, key);
            if (Files.isRegularFile(f)) return f;
        }
        return null;
    }

    private Object put(Backend.Call c, String bucket) throws IOException {
        if (!live(c.headers.get("x-oss-security-token"))) return denied();
        Files.createDirectories(folder.resolve(bucket));
        Files.write(file(bucket, c.vars.get("key")), c.body);
        String etag;
        try {
            etag = HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(c.body));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        Backend.log("stored " + bucket + "/" + c.vars.get("key") + " (" + c.body.length + " bytes)");
        return new Backend.Raw(200, "text/plain", new byte[0], Map.of("ETag", "\"" + etag + "\"",
                "x-oss-request-id", UUID.randomUUID().toString(), "x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(c.body))));
    }

    private Object get(Backend.Call c, String bucket) throws IOException {
        if (!publicRead.equals(c.str("security-token")) && !live(c.str("security-token"))) return denied();
        Path f = file(bucket, c.vars.get("key"));
        if (!Files.isRegularFile(f)) return error(404, "NoSuchKey", "The specified key does not exist.");
        String type = Files.probeContentType(f);
        return new Backend.Raw(200, type != null ? type : "application/octet-stream", Files.readAllBytes(f), Map.of());
    }

    private Path file(String bucket, String key) {
        Path f = folder.resolve(bucket).resolve(key).normalize();
        if (!f.startsWith(folder.resolve(bucket)) || key.isEmpty()) throw new Backend.Fail(400, "bad object key");
        return f;
    }

    /** Whether the security token was issued here and has not expired; a request without one is refused. */
    private boolean live(String token) {
        Long expires = token == null ? null : tokens.get(token);
        return expires != null && expires >= System.currentTimeMillis();
    }

    private static Backend.Raw denied() {
        return error(403, "AccessDenied", "The security token you provided is invalid or expired.");
    }

    static Backend.Raw error(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>";
        return new Backend.Raw(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8), Map.of());
    }

    private static String encrypt(String text) throws GeneralSecurityException, IOException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, APP_KEYS.getPublic());
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        int block = 2048 / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < in.length; off += block) out.write(cipher.doFinal(in, off, Math.min(block, in.length - off)));
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** CRC-64/ECMA-182 as OSS computes it (reflected, all bits set at start and end). */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte x : data) {
            crc ^= x & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }
}
