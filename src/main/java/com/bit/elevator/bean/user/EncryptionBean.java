/*
 * Holds one read-only public key string, null until deserialization or reflection fills it.
 */
package com.bit.elevator.bean.user;

import java.io.Serializable;

public class EncryptionBean implements Serializable {

    private String publicKey;

    public String getPublicKey() {
        return publicKey;
    }
}
