/*
 * Binds the team screen's header, avatar, department, certificate and inspector text views, call
 * icon and recycler view into a TeamActivity, and routes taps on the call icon to its
 * onViewClicked, which takes no arguments. unbind may be called only once; it nulls those fields
 * and removes the call listener.
 */
package com.bit.elevator.modle.personcenter.personinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.view.CircleImageView;
import com.bit.elevator.view.TitleBarView;

public class TeamActivity_ViewBinding implements Unbinder {
  private TeamActivity target;

  /**
   * Only the call icon has a listener, so it is the only view kept for unbind.
   */
  private View ivCallView;

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    // Binding against the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.tvTeamHeadName = Utils.findRequiredViewAsType(source, R.id.tv_team_head_name, "field 'tvTeamHeadName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvCertificates = Utils.findRequiredViewAsType(source, R.id.tv_certificates, "field 'tvCertificates'", TextView.class);
    target.tvInspector = Utils.findRequiredViewAsType(source, R.id.tv_inspector, "field 'tvInspector'", TextView.class);
    // Found first as a View so the same instance serves as both the field and the listener owner;
    // a view that is not an ImageView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is dropped, since the handler takes no argument.
        target.onViewClicked();
      }
    });
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rcView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamActivity target = this.target;
    // Throws on a repeated call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.tvTeamHeadName = null;
    target.ivHead = null;
    target.tvDepartment = null;
    target.tvCertificates = null;
    target.tvInspector = null;
    target.ivCall = null;
    target.rcView = null;

    ivCallView.setOnClickListener(null);
    ivCallView = null;
  }
}
