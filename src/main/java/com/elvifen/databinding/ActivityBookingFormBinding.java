/*
 * Gives typed access to a layout whose RelativeLayout root holds eight text fields, two spinners,
 * a button, an image and a nested RelativeLayout. The inflate overloads create the view tree and
 * pass it to bind, which resolves all thirteen children in a fixed order and alone calls the
 * private constructor. Callers then read the public fields directly, and these keep pointing at
 * the same view objects for the life of the binding.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.elvifen.R;

/**
 * Typed handles to the views of R.layout.activity_booking_form. Every public field is non-null once bind
 * returns.
 */
public final class ActivityBookingFormBinding implements ViewBinding {
  /**
   * Holds the view bind received, after its cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitRequest;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final Spinner spinnerEnquiry;

  @NonNull
  public final Spinner spinnerEvent;

  /**
   * Private, so every instance comes from bind after each child argument has passed its null
   * check.
   */
  private ActivityBookingFormBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmitRequest, @NonNull EditText etCity,
      @NonNull EditText etCompany, @NonNull EditText etCountry, @NonNull EditText etEmail,
      @NonNull EditText etMessage, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etState, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTopBar,
      @NonNull Spinner spinnerEnquiry, @NonNull Spinner spinnerEvent) {
    this.rootView = rootView;
    this.btnSubmitRequest = btnSubmitRequest;
    this.etCity = etCity;
    this.etCompany = etCompany;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etState = etState;
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
    this.spinnerEnquiry = spinnerEnquiry;
    this.spinnerEvent = spinnerEvent;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the root typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because the inflater would
    // otherwise return the parent instead of the layout root that bind needs. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_booking_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingFormBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id naming the lookup that failed.
    missingId: {
      // Lookups stop at the first miss, so only one absent view is ever reported. Example: if
      // etEmail and spinnerEvent are both absent, etEmail is checked first and is the one named.
      id = R.id.btnSubmitRequest;
      MaterialButton btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCompany;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etState;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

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

      // Both spinners are required like the text fields; a layout variant without them cannot be
      // bound.
      id = R.id.spinnerEnquiry;
      Spinner spinnerEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEnquiry == null) {
        break missingId;
      }

      id = R.id.spinnerEvent;
      Spinner spinnerEvent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEvent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityBookingFormBinding((RelativeLayout) rootView, btnSubmitRequest, etCity,
          etCompany, etCountry, etEmail, etMessage, etMobile, etName, etState, ivBack, rlTopBar,
          spinnerEnquiry, spinnerEvent);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string; for a missing
    // etMobile the message ends in id/etMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
