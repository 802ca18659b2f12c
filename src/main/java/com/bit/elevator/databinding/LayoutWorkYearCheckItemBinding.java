/*
 * Gives typed access to the layout_work_year_check_item tree: a LinearLayout root with thirteen
 * children (a Button, three LinearLayouts, two plain Views, one ImageTextButton and six
 * TextViews). inflate creates the tree and immediately calls bind. bind resolves each child by id
 * in a fixed order and constructs the binding only after every lookup has returned non-null. The
 * resulting public final fields are set once in the constructor, so callers can read them without
 * null checks.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageTextButton;

public final class LayoutWorkYearCheckItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * llCenter is typed as a plain View while llCenter1 is a LinearLayout. bind accepts any widget
   * class under ll_center, and callers get only the View API on it.
   */
  @NonNull
  public final View llCenter;

  @NonNull
  public final LinearLayout llCenter1;

  @NonNull
  public final LinearLayout llTop;

  /**
   * tvCamera has the ImageTextButton type, not TextView. A view of any other class under tv_camera
   * makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final ImageTextButton tvCamera;

  @NonNull
  public final TextView tvCheckItemContent;

  @NonNull
  public final TextView tvCheckItemStatus;

  @NonNull
  public final TextView tvCheckItemTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvModuleTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View viewLine;

  public LayoutWorkYearCheckItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOperation, @NonNull LinearLayout layoutBottom, @NonNull View llCenter,
      @NonNull LinearLayout llCenter1, @NonNull LinearLayout llTop,
      @NonNull ImageTextButton tvCamera, @NonNull TextView tvCheckItemContent,
      @NonNull TextView tvCheckItemStatus, @NonNull TextView tvCheckItemTitle,
      @NonNull TextView tvId, @NonNull TextView tvModuleTitle, @NonNull TextView tvResult,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.layoutBottom = layoutBottom;
    this.llCenter = llCenter;
    this.llCenter1 = llCenter1;
    this.llTop = llTop;
    this.tvCamera = tvCamera;
    this.tvCheckItemContent = tvCheckItemContent;
    this.tvCheckItemStatus = tvCheckItemStatus;
    this.tvCheckItemTitle = tvCheckItemTitle;
    this.tvId = tvId;
    this.tvModuleTitle = tvModuleTitle;
    this.tvResult = tvResult;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkYearCheckItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out of this block and skips the return. Because id is reassigned before
    // each lookup, the throw below reports exactly the id that failed.
    missingId: {
      // The first missing id in this order is the one reported. For example, with tv_camera and
      // tv_result both absent, the message names tv_camera and tv_result is never checked.
      id = R.id.btn_operation;
      Button btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      View llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_center1;
      LinearLayout llCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (llCenter1 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      ImageTextButton tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_check_item_content;
      TextView tvCheckItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemContent == null) {
        break missingId;
      }

      id = R.id.tv_check_item_status;
      TextView tvCheckItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_item_title;
      TextView tvCheckItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_moduleTitle;
      TextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. Casting the root throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutWorkYearCheckItemBinding((LinearLayout) rootView, btnOperation, layoutBottom,
          llCenter, llCenter1, llTop, tvCamera, tvCheckItemContent, tvCheckItemStatus,
          tvCheckItemTitle, tvId, tvModuleTitle, tvResult, viewLine);
    }
    // getResourceName renders the numeric id as its resource name for the message, and throws
    // Resources.NotFoundException for an id not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWorkYearCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkYearCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. Attaching, when asked, is done
    // separately with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_work_year_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation makes a layout missing any of the thirteen ids fail here
    // instead of at first field access.
    return bind(root);
  }
}
