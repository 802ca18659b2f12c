// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.simple.cache;

/** NETWORK: network only. NETWORK_NO_THEN_READ_CACHE: network, kept in the cache, which is read when the network fails. */
public enum CacheMode {
    NETWORK, NETWORK_NO_THEN_READ_CACHE
}
