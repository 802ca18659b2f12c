/*
 * Fills the nine TextView fields of ElevatorInfoFragment from the fragment's view tree and clears
 * them on unbind. Binding happens in the constructor, so the fields are ready only once the
 * binding object exists, and unbind may run once; a second call throws.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class ElevatorInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private ElevatorInfoFragment target;

  @UiThread
  public ElevatorInfoFragment_ViewBinding(ElevatorInfoFragment target, View source) {
    this.target = target;

    // A missing ID or a view of another class makes the lookup fail, naming the field from the
    // quoted text.
    target.tv_control_system = Utils.findRequiredViewAsType(source, R.id.tv_control_system, "field 'tv_control_system'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_community_name = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tv_community_name'", TextView.class);
    target.tv_elevator_title = Utils.findRequiredViewAsType(source, R.id.tv_elevator_title, "field 'tv_elevator_title'", TextView.class);
    target.tv_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tv_brand_name'", TextView.class);
    target.tv_elevator_type_name = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type_name, "field 'tv_elevator_type_name'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElevatorInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a repeated unbind throws above instead of nulling the fields
    // again.
    this.target = null;

    // After this the fragment's label fields are null, so code touching them must run before
    // unbind or check for null.
    target.tv_control_system = null;
    target.tv_name = null;
    target.tv_project_name = null;
    target.tv_area = null;
    target.tv_community_name = null;
    target.tv_elevator_title = null;
    target.tv_brand_name = null;
    target.tv_elevator_type_name = null;
    target.tv_id = null;
  }
}
