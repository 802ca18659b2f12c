// A small replacement for the maker's library com.meltatro.commentview (which no registry serves):
// the star rating of a comment, a row of star images that reports which star was tapped.
package com.meltatro.commentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class StarsView extends LinearLayout {

    /** Told the tapped star, counted from 0. */
    public interface OnMyItemClickListener {
        void onItemClick(View view, int pos);
    }

    private OnMyItemClickListener listener;
    private int starWidth = LayoutParams.WRAP_CONTENT;
    private int starHeight = LayoutParams.WRAP_CONTENT;

    public StarsView(Context context) {
        this(context, null);
    }

    public StarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows {@code max} stars, the first {@code count} of them lit. */
    public void setStars(int count, int max) {
        while (getChildCount() < max) {
            final int pos = getChildCount();
            ImageView star = new ImageView(getContext());
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            star.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, pos);
                }
            });
            addView(star, new LayoutParams(starWidth, starHeight));
        }
        while (getChildCount() > max) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < count
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    /** Sets each star's size in dp. */
    public void setStarSizeDp(Context context, int widthDp, int heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        setStarSize(Math.round(widthDp * density), Math.round(heightDp * density));
    }

    /** Sets each star's size in pixels. */
    public void setStarSize(int width, int height) {
        starWidth = width;
        starHeight = height;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(new LayoutParams(width, height));
        }
    }

    public void setOnMyItemClickListener(OnMyItemClickListener listener) {
        this.listener = listener;
    }
}
