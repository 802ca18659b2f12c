/*
 * Binds the sign-in map screen: a back icon, a map view, and text views for closing, the houses
 * name, navigation, signing and status. bind casts the root to LinearLayout first, then checks
 * seven child ids in order. It passes the root twice to the constructor, so the same view appears
 * as both rootView and activityMain. A missing child ends in a NullPointerException that names it,
 * and inflate creates the layout and delegates to bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bit.elevator.R;

public final class ActivitySignMapBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * When built by bind this is the same object as rootView, so any change made through either
     * field affects one view.
     */
    @NonNull
    public final LinearLayout activityMain;
    @NonNull
    public final ImageView ivSignMapBack;
    /**
     * An AMap SDK MapView found under route_map; the cast fails if the layout uses another class
     * there.
     */
    @NonNull
    public final MapView routeMap;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvHousesName;
    @NonNull
    public final TextView tvNavigationGo;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvStatus;

@NonNull
public static ActivitySignMapBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
        // The root layout is also exposed as activityMain
        LinearLayout ll = (LinearLayout) rootView;
        // The cast to LinearLayout runs before any child lookup, so a root of another type throws
        // ClassCastException even when every child exists.
        id = R.id.iv_sign_map_back;
        ImageView ivSignMapBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivSignMapBack != null) {
            id = R.id.route_map;
            MapView routeMap = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (routeMap != null) {
                id = R.id.tv_close;
                TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvClose != null) {
                    id = R.id.tv_houses_name;
                    TextView tvHousesName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvHousesName != null) {
                        id = R.id.tv_navigation_go;
                        TextView tvNavigationGo = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvNavigationGo != null) {
                            id = R.id.tv_sign;
                            TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvSign != null) {
                                id = R.id.tv_status;
                                TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvStatus != null) {
                                    // ll fills both the rootView and the activityMain parameters,
                                    // which is how the two fields end up pointing at one view.
                                    return new ActivitySignMapBinding(ll, ll, ivSignMapBack,
                                            routeMap, tvClose, tvHousesName, tvNavigationGo,
                                            tvSign, tvStatus);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Example: if the back icon, map and close text exist but tv_houses_name is missing, id holds
    // R.id.tv_houses_name and its full name is reported; tv_navigation_go, tv_sign and tv_status
    // are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

 /**
  * Two LinearLayout parameters are accepted separately, so a direct caller may pass different
  * views, but bind always passes the same one.
  */
 public ActivitySignMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
                                @NonNull ImageView ivSignMapBack, @NonNull MapView routeMap,
                                @NonNull TextView tvClose, @NonNull TextView tvHousesName,
                                @NonNull TextView tvNavigationGo, @NonNull TextView tvSign,
                                @NonNull TextView tvStatus) {
     this.rootView = rootView;
     this.activityMain = activityMain;
     this.ivSignMapBack = ivSignMapBack;
     this.routeMap = routeMap;
     this.tvClose = tvClose;
     this.tvHousesName = tvHousesName;
     this.tvNavigationGo = tvNavigationGo;
     this.tvSign = tvSign;
     this.tvStatus = tvStatus;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
     return rootView;
 }

 @NonNull
 public static ActivitySignMapBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivitySignMapBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false so the parent only provides layout parameters; the view is added
     // below only on request.
     View root = inflater.inflate(R.layout.activity_sign_map, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
     return bind(root);
 }

}
