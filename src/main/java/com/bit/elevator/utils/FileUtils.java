package com.bit.elevator.utils;

import com.bit.elevator.app.AppConfig;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File names, extensions and the place where a worker's signature picture is kept.
 */
public class FileUtils {

    private static final List<String> IMAGE_EXTENSIONS =
            Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");

    private FileUtils() {
    }

    /** The name after the last separator, without a URL's query: "/a/b/c.jpg" and "http://h/c.jpg?t=1" give "c.jpg". */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        path = path.replaceAll("[?#].*$", "");
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    /** The extension without its dot, in lower case: "c.JPG" gives "jpg"; "" when there is none. */
    public static String getExtension(String fileName) {
        String name = getFileName(fileName);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static String getSuffix(String path) {
        return getExtension(path);
    }

    public static boolean isImage(String path) {
        return IMAGE_EXTENSIONS.contains(getExtension(path));
    }

    public static boolean isImageFile(String path) {
        return isImage(path);
    }

    public static void deleteFile(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /** Where the signature of the user with this id is saved and read back for reuse. */
    public static String getSignaturePath(String userId) {
        File dir = new File(AppConfig.get().getPATH_APP_SIGNATURE());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath() + File.separator + "signature_" + userId + ".png";
    }

    public static String getSignatureFilePath(String userId) {
        return getSignaturePath(userId);
    }

    public static String getSignFilePath(String userId) {
        return getSignaturePath(userId);
    }
}
