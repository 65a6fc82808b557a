/*
 * Wraps the act_recruiter_home layout: a top bar with a logout icon, a FrameLayout container and a
 * bottom navigation bar. inflate creates the tree, and bind resolves the four children, throwing
 * NullPointerException with the resource name of the first it cannot find.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.elvifen.R;

/**
 * Typed handles to the views of R.layout.act_recruiter_home. Every public field is non-null once bind
 * returns.
 */
public final class ActRecruiterHomeBinding implements ViewBinding {
  /**
   * Cast in bind from the given view, which must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Only the FrameLayout is bound; what is placed inside it is up to the code using the binding.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Called only from bind, after all four lookups returned non-null views.
   */
  private ActRecruiterHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout container,
      @NonNull ImageView ivLogout, @NonNull RelativeLayout rlTopBar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.ivLogout = ivLogout;
    this.rlTopBar = rlTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecruiterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecruiterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, so true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.act_recruiter_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecruiterHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and the ID it was looking for
    // stays in id.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      return new ActRecruiterHomeBinding((RelativeLayout) rootView, bottomNavigation, container,
          ivLogout, rlTopBar);
    }
    // Builds the message from the full resource name, for example one ending in
    // :id/bottom_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
