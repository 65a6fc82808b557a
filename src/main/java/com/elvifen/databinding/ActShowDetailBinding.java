/*
 * Binds the views of the act_show_detail layout to typed fields, so callers can reach them without
 * doing their own id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which looks up
 * seventeen child views by id and only then calls the private constructor. A binding object is
 * therefore never built with a missing view. Its fields are final, so each keeps pointing at the
 * same view for the life of the object, and any missing id makes bind throw instead of returning.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.elvifen.R;

public final class ActShowDetailBinding implements ViewBinding {
  /**
   * Private, so the layout's top view is reached only through getRoot; bind casts whatever view it
   * receives to RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are filled only by bind, which throws instead of passing a null, so the NonNull
   * marks on all of them hold.
   */
  @NonNull
  public final MaterialButton btnApplyNow;

  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ShapeableImageView ivProfileImg;

  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final RelativeLayout noNotification;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView titleNoTification;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOpening;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvSponser;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActShowDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnApplyNow, @NonNull ProgressBar dialogProgressProgressBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoData,
      @NonNull ShapeableImageView ivProfileImg, @NonNull NestedScrollView llContent,
      @NonNull RelativeLayout noNotification, @NonNull RelativeLayout rlTopBar,
      @NonNull TextView titleNoTification, @NonNull TextView tvDescription,
      @NonNull TextView tvExpire, @NonNull TextView tvLocation, @NonNull TextView tvOpening,
      @NonNull TextView tvRegistration, @NonNull TextView tvSponser, @NonNull TextView tvTicket,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApplyNow = btnApplyNow;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.ivProfileImg = ivProfileImg;
    this.llContent = llContent;
    this.noNotification = noNotification;
    this.rlTopBar = rlTopBar;
    this.titleNoTification = titleNoTification;
    this.tvDescription = tvDescription;
    this.tvExpire = tvExpire;
    this.tvLocation = tvLocation;
    this.tvOpening = tvOpening;
    this.tvRegistration = tvRegistration;
    this.tvSponser = tvSponser;
    this.tvTicket = tvTicket;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's layout parameters are not resolved against
   * a container.
   */
  @NonNull
  public static ActShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, while a non-null parent still supplies
    // the layout parameters; attaching by hand below means bind receives the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.act_show_detail, parent, false);
    // Parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShowDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the return, and id still holds the id
    // just tried, so the error path knows which view was missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if ivBack is absent, the two
      // views before it are found, id becomes R.id.ivBack, its lookup returns null and no later id
      // is searched.
      id = R.id.btnApplyNow;
      MaterialButton btnApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNow == null) {
        break missingId;
      }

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

      id = R.id.ivProfileImg;
      ShapeableImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.llContent;
      NestedScrollView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.title_no_tification;
      TextView titleNoTification = ViewBindings.findChildViewById(rootView, id);
      if (titleNoTification == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOpening;
      TextView tvOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvOpening == null) {
        break missingId;
      }

      id = R.id.tvRegistration;
      TextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tvSponser;
      TextView tvSponser = ViewBindings.findChildViewById(rootView, id);
      if (tvSponser == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActShowDetailBinding((RelativeLayout) rootView, btnApplyNow,
          dialogProgressProgressBar, ivBack, ivNoData, ivProfileImg, llContent, noNotification,
          rlTopBar, titleNoTification, tvDescription, tvExpire, tvLocation, tvOpening,
          tvRegistration, tvSponser, tvTicket, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // the label and this local can share the name missingId because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
