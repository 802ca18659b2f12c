package com.meltatro.dialoglibraries;

/**
 * Missing part of the meltatro dialog library (see popupWindow.PopupWindowBase): its resource
 * ids. In an app build a library's R holds the app's merged ids, so each field is the app's id of
 * the same name; the styles, layouts and views live in the app's resources (src/main/res).
 */
public final class R {
    private R() {
    }

    public static final class style {
        public static final int AlertDialog = com.bit.elevator.R.style.AlertDialog;
        public static final int AlertDialog2 = com.bit.elevator.R.style.AlertDialog2;
        public static final int BottomDialogAnimation = com.bit.elevator.R.style.BottomDialogAnimation;
    }

    public static final class layout {
        public static final int dialog_textlist_final_dismiss = com.bit.elevator.R.layout.dialog_textlist_final_dismiss;
        public static final int dialog_bottomdialog_base = com.bit.elevator.R.layout.dialog_bottomdialog_base;
        public static final int linear_layout = com.bit.elevator.R.layout.linear_layout;
    }

    public static final class id {
        public static final int iv_close = com.bit.elevator.R.id.iv_close;
        public static final int ll_add_textview = com.bit.elevator.R.id.ll_add_textview;
        public static final int ll_dialog_view = com.bit.elevator.R.id.ll_dialog_view;
        public static final int rl_all_dialog_layout = com.bit.elevator.R.id.rl_all_dialog_layout;
        public static final int ll_cancel = com.bit.elevator.R.id.ll_cancel;
        public static final int tv_cancel = com.bit.elevator.R.id.tv_cancel;
        public static final int ll_add_view = com.bit.elevator.R.id.ll_add_view;
    }
}
