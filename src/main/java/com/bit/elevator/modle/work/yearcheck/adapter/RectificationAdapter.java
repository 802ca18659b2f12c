/*
 * Binds a list that mixes check items and overspeed limiter speed records to two row layouts, and
 * turns taps on those rows into dialogs that record results. A check item with children is drawn
 * as a group header, and its conclusion can be picked only once every child listed after it is
 * operated. A leaf item is drawn with an operate button, a status text and a camera marker whose
 * look follows its UI_type. Taps store the row index in checkItemIndex before a dialog opens; the
 * dialog listeners read that index back, write the result through doOpertion_SUCCESS and ask the
 * host to refresh. Speed rows copy every edit and every conclusion choice into their bean and ask
 * the host to save.
 */
package com.bit.elevator.modle.work.yearcheck.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.MultiItemTypeAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.adapter.lvadapter.base.ItemViewDelegate;
import com.bit.elevator.R;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.dialog.YearCheckOperationDialog;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.utils.CashierInputFilter;
import com.bit.elevator.utils.KeybordUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.utils.WaterCameraUtils;
import com.bit.elevator.view.ImageTextButton;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the multi-type list adapter; the inherited mDatas and mContext are read by every bind
 * and dialog callback here.
 */
public class RectificationAdapter extends MultiItemTypeAdapter<Object> {

    private Resources resources;
    /**
     * Options of the item whose dialog was last opened. The listeners fetch the chosen option from
     * the bean again by position rather than from this list.
     */
    private List<YearCheckDetailsBean.CheckItemsBean.ItemValueSet> operations;
    /**
     * The option dialog currently open; the listeners dismiss it and set this back to null once an
     * option is chosen.
     */
    private YearCheckOperationDialog operationDialog;
    /**
     * Set from the row's checkType just before doOpertion runs, and read there to choose the
     * camera path for important items in UI_type 0.
     */
    private boolean isImportant = false;
    /**
     * Kept as a field because the dialog's own click lambdas refer to it to dismiss it.
     */
    private DialogCreate dialogCreateText;
    /**
     * Position in mDatas of the row last tapped. Both option listeners cast the element at this
     * position, so it must be set before a dialog opens, and the list must not change while the
     * dialog is up.
     */
    private int checkItemIndex;
    /**
     * Request code handed to WaterCameraUtils.pictureCamera when an important item starts with a
     * photo.
     */
    private static final int REQUEST_CAMERA_BEFORE = 80;
    private RxPermissions rxPermissions;
    /**
     * Held so the item click and cancel lambdas inside the bottom sheet can dismiss it.
     */
    private DialogFragmentBottom dialogBottomSpeed;
    /**
     * Host callbacks for refreshing, collapsing and saving, given in the constructor.
     */
    private OnClickListener onClickListener;

    /**
     * Check items always report view type 1; every other element uses the base class's choice.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDatas.get(position) instanceof YearCheckDetailsBean.CheckItemsBean) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Registers two row delegates, chosen by the element's class: check items use the collapsible
     * check item layout, and overspeed limiter records use the speed layout. The context is cast
     * to Activity here for RxPermissions, so any other kind of context fails at construction.
     */
    public RectificationAdapter(Context context, List<Object> datas, OnClickListener onClickListener) {
        super(context, datas);
        this.onClickListener = onClickListener;
        resources = context.getResources();
        rxPermissions = new RxPermissions((Activity) context);
        addItemViewDelegate(new ItemViewDelegate<Object>() {
            @Override
            public boolean isForViewType(Object item, int position) {
                return item instanceof YearCheckDetailsBean.CheckItemsBean;
            }

            @Override
            public void convert(ViewHolderLv holder, Object o, int position) {
                RectificationAdapter.this.convertCheckItem(holder, o, position);
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.layout_work_year_check_item_shrinkage;
            }
        });
        addItemViewDelegate(new ItemViewDelegate<Object>() {
            @Override
            public boolean isForViewType(Object item, int position) {
                return item instanceof YearCheckDetailsBean.OverspeedLimiterCheckBean;
            }

            @Override
            public void convert(ViewHolderLv holder, Object o, int position) {
                RectificationAdapter.this.convertOverspeedLimiterCheck(holder, o, position);
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.layout_work_year_check_rectification_speed_item;
            }
        });
    }

    /**
     * Binds one check item row. Rows with at least one child item become group headers that show
     * only the top section, with the conclusion in tv_result. Rows without children show the
     * centre sections with the status text and operate button. Click listeners are set or cleared
     * on every bind because row views are reused for other positions.
     */
    protected void convertCheckItem(ViewHolderLv lv, Object o, final int i) {
        YearCheckDetailsBean.CheckItemsBean checkItemsBean = (YearCheckDetailsBean.CheckItemsBean) mDatas.get(i);
        final TextView statusTV = ((TextView) lv.getView(R.id.tv_check_item_status));
        final Button operationBtn = ((Button) lv.getView(R.id.btn_operation));
        final ImageTextButton tvCamera = (ImageTextButton) lv.getView(R.id.tv_camera);
        final TextView content = (TextView) lv.getView(R.id.tv_check_item_content);
        final TextView title = (TextView) lv.getView(R.id.tv_check_item_title);
        final TextView tv_moduleTitle = (TextView) lv.getView(R.id.tv_moduleTitle);
        final TextView tv_id = (TextView) lv.getView(R.id.tv_id);
        final TextView tv_result = (TextView) lv.getView(R.id.tv_result);
        final ImageView iv_more = (ImageView) lv.getView(R.id.iv_more);
        final LinearLayout layout_bottom = lv.getView(R.id.layout_bottom);
        final LinearLayout ll_center1 = lv.getView(R.id.ll_center1);
        final LinearLayout ll_top = lv.getView(R.id.ll_top);
        final LinearLayout ll_yearcheck_item_shrinkage = lv.getView(R.id.ll_yearcheck_item_shrinkage);
        final View ll_center = lv.getView(R.id.ll_center);
        if (!TextUtils.isEmpty(checkItemsBean.getItemDesc())) {
            content.setText(checkItemsBean.getItemDesc());
            content.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.GONE);
        }
        View view_line = lv.getView(R.id.view_line);
        // The divider is shown only under the final element of the whole list, e.g. at position 4
        // in a five-element list.
        if (i == mDatas.size() - 1) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }
        // The collapse header exists only in some layouts, so it is null-checked. Tapping it hands
        // this bean to the host, and the arrow icon follows the bean's UITEMP_isAn flag.
        if (ll_yearcheck_item_shrinkage != null) {
            ll_yearcheck_item_shrinkage.setOnClickListener(v -> onClickListener.onclickShrinkageLayout(checkItemsBean));
            if (checkItemsBean.isUITEMP_isAn()) {
                iv_more.setImageResource(R.drawable.ic_zk_02);
            } else {
                iv_more.setImageResource(R.drawable.ic_zk);
            }
        }
        // An item counts as a group header only when its child list is non-null and non-empty; an
        // empty list is treated like no children.
        if (checkItemsBean.getChildItems() != null && checkItemsBean.getChildItems().size() > 0) {
            title.setText(checkItemsBean.getItemName());
            tv_id.setText(checkItemsBean.getUI_BigOrder());
            ll_top.setVisibility(View.VISIBLE);
            ll_center.setVisibility(View.GONE);
            ll_center1.setVisibility(View.GONE);
            layout_bottom.setVisibility(View.GONE);
            tv_moduleTitle.setText(checkItemsBean.getItemName());
            // A picked group conclusion shows its text, coloured by valueType; here valueType 0
            // uses the agree colour, while leaf rows use black_33 for the same value.
            if (checkItemsBean.isUI_isOperated()) {
                int valueType = checkItemsBean.getUI_checkItemValueSet().getValueType();
                if (valueType == 0) {
                    //公称值
                    tv_result.setTextColor(resources.getColor(R.color.status_agree_color));
                } else if (valueType == 2) {
                    //极限值
                    tv_result.setTextColor(resources.getColor(R.color.gray_99));
                } else {
                    //异常值
                    tv_result.setTextColor(resources.getColor(R.color.red_text_common));
                }
                tv_result.setText(checkItemsBean.getUI_checkItemValueSet().getItemText());
            } else {
                // Before a conclusion is picked, the placeholder is coloured and made clickable
                // only while UI_isAllowOperation is true, which doOpertion_SUCCESS sets once the
                // children are operated.
                if (checkItemsBean.isUI_isAllowOperation()) {
                    tv_result.setTextColor(resources.getColor(R.color.theme));
                    tv_result.setClickable(true);
                } else {
                    tv_result.setTextColor(resources.getColor(R.color.gray_cc));
                    tv_result.setClickable(false);
                }
                tv_result.setText("结论");
            }
            // The listener is cleared when operation is not allowed; otherwise a reused view would
            // keep the previous row's listener and open that row's dialog.
            if (checkItemsBean.isUI_isAllowOperation()) {
                // Records this position first so mOnOperationItemClickListener_Big can find the
                // header bean when an option is picked.
                tv_result.setOnClickListener(v -> {
                    setCheckItemIndex(i);
                    operations = checkItemsBean.getItemValueSet();
                    operationDialog = new YearCheckOperationDialog(mContext);
                    operationDialog.show();
                    operationDialog.setOperations(operations);
                    operationDialog.setOnOperationItemClickListener(mOnOperationItemClickListener_Big);

                });
            } else {
                tv_result.setOnClickListener(null);
            }
        } else {
            // A leaf title is prefixed with the item number and a space when one is present, e.g.
            // "3.1 Brake".
            if (!TextUtils.isEmpty(checkItemsBean.getItemNo())) {
                title.setText(checkItemsBean.getItemNo() + " " + checkItemsBean.getItemName());
            } else {
                title.setText(checkItemsBean.getItemName());
            }
            ll_top.setVisibility(View.GONE);
            ll_center.setVisibility(View.VISIBLE);
            ll_center1.setVisibility(View.VISIBLE);
            //默认
            tvCamera.setTextColor(resources.getColor(R.color.gray_99));
            // Exactly one of the status text and the operate button is visible, chosen by
            // UI_isOperated.
            if (checkItemsBean.isUI_isOperated()) {
                //已操作
                statusTV.setVisibility(View.VISIBLE);
                operationBtn.setVisibility(View.GONE);
            } else {
                //未操作
                operationBtn.setVisibility(View.VISIBLE);
                statusTV.setVisibility(View.GONE);
            }
            if (checkItemsBean.getCheckType() == 1) {
                //重要项
                layout_bottom.setVisibility(View.VISIBLE);

            } else {
                //一般项
                layout_bottom.setVisibility(View.GONE);
            }
            // UI_type drives the row look: 0 is the initial state, 1 shows the camera as done with
            // an operate button, and 9 is operated and shows the result. Any other value changes
            // nothing here.
            switch (checkItemsBean.getUI_type()) {
                case 0:
                    if (checkItemsBean.getCheckType() == 1) {
                        //编辑态
                        //重要项：按钮显示为【拍照】；
                        operationBtn.setText("拍照");
                    } else {
                        //一般项：按钮显示为【操作】；
                        operationBtn.setText("操作");
                    }
                    break;
                case 1:
                    operationBtn.setText("操作");
                    tvCamera.setTextColor(resources.getColor(R.color.theme));
                    tvCamera.setDrawableLeft(R.drawable.maintenance_check_item_camera_checked);
                    break;
                case 9:
                    //已操作态
                    statusTV.setTextColor(resources.getColor(R.color.gray_99));
                    //itemType为3时显示所选项，为1时以黑色显示填写的文字
                    if (checkItemsBean.getItemType() == 3) {
                        statusTV.setText(checkItemsBean.getUI_checkItemValueSet().getItemText());
                    } else if (checkItemsBean.getItemType() == 1) {
                        statusTV.setText(checkItemsBean.getUI_TextResult());
                        statusTV.setTextColor(resources.getColor(R.color.black_33));
                    }
                    //tv_camera文字显示为主题色，并显示已拍照图标
                    tvCamera.setTextColor(resources.getColor(R.color.theme));
                    tvCamera.setDrawableLeft(R.drawable.maintenance_check_item_camera_checked);
                    //按valueType设置颜色：0为黑色；2为灰色；其他为红色；
                    if (checkItemsBean.getUI_checkItemValueSet() != null) {
                        int valueType = checkItemsBean.getUI_checkItemValueSet().getValueType();
                        if (valueType == 0) {
                            //公称值
                            statusTV.setTextColor(resources.getColor(R.color.black_33));
                        } else if (valueType == 2) {
                            //极限值
                            statusTV.setTextColor(resources.getColor(R.color.gray_99));
                        } else {
                            //异常值
                            statusTV.setTextColor(resources.getColor(R.color.red_text_common));
                        }
                    }
                    break;
            }
            // Tapping the status text reopens the matching editor only for operated items (UI_type
            // 9), chosen by itemType; other itemTypes do nothing.
            statusTV.setOnClickListener(v -> {
                setCheckItemIndex(i);
                if (checkItemsBean.getUI_type() == 9) {
                    if (checkItemsBean.getItemType() == 3) {
                        doOpertion_DiaLogSelectSimgle(checkItemsBean);

                    } else if (checkItemsBean.getItemType() == 1) {
                        doOpertion_DiaLogText(checkItemsBean);
                    }
                }
            });
            // The operate button sets the row index and the important flag before doOpertion,
            // which reads both.
            operationBtn.setOnClickListener(v -> {
                setCheckItemIndex(i);
                isImportant = checkItemsBean.getCheckType() == 1;
                doOpertion(checkItemsBean);
            });
        }
    }

    private void setCheckItemIndex(int i) {
        checkItemIndex = i;
    }

    /**
     * Starts the operation for the bean's current UI_type. In state 0, an important item first
     * asks for camera, storage and location permissions, and opens the camera only when all of
     * them are granted; nothing happens on denial. Other items in state 0, and all items in state
     * 1, open the editor matching itemType: 3 for a single-choice list and 1 for free text. Other
     * states and item types do nothing.
     */
    public void doOpertion(YearCheckDetailsBean.CheckItemsBean bean) {
        switch (bean.getUI_type()) {
            case 0:
                if (isImportant) {
                    // The user info is read before the permission prompt and captured for the
                    // camera call.
                    UserInfoBean userInfoSaveBean = UserManager.getInstance().getUserInfo();
                    rxPermissions.request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ).subscribe(granted -> {
                        if (granted) {
                            WaterCameraUtils.pictureCamera((Activity) mContext, userInfoSaveBean, REQUEST_CAMERA_BEFORE);
                        }
                    });

                } else {
                    if (bean.getItemType() == 3) {
                        doOpertion_DiaLogSelectSimgle(bean);

                    } else if (bean.getItemType() == 1) {
                        doOpertion_DiaLogText(bean);
                    }
                }
                break;
            case 1:
                if (bean.getItemType() == 3) {
                    doOpertion_DiaLogSelectSimgle(bean);

                } else if (bean.getItemType() == 1) {
                    doOpertion_DiaLogText(bean);
                }
                break;
        }
    }

    /**
     * Opens the option dialog with the bean's value set. The chosen position is resolved against
     * mDatas.get(checkItemIndex), so that index must already point at this bean.
     */
    public void doOpertion_DiaLogSelectSimgle(YearCheckDetailsBean.CheckItemsBean bean) {
        operations = bean.getItemValueSet();
        operationDialog = new YearCheckOperationDialog(mContext);
        operationDialog.show();
        operationDialog.setOperations(operations);
        // Uses the leaf listener; group headers get mOnOperationItemClickListener_Big from
        // convertCheckItem instead.
        operationDialog.setOnOperationItemClickListener(mOnOperationItemClickListener);
    }

    /**
     * Opens a text dialog for a measured value. Submitting stores the trimmed text, while the left
     * button stores the fixed text "无此项" with UI_TEXT_ISHave false. Both paths mark the item
     * operated through doOpertion_SUCCESS, close the dialog and ask the host to refresh.
     */
    public void doOpertion_DiaLogText(YearCheckDetailsBean.CheckItemsBean bean) {
        dialogCreateText = new DialogCreate.Builder(mContext)
                .setLayoutId(R.layout.dialog_write_content)
                .setShowClose(false)
                .setClickListener(v -> {
                    // Closes the soft keyboard first when it is up, then dismisses the dialog.
                    if (KeybordUtils.isSoftInputShow((Activity) mContext)) {
                        KeybordUtils.closeKeyboard(dialogCreateText);
                    }
                    dialogCreateText.dismiss();
                })
                .setDateInterface(dialog -> {
                    TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
                    EditText tv_dialog_msg = dialog.findViewById(R.id.tv_dialog_msg);
                    TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
                    TextView btn_submit = dialog.findViewById(R.id.btn_submit);
                    tv_dialog_title.setText("实测数据");
                    tv_dialog_msg.setHint("填写实测数据");
                    // An earlier answer is pre-filled with the cursor at its end, except the "无此项"
                    // marker, which leaves the field empty.
                    if (!TextUtils.isEmpty(bean.getUI_TextResult()) && !"无此项".equals(bean.getUI_TextResult())) {
                        tv_dialog_msg.setText(bean.getUI_TextResult());
                        tv_dialog_msg.setSelection(bean.getUI_TextResult().length());
                    }
                    // Input is capped at 10 characters.
                    tv_dialog_msg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    // The cancel button is relabelled and turned into the answer that records the
                    // item as not present.
                    btn_cancel.setText("无此项");
                    btn_cancel.setOnClickListener(v -> {
                        bean.setUI_TEXT_ISHave(false);
                        doOpertion_SUCCESS(bean, "无此项", null);
                        dialogCreateText.dismiss();
                        if (onClickListener != null) {
                            onClickListener.refreshPage();
                        }
                    });
                    btn_submit.setOnClickListener(v -> {
                        String stringD = tv_dialog_msg.getText().toString().trim();
                        // A blank or whitespace-only entry is rejected with a toast and leaves the
                        // dialog open.
                        if (stringD.length() < 1) {
                            ToastUtils.showToast("请输入实测数据");
                            return;
                        }
                        bean.setUI_TEXT_ISHave(true);
                        doOpertion_SUCCESS(bean, stringD, null);
                        dialogCreateText.dismiss();
                        if (onClickListener != null) {
                            onClickListener.refreshPage();
                        }
                    });

                })
                .build();
        dialogCreateText.show();
    }

    /**
     * Callbacks to the host: refreshPage after a check result is recorded, onclickShrinkageLayout
     * with the tapped row's bean when a collapse header is tapped, and saveData after a speed
     * value or speed conclusion changes.
     */
    public interface OnClickListener {
        void refreshPage();

        void onclickShrinkageLayout(Object bean);

        void saveData();
    }

    /**
     * Option listener for group headers. It writes the chosen option on the header bean at
     * checkItemIndex, so that header's children are checked again in doOpertion_SUCCESS.
     */
    private YearCheckOperationDialog.OnOperationItemClickListener mOnOperationItemClickListener_Big = new YearCheckOperationDialog.OnOperationItemClickListener() {
        @Override
        public void onClick(int position, String item) {
            // The position comes from the dialog and indexes the same value set that was handed to
            // it.
            YearCheckDetailsBean.CheckItemsBean fatherBean = (YearCheckDetailsBean.CheckItemsBean) mDatas.get(checkItemIndex);
            YearCheckDetailsBean.CheckItemsBean.ItemValueSet itemValueSet = fatherBean.getItemValueSet().get(position);
            doOpertion_SUCCESS(fatherBean, null, itemValueSet);
            if (onClickListener != null) {
                onClickListener.refreshPage();
            }
            // The dialog is dismissed only while it is showing, and the field is cleared so later
            // taps build a fresh dialog.
            if (operationDialog != null && operationDialog.isShowing()) {
                operationDialog.dismiss();
                operationDialog = null;
            }
        }
    };
    /**
     * Option listener for leaf items opened through doOpertion_DiaLogSelectSimgle; it takes the
     * same steps as the header listener.
     */
    private YearCheckOperationDialog.OnOperationItemClickListener mOnOperationItemClickListener = new YearCheckOperationDialog.OnOperationItemClickListener() {
        @Override
        public void onClick(int position, String item) {
            YearCheckDetailsBean.CheckItemsBean bean1 = (YearCheckDetailsBean.CheckItemsBean) mDatas.get(checkItemIndex);
            YearCheckDetailsBean.CheckItemsBean.ItemValueSet itemValueSet = bean1.getItemValueSet().get(position);
            doOpertion_SUCCESS(bean1, null, itemValueSet);
            if (onClickListener != null) {
                onClickListener.refreshPage();
            }
            if (operationDialog != null && operationDialog.isShowing()) {
                operationDialog.dismiss();
                operationDialog = null;
            }

        }
    };

    /**
     * Marks the bean operated and moves it to UI_type 9. It stores whichever of the option and the
     * text is non-null and leaves the other stored result untouched. It then recomputes
     * UI_isAllowOperation for the father that shares this bean's UI_FatherName.
     */
    public void doOpertion_SUCCESS(YearCheckDetailsBean.CheckItemsBean fatherBean, String strResult, YearCheckDetailsBean.CheckItemsBean.ItemValueSet itemValueSet) {
        fatherBean.setUI_isOperated(true);
        fatherBean.setUI_type(9);
        if (itemValueSet != null) {
            fatherBean.setUI_checkItemValueSet(itemValueSet);
        }
        if (strResult != null) {
            fatherBean.setUI_TextResult(strResult);
        }
        // 如果所有子项目均已填充结果，则允许填充父项目结果。否则，阻止填充父项目结果；
        YearCheckDetailsBean.CheckItemsBean fatherShrinkage = null;
        // Walks mDatas in order over items with the same UI_FatherName. The father, when reached,
        // resets to allowed; then the first unoperated child after it sets it back to not allowed
        // and ends the scan, so only children listed after the father count. Example: with father
        // F followed by children A and B, operating A while B is pending leaves F blocked, and
        // operating B then leaves F allowed.
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i) instanceof YearCheckDetailsBean.CheckItemsBean) {
                YearCheckDetailsBean.CheckItemsBean checkItemsBean = (YearCheckDetailsBean.CheckItemsBean) mDatas.get(i);
                // Items with an empty UI_FatherName are skipped, so an operated bean without one
                // changes no father.
                if (checkItemsBean != null && !TextUtils.isEmpty(checkItemsBean.getUI_FatherName()) &&
                        checkItemsBean.getUI_FatherName().equals(fatherBean.getUI_FatherName())) {
                    if (checkItemsBean.isUI_isFather()) {
                        fatherShrinkage = checkItemsBean;
                        fatherShrinkage.setUI_isAllowOperation(true);
                    } else {
                        if (fatherShrinkage != null && checkItemsBean.getUI_FatherName().equals(fatherShrinkage.getUI_FatherName())) {
                            if (!checkItemsBean.isUI_isOperated()) {
                                fatherShrinkage.setUI_isAllowOperation(false);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the speed row: four speed fields, a conclusion text and a collapsible end section.
     * Values flow from the bean into the fields on bind, and back from the fields into the bean on
     * every edit, followed by saveData.
     */
    protected void convertOverspeedLimiterCheck(ViewHolderLv holder, Object object, int position) {
        YearCheckDetailsBean.OverspeedLimiterCheckBean bean = (YearCheckDetailsBean.OverspeedLimiterCheckBean) object;
        final TextView tv_detection_result = (TextView) holder.getView(R.id.tv_detection_result);
        final EditText et_up_electrical_speed = (EditText) holder.getView(R.id.et_up_electrical_speed);
        final EditText et_up_mechanics_speed = (EditText) holder.getView(R.id.et_up_mechanics_speed);
        final EditText et_down_electrical_speed = (EditText) holder.getView(R.id.et_down_electrical_speed);
        final EditText et_down_mechanics_speed = (EditText) holder.getView(R.id.et_down_mechanics_speed);
        final LinearLayout ll_yearcheck_rectification_shrinkage = holder.getView(R.id.ll_yearcheck_rectification_shrinkage);
        final LinearLayout ll_yearcheck_rectification_shrinkage_end = holder.getView(R.id.ll_yearcheck_rectification_shrinkage_end);
        final ImageView iv_more = (ImageView) holder.getView(R.id.iv_more);
        //最大只能输入两位整数两位小数的数字
        InputFilter[] filters = {new CashierInputFilter(99.99)};
        et_up_electrical_speed.setFilters(filters);
        et_up_mechanics_speed.setFilters(filters);
        et_down_electrical_speed.setFilters(filters);
        et_down_mechanics_speed.setFilters(filters);
        // On any focus change, gained or lost, a non-empty value is rewritten with two decimals,
        // e.g. "3.5" becomes "3.50". That setText also fires the shared watcher, so the value is
        // saved.
        et_up_electrical_speed.setOnFocusChangeListener((view, b) -> {
            if (!TextUtils.isEmpty(et_up_electrical_speed.getText().toString().trim())) {
                double d = Double.parseDouble(et_up_electrical_speed.getText().toString().trim());
                DecimalFormat df = new DecimalFormat("0.00");
                et_up_electrical_speed.setText(df.format(d));
            }
        });
        et_up_mechanics_speed.setOnFocusChangeListener((view, b) -> {
            if (!TextUtils.isEmpty(et_up_mechanics_speed.getText().toString().trim())) {
                double d = Double.parseDouble(et_up_mechanics_speed.getText().toString().trim());
                DecimalFormat df = new DecimalFormat("0.00");
                et_up_mechanics_speed.setText(df.format(d));
            }
        });
        et_down_electrical_speed.setOnFocusChangeListener((view, b) -> {
            if (!TextUtils.isEmpty(et_down_electrical_speed.getText().toString().trim())) {
                double d = Double.parseDouble(et_down_electrical_speed.getText().toString().trim());
                DecimalFormat df = new DecimalFormat("0.00");
                et_down_electrical_speed.setText(df.format(d));
            }
        });
        et_down_mechanics_speed.setOnFocusChangeListener((view, b) -> {
            if (!TextUtils.isEmpty(et_down_mechanics_speed.getText().toString().trim())) {
                double d = Double.parseDouble(et_down_mechanics_speed.getText().toString().trim());
                DecimalFormat df = new DecimalFormat("0.00");
                et_down_mechanics_speed.setText(df.format(d));
            }
        });
        // The expanded state shows the end section with the alternate arrow; the collapse tap
        // passes this bean to the host.
        if (ll_yearcheck_rectification_shrinkage != null) {
            ll_yearcheck_rectification_shrinkage.setOnClickListener(v -> onClickListener.onclickShrinkageLayout(bean));
            if (bean.isUITEMP_isAn()) {
                iv_more.setImageResource(R.drawable.ic_zk_02);
                ll_yearcheck_rectification_shrinkage_end.setVisibility(View.VISIBLE);
            } else {
                iv_more.setImageResource(R.drawable.ic_zk);
                ll_yearcheck_rectification_shrinkage_end.setVisibility(View.GONE);
            }
        }
        // checkConclusion 1 means pass and 2 means fail. Any other value restores the result text
        // and colour that the layout gave.
        if (tv_detection_result.getTag(R.id.tv_detection_result) == null) {
            tv_detection_result.setTag(R.id.tv_detection_result, new Object[]{tv_detection_result.getText(), tv_detection_result.getTextColors()});
        }
        if (bean.getCheckConclusion() == 1) {
            tv_detection_result.setText("合格");
            tv_detection_result.setTextColor(resources.getColor(R.color.status_agree_color));
        } else if (bean.getCheckConclusion() == 2) {
            tv_detection_result.setText("不合格");
            tv_detection_result.setTextColor(resources.getColor(R.color.status_refuse_color));
        } else {
            Object[] initialResult = (Object[]) tv_detection_result.getTag(R.id.tv_detection_result);
            tv_detection_result.setText((CharSequence) initialResult[0]);
            tv_detection_result.setTextColor((ColorStateList) initialResult[1]);
        }
        // The watcher from the previous bind is stored on the first field's tag and attached to
        // all four fields. It is removed before the new values are set, so setting them cannot
        // write into the previous row's bean.
        Object oldWatcher = et_up_electrical_speed.getTag(R.id.et_up_electrical_speed);
        if (oldWatcher instanceof TextWatcher) {
            et_up_electrical_speed.removeTextChangedListener((TextWatcher) oldWatcher);
            et_up_mechanics_speed.removeTextChangedListener((TextWatcher) oldWatcher);
            et_down_electrical_speed.removeTextChangedListener((TextWatcher) oldWatcher);
            et_down_mechanics_speed.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Values are set before the new watcher is attached, so binding alone does not trigger
        // saveData.
        et_up_electrical_speed.setText(bean.getUpstreamElectricalSpeed());
        et_up_mechanics_speed.setText(bean.getUpstreamMechanicalSpeed());
        et_down_electrical_speed.setText(bean.getDowntreamElectricalSpeed());
        et_down_mechanics_speed.setText(bean.getDowntreamMechanicalSpeed());
        // The conclusion picker writes into this bean and this view.
        tv_detection_result.setOnClickListener(v -> showBootomResultDialog(tv_detection_result, bean));
        // One watcher serves all four fields. After any edit it copies all four texts into the
        // bean, not only the changed one, then asks the host to save.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.setUpstreamElectricalSpeed(et_up_electrical_speed.getText().toString());
                bean.setUpstreamMechanicalSpeed(et_up_mechanics_speed.getText().toString());
                bean.setDowntreamElectricalSpeed(et_down_electrical_speed.getText().toString());
                bean.setDowntreamMechanicalSpeed(et_down_mechanics_speed.getText().toString());
                if (onClickListener != null) {
                    onClickListener.saveData();
                }
            }
        };
        et_up_electrical_speed.addTextChangedListener(textWatcher);
        et_up_mechanics_speed.addTextChangedListener(textWatcher);
        et_down_electrical_speed.addTextChangedListener(textWatcher);
        et_down_mechanics_speed.addTextChangedListener(textWatcher);
        // Stored so the next bind of this view can detach it.
        et_up_electrical_speed.setTag(R.id.et_up_electrical_speed, textWatcher);
    }

    /**
     * Shows a bottom sheet with two choices, "合格" at position 0 and "不合格" at position 1. A pick
     * colours and sets the status text, closes the sheet, maps the text to checkConclusion 1 or 2
     * and asks the host to save. The context must be a FragmentActivity for the fragment manager.
     */
    private void showBootomResultDialog(TextView status, YearCheckDetailsBean.OverspeedLimiterCheckBean bean) {
        dialogBottomSpeed = new DialogFragmentBottom.Builder(mContext)
                .setLayoutId(R.layout.dialog_select)
                .setShowCancel(false)
                .setDateInterface(dialog -> {
                    List<String> listString = new ArrayList<String>();
                    listString.add("合格");
                    listString.add("不合格");
                    ListView lv = dialog.findViewById(R.id.lv_dialog_select_listview);
                    lv.setAdapter(new CommonLvAdapter<String>(mContext, R.layout.dialog_select_listview_item, listString) {
                        @Override
                        protected void convert(ViewHolderLv holder, String item, int position) {
                            holder.setText(R.id.tv_dialog_select_item, listString.get(position));
                        }
                    });
                    TextView btn_dialog_cancel = dialog.findViewById(R.id.tv_dialog_select_cancel);
                    btn_dialog_cancel.setOnClickListener(v -> dialogBottomSpeed.dismiss());
                    // Position 0 gets the agree colour; any other position gets the refuse colour.
                    lv.setOnItemClickListener((parent, view, position, id) -> {
                        if (position == 0) {
                            status.setTextColor(resources.getColor(R.color.status_agree_color));
                        } else {
                            status.setTextColor(resources.getColor(R.color.status_refuse_color));
                        }
                        status.setText(listString.get(position));
                        dialogBottomSpeed.dismiss();
                        // The conclusion is read back from the text just set rather than from the
                        // position.
                        if (status.getText().toString().trim().equals("合格")) {
                            bean.setCheckConclusion(1);
                        } else if (status.getText().toString().trim().equals("不合格")) {
                            bean.setCheckConclusion(2);
                        }
                        if (onClickListener != null) {
                            onClickListener.saveData();
                        }
                    });
                }).build();
        dialogBottomSpeed.show(((FragmentActivity) mContext).getSupportFragmentManager(), "RectificationAdapter");
    }
}
