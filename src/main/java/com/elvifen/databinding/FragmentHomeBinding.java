/*
 * Binds the fragment_home layout, whose root is a LinearLayout rather than the RelativeLayout used
 * by the other bindings here. Callers inflate through either overload or pass an existing tree to
 * bind. bind resolves twelve children, among them four RecyclerViews and two ImageSliders, and
 * returns a holder whose fields never change. A missing child stops the lookups and raises a
 * NullPointerException naming its id, so a holder exists only when the whole layout matches.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.elvifen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout, and bind's cast requires the layout
   * root to be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RecyclerView rvCasting;

  @NonNull
  public final RecyclerView rvCelebrityModel;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final RecyclerView rvVIP;

  @NonNull
  public final ImageSlider slidePhotoOfDay;

  @NonNull
  public final ImageSlider slider;

  @NonNull
  public final TextView tvCasting;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShows;

  /**
   * Takes views already checked non-null by bind; it does no checking of its own.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgProfile,
      @NonNull ImageView ivNotification, @NonNull RecyclerView rvCasting,
      @NonNull RecyclerView rvCelebrityModel, @NonNull RecyclerView rvGallery,
      @NonNull RecyclerView rvVIP, @NonNull ImageSlider slidePhotoOfDay,
      @NonNull ImageSlider slider, @NonNull TextView tvCasting, @NonNull TextView tvCountry,
      @NonNull TextView tvLocation, @NonNull TextView tvShows) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.ivNotification = ivNotification;
    this.rvCasting = rvCasting;
    this.rvCelebrityModel = rvCelebrityModel;
    this.rvGallery = rvGallery;
    this.rvVIP = rvVIP;
    this.slidePhotoOfDay = slidePhotoOfDay;
    this.slider = slider;
    this.tvCasting = tvCasting;
    this.tvCountry = tvCountry;
    this.tvLocation = tvLocation;
    this.tvShows = tvShows;
  }

  /**
   * Returns the root passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from XML are not applied until it is added to a
   * container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root and not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all twelve ids. Lookups follow
   * field order, so a layout lacking both rvGallery and slider reports rvGallery, the earlier of
   * the two.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves the block with id set to the view just looked up, which the code after
    // the block turns into a name.
    missingId: {
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.rvCasting;
      RecyclerView rvCasting = ViewBindings.findChildViewById(rootView, id);
      if (rvCasting == null) {
        break missingId;
      }

      id = R.id.rvCelebrityModel;
      RecyclerView rvCelebrityModel = ViewBindings.findChildViewById(rootView, id);
      if (rvCelebrityModel == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.rvVIP;
      RecyclerView rvVIP = ViewBindings.findChildViewById(rootView, id);
      if (rvVIP == null) {
        break missingId;
      }

      id = R.id.slidePhotoOfDay;
      ImageSlider slidePhotoOfDay = ViewBindings.findChildViewById(rootView, id);
      if (slidePhotoOfDay == null) {
        break missingId;
      }

      id = R.id.slider;
      ImageSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tvCasting;
      TextView tvCasting = ViewBindings.findChildViewById(rootView, id);
      if (tvCasting == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvShows;
      TextView tvShows = ViewBindings.findChildViewById(rootView, id);
      if (tvShows == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed, so another root type gives a
      // ClassCastException here rather than the missing-view error.
      return new FragmentHomeBinding((LinearLayout) rootView, imgProfile, ivNotification, rvCasting,
          rvCelebrityModel, rvGallery, rvVIP, slidePhotoOfDay, slider, tvCasting, tvCountry,
          tvLocation, tvShows);
    }
    // getResourceName yields a package:type/entry string, which is appended to the fixed prefix of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
