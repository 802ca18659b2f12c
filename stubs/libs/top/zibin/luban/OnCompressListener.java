// A small replacement for Luban 1.x (top.zibin.luban), which no registry serves in this version,
// with the members this app calls.
package top.zibin.luban;

import java.io.File;

/** Hears one compression, on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
