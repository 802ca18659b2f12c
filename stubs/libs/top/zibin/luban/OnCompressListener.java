// A small replacement for Luban 1.x (top.zibin.luban), which no registry serves in this version,
// with the members this app calls (some under their short names n, k, v, i, s, u, l).
package top.zibin.luban;

import java.io.File;

/** Hears one compression, on the main thread; a is the short name of onSuccess. */
public interface OnCompressListener {
    void onStart();

    default void onSuccess(File file) {
        a(file);
    }

    default void a(File file) {
    }

    void onError(Throwable e);
}
