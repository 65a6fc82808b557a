/*
 * Binds the act_current_location layout to seven required views: a MaterialButton, a CheckBox, two
 * EditTexts, an ImageView, a nested RelativeLayout and a Spinner. inflate builds the tree and
 * hands its root to bind, which resolves the views in a fixed order. bind either constructs the
 * binding or throws a NullPointerException naming the first ID it could not find, so no instance
 * exists with a missing view.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final CheckBox cbSame;

  @NonNull
  public final EditText etNCity;

  @NonNull
  public final EditText etNState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final Spinner spinnerCountry;

  /**
   * etNCity and etNState are both EditText, so the compiler cannot catch those two arguments being
   * passed in swapped order.
   */
  private ActCurrentLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull CheckBox cbSame, @NonNull EditText etNCity,
      @NonNull EditText etNState, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTopBar,
      @NonNull Spinner spinnerCountry) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbSame = cbSame;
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
  public static ActCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the returned root
    // is in no view hierarchy and the layout_ attributes on its XML element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create matching layout params. Attaching happens in
    // the next step and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCurrentLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbSame;
      CheckBox cbSame = ViewBindings.findChildViewById(rootView, id);
      if (cbSame == null) {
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
      // findChildViewById searches beneath rootView, so this RelativeLayout must be a descendant
      // of the root rather than the root itself.
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      return new ActCurrentLocationBinding((RelativeLayout) rootView, btnContinue, cbSame, etNCity,
          etNState, ivBack, rlTopBar, spinnerCountry);
    }
    // Example: if only spinnerCountry lacks its ID, six lookups succeed, id is left at
    // R.id.spinnerCountry, and the message ends in id/spinnerCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
