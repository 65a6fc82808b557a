/*
 * Wraps the act_native_location layout, which holds a country spinner, state and city text fields,
 * a continue button and a back icon. inflate produces a detached tree, and bind fills the final
 * fields, throwing NullPointerException with the resource name of the first child it fails to
 * find.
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
 * Typed handles to the views of R.layout.act_native_location. Every public field is non-null once bind
 * returns.
 */
public final class ActNativeLocationBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a RelativeLayout.
   */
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
   * Only the view is bound here; its adapter and selection are set by whatever screen uses the
   * binding.
   */
  @NonNull
  public final Spinner spinnerCountry;

  /**
   * Reached only from bind after every lookup succeeded.
   */
  private ActNativeLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull EditText etNCity, @NonNull EditText etNState,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTopBar, @NonNull Spinner spinnerCountry) {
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
    // Returns the same view on each call, the one to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActNativeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNativeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; false keeps the inflater from attaching
    // it.
    View root = inflater.inflate(R.layout.act_native_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNativeLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup writes id before searching, so when a search fails and the block is left, id is
    // the ID to report.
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

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      return new ActNativeLocationBinding((RelativeLayout) rootView, btnContinue, etNCity, etNState,
          ivBack, rlTopBar, spinnerCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout that lacks any of the six children, so every ID here must exist in every
    // variant of act_native_location.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
