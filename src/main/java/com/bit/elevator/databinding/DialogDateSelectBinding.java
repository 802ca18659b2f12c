/*
 * Gives typed references to the calendar, close icon, cancel and confirm texts, and month-year
 * text of the dialog_date_select layout. Both inflate methods end in bind, and bind can also be
 * called on an already inflated root. bind resolves the five views by id in a fixed order and
 * throws naming the first that is absent, so a returned object has every reference set.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.haibin.calendarview.CalendarView;

public final class DialogDateSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is com.haibin.calendarview.CalendarView, not android.widget.CalendarView, so the layout
   * must declare that library class or the lookup's cast fails.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView monthYearText;

  public DialogDateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView dialogCalendar, @NonNull ImageView ivClose,
      @NonNull TextView tvButtonCancel, @NonNull TextView tvButtonConfirm,
      @NonNull TextView tvMonthYear) {
    this.rootView = rootView;
    this.calendar = dialogCalendar;
    this.closeIcon = ivClose;
    this.cancelText = tvButtonCancel;
    this.confirmText = tvButtonConfirm;
    this.monthYearText = tvMonthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is wanted, so the parent still shapes the
    // root's layout params while the add happens below; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, and a null result breaks out with id still naming the view
    // that is absent.
    missingId: {
      id = R.id.dialog_calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_button_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      TextView monthYearText = ViewBindings.findChildViewById(rootView, id);
      if (monthYearText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogDateSelectBinding((LinearLayout) rootView, calendar, closeIcon, cancelText,
          confirmText, monthYearText);
    }
    // If the month-year text is absent, all four earlier lookups pass and the message names
    // tv_month_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
