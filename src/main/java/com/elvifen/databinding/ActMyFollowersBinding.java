/*
 * Wraps the act_my_followers layout. inflate builds the tree detached from any parent, optionally
 * attaches it, and hands it to bind. bind resolves each child by ID into the final fields or
 * throws NullPointerException naming the first ID it cannot find.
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

/**
 * Typed handles to the views of R.layout.act_my_followers. Every public field is non-null once bind
 * returns.
 */
public final class ActMyFollowersBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts whatever view it is given to RelativeLayout, so the layout
   * root must be one or ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the snake_case ID dialog_progress_progress_bar; each ID becomes a camelCase field
   * name.
   */
  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivrlNoData;

  /**
   * Bound from rl_no_notification, a container separate from the rvFollowers list.
   */
  @NonNull
  public final RelativeLayout rlNoNotification;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvFollowers;

  /**
   * Field name follows the ID title_one_no_tification as written.
   */
  @NonNull
  public final TextView titleOneNoTification;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private ActMyFollowersBinding(@NonNull RelativeLayout rootView,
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
  public static ActMyFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the parent only supplies layout parameters.
    // Attaching is done by hand below, so true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.act_my_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyFollowersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // break missingId skips the constructor call and lands on the throw, with id still holding the
    // ID that was being looked up.
    missingId: {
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

      return new ActMyFollowersBinding((RelativeLayout) rootView, dialogProgressProgressBar, ivBack,
          ivrlNoData, rlNoNotification, rlTopBar, rvFollowers, titleOneNoTification);
    }
    // getResourceName yields the full package:type/entry form, for example ending in
    // :id/rvFollowers when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
