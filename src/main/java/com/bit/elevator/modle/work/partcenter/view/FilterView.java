/*
 * Drop-down filter bar for the parts centre. It has a header row of sales, brand, elevator type
 * and category buttons, above a sliding panel that holds one shared GridView and a dimming mask. A
 * header tap only records a position and reports it to OnFilterClickListener. The host then calls
 * show, which slides the panel in, recolours the active header and fills the grid from FilterData,
 * or hide, which slides the panel out. Brand, elevator type and category choices are kept in
 * fields and passed to their own listeners, and the chosen brand decides which elevator types can
 * appear.
 */
package com.bit.elevator.modle.work.partcenter.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.BrandListBean;
import com.bit.elevator.modle.work.bean.CategoryListBean;
import com.bit.elevator.modle.work.bean.ElevatorTypeListBean;
import com.bit.elevator.modle.work.bean.FilterData;
import com.bit.elevator.modle.work.partcenter.adapter.BrandAdapter;
import com.bit.elevator.modle.work.partcenter.adapter.CategoryAdapter;
import com.bit.elevator.modle.work.partcenter.adapter.ElevatorTypeAdapter;

import java.util.List;
import java.util.Map;

/**
 * 备件中心筛选控件
 */
public class FilterView extends LinearLayout {
    /**
     * Values accepted by setSalesStatus; any other value leaves the sales header unchanged.
     */
    public static final int SALES_DOWN = 0;
    public static final int SALES_UP = 1;
    public static final int SALES_DEFAULT = 2;
    /**
     * Panel positions understood by show, rotateArrowUp and rotateArrowDown; -1 stands for no
     * panel and falls through their switches.
     */
    public static final int POSITION_BRAND = 0;
    public static final int POSITION_ELEVATOR_TYPE = 1;
    public static final int POSITION_CATEGORY = 2;

    /**
     * Header and panel views looked up by id from layout_filter during init; they stay null until
     * binding runs.
     */
    @BindView(R.id.tv_sales_title)
    TextView tvSalesTitle;
    @BindView(R.id.iv_sales_arrow)
    ImageView ivSalesArrow;
    @BindView(R.id.ll_sales)
    LinearLayout llSales;
    @BindView(R.id.tv_brand_title)
    TextView tvBrandTitle;
    @BindView(R.id.iv_brand_arrow)
    ImageView ivBrandArrow;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.tv_elevator_type_title)
    TextView tvElevatorTypeTitle;
    @BindView(R.id.iv_elevator_type_arrow)
    ImageView ivElevatorTypeArrow;
    @BindView(R.id.ll_elevator_type)
    LinearLayout llElevatorType;
    @BindView(R.id.tv_category_title)
    TextView tvCategoryTitle;
    @BindView(R.id.iv_category_arrow)
    ImageView ivCategoryArrow;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_head_layout)
    LinearLayout llHeadLayout;
    /**
     * Shown only while the panel is open; a tap on it closes the panel through onClick.
     */
    @BindView(R.id.view_mask_bg)
    View viewMaskBg;
    @BindView(R.id.grid_view)
    GridView gridView;
    /**
     * Container moved by the translationY slide animations; its measured height becomes
     * panelHeight.
     */
    @BindView(R.id.ll_content_grid_view)
    RelativeLayout llContentGridView;

    private Context mContext;
    private AppCompatActivity mActivity;

    /**
     * Changes on every header tap, while lastFilterPosition changes only in show and hide, so the
     * two can differ while a host decides what to do with a tap.
     */
    private int filterPosition = -1;// 筛选按钮的位置
    private int lastFilterPosition = filterPosition;// 上次筛选按钮的位置，用于区分是打开还是关闭
    private boolean isShowing = false;// 是否展开筛选布局
    private FilterData filterData;// 筛选的数据

    // 品牌列表
    private List<BrandListBean.Records> brandList;
    // 品牌适配器
    private BrandAdapter brandAdapter;
    // 电梯型号列表
    private List<ElevatorTypeListBean.Records> elevatorTypeList;
    // 电梯型号适配器
    private ElevatorTypeAdapter elevatorTypeAdapter;
    // 类别列表
    private List<CategoryListBean> categoryList;
    // 类别适配器
    private CategoryAdapter categoryAdapter;

    /**
     * Set from the container's measured height each time a closed panel opens and reused by hide
     * as the slide distance; stays 0 until the first opening has been laid out.
     */
    private int panelHeight;// 内容布局的高度

    // 选中的品牌
    private BrandListBean.Records selectedBrand;
    // 选中的电梯型号
    private ElevatorTypeListBean.Records selectedElevatorType;
    // 选中的类别
    private CategoryListBean selectedCategory;

    /**
     * All optional; every call site checks for null before notifying.
     */
    private OnFilterClickListener onFilterClickListener;
    private OnItemBrandClickListener onItemBrandClickListener;
    private OnItemElevatorTypeClickListener onItemElevatorTypeClickListener;
    private OnItemCategoryClickListener onItemCategoryClickListener;

    /**
     * Only constructors taking an AttributeSet exist, so the view is built with attributes, as
     * when inflated from XML.
     */
    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates layout_filter with this as root so its children join this LinearLayout, then binds
     * the fields before initView and initListener, which both use bound views.
     */
    private void init(Context context) {
        mContext = context;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_filter, this);
        ButterKnife.bind(this, contentView);
        initView();
        initListener();
    }

    private void initView() {
        // Panel and mask start hidden so nothing covers the page until show.
        viewMaskBg.setVisibility(GONE);
        llContentGridView.setVisibility(GONE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // Returning true consumes every touch that reaches the container and that no child
        // handles, so taps on empty panel areas do not fall through to views drawn beneath it.
        llContentGridView.setOnTouchListener((v, event) -> true);
    }

    @OnClick({R.id.ll_sales, R.id.ll_brand, R.id.ll_elevator_type, R.id.ll_category, R.id.view_mask_bg})
    public void onClick(View view) {
        // Each header tap stores its position and reports it; sales reports -1 because it opens no
        // panel. None of these branches opens the panel itself.
        switch (view.getId()) {
            case R.id.ll_sales:// 销量
                filterPosition = -1;
                if (onFilterClickListener != null) onFilterClickListener.onFilterClick(filterPosition);
                break;
            case R.id.ll_brand:// 品牌
                filterPosition = POSITION_BRAND;
                if (onFilterClickListener != null) onFilterClickListener.onFilterClick(filterPosition);
                break;
            case R.id.ll_elevator_type:// 电梯型号
                filterPosition = POSITION_ELEVATOR_TYPE;
                if (onFilterClickListener != null) onFilterClickListener.onFilterClick(filterPosition);
                break;
            case R.id.ll_category:// 类别
                filterPosition = POSITION_CATEGORY;
                if (onFilterClickListener != null) onFilterClickListener.onFilterClick(filterPosition);
                break;
            case R.id.view_mask_bg:
                hide();
                break;
        }
    }

    /**
     * 隐藏筛选框
     */
    public void hide() {
        // Cleared first so the end listener below can tell whether show reopened the panel during
        // the 200 ms slide.
        isShowing = false;
        resetViewStatus();
        // Turns back the arrows of both the current and the last position; a -1 in either is
        // ignored by the switch.
        rotateArrowDown(filterPosition);
        rotateArrowDown(lastFilterPosition);
        filterPosition = -1;
        lastFilterPosition = -1;
        viewMaskBg.setVisibility(GONE);
        // 创建一个从当前高度隐到不可见时高度的动画
        ObjectAnimator anim = ObjectAnimator
                .ofFloat(llContentGridView, "translationY", 0f, -panelHeight)
                .setDuration(200);
        // The panel slides up by panelHeight from its resting place; at the end the grid and
        // container are hidden only if the panel is still closed, so a quick hide followed by show
        // does not blank the new panel.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isShowing) {
                    gridView.setVisibility(GONE);
                    llContentGridView.setVisibility(GONE);
                }
            }
        });
        anim.start();
    }

    /**
     * 打开筛选框，根据点击的筛选按钮所对应的位置，展示不同的效果
     *
     * @param position 位置，对应筛选按钮
     */
    public void show(int position) {
        // A repeated position toggles the panel. For example, show(0) then show(0) closes it,
        // while show(0) then show(2) swaps the grid content without replaying the slide.
        if (isShowing && lastFilterPosition == position) {
            hide();
            return;
        }

        // Only a closed panel slides in; switching between open positions skips this block.
        if (!isShowing) {
            viewMaskBg.setVisibility(VISIBLE);
            llContentGridView.setVisibility(VISIBLE);
            // The height is unknown until the newly visible container is laid out, so the slide
            // waits for the next global layout pass.
            llContentGridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on the first callback so the slide-in runs once per opening, not on
                    // every later layout.
                    llContentGridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // For example, a measured 600 px makes the panel start 600 px above its place
                    // and slide to 0 over 200 ms; hide later slides it back by the same 600.
                    panelHeight = llContentGridView.getHeight();
                    ObjectAnimator anim = ObjectAnimator// 创建一个从隐藏位置移到当前位置的动画
                            .ofFloat(llContentGridView, "translationY", -panelHeight, 0)
                            .setDuration(200);
                    anim.start();
                }
            });
        }

        // Set before the layout callback fires, so hide's end check sees the panel as open.
        isShowing = true;
        // Clears every panel header highlight, then the switch below highlights only the chosen
        // one.
        resetViewStatus();
        rotateArrowUp(position);
        // Turns the previously open arrow back down; on a fresh open lastFilterPosition is -1 and
        // nothing rotates.
        rotateArrowDown(lastFilterPosition);
        lastFilterPosition = position;
        switch (position) {
            case POSITION_BRAND:// 品牌
                // Resources come from mActivity here, so setFilterData must have been called
                // before show.
                tvBrandTitle.setTextColor(mActivity.getResources().getColor(R.color.parts_center_filter_text_selected));
                ivBrandArrow.setImageResource(R.drawable.parts_center_down_arrow_selected);
                setBrandAdapter();
                break;
            case POSITION_ELEVATOR_TYPE:// 电梯型号
                tvElevatorTypeTitle.setTextColor(mActivity.getResources().getColor(R.color.parts_center_filter_text_selected));
                ivElevatorTypeArrow.setImageResource(R.drawable.parts_center_down_arrow_selected);
                setElevatorTypeAdapter();
                break;
            case POSITION_CATEGORY:// 类别
                tvCategoryTitle.setTextColor(mActivity.getResources().getColor(R.color.parts_center_filter_text_selected));
                ivCategoryArrow.setImageResource(R.drawable.parts_center_down_arrow_selected);
                setCategoryAdapter();
                break;
        }
    }

    /**
     * 设置销量状态，用于显示不同的UI
     *
     * @param status 销量状态
     */
    public void setSalesStatus(int status) {
        // SALES_DOWN and SALES_UP highlight the sales header, spin its arrow up or back down, and
        // then close any open panel through resetAllStatus. SALES_DEFAULT only restores the black
        // title and default icon, with no rotation and no closing.
        switch (status) {
            case SALES_DOWN:// 降序
                tvSalesTitle.setTextColor(mActivity.getResources().getColor(R.color.parts_center_filter_text_selected));
                ivSalesArrow.setImageResource(R.drawable.parts_center_sales_select);
                rotateArrowUpAnimation(ivSalesArrow);
                resetAllStatus();
                break;
            case SALES_UP:// 升序
                tvSalesTitle.setTextColor(mActivity.getResources().getColor(R.color.parts_center_filter_text_selected));
                ivSalesArrow.setImageResource(R.drawable.parts_center_sales_select);
                rotateArrowDownAnimation(ivSalesArrow);
                resetAllStatus();
                break;
            case SALES_DEFAULT:// 默认
                tvSalesTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                ivSalesArrow.setImageResource(R.drawable.parts_center_sales_default);
                break;
        }
    }

    /**
     * 设置品牌适配器
     */
    private void setBrandAdapter() {
        // The grid is made visible first and hidden again when there are no brands, so the panel
        // can open with an empty body.
        gridView.setVisibility(VISIBLE);
        // filterData must have been supplied through setFilterData before any panel is shown.
        brandList = filterData.getBrandList();
        if (brandList == null || brandList.size() == 0) {
            gridView.setVisibility(GONE);
            return;
        }
        brandAdapter = new BrandAdapter(mContext, brandList);
        gridView.setAdapter(brandAdapter);
        // Brand taps leave the panel open; the stored selectedBrand is what setElevatorTypeAdapter
        // later uses to choose the types.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            selectedBrand = brandList.get(position);
            brandAdapter.setSelectedEntity(selectedBrand);
            if (onItemBrandClickListener != null) onItemBrandClickListener.onItemBrandClick(selectedBrand);
        });
    }

    /**
     * 设置电梯型号适配器
     */
    private void setElevatorTypeAdapter() {
        // resultType maps a brand id to that brand's types. With no selected brand, no map, or no
        // entry for the id, the grid is hidden; for example, opening the type panel before picking
        // any brand shows an empty panel.
        Map<String, List<ElevatorTypeListBean.Records>> resultType = filterData.getResultType();
        if (selectedBrand == null || resultType == null) {
            gridView.setVisibility(GONE);
            return;
        }
        elevatorTypeList = resultType.get(selectedBrand.getId());
        if (elevatorTypeList == null || elevatorTypeList.size() == 0) {
            gridView.setVisibility(GONE);
            return;
        }
        gridView.setVisibility(VISIBLE);
        elevatorTypeAdapter = new ElevatorTypeAdapter(mContext, elevatorTypeList);
        gridView.setAdapter(elevatorTypeAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            selectedElevatorType = elevatorTypeList.get(position);
            // A null list entry is still reported to the listener but is not highlighted.
            if (selectedElevatorType != null)
                elevatorTypeAdapter.setSelectedEntity(selectedElevatorType);
            if (onItemElevatorTypeClickListener != null)
                onItemElevatorTypeClickListener.onItemElevatorTypeClick(selectedElevatorType);
        });
    }

    /**
     * 设置类别适配器
     */
    private void setCategoryAdapter() {
        // Unlike the brand path, the grid is made visible only after the list is found to be
        // non-empty.
        categoryList = filterData.getCategoryList();
        if (categoryList == null || categoryList.size() == 0) {
            gridView.setVisibility(GONE);
            return;
        }
        gridView.setVisibility(VISIBLE);
        categoryAdapter = new CategoryAdapter(mContext, categoryList);
        gridView.setAdapter(categoryAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            selectedCategory = categoryList.get(position);
            categoryAdapter.setSelectedEntity(selectedCategory);
            if (onItemCategoryClickListener != null) onItemCategoryClickListener.onItemCategoryClick(selectedCategory);
            // A category tap is final: the listener is told first, then the panel closes.
            hide();
        });
    }

    /**
     * 设置筛选的源数据，使用前必须先设置
     *
     * @param filterData 筛选数据
     */
    public void setFilterData(AppCompatActivity activtiy, FilterData filterData) {
        // Only stores references; nothing is redrawn, so new data appears on the next show.
        this.mActivity = activtiy;
        this.filterData = filterData;
    }

    /**
     * 获取筛选框是否展开的状态
     *
     * @return 是否展开
     */
    public boolean isShowing() {
        return isShowing;
    }

    /**
     * 重置所有筛选按钮的状态
     */
    public void resetViewStatus() {
        // Uses mContext rather than mActivity, so it works before setFilterData; the sales header
        // is left as it is.
        tvBrandTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        ivBrandArrow.setImageResource(R.drawable.parts_center_down_arrow_default);
        tvElevatorTypeTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        ivElevatorTypeArrow.setImageResource(R.drawable.parts_center_down_arrow_default);
        tvCategoryTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        ivCategoryArrow.setImageResource(R.drawable.parts_center_down_arrow_default);
    }

    /**
     * 重置所有的UI状态
     */
    public void resetAllStatus() {
        // Also closes the panel and turns its arrows down; setSalesStatus uses this so that
        // picking a sort order closes any open filter.
        resetViewStatus();
        hide();
    }

    /**
     * 将箭头向下旋转
     *
     * @param position 位置，对应筛选按钮
     */
    private void rotateArrowDown(int position) {
        // Maps a panel position to its arrow; -1 or any other value does nothing.
        switch (position) {
            case POSITION_BRAND:
                rotateArrowDownAnimation(ivBrandArrow);
                break;
            case POSITION_ELEVATOR_TYPE:
                rotateArrowDownAnimation(ivElevatorTypeArrow);
                break;
            case POSITION_CATEGORY:
                rotateArrowDownAnimation(ivCategoryArrow);
                break;
        }
    }

    /**
     * 将箭头向上旋转
     *
     * @param position 位置，对应筛选按钮
     */
    private void rotateArrowUp(int position) {
        // Same mapping as rotateArrowDown, turning the arrow upward.
        switch (position) {
            case POSITION_BRAND:
                rotateArrowUpAnimation(ivBrandArrow);
                break;
            case POSITION_ELEVATOR_TYPE:
                rotateArrowUpAnimation(ivElevatorTypeArrow);
                break;
            case POSITION_CATEGORY:
                rotateArrowUpAnimation(ivCategoryArrow);
                break;
        }
    }

    /**
     * 将箭头向上旋转动画
     *
     * @param imageView 箭头
     */
    public static void rotateArrowUpAnimation(ImageView imageView) {
        // Null views are ignored, which lets callers pass arrows that may not be bound.
        if (imageView == null) return;
        // Rotates 0 to 180 degrees around the icon centre; setFillAfter keeps the 180 degree pose
        // after the 200 ms run instead of snapping back.
        RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        imageView.startAnimation(animation);
    }

    /**
     * 将箭头向下旋转动画
     *
     * @param imageView 箭头
     */
    public static void rotateArrowDownAnimation(ImageView imageView) {
        if (imageView == null) return;
        // Reverse turn from 180 to 0; applied to an arrow that was never turned up, it visibly
        // flips from upside down back to normal.
        RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setFillAfter(true);
        imageView.startAnimation(animation);
    }

    /**
     * Receives the tapped header position, -1 for sales or one of the POSITION_ values; the host
     * decides whether to call show.
     */
    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    /**
     * Called on every brand tap, including repeated taps on the already selected item.
     */
    public interface OnItemBrandClickListener {
        void onItemBrandClick(BrandListBean.Records records);
    }

    public void setOnItemBrandClickListener(OnItemBrandClickListener onItemBrandClickListener) {
        this.onItemBrandClickListener = onItemBrandClickListener;
    }

    /**
     * Called on every type tap with the record at that grid position.
     */
    public interface OnItemElevatorTypeClickListener {
        void onItemElevatorTypeClick(ElevatorTypeListBean.Records records);
    }

    public void setOnItemElevatorTypeClickListener(OnItemElevatorTypeClickListener onItemElevatorTypeClickListener) {
        this.onItemElevatorTypeClickListener = onItemElevatorTypeClickListener;
    }

    /**
     * Called before the panel closes after a category tap.
     */
    public interface OnItemCategoryClickListener {
        void onItemCategoryClick(CategoryListBean categoryListBean);
    }

    public void setOnItemCategoryClickListener(OnItemCategoryClickListener onItemCategoryClickListener) {
        this.onItemCategoryClickListener = onItemCategoryClickListener;
    }
}
