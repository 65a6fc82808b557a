/*
 * Binds the act_gallery layout to four required views: a MaterialButton, a CircleImageView, an
 * ImageView and a nested RelativeLayout. inflate produces the tree and bind resolves each view in
 * turn. bind constructs the binding only when all four exist and otherwise throws a
 * NullPointerException that names the first missing ID.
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

public final class ActGalleryBinding implements ViewBinding {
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

  /**
   * Private; bind, its only caller, has already checked every argument for null.
   */
  private ActGalleryBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnUpload,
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
  public static ActGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, comes back for bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // findChildViewById returns whatever type the assignment asks for. If this ID sits on a
      // plain ImageView, the lookup succeeds but the assignment throws ClassCastException.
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

      return new ActGalleryBinding((RelativeLayout) rootView, btnUpload, imgProfile, ivBack,
          rlTopBar);
    }
    // With btnUpload missing, the first lookup fails at once and the message ends in id/btnUpload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
