/*
 * Holds typed references to the views of the fragment_home_new layout so callers can reach them
 * without their own id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind resolves all 22 required child views by id in a fixed order and passes them to the
 * private constructor. If any id is not found, bind throws before an instance exists, so every
 * field of a returned binding is non-null. getRoot returns the RelativeLayout that all lookups
 * started from, and the caller adds it to its view hierarchy.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvifen.R;

public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ProgressBar idModelPBLoading;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llListing;

  @NonNull
  public final LinearLayout llModelListing;

  @NonNull
  public final NestedScrollView modelNestedScroll;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Field names are the ids in camel case. This one comes from no_notification,
   * dialogProgressProgressBar from dialog_progress_progress_bar and titleNoTification from
   * title_no_tification, which matters when searching the layout XML for them.
   */
  @NonNull
  public final RelativeLayout noNotification;

  @NonNull
  public final RelativeLayout rlFavourite;

  @NonNull
  public final RelativeLayout rlModel;

  @NonNull
  public final RelativeLayout rlSocial;

  @NonNull
  public final RecyclerView rvCelebrityModel;

  @NonNull
  public final RecyclerView rvFavouriteModel;

  @NonNull
  public final RecyclerView rvSocialListing;

  @NonNull
  public final TextView titleNoTification;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvModels;

  @NonNull
  public final TextView tvSocial;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup succeeded.
   * bind passes the views by position, so reordering these parameters means reordering the call in
   * bind too.
   */
  private FragmentHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ProgressBar dialogProgressProgressBar, @NonNull FloatingActionButton fabAdd,
      @NonNull ProgressBar idModelPBLoading, @NonNull ProgressBar idPBLoading,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llBar, @NonNull LinearLayout llListing,
      @NonNull LinearLayout llModelListing, @NonNull NestedScrollView modelNestedScroll,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout noNotification,
      @NonNull RelativeLayout rlFavourite, @NonNull RelativeLayout rlModel,
      @NonNull RelativeLayout rlSocial, @NonNull RecyclerView rvCelebrityModel,
      @NonNull RecyclerView rvFavouriteModel, @NonNull RecyclerView rvSocialListing,
      @NonNull TextView titleNoTification, @NonNull TextView tvFavourite,
      @NonNull TextView tvModels, @NonNull TextView tvSocial) {
    this.rootView = rootView;
    this.adView = adView;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.fabAdd = fabAdd;
    this.idModelPBLoading = idModelPBLoading;
    this.idPBLoading = idPBLoading;
    this.ivNoData = ivNoData;
    this.llBar = llBar;
    this.llListing = llListing;
    this.llModelListing = llModelListing;
    this.modelNestedScroll = modelNestedScroll;
    this.nestedScroll = nestedScroll;
    this.noNotification = noNotification;
    this.rlFavourite = rlFavourite;
    this.rlModel = rlModel;
    this.rlSocial = rlSocial;
    this.rvCelebrityModel = rvCelebrityModel;
    this.rvFavouriteModel = rvFavouriteModel;
    this.rvSocialListing = rvSocialListing;
    this.titleNoTification = titleNoTification;
    this.tvFavourite = tvFavourite;
    this.tvModels = tvModels;
    this.tvSocial = tvSocial;
  }

  /**
   * Returns the narrower RelativeLayout type instead of View, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is still passed so the
    // inflater can build matching layout parameters for the root. Attaching is done by hand below
    // because inflating with attachToRoot true would return the parent, and bind needs the
    // inflated root itself.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is declared outside the label so its last assigned value can still be read after the
    // break.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches rootView's descendants and takes its return type from the
      // variable. A view with this id but of another class therefore fails with
      // ClassCastException, not through the missing-view path.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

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

      id = R.id.idModelPBLoading;
      ProgressBar idModelPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idModelPBLoading == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llBar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llListing;
      LinearLayout llListing = ViewBindings.findChildViewById(rootView, id);
      if (llListing == null) {
        break missingId;
      }

      id = R.id.llModelListing;
      LinearLayout llModelListing = ViewBindings.findChildViewById(rootView, id);
      if (llModelListing == null) {
        break missingId;
      }

      id = R.id.modelNestedScroll;
      NestedScrollView modelNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (modelNestedScroll == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.no_notification;
      RelativeLayout noNotification = ViewBindings.findChildViewById(rootView, id);
      if (noNotification == null) {
        break missingId;
      }

      id = R.id.rlFavourite;
      RelativeLayout rlFavourite = ViewBindings.findChildViewById(rootView, id);
      if (rlFavourite == null) {
        break missingId;
      }

      id = R.id.rlModel;
      RelativeLayout rlModel = ViewBindings.findChildViewById(rootView, id);
      if (rlModel == null) {
        break missingId;
      }

      id = R.id.rlSocial;
      RelativeLayout rlSocial = ViewBindings.findChildViewById(rootView, id);
      if (rlSocial == null) {
        break missingId;
      }

      id = R.id.rvCelebrityModel;
      RecyclerView rvCelebrityModel = ViewBindings.findChildViewById(rootView, id);
      if (rvCelebrityModel == null) {
        break missingId;
      }

      id = R.id.rvFavouriteModel;
      RecyclerView rvFavouriteModel = ViewBindings.findChildViewById(rootView, id);
      if (rvFavouriteModel == null) {
        break missingId;
      }

      id = R.id.rvSocialListing;
      RecyclerView rvSocialListing = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialListing == null) {
        break missingId;
      }

      id = R.id.title_no_tification;
      TextView titleNoTification = ViewBindings.findChildViewById(rootView, id);
      if (titleNoTification == null) {
        break missingId;
      }

      id = R.id.tvFavourite;
      TextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tvModels;
      TextView tvModels = ViewBindings.findChildViewById(rootView, id);
      if (tvModels == null) {
        break missingId;
      }

      id = R.id.tvSocial;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      // The cast of rootView is not checked until every lookup has passed. A layout whose root is
      // not a RelativeLayout therefore finds all 22 views and still fails here with
      // ClassCastException.
      return new FragmentHomeNewBinding((RelativeLayout) rootView, adView,
          dialogProgressProgressBar, fabAdd, idModelPBLoading, idPBLoading, ivNoData, llBar,
          llListing, llModelListing, modelNestedScroll, nestedScroll, noNotification, rlFavourite,
          rlModel, rlSocial, rvCelebrityModel, rvFavouriteModel, rvSocialListing,
          titleNoTification, tvFavourite, tvModels, tvSocial);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if every view
    // up to rvFavouriteModel is found but rvSocialListing is not, id still holds
    // R.id.rvSocialListing and the message ends in :id/rvSocialListing. The views after it are
    // never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
