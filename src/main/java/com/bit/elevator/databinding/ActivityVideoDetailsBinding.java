/*
 * Gives typed access to the activity_video_details layout: a root LinearLayout holding six plain
 * LinearLayouts, two RelativeLayouts, a RecyclerView, a ScrollView and eight TextViews. The
 * inflate overloads load the layout and hand the root to bind. bind looks up all eighteen children
 * by id in a fixed order and passes them, with the root, to the constructor. The first absent
 * child stops the lookup and is named in a NullPointerException, so only one missing id is
 * reported per call. The instance only stores the views and sets no text or content on them.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * 视频信息页面
 */
public final class ActivityVideoDetailsBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts its argument to LinearLayout, so the layout's top element has
     * to be one.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * layout1 to layout6 come from R.id.ll_1 to R.id.ll_6 and are the first six ids bind tries, so
     * a missing ll_2 is the one reported even if later views are also absent.
     */
    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout4;

    @NonNull
    public final LinearLayout layout5;

    @NonNull
    public final LinearLayout layout6;

    /**
     * elevatorInfoLayout comes from R.id.rl_elevator_info, and playerListLayout below from
     * R.id.rl_player_list.
     */
    @NonNull
    public final RelativeLayout elevatorInfoLayout;

    @NonNull
    public final RelativeLayout playerListLayout;

    /**
     * From R.id.rv_video_list; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView videoListView;

    /**
     * From R.id.sl_other.
     */
    @NonNull
    public final ScrollView otherScrollView;

    /**
     * From R.id.tv_all_list.
     */
    @NonNull
    public final TextView allListText;

    /**
     * The four elevator text fields map, in order, to tv_elevator_category, tv_elevator_name,
     * tv_elevator_serial_number and tv_elevator_status.
     */
    @NonNull
    public final TextView elevatorCategoryText;

    @NonNull
    public final TextView elevatorNameText;

    @NonNull
    public final TextView elevatorSerialNumberText;

    @NonNull
    public final TextView elevatorStatusText;

    /**
     * From R.id.tv_house_building; houseNameText and terminalStatusText come from tv_house_name
     * and tv_terminal_status.
     */
    @NonNull
    public final TextView houseBuildingText;

    @NonNull
    public final TextView houseNameText;

    @NonNull
    public final TextView terminalStatusText;

    /**
     * Stores each argument in the field at the same position, so callers must pass views in
     * declaration order; swapping two arguments of one type, say ll2 and ll3, still compiles but
     * leaves layout2 pointing at the ll_3 view.
     */
    public ActivityVideoDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
            @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6,
            @NonNull RelativeLayout rlElevatorInfo, @NonNull RelativeLayout rlPlayerList,
            @NonNull RecyclerView rvVideoList, @NonNull ScrollView slOther,
            @NonNull TextView tvAllList, @NonNull TextView tvElevatorCategory,
            @NonNull TextView tvElevatorName, @NonNull TextView tvElevatorSerialNumber,
            @NonNull TextView tvElevatorStatus, @NonNull TextView tvHouseBuilding,
            @NonNull TextView tvHouseName, @NonNull TextView tvTerminalStatus) {
        this.root = rootView;
        this.layout1 = ll1;
        this.layout2 = ll2;
        this.layout3 = ll3;
        this.layout4 = ll4;
        this.layout5 = ll5;
        this.layout6 = ll6;
        this.elevatorInfoLayout = rlElevatorInfo;
        this.playerListLayout = rlPlayerList;
        this.videoListView = rvVideoList;
        this.otherScrollView = slOther;
        this.allListText = tvAllList;
        this.elevatorCategoryText = tvElevatorCategory;
        this.elevatorNameText = tvElevatorName;
        this.elevatorSerialNumberText = tvElevatorSerialNumber;
        this.elevatorStatusText = tvElevatorStatus;
        this.houseBuildingText = tvHouseBuilding;
        this.houseNameText = tvHouseName;
        this.terminalStatusText = tvTerminalStatus;
    }

    /**
     * Implements ViewBinding with the narrower return type LinearLayout, so callers need no cast
     * to use the root as a layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Builds a binding over an already inflated view tree, so it also works for views inflated
     * elsewhere, as long as the root is a LinearLayout and the tree contains all eighteen ids.
     */
    @NonNull
    public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id keeps the one that was not found.
        int id;
        // Each found view opens the next nested if; a null at any depth leaves the chain and
        // reaches the break. Example: if the lookups succeed through tv_elevator_name and
        // tv_elevator_serial_number returns null, id is R.id.tv_elevator_serial_number when the
        // block exits, and the four later ids are never tried.
        missingId: {
            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 != null) {
                id = R.id.ll_2;
                LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
                if (ll2 != null) {
                    id = R.id.ll_3;
                    LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
                    if (ll3 != null) {
                        id = R.id.ll_4;
                        LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
                        if (ll4 != null) {
                            id = R.id.ll_5;
                            LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
                            if (ll5 != null) {
                                id = R.id.ll_6;
                                LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
                                if (ll6 != null) {
                                    id = R.id.rl_elevator_info;
                                    RelativeLayout rlElevatorInfo = ViewBindings.findChildViewById(rootView, id);
                                    if (rlElevatorInfo != null) {
                                        id = R.id.rl_player_list;
                                        RelativeLayout rlPlayerList = ViewBindings.findChildViewById(rootView, id);
                                        if (rlPlayerList != null) {
                                            id = R.id.rv_video_list;
                                            RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
                                            if (rvVideoList != null) {
                                                id = R.id.sl_other;
                                                ScrollView slOther = ViewBindings.findChildViewById(rootView, id);
                                                if (slOther != null) {
                                                    id = R.id.tv_all_list;
                                                    TextView tvAllList = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvAllList != null) {
                                                        id = R.id.tv_elevator_category;
                                                        TextView tvElevatorCategory = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvElevatorCategory != null) {
                                                            id = R.id.tv_elevator_name;
                                                            TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvElevatorName != null) {
                                                                id = R.id.tv_elevator_serial_number;
                                                                TextView tvElevatorSerialNumber = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvElevatorSerialNumber != null) {
                                                                    id = R.id.tv_elevator_status;
                                                                    TextView tvElevatorStatus = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvElevatorStatus != null) {
                                                                        id = R.id.tv_house_building;
                                                                        TextView tvHouseBuilding = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvHouseBuilding != null) {
                                                                            id = R.id.tv_house_name;
                                                                            TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvHouseName != null) {
                                                                                id = R.id.tv_terminal_status;
                                                                                TextView tvTerminalStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTerminalStatus != null) {
                                                                                    // The root cast runs only after all eighteen lookups
                                                                                    // succeed, so a view with the wrong root type and a
                                                                                    // missing child reports the missing child rather
                                                                                    // than a ClassCastException.
                                                                                    return new ActivityVideoDetailsBinding((LinearLayout) rootView,
                                                                                            ll1, ll2, ll3, ll4,
                                                                                            ll5, ll6, rlElevatorInfo,
                                                                                            rlPlayerList, rvVideoList,
                                                                                            slOther, tvAllList, tvElevatorCategory,
                                                                                            tvElevatorName, tvElevatorSerialNumber,
                                                                                            tvElevatorStatus, tvHouseBuilding,
                                                                                            tvHouseName, tvTerminalStatus);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control falls through here from whichever level first saw null; the successful path
            // returns above and never reaches this line.
            break missingId;
        }
        // Turns the numeric id into its package:id/entry name so the message names the view; in
        // the example above it ends in id/tv_elevator_serial_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root element are not turned into
     * layout params.
     */
    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root; attachToRoot
        // stays false and any attaching happens below.
        View root = inflater.inflate(R.layout.activity_video_details, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
