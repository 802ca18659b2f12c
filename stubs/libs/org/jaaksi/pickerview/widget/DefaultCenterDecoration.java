// A small replacement for the jaaksi pickerview (org.jaaksi.pickerview), which no registry serves, with
// the members this app calls.
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

/** The two lines above and below a wheel's selected item; the static defaults give their look. */
public class DefaultCenterDecoration {
    /** Line colour. */
    public static int sDefaultLineColor = 0xFFE0E0E0;
    /** Line width in dp. */
    public static float sDefaultLineWidth = 1f;

    /** Draws the lines around the item between top and bottom. */
    public void drawIndicator(Canvas canvas, float density, int width, float top, float bottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(sDefaultLineColor);
        paint.setStrokeWidth(sDefaultLineWidth * density);
        canvas.drawLine(0, top, width, top, paint);
        canvas.drawLine(0, bottom, width, bottom, paint);
    }
}
