/*
 * Holds direct references to the views of the activity_maintain_item_detail layout, so callers can
 * reach them without repeated findViewById calls. Control enters through one of the inflate
 * overloads, which inflate the layout and hand its root to bind. It can also enter straight
 * through bind for a view tree that already exists. bind resolves every required child in a fixed
 * order and builds the instance only once all of them are found; the first one absent stops it
 * with an exception naming its resource. The object keeps no state beyond these final view
 * references, which stay usable for as long as the inflated tree does.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityMaintainItemDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each capture image and text pair is looked up under its matching snake_case id in bind, and
   * none of them is optional.
   */
  @NonNull
  public final ImageView captureAfterImage;

  @NonNull
  public final TextView captureAfterText;

  @NonNull
  public final ImageView captureBeforeImage;

  @NonNull
  public final TextView captureBeforeText;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llMediaAfter;

  @NonNull
  public final LinearLayout llMediaBefore;

  /**
   * Typed as CustomRecyclerView, so the layout must place that class (or a subclass) under
   * rv_result_photo; a view of another class under the same id makes the assignment in bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rvResultPhoto;

  @NonNull
  public final CustomRecyclerView rvResultPhotoBefore;

  /**
   * Bound from title_bar_view, unlike the list screen's title bar, which is read from title_bar.
   */
  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvImportantTag;

  @NonNull
  public final TextView tvMaintainDetailItemRequireText;

  @NonNull
  public final TextView tvMaintainDetailItemRequireTitle;

  @NonNull
  public final TextView tvMaintainDetailItemText;

  @NonNull
  public final TextView tvMaintainDetailItemTitle;

  @NonNull
  public final TextView tvMustAfterPicture;

  @NonNull
  public final TextView tvMustAfterPictureTitle;

  @NonNull
  public final TextView tvMustBeforePicture;

  @NonNull
  public final TextView tvMustBeforePictureTitle;

  @NonNull
  public final TextView tvResultNeedChange;

  @NonNull
  public final TextView tvResultNoItem;

  @NonNull
  public final TextView tvResultNormal;

  @NonNull
  public final TextView tvResultRepair;

  /**
   * These two field names drop the suffix of their ids: itemText comes from item_text_view and
   * requireText from require_text_view, so searching by id name will not find them directly.
   */
  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView requireText;

  /**
   * Stores the given views as they are, without checking them; bind is the path that guarantees
   * each one is non-null, so a direct caller takes over that duty. Arguments follow the field
   * order, and bind passes them in that same order.
   */
  public ActivityMaintainItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView captureAfterImage, @NonNull TextView captureAfterText,
      @NonNull ImageView captureBeforeImage, @NonNull TextView captureBeforeText,
      @NonNull EditText etRemark, @NonNull LinearLayout llMediaAfter,
      @NonNull LinearLayout llMediaBefore, @NonNull CustomRecyclerView rvResultPhoto,
      @NonNull CustomRecyclerView rvResultPhotoBefore, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvImportantTag, @NonNull TextView tvMaintainDetailItemRequireText,
      @NonNull TextView tvMaintainDetailItemRequireTitle,
          @NonNull TextView tvMaintainDetailItemText,
      @NonNull TextView tvMaintainDetailItemTitle, @NonNull TextView tvMustAfterPicture,
      @NonNull TextView tvMustAfterPictureTitle, @NonNull TextView tvMustBeforePicture,
      @NonNull TextView tvMustBeforePictureTitle, @NonNull TextView tvResultNeedChange,
      @NonNull TextView tvResultNoItem, @NonNull TextView tvResultNormal,
      @NonNull TextView tvResultRepair, @NonNull TextView itemText, @NonNull TextView requireText) {
    this.rootView = rootView;
    this.captureAfterImage = captureAfterImage;
    this.captureAfterText = captureAfterText;
    this.captureBeforeImage = captureBeforeImage;
    this.captureBeforeText = captureBeforeText;
    this.etRemark = etRemark;
    this.llMediaAfter = llMediaAfter;
    this.llMediaBefore = llMediaBefore;
    this.rvResultPhoto = rvResultPhoto;
    this.rvResultPhotoBefore = rvResultPhotoBefore;
    this.titleBarView = titleBarView;
    this.tvImportantTag = tvImportantTag;
    this.tvMaintainDetailItemRequireText = tvMaintainDetailItemRequireText;
    this.tvMaintainDetailItemRequireTitle = tvMaintainDetailItemRequireTitle;
    this.tvMaintainDetailItemText = tvMaintainDetailItemText;
    this.tvMaintainDetailItemTitle = tvMaintainDetailItemTitle;
    this.tvMustAfterPicture = tvMustAfterPicture;
    this.tvMustAfterPictureTitle = tvMustAfterPictureTitle;
    this.tvMustBeforePicture = tvMustBeforePicture;
    this.tvMustBeforePictureTitle = tvMustBeforePictureTitle;
    this.tvResultNeedChange = tvResultNeedChange;
    this.tvResultNoItem = tvResultNoItem;
    this.tvResultNormal = tvResultNormal;
    this.tvResultRepair = tvResultRepair;
    this.itemText = itemText;
    this.requireText = requireText;
  }

  /**
   * Meets the ViewBinding contract by returning the LinearLayout root, the view to set as content
   * or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes have no
   * container to be resolved against.
   */
  @NonNull
  public static ActivityMaintainItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand below; LayoutInflater with attachToRoot
    // true would return the parent instead of the layout's root, and bind needs the root. Passing
    // parent still lets the root get layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_maintain_item_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree, such as one created by setContentView, whose top view must be a
   * LinearLayout; the lookups search rootView's descendants, never rootView itself.
   */
  @NonNull
  public static ActivityMaintainItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block serves as a single failure exit: every lookup stores its id first, so
    // after a break the id still names the view that was not found. Only the first missing view in
    // this order is reported, and later ones are never looked up.
    missingId: {
      id = R.id.capture_after_image;
      ImageView captureAfterImage = ViewBindings.findChildViewById(rootView, id);
      if (captureAfterImage == null) {
        break missingId;
      }

      id = R.id.capture_after_text;
      TextView captureAfterText = ViewBindings.findChildViewById(rootView, id);
      if (captureAfterText == null) {
        break missingId;
      }

      id = R.id.capture_before_image;
      ImageView captureBeforeImage = ViewBindings.findChildViewById(rootView, id);
      if (captureBeforeImage == null) {
        break missingId;
      }

      id = R.id.capture_before_text;
      TextView captureBeforeText = ViewBindings.findChildViewById(rootView, id);
      if (captureBeforeText == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_media_after;
      LinearLayout llMediaAfter = ViewBindings.findChildViewById(rootView, id);
      if (llMediaAfter == null) {
        break missingId;
      }

      id = R.id.ll_media_before;
      LinearLayout llMediaBefore = ViewBindings.findChildViewById(rootView, id);
      if (llMediaBefore == null) {
        break missingId;
      }

      id = R.id.rv_result_photo;
      CustomRecyclerView rvResultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvResultPhoto == null) {
        break missingId;
      }

      id = R.id.rv_result_photo_before;
      CustomRecyclerView rvResultPhotoBefore = ViewBindings.findChildViewById(rootView, id);
      if (rvResultPhotoBefore == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_important_tag;
      TextView tvImportantTag = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantTag == null) {
        break missingId;
      }

      id = R.id.tv_maintain_detail_item_require_text;
      TextView tvMaintainDetailItemRequireText = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainDetailItemRequireText == null) {
        break missingId;
      }

      id = R.id.tv_maintain_detail_item_require_title;
      TextView tvMaintainDetailItemRequireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainDetailItemRequireTitle == null) {
        break missingId;
      }

      id = R.id.tv_maintain_detail_item_text;
      TextView tvMaintainDetailItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainDetailItemText == null) {
        break missingId;
      }

      id = R.id.tv_maintain_detail_item_title;
      TextView tvMaintainDetailItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainDetailItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_must_after_picture;
      TextView tvMustAfterPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvMustAfterPicture == null) {
        break missingId;
      }

      id = R.id.tv_must_after_picture_title;
      TextView tvMustAfterPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMustAfterPictureTitle == null) {
        break missingId;
      }

      id = R.id.tv_must_before_picture;
      TextView tvMustBeforePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvMustBeforePicture == null) {
        break missingId;
      }

      id = R.id.tv_must_before_picture_title;
      TextView tvMustBeforePictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMustBeforePictureTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_need_change;
      TextView tvResultNeedChange = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNeedChange == null) {
        break missingId;
      }

      id = R.id.tv_result_no_item;
      TextView tvResultNoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNoItem == null) {
        break missingId;
      }

      id = R.id.tv_result_normal;
      TextView tvResultNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNormal == null) {
        break missingId;
      }

      id = R.id.tv_result_repair;
      TextView tvResultRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRepair == null) {
        break missingId;
      }

      id = R.id.item_text_view;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.require_text_view;
      TextView requireText = ViewBindings.findChildViewById(rootView, id);
      if (requireText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast then throws ClassCastException if
      // rootView is not a LinearLayout, which is checked only after all child lookups have passed.
      return new ActivityMaintainItemDetailBinding((LinearLayout) rootView, captureAfterImage,
          captureAfterText, captureBeforeImage, captureBeforeText, etRemark, llMediaAfter,
          llMediaBefore, rvResultPhoto, rvResultPhotoBefore, titleBarView, tvImportantTag,
          tvMaintainDetailItemRequireText, tvMaintainDetailItemRequireTitle, tvMaintainDetailItemText,
          tvMaintainDetailItemTitle, tvMustAfterPicture, tvMustAfterPictureTitle,
          tvMustBeforePicture, tvMustBeforePictureTitle, tvResultNeedChange, tvResultNoItem,
          tvResultNormal, tvResultRepair, itemText, requireText);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so if
    // tv_result_normal were absent the message would end in ":id/tv_result_normal", with the app
    // package before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
