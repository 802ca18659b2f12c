/*
 * Gives typed access to the eleven views of the activity_select_time layout under a LinearLayout
 * root. The two inflate methods differ only in whether a parent is given, and both finish in bind,
 * which also serves a tree inflated elsewhere. bind looks up each id in a fixed order and keeps
 * the last id tried in one local. On the first miss it turns that id into a resource name and
 * throws, so bind never returns a partial set. The constructor only copies its arguments into
 * final fields.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivitySelectTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadioButton rbHalfYear;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbThreeMonth;

  @NonNull
  public final RadioButton rbWeek;

  /**
   * Held beside the four RadioButton fields; bind finds each of them by its own id, so none is
   * reached through this group.
   */
  @NonNull
  public final RadioGroup rgTimeType;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Takes twelve views in the same order bind passes them. Swapping two arguments of the same
   * type, such as tvEndTime and tvStartTime, would still compile and would store the wrong views.
   */
  public ActivitySelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbHalfYear, @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbThreeMonth, @NonNull RadioButton rbWeek,
      @NonNull RadioGroup rgTimeType, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlStartTime, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvConfirm, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.root = rootView;
    this.rbHalfYear = rbHalfYear;
    this.rbMonth = rbMonth;
    this.rbThreeMonth = rbThreeMonth;
    this.rbWeek = rbWeek;
    this.rgTimeType = rgTimeType;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.titleBarView = titleBarView;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the add can be done separately below; attachToParent
    // true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTimeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    missingId: {
      // With eleven lookups, a layout lacking both rb_week and tv_confirm reports rb_week, the
      // earlier one, and stops before looking at the rest.
      id = R.id.rb_half_year;
      RadioButton rbHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (rbHalfYear == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_three_month;
      RadioButton rbThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbThreeMonth == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rg_time_type;
      RadioGroup rgTimeType = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeType == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view; the root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivitySelectTimeBinding((LinearLayout) rootView, rbHalfYear, rbMonth,
          rbThreeMonth, rbWeek, rgTimeType, rlEndTime, rlStartTime, titleBarView, tvConfirm,
          tvEndTime, tvStartTime);
    }
    // getResourceName gives the package-qualified name of the last id tried, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
