/*
 * Binds the views of the act_signup layout to typed fields: inflate creates the layout and hands
 * its root to bind, or a caller passes an existing root to bind directly. bind finds all nine
 * required children by id before calling the private constructor, so a returned binding always has
 * every field set. Otherwise it throws, naming the first absent id.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;

public final class ActSignupBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to RelativeLayout; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once from bind's lookups, so none can be null.
   */
  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etWhatApp;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Spinner spinnerCountryCode;

  @NonNull
  public final Spinner spinnerCountryCode1;

  /**
   * Stores views that bind has already checked for null; no checks repeat here.
   */
  private ActSignupBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSignup,
      @NonNull EditText etEmail, @NonNull EditText etMobileNumber, @NonNull EditText etPassword,
      @NonNull EditText etWhatApp, @NonNull LinearLayout llLogin, @NonNull ImageView logo,
      @NonNull Spinner spinnerCountryCode, @NonNull Spinner spinnerCountryCode1) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.etWhatApp = etWhatApp;
    this.llLogin = llLogin;
    this.logo = logo;
    this.spinnerCountryCode = spinnerCountryCode;
    this.spinnerCountryCode1 = spinnerCountryCode1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the layout attributes on the layout's
   * root are not applied against any container.
   */
  @NonNull
  public static ActSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the parent shape the
    // root's layout parameters; when attaching is wanted, the view is added below, so the inflated
    // root itself is what gets bound.
    View root = inflater.inflate(R.layout.act_signup, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignupBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id left at the id that
    // failed; for example, if etPassword is missing, btnSignup, etEmail and etMobileNumber are
    // found first and the message names etPassword's resource.
    missingId: {
      id = R.id.btnSignup;
      MaterialButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etWhatApp;
      EditText etWhatApp = ViewBindings.findChildViewById(rootView, id);
      if (etWhatApp == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.spinnerCountryCode;
      Spinner spinnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode == null) {
        break missingId;
      }

      id = R.id.spinnerCountryCode1;
      Spinner spinnerCountryCode1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode1 == null) {
        break missingId;
      }

      return new ActSignupBinding((RelativeLayout) rootView, btnSignup, etEmail, etMobileNumber,
          etPassword, etWhatApp, llLogin, logo, spinnerCountryCode, spinnerCountryCode1);
    }
    // getResourceName gives the readable package:type/entry form of the failing id rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
