/*
 * Stores the given mode in the LayoutParams' layoutInDisplayCutoutMode field as is, without
 * checking it against the defined mode constants.
 */
package unnamed;

import android.view.WindowManager;

public final class LayoutParamsCutoutMode {

    public static void setLayoutInDisplayCutoutMode(
            WindowManager.LayoutParams params,
            int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
