/*
 * Binds the two-signature screen. For each of two signers, marked First and Second, it holds a
 * button, an image, a relative container, a handwriting view, a cover image and a name label, and
 * both share one title bar. bind resolves thirteen child ids in a fixed order, each lookup nested
 * inside the previous one's success, and constructs the binding only after the last one is found.
 * Any missing view leads to a NullPointerException naming it. The inflate overloads create the
 * layout and delegate to bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.sign.HandWriteView;
import com.bit.elevator.view.TitleBarView;

public final class ActivitySignatureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView btnFirst;
    @NonNull
    public final ImageView btnSecond;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final RelativeLayout rlFirst;
    @NonNull
    public final RelativeLayout rlSecond;
    /**
     * The project's own HandWriteView class. The layout must declare that class under
     * signature_first, or the cast throws.
     */
    @NonNull
    public final HandWriteView signatureFirst;
    /**
     * An ImageView under signature_first_cover, kept separate from the handwriting view it is
     * paired with.
     */
    @NonNull
    public final ImageView signatureFirstCover;
    /**
     * Mirrors signatureFirst under signature_second and carries the same class requirement.
     */
    @NonNull
    public final HandWriteView signatureSecond;
    @NonNull
    public final ImageView signatureSecondCover;
    @NonNull
    public final TitleBarView titleBarView;
    @NonNull
    public final TextView tvNameFirst;
    @NonNull
    public final TextView tvNameSecond;

@NonNull
public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Reassigned before each of the thirteen lookups, so the throw after the block always reports
    // the view that failed.
    int id;
    missingId:
    {
        id = R.id.btn_first;
        ImageView btnFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnFirst != null) {
            id = R.id.btn_second;
            ImageView btnSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSecond != null) {
                id = R.id.iv_first;
                ImageView ivFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivFirst != null) {
                    id = R.id.iv_second;
                    ImageView ivSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivSecond != null) {
                        id = R.id.rl_first;
                        RelativeLayout rlFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rlFirst != null) {
                            id = R.id.rl_second;
                            RelativeLayout rlSecond = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rlSecond != null) {
                                id = R.id.signature_first;
                                // The explicit casts to HandWriteView here and for
                                // signature_second tie this layout to that custom view class.
                                HandWriteView signatureFirst = (HandWriteView) ViewBindings.findChildViewById(rootView, id);
                                if (signatureFirst != null) {
                                    id = R.id.signature_first_cover;
                                    ImageView signatureFirstCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (signatureFirstCover != null) {
                                        id = R.id.signature_second;
                                        HandWriteView signatureSecond = (HandWriteView) ViewBindings.findChildViewById(rootView, id);
                                        if (signatureSecond != null) {
                                            id = R.id.signature_second_cover;
                                            ImageView signatureSecondCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (signatureSecondCover != null) {
                                                id = R.id.title_bar_view;
                                                // The title bar is checked after all the paired
                                                // views, so a missing pair member is reported before
                                                // a missing title bar.
                                                TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
                                                if (titleBarView != null) {
                                                    id = R.id.tv_name_first;
                                                    TextView tvNameFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvNameFirst != null) {
                                                        id = R.id.tv_name_second;
                                                        TextView tvNameSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvNameSecond != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null. The cast throws ClassCastException if
                                                            // the root is not a LinearLayout.
                                                            return new ActivitySignatureBinding((LinearLayout) rootView,
                                                                    btnFirst, btnSecond, ivFirst, ivSecond,
                                                                    rlFirst, rlSecond, signatureFirst,
                                                                    signatureFirstCover, signatureSecond,
                                                                    signatureSecondCover, titleBarView,
                                                                    tvNameFirst, tvNameSecond);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Example: if signature_second is missing, the first eight lookups succeed, id holds
    // R.id.signature_second and that resource name appears in the message; the four later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

 /**
  * Parameter order follows the fields and the lookup order in bind. Because several neighbouring
  * parameters share a type, for example the ImageViews btnFirst, btnSecond, ivFirst and ivSecond,
  * a reordered argument still compiles.
  */
 public ActivitySignatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFirst,
                                  @NonNull ImageView btnSecond, @NonNull ImageView ivFirst,
                                  @NonNull ImageView ivSecond, @NonNull RelativeLayout rlFirst,
                                  @NonNull RelativeLayout rlSecond, @NonNull HandWriteView signatureFirst,
                                  @NonNull ImageView signatureFirstCover,
                                  @NonNull HandWriteView signatureSecond,
                                  @NonNull ImageView signatureSecondCover,
                                  @NonNull TitleBarView titleBarView, @NonNull TextView tvNameFirst,
                                  @NonNull TextView tvNameSecond) {
     this.rootView = rootView;
     this.btnFirst = btnFirst;
     this.btnSecond = btnSecond;
     this.ivFirst = ivFirst;
     this.ivSecond = ivSecond;
     this.rlFirst = rlFirst;
     this.rlSecond = rlSecond;
     this.signatureFirst = signatureFirst;
     this.signatureFirstCover = signatureFirstCover;
     this.signatureSecond = signatureSecond;
     this.signatureSecondCover = signatureSecondCover;
     this.titleBarView = titleBarView;
     this.tvNameFirst = tvNameFirst;
     this.tvNameSecond = tvNameSecond;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
     return rootView;
 }

 @NonNull
 public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
     // Delegates with no parent and no attachment, so the inflated root has no container layout
     // parameters.
     return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false means the inflater never attaches the view itself. It is added to parent
     // below, only when attachToParent is true.
     View root = inflater.inflate(R.layout.activity_signature, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
     return bind(root);
 }

}
