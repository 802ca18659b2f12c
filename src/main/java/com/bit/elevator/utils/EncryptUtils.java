package com.bit.elevator.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES decryption of scanned QR code content.
 */
public class EncryptUtils {

    private EncryptUtils() {
    }

    /** Decrypts data with an AES key and IV in the given transformation, e.g. "AES/CTR/PKCS7Padding". */
    public static byte[] decrypt(byte[] data, byte[] key, String transformation, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
