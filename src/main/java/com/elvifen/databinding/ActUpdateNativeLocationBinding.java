/*
 * Binds the act_update_native_location layout to final public fields: a RelativeLayout root with a
 * continue button, two EditText fields, a back image, a top bar and a Spinner. inflate creates the
 * layout and hands its root to bind. bind checks the six views in order and throws at the first
 * missing one, so an instance exists only when all of them are found.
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

public final class ActUpdateNativeLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText etNCity;

  @NonNull
  public final EditText etNState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Typed as Spinner, so bind fails with ClassCastException if the view under this id is another
   * widget; the binding only locates it and does not fill it with items.
   */
  @NonNull
  public final Spinner spinnerCountry;

  private ActUpdateNativeLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull EditText etNCity, @NonNull EditText etNState,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTopBar,
      @NonNull Spinner spinnerCountry) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etNCity = etNCity;
    this.etNState = etNState;
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
    this.spinnerCountry = spinnerCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateNativeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateNativeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's root, which bind
    // needs. The parent argument only supplies layout params, and attaching happens through
    // addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_update_native_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateNativeLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etNCity;
      EditText etNCity = ViewBindings.findChildViewById(rootView, id);
      if (etNCity == null) {
        break missingId;
      }

      id = R.id.etNState;
      EditText etNState = ViewBindings.findChildViewById(rootView, id);
      if (etNState == null) {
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

      // Checked last; if only spinnerCountry is missing, id still equals R.id.spinnerCountry at
      // the break and the message names it.
      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      return new ActUpdateNativeLocationBinding((RelativeLayout) rootView, btnContinue, etNCity,
          etNState, ivBack, rlTopBar, spinnerCountry);
    }
    // The message uses the full resource name rather than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
