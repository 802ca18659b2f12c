/*
 * Binds the activity_realtime_status layout: both inflate overloads create the tree, and bind
 * resolves thirty-two required child views by id before the constructor stores them as public
 * final fields. The views include a RelativeLayout, three ImageViews, eight LinearLayout rows, the
 * custom TitleBarView and many TextViews. bind checks them in one fixed order and stops at the
 * first one that is absent, then throws with that view's resource name. Callers use getRoot as
 * their content view and read or update the fields. An instance never exists with any field null.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * Thirty-three final fields: the root plus one per looked-up child. Each is assigned exactly once
 * in the constructor and never replaced, so a binding stays tied to the tree it was built from.
 */
public final class ActivityRealtimeStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as RelativeLayout. The layout element under content_realtime_anim must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout contentRealtimeAnim;

  @NonNull
  public final ImageView ivEleDown;

  @NonNull
  public final ImageView ivEleUp;

  @NonNull
  public final ImageView ivElevator;

  @NonNull
  public final LinearLayout llHumidity;

  @NonNull
  public final LinearLayout llOpenTimes;

  @NonNull
  public final LinearLayout llPeopleIn;

  @NonNull
  public final LinearLayout llRunDistance;

  @NonNull
  public final LinearLayout llRunSpeed;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvFaultDesc;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvOpenTimes;

  @NonNull
  public final TextView tvPeopleIn;

  @NonNull
  public final TextView tvRunDistance;

  @NonNull
  public final TextView tvRunSpeed;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvRunTimes;

  @NonNull
  public final TextView tvShowMode;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTerminalSystem;

  /**
   * This field and the six after it come from ids ending in _view, for example
   * layout_animation_view. Their names drop that suffix, so renaming an id or a field means
   * editing the matching lookup in bind by hand.
   */
  @NonNull
  public final LinearLayout layoutAnimation;

  @NonNull
  public final LinearLayout layoutOpenDoor;

  @NonNull
  public final TextView tvAnimation;

  @NonNull
  public final TextView tvControlSystem;

  @NonNull
  public final TextView tvOpenDoorTimes;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStateLabel;

  @NonNull
  public final TextView tvTotalRuns;

  /**
   * All thirty-three parameters are positional, and long runs share the type TextView. Swapping
   * two of them compiles without error and silently shows data in the wrong view, so the argument
   * list in bind must follow this order exactly.
   */
  public ActivityRealtimeStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRealtimeAnim, @NonNull ImageView ivEleDown,
      @NonNull ImageView ivEleUp, @NonNull ImageView ivElevator, @NonNull LinearLayout llHumidity,
      @NonNull LinearLayout llOpenTimes, @NonNull LinearLayout llPeopleIn,
      @NonNull LinearLayout llRunDistance, @NonNull LinearLayout llRunSpeed,
      @NonNull LinearLayout llTemperature, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvFaultDesc, @NonNull TextView tvFloor,
      @NonNull TextView tvHumidity, @NonNull TextView tvOpenTimes, @NonNull TextView tvPeopleIn,
      @NonNull TextView tvRunDistance, @NonNull TextView tvRunSpeed, @NonNull TextView tvRunTime,
      @NonNull TextView tvRunTimes, @NonNull TextView tvShowMode, @NonNull TextView tvTemperature,
      @NonNull TextView tvTerminalSystem, @NonNull LinearLayout layoutAnimation,
          @NonNull LinearLayout layoutOpenDoor, @NonNull TextView tvAnimation,
          @NonNull TextView tvControlSystem, @NonNull TextView tvOpenDoorTimes,
          @NonNull TextView tvSpeed, @NonNull TextView tvStateLabel,
          @NonNull TextView tvTotalRuns) {
    this.rootView = rootView;
    this.contentRealtimeAnim = contentRealtimeAnim;
    this.ivEleDown = ivEleDown;
    this.ivEleUp = ivEleUp;
    this.ivElevator = ivElevator;
    this.llHumidity = llHumidity;
    this.llOpenTimes = llOpenTimes;
    this.llPeopleIn = llPeopleIn;
    this.llRunDistance = llRunDistance;
    this.llRunSpeed = llRunSpeed;
    this.llTemperature = llTemperature;
    this.titleBarView = titleBarView;
    this.tvConnectStatus = tvConnectStatus;
    this.tvFaultDesc = tvFaultDesc;
    this.tvFloor = tvFloor;
    this.tvHumidity = tvHumidity;
    this.tvOpenTimes = tvOpenTimes;
    this.tvPeopleIn = tvPeopleIn;
    this.tvRunDistance = tvRunDistance;
    this.tvRunSpeed = tvRunSpeed;
    this.tvRunTime = tvRunTime;
    this.tvRunTimes = tvRunTimes;
    this.tvShowMode = tvShowMode;
    this.tvTemperature = tvTemperature;
    this.tvTerminalSystem = tvTerminalSystem;
    this.layoutAnimation = layoutAnimation;
    this.layoutOpenDoor = layoutOpenDoor;
    this.tvAnimation = tvAnimation;
    this.tvControlSystem = tvControlSystem;
    this.tvOpenDoorTimes = tvOpenDoorTimes;
    this.tvSpeed = tvSpeed;
    this.tvStateLabel = tvStateLabel;
    this.tvTotalRuns = tvTotalRuns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument. It is the top of the tree that
    // every field lives under.
    return rootView;
  }

  @NonNull
  public static ActivityRealtimeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a detached tree without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealtimeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater create layout params for that parent yet return
    // the inflated root itself. With true it would return the parent, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_realtime_status, parent, false);
    // Attachment is done here by hand after inflation, and it happens before bind. The view is
    // therefore already in the parent if a lookup then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealtimeStatusBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id still set to that view's id.
    int id;
    // Any break leaves the block with id holding the failing lookup's id, skipping the return.
    // With thirty-two lookups, a layout lacking both ll_humidity and tv_floor reports only
    // ll_humidity, because ll_humidity is checked first.
    missingId: {
      id = R.id.content_realtime_anim;
      // findChildViewById's result is cast to the declared local type, so a wrong view class under
      // an id raises ClassCastException here rather than taking the missing-view path.
      RelativeLayout contentRealtimeAnim = ViewBindings.findChildViewById(rootView, id);
      if (contentRealtimeAnim == null) {
        break missingId;
      }

      id = R.id.iv_ele_down;
      ImageView ivEleDown = ViewBindings.findChildViewById(rootView, id);
      if (ivEleDown == null) {
        break missingId;
      }

      id = R.id.iv_ele_up;
      ImageView ivEleUp = ViewBindings.findChildViewById(rootView, id);
      if (ivEleUp == null) {
        break missingId;
      }

      id = R.id.iv_elevator;
      ImageView ivElevator = ViewBindings.findChildViewById(rootView, id);
      if (ivElevator == null) {
        break missingId;
      }

      id = R.id.ll_humidity;
      LinearLayout llHumidity = ViewBindings.findChildViewById(rootView, id);
      if (llHumidity == null) {
        break missingId;
      }

      id = R.id.ll_open_times;
      LinearLayout llOpenTimes = ViewBindings.findChildViewById(rootView, id);
      if (llOpenTimes == null) {
        break missingId;
      }

      id = R.id.ll_people_in;
      LinearLayout llPeopleIn = ViewBindings.findChildViewById(rootView, id);
      if (llPeopleIn == null) {
        break missingId;
      }

      id = R.id.ll_run_distance;
      LinearLayout llRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (llRunDistance == null) {
        break missingId;
      }

      id = R.id.ll_run_speed;
      LinearLayout llRunSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llRunSpeed == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      // TitleBarView is the app's own view class. The layout must use it, or a subclass, under
      // title_bar_view.
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_fault_desc;
      TextView tvFaultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDesc == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_open_times;
      TextView tvOpenTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimes == null) {
        break missingId;
      }

      id = R.id.tv_people_in;
      TextView tvPeopleIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleIn == null) {
        break missingId;
      }

      id = R.id.tv_run_distance;
      TextView tvRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistance == null) {
        break missingId;
      }

      id = R.id.tv_run_speed;
      TextView tvRunSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRunSpeed == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_run_times;
      TextView tvRunTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTimes == null) {
        break missingId;
      }

      id = R.id.tv_show_mode;
      TextView tvShowMode = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMode == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_terminal_system;
      TextView tvTerminalSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalSystem == null) {
        break missingId;
      }

      // The remaining eight lookups use the _view-suffixed ids and feed fields whose names differ
      // from the id stems. layoutAnimation, for instance, reads layout_animation_view.
      id = R.id.layout_animation_view;
      LinearLayout layoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimation == null) {
        break missingId;
      }

      id = R.id.layout_open_door_view;
      LinearLayout layoutOpenDoor = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenDoor == null) {
        break missingId;
      }

      id = R.id.tv_animation_view;
      TextView tvAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimation == null) {
        break missingId;
      }

      id = R.id.tv_control_system_view;
      TextView tvControlSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvControlSystem == null) {
        break missingId;
      }

      id = R.id.tv_open_door_times_view;
      TextView tvOpenDoorTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDoorTimes == null) {
        break missingId;
      }

      id = R.id.tv_speed_view;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_state_label_view;
      TextView tvStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_runs_view;
      TextView tvTotalRuns = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRuns == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. The arguments follow the
      // constructor's parameter order one for one, including the seven _view-derived views at the
      // end.
      return new ActivityRealtimeStatusBinding((LinearLayout) rootView, contentRealtimeAnim,
          ivEleDown, ivEleUp, ivElevator, llHumidity, llOpenTimes, llPeopleIn, llRunDistance,
          llRunSpeed, llTemperature, titleBarView, tvConnectStatus, tvFaultDesc, tvFloor,
          tvHumidity, tvOpenTimes, tvPeopleIn, tvRunDistance, tvRunSpeed, tvRunTime, tvRunTimes,
          tvShowMode, tvTemperature, tvTerminalSystem, layoutAnimation, layoutOpenDoor, tvAnimation, tvControlSystem, tvOpenDoorTimes, tvSpeed, tvStateLabel, tvTotalRuns);
    }
    // getResourceName converts the last assigned id into its full resource name. The resulting
    // NullPointerException message therefore identifies the one view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
