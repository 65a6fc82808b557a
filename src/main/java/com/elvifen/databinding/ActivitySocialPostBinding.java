/*
 * Gives typed access to a layout whose RelativeLayout root holds two buttons, a text field, two
 * images and a nested RelativeLayout. The inflate overloads produce the tree and hand it to bind,
 * which finds the six children in a fixed order and alone calls the private constructor. The first
 * child that is not found ends binding with an exception naming its ID.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.elvifen.R;

/**
 * Typed handles to the views of R.layout.activity_social_post. Every public field is non-null once bind
 * returns.
 */
public final class ActivitySocialPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPostNow;

  @NonNull
  public final MaterialButton btnUploadLogo;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Private; reached only from bind once every child lookup has returned a view.
   */
  private ActivitySocialPostBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPostNow, @NonNull MaterialButton btnUploadLogo,
      @NonNull EditText etDescription, @NonNull ImageView imgLogo, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTopBar) {
    this.rootView = rootView;
    this.btnPostNow = btnPostNow;
    this.btnUploadLogo = btnUploadLogo;
    this.etDescription = etDescription;
    this.imgLogo = imgLogo;
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
  }

  /**
   * Returns the root as a RelativeLayout rather than ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; when attachToParent is true the root is
    // added here and parent must not be null.
    View root = inflater.inflate(R.layout.activity_social_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialPostBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id holding the ID of the missing child and skips the constructor call.
    missingId: {
      id = R.id.btnPostNow;
      MaterialButton btnPostNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPostNow == null) {
        break missingId;
      }

      // Both buttons are required; if btnPostNow is found but btnUploadLogo is not, the message
      // names btnUploadLogo.
      id = R.id.btnUploadLogo;
      MaterialButton btnUploadLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLogo == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new ActivitySocialPostBinding((RelativeLayout) rootView, btnPostNow, btnUploadLogo,
          etDescription, imgLogo, ivBack, rlTopBar);
    }
    // Converts the failed ID into package:id/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
