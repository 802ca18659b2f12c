/*
 * Draws a tick as two round-capped strokes whose end points are fractions of the view's current
 * size, so the tick scales with whatever size the layout gives it.
 */
package com.bit.elevator.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The green tick of the success state in {@link SweetAlertDialog}.
 */
public class SuccessTickView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuccessTickView(Context context) {
        this(context, null);
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#A5DC86"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The stroke is a twelfth of the shorter side but at least 2 px; for example, a 96x96 view
        // gives 8 px and a 12x12 view gives 2.
        paint.setStrokeWidth(Math.max(2f, Math.min(w, h) / 12f));
        // The short arm runs down to the bend at (0.43, 0.70); the second line starts from that
        // same point, so the two strokes join there.
        canvas.drawLine(w * 0.25f, h * 0.52f, w * 0.43f, h * 0.70f, paint);
        canvas.drawLine(w * 0.43f, h * 0.70f, w * 0.76f, h * 0.34f, paint);
    }
}
