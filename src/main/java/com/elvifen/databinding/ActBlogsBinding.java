/*
 * Binds the act_blogs layout to typed fields: a progress bar, an empty-state block with image and
 * text, and the blogs RecyclerView. Callers either inflate the layout through this class or pass
 * an existing root to bind, and both paths end in bind, which looks up each required child and
 * fails with the missing view's resource name when one is absent. getRoot then returns the
 * RelativeLayout at the top of the layout.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.R;

public final class ActBlogsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  @NonNull
  public final ImageView ivrlNoData;

  @NonNull
  public final RelativeLayout rlNoNotification;

  @NonNull
  public final RecyclerView rvBlogs;

  @NonNull
  public final TextView titleOneNoTification;

  private ActBlogsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogProgressProgressBar, @NonNull ImageView ivrlNoData,
      @NonNull RelativeLayout rlNoNotification, @NonNull RecyclerView rvBlogs,
      @NonNull TextView titleOneNoTification) {
    this.rootView = rootView;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.ivrlNoData = ivrlNoData;
    this.rlNoNotification = rlNoNotification;
    this.rvBlogs = rvBlogs;
    this.titleOneNoTification = titleOneNoTification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the layout's own root
    // rather than the parent; it is then added by hand when asked, and that root is what bind
    // searches.
    View root = inflater.inflate(R.layout.act_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBlogsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view; e.g. if rvBlogs is absent the three earlier lookups pass and the error names
    // R.id.rvBlogs.
    missingId: {
      id = R.id.dialog_progress_progress_bar;
      ProgressBar dialogProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressProgressBar == null) {
        break missingId;
      }

      id = R.id.ivrlNoData;
      ImageView ivrlNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivrlNoData == null) {
        break missingId;
      }

      id = R.id.rl_no_notification;
      RelativeLayout rlNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNoNotification == null) {
        break missingId;
      }

      id = R.id.rvBlogs;
      RecyclerView rvBlogs = ViewBindings.findChildViewById(rootView, id);
      if (rvBlogs == null) {
        break missingId;
      }

      id = R.id.title_one_no_tification;
      TextView titleOneNoTification = ViewBindings.findChildViewById(rootView, id);
      if (titleOneNoTification == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so act_blogs must have a RelativeLayout at its
      // top or this cast throws ClassCastException.
      return new ActBlogsBinding((RelativeLayout) rootView, dialogProgressProgressBar, ivrlNoData,
          rlNoNotification, rvBlogs, titleOneNoTification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
