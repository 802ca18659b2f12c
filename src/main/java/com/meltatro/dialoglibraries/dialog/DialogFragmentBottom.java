/*
 * DialogFragment that slides up from the bottom and puts a caller layout above an optional cancel
 * row. The Builder constructor copies the builder's values. The framework's no-arg path leaves
 * context null, which onCreate and onCreateView treat as a signal to close without building views.
 * onCreateView sets up the window, inflates the base layout, adds the caller's content and then
 * calls setupViews. setupViews depends on the cancel views and contentView that onCreateView has
 * just assigned.
 */
package com.meltatro.dialoglibraries.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meltatro.dialoglibraries.DialogSetDateInterface;
import com.meltatro.dialoglibraries.R;

/**
 * 从底部滑出来的弹窗,可以设置layoutId和点击事件
 */

@SuppressLint("ValidFragment")
public class DialogFragmentBottom extends DialogFragment {
    /**
     * The inflated caller layout, handed to dateInterface in setupViews.
     */
    public View contentView;
    /**
     * Non-null only on the builder path, so null marks an instance the framework recreated.
     */
    public Context context;
    public int layoutId;
    public DialogSetDateInterface dateInterface;
    public LinearLayout cancelLayout;//取消布局
    public TextView cancelText;//取消
    public LinearLayout contentContainer;//内容布局
    /**
     * On the no-arg path it stays false, but that instance is dismissed anyway.
     */
    public boolean showCancel;//是否显示取消按钮
    /**
     * When null, a listener that dismisses the fragment is used instead.
     */
    public View.OnClickListener cancelListener;//取消键点击事件

    public static class Builder {
        public Context context;
        public int layoutId;
        public DialogSetDateInterface dateInterface;
        public View.OnClickListener cancelListener;//取消键点击事件
        /**
         * The cancel row is shown unless it is turned off.
         */
        public boolean showCancel = true;

        public Builder(Context context) {
            this.context = context;
        }

        public DialogFragmentBottom build() {
            return new DialogFragmentBottom(this);
        }


        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }


        public Builder setDateInterface(DialogSetDateInterface dateInterface) {
            this.dateInterface = dateInterface;
            return this;
        }


        /**
         * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed
         * into the field.
         */
        public Builder setShowCancel(Boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public static DialogSetDateInterface getDateInterface(Builder builder) {
            return builder.dateInterface;
        }

        public static int getLayoutId(Builder builder) {
            return builder.layoutId;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static boolean getShowCancel(Builder builder) {
            return builder.showCancel;
        }

        public static View.OnClickListener getCancelListener(Builder builder) {
            return builder.cancelListener;
        }
    }

    /**
     * The fragment manager makes the dialog this way when it recreates the activity (a turned phone,
     * a restored process); the builder's layout and listeners went with the old activity.
     */
    public DialogFragmentBottom() {
    }

    /**
     * Copies every builder value; the builder itself is not kept.
     */
    public DialogFragmentBottom(Builder builder) {
        this.dateInterface = builder.getDateInterface(builder);
        this.layoutId = builder.getLayoutId(builder);
        this.context = builder.getContext(builder);
        this.showCancel = builder.getShowCancel(builder);
        this.cancelListener = builder.getCancelListener(builder);
    }


    /**
     * Only valid after onCreateView has assigned cancelText, cancelLayout and contentView, which
     * is why onCreateView calls it last.
     */
    public void setupViews() {
        // A null dateInterface is allowed here and simply skipped.
        if (dateInterface != null) {
            dateInterface.setDate(contentView);
        }
        if (cancelListener != null) {
            cancelText.setOnClickListener(cancelListener);
        } else {
            //取消键点击事件
            cancelText.setOnClickListener(new MyCancelListener());
        }
        //是否显示取消键布局
        if (showCancel) {
            cancelLayout.setVisibility(View.VISIBLE);
        } else {
            cancelLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setShowsDialog(false) comes first, so the fragment does not try to show a dialog whose
        // view was never built.
        if (context == null) {
            // Recreated without a builder: it is closed, not shown again; the screen opens a new one.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning null builds no view for a recreated instance, which matches the dismissal in
        // onCreate.
        if (context == null) return null;
        //去掉Dialog的标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (null != window) {
            //去除内边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Full width, content height and pinned to the bottom edge, with
            // R.style.BottomDialogAnimation handling the enter and exit animation.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            //设置动画
            lp.windowAnimations = R.style.BottomDialogAnimation;
            window.setAttributes(lp);
            // An empty ColorDrawable is transparent and replaces the theme's window background, so
            // only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }
        // Inflated with a null parent, so the root's layout params from XML are dropped and the
        // window attributes above set the size.
        View view = inflater.inflate(R.layout.dialog_bottomdialog_base, null);
        cancelLayout = view.findViewById(R.id.ll_cancel);
        cancelText = view.findViewById(R.id.tv_cancel);
        contentContainer = view.findViewById(R.id.ll_add_textview);

        // attachToRoot is false, then the view is added once, so contentView is the caller's root
        // view rather than the container.
        contentView = LayoutInflater.from(context).inflate(layoutId, contentContainer, false);
        contentContainer.addView(contentView);

        setupViews();
        return view;
    }


    /**
     * Default cancel action, which only dismisses the fragment.
     */
    public class MyCancelListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
