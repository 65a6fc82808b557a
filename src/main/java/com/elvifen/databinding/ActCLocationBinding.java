/*
 * Gives typed access to the act_c_location views: a back icon in a top bar, a checkbox, three text
 * fields for city, state and country, and a continue button. inflate creates the layout and hands
 * its root to bind, which resolves the seven children in a fixed order and returns a binding only
 * when all are present.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;

public final class ActCLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final CheckBox cbSame;

  @NonNull
  public final EditText etNCity;

  @NonNull
  public final EditText etNCountry;

  @NonNull
  public final EditText etNState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  private ActCLocationBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnContinue,
      @NonNull CheckBox cbSame, @NonNull EditText etNCity, @NonNull EditText etNCountry,
      @NonNull EditText etNState, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTopBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbSame = cbSame;
    this.etNCity = etNCity;
    this.etNCountry = etNCountry;
    this.etNState = etNState;
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout root instead of the parent;
    // attachToParent then adds it manually.
    View root = inflater.inflate(R.layout.act_c_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure, with id already set to that
    // view; if both etNState and ivBack were missing, only etNState is reported, since the block
    // exits before ivBack is tried.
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

      id = R.id.etNCountry;
      EditText etNCountry = ViewBindings.findChildViewById(rootView, id);
      if (etNCountry == null) {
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

      // No instance is created unless every view was found, so each public field is non-null once
      // a binding exists.
      return new ActCLocationBinding((RelativeLayout) rootView, btnContinue, cbSame, etNCity,
          etNCountry, etNState, ivBack, rlTopBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so the
    // exception names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
