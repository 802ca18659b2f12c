/*
 * Binds the work_item_receipts_manage layout, whose LinearLayout root holds a nested ll_layout
 * container and twelve text views. inflate creates the root and hands it to bind, which looks up
 * the thirteen children in declaration order. bind either builds an instance holding all of them
 * or throws an exception naming the first id it could not find. The instance keeps only final
 * references, so it stays tied to the view tree it was bound to.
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

public final class WorkItemReceiptsManageBinding implements ViewBinding {
  /**
   * Not the same view as layout, which bind finds as a child under ll_layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * text11, text22 and text23 map directly onto tv_11, tv_22 and tv_23.
   */
  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text23;

  @NonNull
  public final TextView alreadyReceived;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView dispose;

  @NonNull
  public final TextView postpone;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView uncollected;

  @NonNull
  public final TextView unreceived;

  /**
   * Takes the views bind has already resolved and stores them without checks.
   */
  public WorkItemReceiptsManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView text11, @NonNull TextView text22,
      @NonNull TextView text23, @NonNull TextView alreadyReceived, @NonNull TextView company,
      @NonNull TextView details, @NonNull TextView dispose, @NonNull TextView postpone,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView uncollected,
      @NonNull TextView unreceived) {
    this.rootView = rootView;
    this.layout = layout;
    this.text11 = text11;
    this.text22 = text22;
    this.text23 = text23;
    this.alreadyReceived = alreadyReceived;
    this.company = company;
    this.details = details;
    this.dispose = dispose;
    this.postpone = postpone;
    this.status = status;
    this.time = time;
    this.uncollected = uncollected;
    this.unreceived = unreceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemReceiptsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the second overload never reaches addView on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemReceiptsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a parent lets parent supply layout params while root stays the returned
    // view; attaching, if requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.work_item_receipts_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemReceiptsManageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return below and leaves id set to the id that was
    // not found.
    missingId: {
      id = R.id.ll_layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.tv_22;
      TextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.tv_23;
      TextView text23 = ViewBindings.findChildViewById(rootView, id);
      if (text23 == null) {
        break missingId;
      }

      id = R.id.tv_already_received;
      TextView alreadyReceived = ViewBindings.findChildViewById(rootView, id);
      if (alreadyReceived == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.tv_dispose;
      TextView dispose = ViewBindings.findChildViewById(rootView, id);
      if (dispose == null) {
        break missingId;
      }

      id = R.id.tv_postpone;
      TextView postpone = ViewBindings.findChildViewById(rootView, id);
      if (postpone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_uncollected;
      TextView uncollected = ViewBindings.findChildViewById(rootView, id);
      if (uncollected == null) {
        break missingId;
      }

      id = R.id.tv_unreceived;
      TextView unreceived = ViewBindings.findChildViewById(rootView, id);
      if (unreceived == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child lookup has passed.
      return new WorkItemReceiptsManageBinding((LinearLayout) rootView, layout, text11, text22,
          text23, alreadyReceived, company, details, dispose, postpone, status, time, uncollected,
          unreceived);
    }
    // Example: if tv_postpone is absent, the eight lookups before it succeed, the break leaves id
    // at tv_postpone, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
