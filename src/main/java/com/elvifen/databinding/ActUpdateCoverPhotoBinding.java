/*
 * Binds four child views of the act_update_cover_photo layout, two of them ImageViews, to typed
 * fields. Whether the root comes from inflate or from a caller, bind checks every required id and
 * only then builds the binding, so each field is non-null. A missing view ends in a
 * NullPointerException naming its id.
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

public final class ActUpdateCoverPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Called only by bind, after each view has passed its null check.
   */
  private ActUpdateCoverPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull RelativeLayout rlTopBar) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.rlTopBar = rlTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed on, so the root is not attached and gets no container layout parameters.
   */
  @NonNull
  public static ActUpdateCoverPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateCoverPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and returning parent; attachment, if requested, is
    // done by the addView below, on a parent that must be non-null.
    View root = inflater.inflate(R.layout.act_update_cover_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateCoverPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btnUpload, ivBack, ivCover, rlTopBar; the first null breaks out of this block
    // with id naming it, so a missing ivCover, for example, is reported even if rlTopBar is
    // missing too.
    missingId: {
      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      return new ActUpdateCoverPhotoBinding((RelativeLayout) rootView, btnUpload, ivBack, ivCover,
          rlTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
