/*
 * Inflates or wraps the activity_view_my_social_comments layout and resolves its back icon, top
 * bar and review list into final fields. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so a binding exists only after every required child has been
 * found. The root must be a RelativeLayout, because bind casts it before construction.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.R;

/**
 * Typed handles to the views of R.layout.activity_view_my_social_comments. Every public field is non-null once bind
 * returns.
 */
public final class ActivityViewMySocialCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvReviews;

  private ActivityViewMySocialCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvReviews) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
    this.rvReviews = rvReviews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMySocialCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMySocialCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root rather
    // than parent. parent still supplies the layout params, and attachment happens just below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_view_my_social_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMySocialCommentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, so the root itself is never checked by the
      // lookups. The cast throws ClassCastException if the layout's root element is not a
      // RelativeLayout.
      return new ActivityViewMySocialCommentsBinding((RelativeLayout) rootView, ivBack, rlTopBar,
          rvReviews);
    }
    // id still holds the lookup that failed. For an absent rvReviews, getResourceName returns a
    // string of the form package:id/rvReviews, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
