// A small replacement for Luban 1.x (top.zibin.luban), which no registry serves in this version,
// with the members this app calls.
package top.zibin.luban;

/** Whether the image at path is to be compressed. */
public interface CompressionPredicate {
    boolean apply(String path);
}
