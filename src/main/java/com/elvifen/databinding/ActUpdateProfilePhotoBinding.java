/*
 * Wraps the act_update_profile_photo layout: an upload button, a circular profile image from the
 * CircleImageView library, a back icon and a top bar. The inflate methods feed a freshly inflated
 * tree to bind. bind finds each child by ID and builds the binding, or throws NullPointerException
 * naming the first one missing.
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
import de.hdodenhof.circleimageview.CircleImageView;

import com.elvifen.R;

/**
 * Typed handles to the views of R.layout.act_update_profile_photo. Every public field is non-null once bind
 * returns.
 */
public final class ActUpdateProfilePhotoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * Found by ID like the others, so the layout's imgProfile view must be a CircleImageView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Private; only bind creates instances.
   */
  private ActUpdateProfilePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull CircleImageView imgProfile,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTopBar) {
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
  public static ActUpdateProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below does it when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_update_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateProfilePhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each search, so a break here leaves the failing ID in it.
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

      return new ActUpdateProfilePhotoBinding((RelativeLayout) rootView, btnUpload, imgProfile,
          ivBack, rlTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing imgProfile the message ends with :id/imgProfile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
