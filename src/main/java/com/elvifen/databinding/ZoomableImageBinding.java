/*
 * Gives typed access to an image screen layout: a RelativeLayout root with a back ImageView, a
 * photo ImageView and a top bar RelativeLayout. bind looks the three up in the order ivBack,
 * photoView, rlTopBar and stops at the first miss. It then throws with that id's resource name, so
 * when several are missing only the first in that order is reported.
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

import com.elvifen.R;

public final class ZoomableImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain ImageView here, while the popup binding types its view with the same id as
   * PhotoView.
   */
  @NonNull
  public final ImageView photoView;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * The root and all three children are required, so no field is nullable and consumers need no
   * null checks.
   */
  private ZoomableImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView photoView, @NonNull RelativeLayout rlTopBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.photoView = photoView;
    this.rlTopBar = rlTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent; the manual addView then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zoomable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomableImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      // rlTopBar is looked up as a child by id, whereas the popup binding takes its rlMain from
      // the root itself.
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      return new ZoomableImageBinding((RelativeLayout) rootView, ivBack, photoView, rlTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
