/*
 * Binds the personal information screen into a PersonInfoActivity. The title bar, avatar, name,
 * sex, phone, position, group, authentication and inspector views become activity fields. Clicks
 * on the avatar, the inspector layout, the certificates layout and the group layout all go to its
 * onClick with the clicked view. The constructor keeps each clickable view in a private field here
 * so that unbind, which may run only once, can remove its listener after nulling the activity's
 * fields.
 */
package com.bit.elevator.modle.personcenter.personinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.CircleImageView;
import com.bit.elevator.view.TitleBarView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * Listener owners, including two layouts for which the activity has no field.
   */
  private View headView;
  private View inspectorLayoutView;
  private View layoutCertificatesView;
  private View layoutGroupView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // The decor view covers the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'mTitleBarView'", TitleBarView.class);
    // Found as a plain View first so the same instance can be cast into mIvHead and also given the
    // click listener; a wrong type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four handlers forward the clicked view to the same onClick, so any per-view choice
        // is made there, based on that view.
        target.onClick(clickedView);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'mTvPositionName'", TextView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.ivAuthentication = Utils.findRequiredViewAsType(source, R.id.iv_authentication, "field 'ivAuthentication'", ImageView.class);
    target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_inspector, "field 'layoutInspector' and method 'onClick'");
    target.layoutInspector = Utils.castView(view, R.id.layout_inspector, "field 'layoutInspector'", RelativeLayout.class);
    inspectorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivInspector = Utils.findRequiredViewAsType(source, R.id.iv_inspector, "field 'ivInspector'", ImageView.class);
    target.tvInspector = Utils.findRequiredViewAsType(source, R.id.tv_inspector, "field 'tvInspector'", TextView.class);
    // Bound only for its click: no activity field receives this layout, so a missing id still
    // throws but nothing is cast.
    view = Utils.findRequiredView(source, R.id.layout_certificates, "method 'onClick'");
    layoutCertificatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Like the certificates layout, the group layout exists here only as a listener owner.
    view = Utils.findRequiredView(source, R.id.layout_group, "method 'onClick'");
    layoutGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // Guards against a double unbind; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvPhone = null;
    target.mTvPositionName = null;
    target.mTvGroupName = null;
    target.ivAuthentication = null;
    target.tvAuthentication = null;
    target.layoutInspector = null;
    target.ivInspector = null;
    target.tvInspector = null;

    // Each of the four listeners captures the activity, so they are detached to stop the views
    // from holding it after unbind.
    headView.setOnClickListener(null);
    headView = null;
    inspectorLayoutView.setOnClickListener(null);
    inspectorLayoutView = null;
    layoutCertificatesView.setOnClickListener(null);
    layoutCertificatesView = null;
    layoutGroupView.setOnClickListener(null);
    layoutGroupView = null;
  }
}
