/*
 * Gives typed access to a layout whose RelativeLayout root holds a button, a text field, an image
 * and a nested RelativeLayout. Both inflate overloads end in bind, which finds each child and is
 * the only caller of the private constructor. bind can also be applied to a tree inflated
 * elsewhere, and it throws as soon as one child is not found.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.elvifen.R;

/**
 * Typed handles to the views of R.layout.act_username. Every public field is non-null once bind
 * returns.
 */
public final class ActUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  private ActUsernameBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnContinue,
      @NonNull EditText etUserName, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTopBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etUserName = etUserName;
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the RelativeLayout root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; parent only
    // supplies layout params, and attaching is done by hand below. With attachToParent true,
    // addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.act_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUsernameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the ID that
    // was being searched for.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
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

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActUsernameBinding((RelativeLayout) rootView, btnContinue, etUserName, ivBack,
          rlTopBar);
    }
    // Example: btnContinue is found but etUserName is not, so id is R.id.etUserName and the
    // message ends with its name in package:id/etUserName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
