/*
 * Binds the act_member_search layout: a RelativeLayout root containing a ProgressBar, two
 * ImageViews, two nested RelativeLayouts, a RecyclerView and a TextView. inflate builds the view
 * tree and passes the root to bind, which resolves each of the seven children by ID before
 * constructing the binding through the private constructor. No child is optional, so a layout
 * lacking any of them cannot produce a binding.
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

public final class ActMemberSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout noNotification;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvListing;

  @NonNull
  public final TextView titleNoTification;

  private ActMemberSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogProgressProgressBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoData, @NonNull RelativeLayout noNotification,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvListing,
      @NonNull TextView titleNoTification) {
    this.rootView = rootView;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.noNotification = noNotification;
    this.rlTopBar = rlTopBar;
    this.rvListing = rvListing;
    this.titleNoTification = titleNoTification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed to act_member_search; a parent, if given, only supplies layout
    // params at this step.
    View root = inflater.inflate(R.layout.act_member_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMemberSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Some resource IDs use underscores while their fields use camel case; the error message
      // carries the resource name, such as dialog_progress_progress_bar, not the field name.
      id = R.id.dialog_progress_progress_bar;
      ProgressBar dialogProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // Checks follow alphabetical order of the field names, not the order views appear in the
      // layout: noNotification is tested after ivNoData and before rlTopBar.
      id = R.id.no_notification;
      RelativeLayout noNotification = ViewBindings.findChildViewById(rootView, id);
      if (noNotification == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rvListing;
      RecyclerView rvListing = ViewBindings.findChildViewById(rootView, id);
      if (rvListing == null) {
        break missingId;
      }

      // Last check; passing it means all seven children were found and the block falls through to
      // the return.
      id = R.id.title_no_tification;
      TextView titleNoTification = ViewBindings.findChildViewById(rootView, id);
      if (titleNoTification == null) {
        break missingId;
      }

      // Only the root is cast explicitly; each child gets its declared type from the generic
      // return of findChildViewById, so a child of the wrong class fails at its assignment above
      // instead.
      return new ActMemberSearchBinding((RelativeLayout) rootView, dialogProgressProgressBar,
          ivBack, ivNoData, noNotification, rlTopBar, rvListing, titleNoTification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
