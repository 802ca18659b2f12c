/*
 * Holds the views of the item_statistics_terminal layout: a LinearLayout root with six TextViews,
 * two bound from number_time and terminal_code and four from time, tv_name, tv_number_time and
 * tv_terminal_code. inflate builds the tree and calls bind, which looks each id up once, in order,
 * and throws on the first missing one.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemStatisticsTerminalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.number_time; numberTimeText is a separate view from R.id.tv_number_time.
   */
  @NonNull
  public final TextView numberTimeLabel;

  @NonNull
  public final TextView terminalCodeLabel;

  /**
   * Bound from R.id.time, not tv_time; this layout has no tv_time lookup.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberTimeText;

  @NonNull
  public final TextView terminalCodeText;

  public ItemStatisticsTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberTime, @NonNull TextView terminalCode, @NonNull TextView time,
      @NonNull TextView tvName, @NonNull TextView tvNumberTime, @NonNull TextView tvTerminalCode) {
    this.rootView = rootView;
    this.numberTimeLabel = numberTime;
    this.terminalCodeLabel = terminalCode;
    this.timeText = time;
    this.nameText = tvName;
    this.numberTimeText = tvNumberTime;
    this.terminalCodeText = tvTerminalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_statistics_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsTerminalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error code with id still set
    // to the missing view; success returns from inside the block.
    missingId: {
      id = R.id.number_time;
      TextView numberTime = ViewBindings.findChildViewById(rootView, id);
      if (numberTime == null) {
        break missingId;
      }

      id = R.id.terminal_code;
      TextView terminalCode = ViewBindings.findChildViewById(rootView, id);
      if (terminalCode == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_time;
      TextView tvNumberTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTime == null) {
        break missingId;
      }

      id = R.id.tv_terminal_code;
      TextView tvTerminalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalCode == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ItemStatisticsTerminalBinding((LinearLayout) rootView, numberTime, terminalCode,
          time, tvName, tvNumberTime, tvTerminalCode);
    }
    // getResourceName turns the int id into its full name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
