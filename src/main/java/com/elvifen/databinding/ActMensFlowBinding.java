/*
 * Binds the act_mens_flow layout, a RelativeLayout root holding a MaterialButton, sixteen EditText
 * fields, an ImageView, a LinearLayout, a RadioGroup, two RadioButton fields and a nested
 * RelativeLayout. Both inflate overloads build the tree from that resource and end in bind, which
 * must find all twenty-three children before the private constructor stores them in final public
 * fields. The binding keeps no state beyond these references.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;

public final class ActMensFlowBinding implements ViewBinding {
  /**
   * Private because getRoot is its only accessor; the RelativeLayout return type there matches the
   * cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etChest;

  @NonNull
  public final EditText etDressSize;

  @NonNull
  public final EditText etEthinicity;

  @NonNull
  public final EditText etEyeColor;

  @NonNull
  public final EditText etHairColor;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etInseam;

  @NonNull
  public final EditText etNeck;

  @NonNull
  public final EditText etRumeration;

  @NonNull
  public final EditText etShoes;

  @NonNull
  public final EditText etShoesSize;

  @NonNull
  public final EditText etSleeve;

  @NonNull
  public final EditText etToatoosInfo;

  @NonNull
  public final EditText etWaist;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTatooInformation;

  @NonNull
  public final RadioButton noRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RadioButton yesRadioButton;

  /**
   * Parameter order must match the argument list at the end of bind; with sixteen EditText
   * parameters in a row, a swapped pair would still compile and bind fields to the wrong views.
   */
  private ActMensFlowBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnContinue,
      @NonNull EditText etAge, @NonNull EditText etChest,
      @NonNull EditText etDressSize, @NonNull EditText etEthinicity,
      @NonNull EditText etEyeColor, @NonNull EditText etHairColor,
      @NonNull EditText etHeight, @NonNull EditText etInseam, @NonNull EditText etNeck,
      @NonNull EditText etRumeration, @NonNull EditText etShoes, @NonNull EditText etShoesSize,
      @NonNull EditText etSleeve, @NonNull EditText etToatoosInfo, @NonNull EditText etWaist,
      @NonNull EditText etWeight, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTatooInformation, @NonNull RadioButton noRadioButton,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlTopBar,
      @NonNull RadioButton yesRadioButton) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etAge = etAge;
    this.etChest = etChest;
    this.etDressSize = etDressSize;
    this.etEthinicity = etEthinicity;
    this.etEyeColor = etEyeColor;
    this.etHairColor = etHairColor;
    this.etHeight = etHeight;
    this.etInseam = etInseam;
    this.etNeck = etNeck;
    this.etRumeration = etRumeration;
    this.etShoes = etShoes;
    this.etShoesSize = etShoesSize;
    this.etSleeve = etSleeve;
    this.etToatoosInfo = etToatoosInfo;
    this.etWaist = etWaist;
    this.etWeight = etWeight;
    this.ivBack = ivBack;
    this.llTatooInformation = llTatooInformation;
    this.noRadioButton = noRadioButton;
    this.radioGroup = radioGroup;
    this.rlTopBar = rlTopBar;
    this.yesRadioButton = yesRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMensFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMensFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens before any lookup, so a layout that cannot be inflated fails inside the
    // inflater and bind is never reached.
    View root = inflater.inflate(R.layout.act_mens_flow, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root that was added to the parent, so getRoot on the result returns
    // the view now inside that parent.
    return bind(root);
  }

  @NonNull
  public static ActMensFlowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Twenty-three lookups run in alphabetical order of field name; with several views absent,
      // only the first in that order is reported.
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etAge;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etChest;
      EditText etChest = ViewBindings.findChildViewById(rootView, id);
      if (etChest == null) {
        break missingId;
      }

      id = R.id.etDressSize;
      EditText etDressSize = ViewBindings.findChildViewById(rootView, id);
      if (etDressSize == null) {
        break missingId;
      }

      id = R.id.etEthinicity;
      EditText etEthinicity = ViewBindings.findChildViewById(rootView, id);
      if (etEthinicity == null) {
        break missingId;
      }

      id = R.id.etEyeColor;
      EditText etEyeColor = ViewBindings.findChildViewById(rootView, id);
      if (etEyeColor == null) {
        break missingId;
      }

      id = R.id.etHairColor;
      EditText etHairColor = ViewBindings.findChildViewById(rootView, id);
      if (etHairColor == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etInseam;
      EditText etInseam = ViewBindings.findChildViewById(rootView, id);
      if (etInseam == null) {
        break missingId;
      }

      id = R.id.etNeck;
      EditText etNeck = ViewBindings.findChildViewById(rootView, id);
      if (etNeck == null) {
        break missingId;
      }

      id = R.id.etRumeration;
      EditText etRumeration = ViewBindings.findChildViewById(rootView, id);
      if (etRumeration == null) {
        break missingId;
      }

      id = R.id.etShoes;
      EditText etShoes = ViewBindings.findChildViewById(rootView, id);
      if (etShoes == null) {
        break missingId;
      }

      id = R.id.etShoesSize;
      EditText etShoesSize = ViewBindings.findChildViewById(rootView, id);
      if (etShoesSize == null) {
        break missingId;
      }

      id = R.id.etSleeve;
      EditText etSleeve = ViewBindings.findChildViewById(rootView, id);
      if (etSleeve == null) {
        break missingId;
      }

      // Example: if etToatoosInfo and llTatooInformation are both absent, this check fails first,
      // id is R.id.etToatoosInfo, and the remaining eight lookups are skipped.
      id = R.id.etToatoosInfo;
      EditText etToatoosInfo = ViewBindings.findChildViewById(rootView, id);
      if (etToatoosInfo == null) {
        break missingId;
      }

      id = R.id.etWaist;
      EditText etWaist = ViewBindings.findChildViewById(rootView, id);
      if (etWaist == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTatooInformation;
      LinearLayout llTatooInformation = ViewBindings.findChildViewById(rootView, id);
      if (llTatooInformation == null) {
        break missingId;
      }

      id = R.id.noRadioButton;
      RadioButton noRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noRadioButton == null) {
        break missingId;
      }

      // radioGroup is resolved between the two radio buttons only because of the alphabetical
      // order; each button is searched from the root, so bind does not check that the buttons sit
      // inside this group.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      // Last lookup; once it succeeds the block falls through to the return with every local
      // assigned.
      id = R.id.yesRadioButton;
      RadioButton yesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is the same alphabetical order
      // used for the lookups.
      return new ActMensFlowBinding((RelativeLayout) rootView, btnContinue, etAge, etChest,
          etDressSize, etEthinicity, etEyeColor, etHairColor, etHeight, etInseam, etNeck,
          etRumeration, etShoes, etShoesSize, etSleeve, etToatoosInfo, etWaist, etWeight, ivBack,
          llTatooInformation, noRadioButton, radioGroup, rlTopBar, yesRadioButton);
    }
    // Every break follows an assignment to id, so it names the view that was not found;
    // getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
