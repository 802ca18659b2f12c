/*
 * Binds the popup_year_check_add_new layout to final fields: a LinearLayout root holding seventeen
 * required child views of six widget types. Callers either use inflate, which creates the tree and
 * then binds it, or call bind on an existing tree. bind searches for each id in the same order the
 * fields are declared and constructs the binding only after all seventeen are found. The first
 * absent id aborts the search with a NullPointerException carrying its resource name. Every field
 * is final and set once, so a binding reflects the views that were present at bind time.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class PopupYearCheckAddNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ConstraintLayout clContent3;

  @NonNull
  public final EditText etCheckCompany;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCheckTimeLayout;

  @NonNull
  public final LinearLayout llCheckTypeLayout;

  @NonNull
  public final RecyclerView recyclerUpload1;

  @NonNull
  public final RecyclerView recyclerUpload2;

  @NonNull
  public final RecyclerView recyclerUpload3;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvCheckTimeText;

  @NonNull
  public final TextView tvCheckTypeText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload1Text;

  @NonNull
  public final TextView tvUpload2Text;

  @NonNull
  public final TextView tvUpload3Text;

  /**
   * Takes the views in the same order that bind finds them and stores them unchanged. It checks
   * nothing itself, so the non-null guarantee holds only for bindings made by bind.
   */
  public PopupYearCheckAddNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent1, @NonNull ConstraintLayout clContent2,
      @NonNull ConstraintLayout clContent3, @NonNull EditText etCheckCompany,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCheckTimeLayout,
      @NonNull LinearLayout llCheckTypeLayout, @NonNull RecyclerView recyclerUpload1,
      @NonNull RecyclerView recyclerUpload2, @NonNull RecyclerView recyclerUpload3,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvCheckTimeText,
      @NonNull TextView tvCheckTypeText, @NonNull TextView tvTitle, @NonNull TextView tvUpload1Text,
      @NonNull TextView tvUpload2Text, @NonNull TextView tvUpload3Text) {
    this.rootView = rootView;
    this.clContent1 = clContent1;
    this.clContent2 = clContent2;
    this.clContent3 = clContent3;
    this.etCheckCompany = etCheckCompany;
    this.ivClose = ivClose;
    this.llCheckTimeLayout = llCheckTimeLayout;
    this.llCheckTypeLayout = llCheckTypeLayout;
    this.recyclerUpload1 = recyclerUpload1;
    this.recyclerUpload2 = recyclerUpload2;
    this.recyclerUpload3 = recyclerUpload3;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvCheckTimeText = tvCheckTimeText;
    this.tvCheckTypeText = tvCheckTypeText;
    this.tvTitle = tvTitle;
    this.tvUpload1Text = tvUpload1Text;
    this.tvUpload2Text = tvUpload2Text;
    this.tvUpload3Text = tvUpload3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYearCheckAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYearCheckAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only decides which layout params
    // the root receives.
    View root = inflater.inflate(R.layout.popup_year_check_add_new, parent, false);
    // Attaching with addView after inflation needs a non-null parent when attachToParent is true,
    // or a NullPointerException is thrown here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupYearCheckAddNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name it.
    int id;
    // Each step records its id before searching, so when a break leaves the block, id still names
    // the view that was not found. For example, a layout lacking recycler_upload_2 gets through
    // the first eight lookups, the message names recycler_upload_2, and the later eight are never
    // searched.
    missingId: {
      id = R.id.cl_content_1;
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.cl_content_2;
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.cl_content_3;
      ConstraintLayout clContent3 = ViewBindings.findChildViewById(rootView, id);
      if (clContent3 == null) {
        break missingId;
      }

      id = R.id.et_check_company;
      EditText etCheckCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCheckCompany == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_check_time_layout;
      LinearLayout llCheckTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCheckTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_check_type_layout;
      LinearLayout llCheckTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCheckTypeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_upload_1;
      RecyclerView recyclerUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpload1 == null) {
        break missingId;
      }

      id = R.id.recycler_upload_2;
      RecyclerView recyclerUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpload2 == null) {
        break missingId;
      }

      id = R.id.recycler_upload_3;
      RecyclerView recyclerUpload3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpload3 == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_check_time_text;
      TextView tvCheckTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTimeText == null) {
        break missingId;
      }

      id = R.id.tv_check_type_text;
      TextView tvCheckTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTypeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_1_text;
      TextView tvUpload1Text = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload1Text == null) {
        break missingId;
      }

      id = R.id.tv_upload_2_text;
      TextView tvUpload2Text = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload2Text == null) {
        break missingId;
      }

      id = R.id.tv_upload_3_text;
      TextView tvUpload3Text = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload3Text == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned non-null. The root is cast here, so
      // a root that is not a LinearLayout fails with ClassCastException even when every child
      // exists.
      return new PopupYearCheckAddNewBinding((LinearLayout) rootView, clContent1, clContent2,
          clContent3, etCheckCompany, ivClose, llCheckTimeLayout, llCheckTypeLayout, recyclerUpload1,
          recyclerUpload2, recyclerUpload3, tvButtonConfirm, tvCheckTimeText, tvCheckTypeText,
          tvTitle, tvUpload1Text, tvUpload2Text, tvUpload3Text);
    }
    // getResourceName gives a name of the form package:id/name, ending in id/recycler_upload_2 for
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
