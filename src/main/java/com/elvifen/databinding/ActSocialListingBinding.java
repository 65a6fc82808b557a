/*
 * Binds the views of the act_social_listing layout, including a RecyclerView and a floating action
 * button, to typed fields. Both inflate methods create the layout and route its root into bind,
 * which is also public for roots inflated elsewhere. bind checks ten child ids in turn and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id, so a half-filled binding is never returned.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvifen.R;

public final class ActSocialListingBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout there; getRoot is its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout llListing;

  @NonNull
  public final RelativeLayout noNotification;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Like the other public fields, this is found by bind and is final, so it refers to the same
   * RecyclerView for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView rvListing;

  @NonNull
  public final TextView titleNoTification;

  @NonNull
  public final TextView tvRecord;

  private ActSocialListingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogProgressProgressBar, @NonNull FloatingActionButton fabAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoData, @NonNull RelativeLayout llListing,
      @NonNull RelativeLayout noNotification, @NonNull RelativeLayout rlTopBar,
      @NonNull RecyclerView rvListing, @NonNull TextView titleNoTification,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.fabAdd = fabAdd;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.llListing = llListing;
    this.noNotification = noNotification;
    this.rlTopBar = rlTopBar;
    this.rvListing = rvListing;
    this.titleNoTification = titleNoTification;
    this.tvRecord = tvRecord;
  }

  /**
   * Returns RelativeLayout, a narrower type than ViewBinding's View, so callers avoid a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is neither attached nor given container
   * layout parameters.
   */
  @NonNull
  public static ActSocialListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSocialListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; parent,
    // when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.act_social_listing, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSocialListingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the throw below; because id is set
    // before each lookup, it always names the failing view.
    missingId: {
      // Order matters only for which id is reported: with both fabAdd and rvListing absent, the
      // checks stop at fabAdd, the second one, and rvListing is never looked up.
      id = R.id.dialog_progress_progress_bar;
      ProgressBar dialogProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressProgressBar == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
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

      id = R.id.llListing;
      RelativeLayout llListing = ViewBindings.findChildViewById(rootView, id);
      if (llListing == null) {
        break missingId;
      }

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

      id = R.id.title_no_tification;
      TextView titleNoTification = ViewBindings.findChildViewById(rootView, id);
      if (titleNoTification == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      return new ActSocialListingBinding((RelativeLayout) rootView, dialogProgressProgressBar,
          fabAdd, ivBack, ivNoData, llListing, noNotification, rlTopBar, rvListing,
          titleNoTification, tvRecord);
    }
    // Converts the int id to its package:type/entry resource name for a readable message; the
    // local reuses the label's name, which Java permits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
