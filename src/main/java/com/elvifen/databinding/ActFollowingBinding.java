/*
 * Binds the act_following layout to seven required views: a ProgressBar, two ImageViews, two
 * nested RelativeLayouts, a RecyclerView and a TextView. inflate builds the tree and hands its
 * root to bind. bind returns a binding only when every lookup succeeds and otherwise throws for
 * the first ID it cannot find. The class only holds these references; it sets no text, visibility
 * or adapter on any of them.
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

public final class ActFollowingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivrlNoData;

  @NonNull
  public final RelativeLayout rlNoNotification;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvFollowers;

  @NonNull
  public final TextView titleOneNoTification;

  /**
   * ivBack and ivrlNoData are both ImageView, and rlNoNotification and rlTopBar are both
   * RelativeLayout, so swapping either pair here would still compile.
   */
  private ActFollowingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogProgressProgressBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivrlNoData, @NonNull RelativeLayout rlNoNotification,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvFollowers,
      @NonNull TextView titleOneNoTification) {
    this.rootView = rootView;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.ivBack = ivBack;
    this.ivrlNoData = ivrlNoData;
    this.rlNoNotification = rlNoNotification;
    this.rlTopBar = rlTopBar;
    this.rvFollowers = rvFollowers;
    this.titleOneNoTification = titleOneNoTification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, not parent, which is
    // the view bind expects. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.act_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFollowingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Three IDs are underscored while their fields are camelCase: dialog_progress_progress_bar,
      // rl_no_notification and title_one_no_tification. Search the layout by these IDs, not by the
      // field names.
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

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rvFollowers;
      RecyclerView rvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowers == null) {
        break missingId;
      }

      id = R.id.title_one_no_tification;
      TextView titleOneNoTification = ViewBindings.findChildViewById(rootView, id);
      if (titleOneNoTification == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException unless the layout root is a RelativeLayout.
      return new ActFollowingBinding((RelativeLayout) rootView, dialogProgressProgressBar, ivBack,
          ivrlNoData, rlNoNotification, rlTopBar, rvFollowers, titleOneNoTification);
    }
    // Example: if rl_no_notification is missing, the message ends in id/rl_no_notification, the
    // layout ID rather than the field name rlNoNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
