/*
 * Binds the item_part_center_cart layout, whose root is a SwipeMenuLayout from the swipemenulib
 * library and whose image is the app's ImageViewRoundSize, to typed fields. inflate creates the
 * layout and passes its root to bind. bind looks up nine children in a fixed order and throws with
 * the first missing id; otherwise the constructor stores all of them in final fields.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageViewRoundSize;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemPartCenterCartBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to SwipeMenuLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * Comes from iv_part_pic; because the local variable is typed ImageViewRoundSize, a view with
   * that id of another type throws ClassCastException on assignment rather than being reported as
   * missing.
   */
  @NonNull
  public final ImageViewRoundSize partPic;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final ImageView selectedStatus;

  /**
   * From tv_button_delete; other fields follow the same pattern, for example selectedStatus from
   * iv_selected_status and partNum from tv_part_num.
   */
  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView partName;

  @NonNull
  public final TextView partNum;

  @NonNull
  public final TextView partPrice;

  /**
   * From view_line; it is held as a plain View yet is still required, so a layout without it fails
   * bind like any other missing child.
   */
  @NonNull
  public final View line;

  public ItemPartCenterCartBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageViewRoundSize ivPartPic, @NonNull ImageView ivReduce,
      @NonNull ImageView ivSelectedStatus, @NonNull TextView tvButtonDelete,
      @NonNull TextView tvPartName, @NonNull TextView tvPartNum, @NonNull TextView tvPartPrice,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.add = ivAdd;
    this.partPic = ivPartPic;
    this.reduce = ivReduce;
    this.selectedStatus = ivSelectedStatus;
    this.buttonDelete = tvButtonDelete;
    this.partName = tvPartName;
    this.partNum = tvPartNum;
    this.partPrice = tvPartPrice;
    this.line = viewLine;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartCenterCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root has no parent layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartCenterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_part_center_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartCenterCartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the first absent one in id: if
      // iv_add through tv_part_name exist but tv_part_num does not, id is R.id.tv_part_num and the
      // price and line lookups are skipped.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_part_pic;
      ImageViewRoundSize ivPartPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPartPic == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_selected_status;
      ImageView ivSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStatus == null) {
        break missingId;
      }

      id = R.id.tv_button_delete;
      TextView tvButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDelete == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_num;
      TextView tvPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNum == null) {
        break missingId;
      }

      id = R.id.tv_part_price;
      TextView tvPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All nine children were found; only the cast of the root can still fail.
      return new ItemPartCenterCartBinding((SwipeMenuLayout) rootView, ivAdd, ivPartPic, ivReduce,
          ivSelectedStatus, tvButtonDelete, tvPartName, tvPartNum, tvPartPrice, viewLine);
    }
    // getResourceName yields the package-qualified name of the missing id so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
