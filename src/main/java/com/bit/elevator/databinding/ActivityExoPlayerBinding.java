/*
 * Binds the activity_exo_player layout, whose LinearLayout root holds a FrameLayout, a media3
 * PlayerView and a TitleBarView. inflate creates the tree and delegates to bind, which resolves
 * the three children by id and builds the holder. If a child cannot be found, bind throws with the
 * resource name of the first one missing.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityExoPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPlayerCover;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TitleBarView titleBarView;

  public ActivityExoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPlayerCover, @NonNull PlayerView playerView,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.flPlayerCover = flPlayerCover;
    this.playerView = playerView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so it gets no container layout
    // params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoPlayerBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Order matters for diagnostics: with player_view and title_bar_view both missing, only
    // player_view is reported.
    missingId: {
      id = R.id.fl_player_cover;
      FrameLayout flPlayerCover = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerCover == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout, even after all children were found.
      return new ActivityExoPlayerBinding((LinearLayout) rootView, flPlayerCover, playerView,
          titleBarView);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
