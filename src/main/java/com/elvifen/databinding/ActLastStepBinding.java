/*
 * Binds the act_last_step layout: a RelativeLayout root holding a MaterialButton, six EditText
 * fields, an ImageView and a nested RelativeLayout. inflate creates the view tree from the layout
 * resource and hands its root to bind, which looks up each child by ID and builds the binding only
 * once all nine are found. The public fields are final and the constructor is private and called
 * only from bind, so a binding keeps the views found at bind time.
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

public final class ActLastStepBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose RelativeLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText etCareerInfo;

  @NonNull
  public final EditText etFbId;

  @NonNull
  public final EditText etInstaGram;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etTwitter;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  private ActLastStepBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnContinue,
      @NonNull EditText etCareerInfo, @NonNull EditText etFbId, @NonNull EditText etInstaGram,
      @NonNull EditText etMonth, @NonNull EditText etTwitter, @NonNull EditText etYear,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTopBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etCareerInfo = etCareerInfo;
    this.etFbId = etFbId;
    this.etInstaGram = etInstaGram;
    this.etMonth = etMonth;
    this.etTwitter = etTwitter;
    this.etYear = etYear;
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_last_step, parent, false);
    // Adding the root after inflating with attachToRoot false still lets this method return the
    // layout root, whereas an inflater asked to attach would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLastStepBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etCareerInfo;
      EditText etCareerInfo = ViewBindings.findChildViewById(rootView, id);
      if (etCareerInfo == null) {
        break missingId;
      }

      id = R.id.etFbId;
      EditText etFbId = ViewBindings.findChildViewById(rootView, id);
      if (etFbId == null) {
        break missingId;
      }

      id = R.id.etInstaGram;
      EditText etInstaGram = ViewBindings.findChildViewById(rootView, id);
      if (etInstaGram == null) {
        break missingId;
      }

      id = R.id.etMonth;
      EditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.etTwitter;
      EditText etTwitter = ViewBindings.findChildViewById(rootView, id);
      if (etTwitter == null) {
        break missingId;
      }

      id = R.id.etYear;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        // Example: when every EditText is present but ivBack is absent, the break leaves id as
        // R.id.ivBack, so the exception names that ID while rlTopBar is never searched.
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      return new ActLastStepBinding((RelativeLayout) rootView, btnContinue, etCareerInfo, etFbId,
          etInstaGram, etMonth, etTwitter, etYear, ivBack, rlTopBar);
    }
    // Reached only through a break, so id holds the ID whose lookup just returned null;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
