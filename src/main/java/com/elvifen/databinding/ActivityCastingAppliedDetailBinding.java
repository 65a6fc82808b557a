/*
 * Gives typed access to a layout whose RelativeLayout root holds a progress bar, a LinearLayout,
 * two nested RelativeLayouts, two images and thirteen text views. bind resolves all nineteen
 * children in a fixed order and is the only path to the private constructor; the inflate overloads
 * build the tree and delegate to it. The class only holds references, so which views are shown or
 * filled at a given time is left to its callers.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.R;

/**
 * Typed handles to the views of R.layout.activity_casting_applied_detail. Every public field is non-null once bind
 * returns.
 */
public final class ActivityCastingAppliedDetailBinding implements ViewBinding {
  /**
   * The view bind received, kept after its cast to RelativeLayout and returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel-cased forms of the layout IDs; this one is bound from
   * R.id.dialog_progress_progress_bar.
   */
  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Bound from R.id.no_notification.
   */
  @NonNull
  public final RelativeLayout noNotification;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Bound from R.id.title_no_tification.
   */
  @NonNull
  public final TextView titleNoTification;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCastingRoles;

  @NonNull
  public final TextView tvCompensation;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNudity;

  @NonNull
  public final TextView tvPostedBy;

  @NonNull
  public final TextView tvPostedOn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so all nineteen child arguments have already been found and
   * null-checked.
   */
  private ActivityCastingAppliedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogProgressProgressBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout noNotification, @NonNull RelativeLayout rlTopBar,
      @NonNull TextView titleNoTification, @NonNull TextView tvAge,
      @NonNull TextView tvCastingRoles, @NonNull TextView tvCompensation,
      @NonNull TextView tvDescription, @NonNull TextView tvExperience, @NonNull TextView tvExpire,
      @NonNull TextView tvGender, @NonNull TextView tvLocation, @NonNull TextView tvNudity,
      @NonNull TextView tvPostedBy, @NonNull TextView tvPostedOn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.llContent = llContent;
    this.noNotification = noNotification;
    this.rlTopBar = rlTopBar;
    this.titleNoTification = titleNoTification;
    this.tvAge = tvAge;
    this.tvCastingRoles = tvCastingRoles;
    this.tvCompensation = tvCompensation;
    this.tvDescription = tvDescription;
    this.tvExperience = tvExperience;
    this.tvExpire = tvExpire;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvNudity = tvNudity;
    this.tvPostedBy = tvPostedBy;
    this.tvPostedOn = tvPostedOn;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastingAppliedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastingAppliedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the layout root; attaching
    // happens below only on request, and then parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_casting_applied_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastingAppliedDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this block skips the return and leaves id holding the ID of the view that was
    // not found.
    missingId: {
      // The progress bar is looked up first, so if both it and tvTitle are absent the message
      // names dialog_progress_progress_bar and tvTitle is never searched for.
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

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The lookup uses the snake_case ID while the local and field use the camel-cased form.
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

      id = R.id.title_no_tification;
      TextView titleNoTification = ViewBindings.findChildViewById(rootView, id);
      if (titleNoTification == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCastingRoles;
      TextView tvCastingRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvCastingRoles == null) {
        break missingId;
      }

      id = R.id.tvCompensation;
      TextView tvCompensation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompensation == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNudity;
      TextView tvNudity = ViewBindings.findChildViewById(rootView, id);
      if (tvNudity == null) {
        break missingId;
      }

      id = R.id.tvPostedBy;
      TextView tvPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedBy == null) {
        break missingId;
      }

      id = R.id.tvPostedOn;
      TextView tvPostedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedOn == null) {
        break missingId;
      }

      // Last lookup; getting past it means every one of the nineteen children was found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even though every
      // child lookup succeeded.
      return new ActivityCastingAppliedDetailBinding((RelativeLayout) rootView,
          dialogProgressProgressBar, ivBack, ivNoData, llContent, noNotification, rlTopBar,
          titleNoTification, tvAge, tvCastingRoles, tvCompensation, tvDescription, tvExperience,
          tvExpire, tvGender, tvLocation, tvNudity, tvPostedBy, tvPostedOn, tvTitle);
    }
    // Converts the failed numeric ID to its package:id/name form; a missing tvNudity, for example,
    // gives a message ending in id/tvNudity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
