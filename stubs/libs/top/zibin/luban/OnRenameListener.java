// A small replacement for Luban 1.x (top.zibin.luban), which no registry serves in this version,
// with the members this app calls.
package top.zibin.luban;

/** The file name to give the compressed copy of the image at filePath. */
public interface OnRenameListener {
    String rename(String filePath);
}
