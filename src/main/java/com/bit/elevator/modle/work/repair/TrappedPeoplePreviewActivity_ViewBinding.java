/*
 * Adds two image views to the trapped-people bindings. The parent constructor binds and wires
 * everything else first, and unbind clears these two fields before handing over to the parent's
 * unbind.
 */
package com.bit.elevator.modle.work.repair;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bit.elevator.R;

public class TrappedPeoplePreviewActivity_ViewBinding extends TrappedPeopleActivity_ViewBinding {
  private TrappedPeoplePreviewActivity target;

  @UiThread
  public TrappedPeoplePreviewActivity_ViewBinding(TrappedPeoplePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrappedPeoplePreviewActivity_ViewBinding(TrappedPeoplePreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivTrappedMore = Utils.findRequiredViewAsType(source, R.id.iv_trapped_more, "field 'ivTrappedMore'", ImageView.class);
    target.ivNumMore = Utils.findRequiredViewAsType(source, R.id.iv_num_more, "field 'ivNumMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrappedPeoplePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTrappedMore = null;
    target.ivNumMore = null;

    // Runs last so the parent still checks and clears its own state; a second call throws at the
    // check above before reaching it.
    super.unbind();
  }
}
