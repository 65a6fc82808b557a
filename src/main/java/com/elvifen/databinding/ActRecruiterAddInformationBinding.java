/*
 * Wraps the act_recruiter_add_information layout: five text fields for name, company, occupation,
 * website and about text, plus a continue button, back icon and top bar. inflate turns the layout
 * into a detached tree, optionally adds it to a parent, and passes it to bind. bind resolves all
 * eight children or throws NullPointerException naming the missing one.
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
 * Typed handles to the views of R.layout.act_recruiter_add_information. Every public field is non-null once bind
 * returns.
 */
public final class ActRecruiterAddInformationBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText etAbout;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOccupation;

  /**
   * Name mirrors the ID etWebsit exactly as declared in the layout.
   */
  @NonNull
  public final EditText etWebsit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Private so every instance carries views already checked by bind; the arguments follow the
   * alphabetical field order.
   */
  private ActRecruiterAddInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull EditText etAbout, @NonNull EditText etCompany,
      @NonNull EditText etName, @NonNull EditText etOccupation, @NonNull EditText etWebsit,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTopBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etAbout = etAbout;
    this.etCompany = etCompany;
    this.etName = etName;
    this.etOccupation = etOccupation;
    this.etWebsit = etWebsit;
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The view callers pass to setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActRecruiterAddInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: nothing is attached, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecruiterAddInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root manually; a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_recruiter_add_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecruiterAddInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // On a null lookup, break missingId leaves the labelled block with id set to the failing ID,
    // skipping the return.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etAbout;
      EditText etAbout = ViewBindings.findChildViewById(rootView, id);
      if (etAbout == null) {
        break missingId;
      }

      id = R.id.etCompany;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOccupation;
      EditText etOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.etWebsit;
      EditText etWebsit = ViewBindings.findChildViewById(rootView, id);
      if (etWebsit == null) {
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

      return new ActRecruiterAddInformationBinding((RelativeLayout) rootView, btnContinue, etAbout,
          etCompany, etName, etOccupation, etWebsit, ivBack, rlTopBar);
    }
    // Resolves the numeric ID to its full resource name, for example one ending in :id/etWebsit,
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
