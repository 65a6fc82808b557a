/*
 * Gives typed access to the popup variant of the zoomable image layout: a cancel ImageView, a
 * PhotoView and rlMain. bind finds ivCancel, then photoView, by id and throws with the name of the
 * first one missing. It builds the binding from those two views plus the root.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.elvifen.R;

public final class ZoomableImagePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The lookup in bind assigns the found view to this type, so a view of another class under the
   * photoView id fails there with ClassCastException.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout rlMain;

  private ZoomableImagePopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull PhotoView photoView, @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.photoView = photoView;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomableImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomableImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, passing parent gives layout params, and attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zoomable_image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomableImagePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // rlMain is not searched for: it is the root view itself, so rlMain and getRoot() return the
      // same object and this step can never take the missing-id path.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new ZoomableImagePopupBinding((RelativeLayout) rootView, ivCancel, photoView, rlMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
