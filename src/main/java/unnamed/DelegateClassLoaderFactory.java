/*
 * Creates a new DelegateLastClassLoader on each call for the given dex path, using the supplied
 * loader as its parent.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public final class DelegateClassLoaderFactory {

    public static DelegateLastClassLoader create(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
