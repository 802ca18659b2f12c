/*
 * Builds the title bar in code. The left group holds a 24dp back image and optional text, the
 * single-line title is centred, and the right group holds text and an image that stay hidden until
 * set. The constructor creates the views, applies colour type 0 and makes the left group finish
 * the hosting Activity; the setters then change texts, colours, images and listeners. The colour
 * setters take colour resource ids, not colour values, and resolve them through ContextCompat.
 */
package com.bit.elevator.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;

/**
 * The screens' title bar: a back image (and optional text) on the left that finishes the screen
 * unless a listener is set, the title in the middle, and a text and/or image on the right.
 */
public class TitleBarView extends RelativeLayout {

    /**
     * Listener for the left part; any View.OnClickListener may be given too.
     */
    public interface LeftOnClickListener extends View.OnClickListener {
    }

    /**
     * Listener for the right text and image; any View.OnClickListener may be given too.
     */
    public interface RightOnClickListener extends View.OnClickListener {
    }

    /**
     * The views the setters change; the two LinearLayouts are the left and right tap areas, wider
     * than their image or text by 12dp of padding on each side.
     */
    private final LinearLayout mLeftLayout;
    private final ImageView mIvLeft;
    private final TextView mTvLeftText;
    private final TextView mTvTitle;
    private final LinearLayout mRightLayout;
    private final TextView mTvRightText;
    private final ImageView mIvRight;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dp() truncates, e.g. 44 at density 2.75 gives 121 px.
        setMinimumHeight(dp(44));
        int padding = dp(12);

        mLeftLayout = new LinearLayout(context);
        mLeftLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLeftLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLeftLayout.setPadding(padding, 0, padding, 0);
        mIvLeft = new ImageView(context);
        mIvLeft.setLayoutParams(new LinearLayout.LayoutParams(dp(24), dp(24)));
        mTvLeftText = new TextView(context);
        mTvLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The left text starts hidden and appears only when setLeftText gets non-empty text.
        mTvLeftText.setVisibility(GONE);
        mLeftLayout.addView(mIvLeft);
        mLeftLayout.addView(mTvLeftText);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftLayout, leftParams);

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTvTitle.setSingleLine(true);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setMaxWidth(dp(220));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred in the whole bar, not between the two groups, so its 220dp width
        // cap is what keeps it narrow.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTvTitle, titleParams);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        mRightLayout.setPadding(padding, 0, padding, 0);
        mTvRightText = new TextView(context);
        mTvRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvRightText.setVisibility(GONE);
        mIvRight = new ImageView(context);
        mIvRight.setLayoutParams(new LinearLayout.LayoutParams(dp(24), dp(24)));
        mIvRight.setVisibility(GONE);
        // Text comes before the image, so when both are set the image sits at the far end.
        mRightLayout.addView(mTvRightText);
        mRightLayout.addView(mIvRight);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mRightLayout, rightParams);
        // The id goes on the right group, not the image, so a lookup by R.id.iv_right returns the
        // LinearLayout holding both the text and the image.
        mRightLayout.setId(R.id.iv_right); // the tap area of the right image and text

        // Runs only after every child exists, since it colours both text views and sets the back
        // image.
        setColorType(0);
        // By default the left part closes the screen that holds the bar.
        mLeftLayout.setOnClickListener(v -> {
            // The bar's context may be a wrapper, so findActivity walks down to the Activity; if
            // none is found the tap does nothing. setLeftOnClickListener replaces this default.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    /**
     * 0: the plain bar (title background, dark text, dark back image); 1: theme colour with white
     * text and back image; 2: see-through over a coloured header, white text and back image.
     */
    public void setColorType(int colorType) {
        int background;
        int textColor;
        int leftImage;
        // Any value other than 1 or 2 falls to the plain style.
        if (colorType == 1) {
            background = R.color.theme;
            textColor = R.color.white;
            leftImage = R.drawable.ic_return_white;
        } else if (colorType == 2) {
            background = R.color.transparent;
            textColor = R.color.white;
            leftImage = R.drawable.ic_return_white;
        } else {
            background = R.color.title_bg;
            textColor = R.color.title_text;
            leftImage = R.drawable.ic_return_black;
        }
        // The right image is left alone; only the background, the title, both texts and the back
        // image change.
        setLayoutTitleBg(background);
        setTvTitleTextColor(textColor);
        mTvLeftText.setTextColor(color(textColor));
        mTvRightText.setTextColor(color(textColor));
        setLeftImage(leftImage);
    }

    public void setTvTitleText(String title) {
        mTvTitle.setText(title);
    }

    public void setTvTitleTextColor(int colorRes) {
        mTvTitle.setTextColor(color(colorRes));
    }

    public void setTvTitleTextBold(boolean bold) {
        mTvTitle.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Puts an image beside the title: position 0 left, 1 top, 2 right, 3 bottom; padding in dp.
     */
    public void setTitleDrawable(int drawableRes, int position, int paddingDp) {
        // Resource 0 or a position outside 0..3 leaves the title with no image. Bounds are set to
        // the intrinsic size because setCompoundDrawables draws a drawable at the bounds it
        // already has.
        Drawable drawable = drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mTvTitle.setCompoundDrawables(position == 0 ? drawable : null, position == 1 ? drawable : null,
                position == 2 ? drawable : null, position == 3 ? drawable : null);
        mTvTitle.setCompoundDrawablePadding(dp(paddingDp));
    }

    public void setTitleOnClickListener(View.OnClickListener listener) {
        mTvTitle.setOnClickListener(listener);
    }

    public void setLayoutTitleBg(int colorRes) {
        setBackgroundColor(color(colorRes));
    }

    public void setLeftImage(int drawableRes) {
        if (drawableRes == 0) {
            // 0 clears the image but keeps the view, so the left tap area stays.
            mIvLeft.setImageDrawable(null);
        } else {
            mIvLeft.setImageResource(drawableRes);
        }
    }

    /**
     * Shows or hides the back image (View.VISIBLE, View.INVISIBLE or View.GONE).
     */
    public void setVisiLeftImage(int visibility) {
        // Only the image changes; the left text and the left tap action stay.
        mIvLeft.setVisibility(visibility);
    }

    public void setLeftText(String text) {
        mTvLeftText.setText(text);
        // Null or empty text hides the view, so it takes no room in the left group.
        mTvLeftText.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setLeftOnClickListener(View.OnClickListener listener) {
        // Replaces the default finish; passing null leaves the left part with no action.
        mLeftLayout.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        mTvRightText.setText(text);
        mTvRightText.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setRightTextColor(int colorRes) {
        mTvRightText.setTextColor(color(colorRes));
    }

    public void setRightTextBold(boolean bold) {
        mTvRightText.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setRightTextEnabled(boolean enabled) {
        // Both the text and its group are switched, and the wrapper from setRightOnClickListener
        // checks the group on each tap, so a disabled right part ignores taps.
        mTvRightText.setEnabled(enabled);
        mRightLayout.setEnabled(enabled);
    }

    /**
     * Right text with an image before it.
     */
    public void setRightTextAndIcon(String text, int drawableRes) {
        setRightText(text);
        // The image goes at the start of the right text with 4dp padding. With empty text the text
        // view is hidden, so the image is not seen either.
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mTvRightText.setCompoundDrawables(drawable, null, null, null);
        mTvRightText.setCompoundDrawablePadding(dp(4));
    }

    public void setIvRightImage(int drawableRes) {
        if (drawableRes == 0) {
            // 0 hides the image rather than clearing it; any other id sets it and shows it.
            mIvRight.setVisibility(GONE);
        } else {
            mIvRight.setImageResource(drawableRes);
            mIvRight.setVisibility(VISIBLE);
        }
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        // The wrapper reads the enabled state at tap time, so setRightTextEnabled works whether it
        // is called before or after this; a null listener makes taps do nothing.
        mRightLayout.setOnClickListener(v -> {
            if (listener != null && mRightLayout.isEnabled()) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Gives callers the right text view itself, for changes that no setter covers.
     */
    public TextView getmTvRightText() {
        return mTvRightText;
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    private int dp(float value) {
        // Converts dp to pixels, truncated toward zero, e.g. 12 at density 2.75 gives 33.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity appears; a
        // chain with no Activity gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
