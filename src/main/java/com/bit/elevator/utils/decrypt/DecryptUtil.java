/*
 * RSA helper that decrypts Base64 ciphertext with a private key built once when the class loads,
 * and encrypts text with a public key set at runtime. initPublicKey parses a Base64 X.509 key,
 * stores it in the shared keyReady, publicKey and publicKeyStr fields, and saves it to
 * preferences; loadStoredPublicKey restores it from there. One of these must succeed before
 * encryptString returns anything but an empty string. Both directions split data into blocks sized
 * from the key's modulus. Errors become empty strings instead of exceptions.
 */
package com.bit.elevator.utils.decrypt;

import android.util.Base64;

import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.TextUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;

public class DecryptUtil {
    /**
     * Instances made with the public constructor have their own public key fields, separate from
     * this shared one.
     */
    public static DecryptUtil getInstance()
    {
        return DecryptUtil.SingletonHolder.get();
    }
    public static final String TAG = "DecryptUtil";

    /**
     * PKCS#1 v1.5 padding uses 11 bytes of every block. So the encrypt block size subtracts 11 and
     * the decrypt block size does not.
     */
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    // 私钥
    public static final String PRIVATE_KEY_DATA =
            "<RSA_PRIVATE_KEY_PLACEHOLDER>";
    /**
     * Null when decoding or parsing fails, because the static block swallows the error.
     * decryptString then returns "" for every input.
     */
    public static final PrivateKey PRIVATE_KEY;

    static {
        PrivateKey key = null;
        try {
            // The key is a deployment secret that the source holds only as a placeholder: the system property
            // app.rsaPrivateKey supplies it where it is set.
            byte[] privateBytes = Base64.decode(System.getProperty("app.rsaPrivateKey", PRIVATE_KEY_DATA), Base64.DEFAULT);
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(privateBytes);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            key = factory.generatePrivate(spec);
        } catch (Exception ignored) {
        }
        // Assigned after the try so the final field is set once on both the success and failure
        // paths.
        PRIVATE_KEY = key;
    }

    // 公钥保存的key
    public static final String PUBLIC_KEY_PREF_KEY = "sp_key_login_public_key";

    // 公钥初始化状态保护
    public final AtomicBoolean keyReady = new AtomicBoolean(false);
    public volatile PublicKey publicKey;
    public volatile String publicKeyStr;

    public DecryptUtil() {
    }

    /**
     * 使用私钥解密密文Base64字符串
     * @param base64Cipher   已经做过Base64编码的密文
     * @return 明文或空字符串
     */
    public String decryptString(String base64Cipher) {
        PrivateKey key = PRIVATE_KEY;
        if (key == null) return "";
        try {
            // A failure while decoding or decrypting, including a null input, is caught below and
            // gives "".
            byte[] cipherBytes = Base64.decode(base64Cipher, Base64.DEFAULT);
            byte[] plainBytes = decryptWithPrivateKey(cipherBytes, key);
            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 从SharedPreferences中读取并初始化公钥。
     * 若已经初始化过，则直接返回。
     */
    public void loadStoredPublicKey() {
        // Returns early only when the flag and the key are both set. Otherwise it rereads
        // preferences; an empty stored value leaves the state unchanged.
        if (keyReady.get() && publicKey != null) {
            return;
        }
        String savedKey = PreferenceUtils.get().getString(PUBLIC_KEY_PREF_KEY, "");
        if (!TextUtils.isEmpty(savedKey)) {
            initPublicKey(savedKey);
        }
    }

    /**
     * 初始化/更新公钥。
     * @param base64Key 公钥Base64字符串
     */
    public void initPublicKey(String base64Key) {
        if (TextUtils.isEmpty(base64Key)) return;
        try {
            byte[] publicBytes = Base64.decode(base64Key, Base64.DEFAULT);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(publicBytes);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            // The key is assigned before keyReady becomes true, so a reader that sees the flag
            // also sees a key.
            publicKey = factory.generatePublic(spec);
            publicKeyStr = base64Key;
            keyReady.set(true);
            // Runs only after parsing succeeds, so an invalid key is never saved.
            PreferenceUtils.get().putString(PUBLIC_KEY_PREF_KEY, base64Key);
        } catch (Exception e) {
            // A bad key clears any earlier valid key too, so encryption stops until a valid key is
            // set.
            keyReady.set(false);
            publicKey = null;
            publicKeyStr = null;
        }
    }

    /**
     * @return true 公钥已就绪；false 尚未初始化成功
     */
    public boolean isPublicKeyReady() {
        return keyReady.get() && publicKey != null;
    }

    /**
     * 使用公钥加密字符串，未初始化或失败时返回空字符串。
     */
    public String encryptString(String plainText) {
        if (!keyReady.get() || publicKey == null) {
            return "";
        }
        try {
            // A null plainText throws here and returns "". Empty text skips the block loop and
            // encodes zero bytes.
            byte[] plainBytes = plainText.getBytes(StandardCharsets.UTF_8);
            byte[] cipherBytes = encryptWithPublicKey(plainBytes, publicKey);
            return Base64.encodeToString(cipherBytes, Base64.DEFAULT);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * RSA公钥分段加密辅助。
     */
    public final byte[] encryptWithPublicKey(byte[] data, PublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        int keySize = ((RSAPublicKey) key).getModulus().bitLength();
        // For a 2048-bit modulus this gives 256 − 11 = 245. A 600-byte input is split into 245 +
        // 245 + 110, and each block encrypts to 256 bytes, giving 768 in total.
        int maxBlock = keySize / 8 - 11;
        try (java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream()) {
            int offset = 0;
            int length = data.length;
            while (offset < length) {
                int blockSize = Math.min(maxBlock, length - offset);
                byte[] encryptedBlock = cipher.doFinal(data, offset, blockSize);
                output.write(encryptedBlock);
                offset += blockSize;
            }
            return output.toByteArray();
        }
    }

    /**
     * RSA分段解密辅助，自动适配密钥长度。
     */
    public final byte[] decryptWithPrivateKey(byte[] data, PrivateKey key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        int keySize = ((RSAPrivateKey) key).getModulus().bitLength();
        // Each ciphertext block is exactly the modulus size: 256 bytes for 2048 bits. The 768-byte
        // output above decrypts in three blocks, and a length that is not a multiple of this makes
        // the last doFinal fail.
        int maxBlock = keySize / 8;
        try (java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream()) {
            int offset = 0;
            int length = data.length;
            while (offset < length) {
                int blockSize = Math.min(maxBlock, length - offset);
                byte[] decryptedBlock = cipher.doFinal(data, offset, blockSize);
                output.write(decryptedBlock);
                offset += blockSize;
            }
            return output.toByteArray();
        }
    }

    public static class SingletonHolder {
        /**
         * Created when this holder class is first loaded, which happens on the first getInstance
         * call.
         */
        public static final DecryptUtil instance =
                new DecryptUtil();

        public static DecryptUtil get() {
            return instance;
        }
    }
}
