/*
 * Binds popup_fault_code_search_filter: a LinearLayout root with a CustomGridView and two
 * TextViews found by id. Both inflate overloads lead into bind, which resolves the three children
 * in order and throws NullPointerException naming the first one absent. A returned binding
 * therefore never holds a null view.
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

import com.bit.commonView.CustomGridView;
import com.bit.elevator.R;

public final class PopupFaultCodeSearchFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomGridView gvFilterGrid;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvButtonReset;

  public PopupFaultCodeSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView gvFilterGrid, @NonNull TextView tvButtonConfirm,
      @NonNull TextView tvButtonReset) {
    this.rootView = rootView;
    this.gvFilterGrid = gvFilterGrid;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvButtonReset = tvButtonReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFaultCodeSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFaultCodeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent; the
    // parent, when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.popup_fault_code_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFaultCodeSearchFilterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // The labelled block gives one exit for every missing child. Returning from inside means all
    // three were found; falling out means id holds the failed lookup, e.g. tv_button_reset when
    // the grid and confirm views were present.
    missingId: {
      id = R.id.gv_filter_grid;
      CustomGridView gvFilterGrid = ViewBindings.findChildViewById(rootView, id);
      if (gvFilterGrid == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_button_reset;
      TextView tvButtonReset = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonReset == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new PopupFaultCodeSearchFilterBinding((LinearLayout) rootView, gvFilterGrid,
          tvButtonConfirm, tvButtonReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
