/*
 * Binds the four required child views of the act_step_4 layout, among them a CircleImageView, to
 * typed fields. inflate creates the layout and passes its root to bind. bind looks up each id and
 * builds the binding only if all four exist; otherwise it throws with the missing id's resource
 * name.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActStep4Binding implements ViewBinding {
  /**
   * Set from bind's cast of its argument, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  private ActStep4Binding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnUpload,
      @NonNull CircleImageView imgProfile, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTopBar) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.imgProfile = imgProfile;
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for the layout parameters but attaches only through addView when asked, which
   * needs parent to be non-null.
   */
  @NonNull
  public static ActStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_step_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStep4Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below with id still holding that lookup's id; if
    // imgProfile is missing, btnUpload is found, the break fires on the second check, and ivBack
    // and rlTopBar are not searched.
    missingId: {
      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      return new ActStep4Binding((RelativeLayout) rootView, btnUpload, imgProfile, ivBack,
          rlTopBar);
    }
    // Reports the first absent view by its resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
