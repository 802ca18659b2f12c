/*
 * Starts a PrecomputedText.Params builder from a TextPaint, leaving every other text parameter at
 * the builder's defaults.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextParamsBuilderFactory {

    public static PrecomputedText.Params.Builder create(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
