/*
 * Draws grid lines around each visible RecyclerView child, laid out as if three items form a row.
 * onDraw draws the horizontal lines first and then the vertical ones. Both passes paint each
 * rectangle first with the divider drawable and then, when the colour constructor set paint, with
 * that solid colour on top. dividerHeight is the thickness of every line in pixels.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDivider extends RecyclerView.ItemDecoration {
    /**
     * Taken from the theme's listDivider by default; the drawable constructor replaces it.
     */
    public Drawable divider;
    /**
     * Line thickness in pixels for both directions; 1 unless a constructor sets it.
     */
    public int dividerHeight = 1;
    /**
     * Only the colour constructor creates it, so null means there is no colour fill.
     */
    public Paint paint;

    public final int[] attrs = new int[]{android.R.attr.listDivider};

    /**
     * 默认分割线：使用系统listDivider
     *
     * @param context
     */
    public GridDivider(Context context) {
        final TypedArray a = context.obtainStyledAttributes(attrs);
        divider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * 自定义分割线
     *
     * @param context       Context
     * @param dividerHight  分割线高度
     * @param dividerColor  分割线颜色(建议直接tranparent透明色)
     */
    public GridDivider(Context context, int dividerHight, int dividerColor) {
        // Chaining to the one-argument constructor still loads the theme divider, which is drawn
        // underneath the colour.
        this(context);
        this.dividerHeight = dividerHight;
        paint = new Paint();
        paint.setColor(dividerColor);
    }

    public GridDivider(Context context, int dividerHight, Drawable dividerDrawable) {
        this(context);
        this.dividerHeight = dividerHight;
        this.divider = dividerDrawable;
    }

    //绘制分割线
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        drawHorizontal(canvas, parent);
        drawVertical(canvas, parent);

    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Reaches one thickness further left so the line meets the vertical line on the
            // child's left edge.
            final int left = child.getLeft() - params.leftMargin - dividerHeight;
            final int right = child.getRight() + params.rightMargin;
            int top,bottom;
            // Integer division sends children 0 to 2 (the first visible row of three) here. They
            // get an extra line along their top edge as well as the one below.
            if(i/3==0){
                top= child.getTop();
                bottom= top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
                if(paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
                // Moves on to the line under the child, which every child gets at the shared
                // drawing step below.
                top= child.getBottom() + params.bottomMargin;
                bottom= top + dividerHeight;
            }else{
                top= child.getBottom() + params.bottomMargin;
                bottom= top + dividerHeight;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            if(paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }



    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            int left,right;

            // Children 0, 3, 6 and so on (the first column when there are three per row) also get
            // a line on their left edge.
            if(i%3==0){
                left = child.getLeft();
                right = left + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
                if(paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
                // The right-edge line sits inside the child's right margin: with right at 300 and
                // a thickness of 2, it covers x 298 to 300.
                right = child.getRight() + params.rightMargin;
                left = right - dividerHeight;
            }else{
                right = child.getRight() + params.rightMargin;
                left = right - dividerHeight;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            if(paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }





}
