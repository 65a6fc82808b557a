/*
 * Wraps the act_update_step1 layout: username, date of birth and two mobile number fields, a
 * gender RadioGroup with male and female buttons, a category RecyclerView, a continue button, back
 * icon and top bar. inflate produces a detached tree, and bind resolves all eleven children in
 * alphabetical order of their IDs. bind throws NullPointerException with the resource name of the
 * first child that is absent.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.elvifen.R;

/**
 * Typed handles to the views of R.layout.act_update_step1. Every public field is non-null once bind
 * returns.
 */
public final class ActUpdateStep1Binding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etUserName;

  /**
   * A second mobile number field, distinct from etMobileNumber; its ID is etWMobileNumber.
   */
  @NonNull
  public final EditText etWMobileNumber;

  /**
   * Bound separately from the two RadioButtons, which are resolved by their own IDs; bind does not
   * check that they sit inside this group.
   */
  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are left to the screen.
   */
  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Private, with the eleven child views in the same alphabetical order in which bind looks them
   * up.
   */
  private ActUpdateStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull EditText etDob,
      @NonNull EditText etMobileNumber, @NonNull EditText etUserName,
      @NonNull EditText etWMobileNumber, @NonNull RadioGroup genderRadioGroup,
      @NonNull ImageView ivBack, @NonNull RadioButton radioButtonFemale,
      @NonNull RadioButton radioButtonMale, @NonNull RelativeLayout rlTopBar,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etDob = etDob;
    this.etMobileNumber = etMobileNumber;
    this.etUserName = etUserName;
    this.etWMobileNumber = etWMobileNumber;
    this.genderRadioGroup = genderRadioGroup;
    this.ivBack = ivBack;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.rlTopBar = rlTopBar;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached and the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the code below adds the root when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_update_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateStep1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks to the throw with id still set to the ID just searched, so later
    // children are not looked up.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etDob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etWMobileNumber;
      EditText etWMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etWMobileNumber == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radioButtonFemale;
      RadioButton radioButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFemale == null) {
        break missingId;
      }

      id = R.id.radioButtonMale;
      RadioButton radioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMale == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      return new ActUpdateStep1Binding((RelativeLayout) rootView, btnContinue, etDob,
          etMobileNumber, etUserName, etWMobileNumber, genderRadioGroup, ivBack, radioButtonFemale,
          radioButtonMale, rlTopBar, rvCategory);
    }
    // getResourceName returns the full name, for example one ending in :id/rvCategory, used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves the caller without a binding; a layout variant lacking any of the
    // eleven IDs fails here on every inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
