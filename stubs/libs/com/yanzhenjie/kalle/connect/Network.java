// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.connect;

/** Tells whether the device has a network. */
public interface Network {
    boolean isAvailable();
}
