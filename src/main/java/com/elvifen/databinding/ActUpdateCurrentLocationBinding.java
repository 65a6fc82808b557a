/*
 * Binds seven child views of the act_update_current_location layout, including a CheckBox, two
 * EditTexts and a Spinner, to typed fields. The inflate methods create the layout and pass its
 * root to bind, and bind can also take a root inflated elsewhere. bind checks each required id in
 * order and constructs the binding only once all are found, so every public field is non-null. The
 * first missing id produces a NullPointerException carrying its resource name.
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

public final class ActUpdateCurrentLocationBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout before storing it here, so any other root type fails
   * at that cast.
   */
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

  private ActUpdateCurrentLocationBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Narrows the View type of ViewBinding.getRoot to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching.
   */
  @NonNull
  public static ActUpdateCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; a non-null parent still sets its layout
    // parameters, and addView below attaches the view when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.act_update_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateCurrentLocationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks from this block with id left at the failing id; with cbSame missing,
    // btnContinue is found, the break fires on the second check, and the five later ids are
    // skipped.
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
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      return new ActUpdateCurrentLocationBinding((RelativeLayout) rootView, btnContinue, cbSame,
          etNCity, etNState, ivBack, rlTopBar, spinnerCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
