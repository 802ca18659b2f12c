// A small replacement for the FileOperator selector (ando.file.selector), which no registry serves
// (its core, ando.file.core, is served), with the members this app calls:
// FileSelector.Companion.with(context, launcher).setMimeTypes(mimeType).choose() opens the system's
// document picker, whose result reaches the caller's launcher.
package ando.file.selector;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

public class FileSelector {
    public static final Companion Companion = new Companion();

    private final ActivityResultLauncher<Intent> mLauncher;
    private String mMimeType = "*/*";

    private FileSelector(ActivityResultLauncher<Intent> launcher) {
        mLauncher = launcher;
    }

    /** The MIME type to pick. */
    public FileSelector setMimeTypes(String mimeType) {
        mMimeType = mimeType;
        return this;
    }

    /** Opens the picker. */
    public void choose() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mMimeType);
        mLauncher.launch(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        /** A selector whose result goes to launcher. */
        public FileSelector with(Context context, ActivityResultLauncher<Intent> launcher) {
            return new FileSelector(launcher);
        }
    }
}
