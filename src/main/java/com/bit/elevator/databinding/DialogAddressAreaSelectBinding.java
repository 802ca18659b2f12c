/*
 * Gives typed references to the fifteen views of the dialog_address_area_select layout that the
 * address picker dialog reads or changes: a title, a hint, a cancel icon, a list, and an icon,
 * text and layout for province, city and area. Both inflate methods end in bind, and bind can also
 * be called on an already inflated root. bind resolves the views one by one and throws on the
 * first that is absent, so a returned object has every reference set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class DialogAddressAreaSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView areaIcon;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final ImageView provinceIcon;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final LinearLayout provinceLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView provinceText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so the view_line entry may be of any view class.
   */
  @NonNull
  public final View lineView;

  /**
   * Parameters are assigned by position, not by name, so this order must match the argument order
   * in bind's return statement; swapping two views of the same type would compile and wire them to
   * the wrong fields.
   */
  public DialogAddressAreaSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArea, @NonNull ImageView ivCancel, @NonNull ImageView ivCity,
      @NonNull ImageView ivProvince, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llLine,
      @NonNull LinearLayout llProvince, @NonNull RecyclerView recyclerList,
      @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull TextView tvHint,
      @NonNull TextView tvProvince, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.areaIcon = ivArea;
    this.cancelIcon = ivCancel;
    this.cityIcon = ivCity;
    this.provinceIcon = ivProvince;
    this.areaLayout = llArea;
    this.cityLayout = llCity;
    this.lineLayout = llLine;
    this.provinceLayout = llProvince;
    this.recyclerList = recyclerList;
    this.areaText = tvArea;
    this.cityText = tvCity;
    this.hintText = tvHint;
    this.provinceText = tvProvince;
    this.titleText = tvTitle;
    this.lineView = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is wanted: a non-null parent still supplies
    // layout params for the root, and the add happens just below. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_address_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressAreaSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out, id names
    // that view and the code after the block can report it.
    missingId: {
      id = R.id.iv_area;
      // The lookup's result is cast to the declared type, so a view with this id but of another
      // class fails with a ClassCastException instead of reaching the break.
      ImageView areaIcon = ViewBindings.findChildViewById(rootView, id);
      if (areaIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.iv_province;
      ImageView provinceIcon = ViewBindings.findChildViewById(rootView, id);
      if (provinceIcon == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.ll_province;
      LinearLayout provinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceLayout == null) {
        break missingId;
      }

      // The list must be a RecyclerView from the androidx library to match this declared type.
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups were non-null; the root itself must be a
      // ConstraintLayout or the cast fails.
      return new DialogAddressAreaSelectBinding((ConstraintLayout) rootView, areaIcon, cancelIcon,
          cityIcon, provinceIcon, areaLayout, cityLayout, lineLayout, provinceLayout, recyclerList,
          areaText, cityText, hintText, provinceText, titleText, lineView);
    }
    // Turns the numeric id into its resource name, such as package:id/tv_hint when the hint text
    // is absent, so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
