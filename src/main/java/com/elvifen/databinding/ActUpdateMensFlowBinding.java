/*
 * Gives typed access to the act_update_mens_flow layout: its RelativeLayout root and 21 required
 * descendants. Fourteen of these are EditText fields, alongside a continue button, a back image, a
 * top bar, a LinearLayout and a RadioGroup with two RadioButtons. Callers obtain an instance
 * either from inflate, which creates the layout and passes its root to bind, or from bind on an
 * existing tree. bind resolves each view by id in alphabetical order of the id names and aborts at
 * the first absence, so a returned instance has every field set.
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

public final class ActUpdateMensFlowBinding implements ViewBinding {
  /**
   * Kept private so the root is exposed only as the RelativeLayout returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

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

  /**
   * Required by bind although it is a LinearLayout, not an input; if the layout lacks it,
   * construction fails the same way as for a missing text field.
   */
  @NonNull
  public final LinearLayout llTatooInformation;

  @NonNull
  public final RadioButton noRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Looked up separately from radioGroup, so its presence is checked by id alone, not by its
   * position inside the group.
   */
  @NonNull
  public final RadioButton yesRadioButton;

  /**
   * Arguments arrive in the same order bind resolves them. Because many share the EditText type, a
   * reordered call still compiles, so this list and the call in bind must change together.
   */
  private ActUpdateMensFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull EditText etChest, @NonNull EditText etDressSize,
      @NonNull EditText etEthinicity, @NonNull EditText etEyeColor, @NonNull EditText etHairColor,
      @NonNull EditText etHeight, @NonNull EditText etInseam, @NonNull EditText etNeck,
      @NonNull EditText etRumeration, @NonNull EditText etShoesSize, @NonNull EditText etSleeve,
      @NonNull EditText etToatoosInfo, @NonNull EditText etWaist, @NonNull EditText etWeight,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTatooInformation,
      @NonNull RadioButton noRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rlTopBar, @NonNull RadioButton yesRadioButton) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etChest = etChest;
    this.etDressSize = etDressSize;
    this.etEthinicity = etEthinicity;
    this.etEyeColor = etEyeColor;
    this.etHairColor = etHairColor;
    this.etHeight = etHeight;
    this.etInseam = etInseam;
    this.etNeck = etNeck;
    this.etRumeration = etRumeration;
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

  /**
   * Returns the root passed to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; the root's layout_ attributes then have no
   * parent to produce layout params from.
   */
  @NonNull
  public static ActUpdateMensFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateMensFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root instead of parent; parent
    // is still passed so that root gets matching layout params.
    View root = inflater.inflate(R.layout.act_update_mens_flow, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateMensFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips construction; id keeps the last value
    // assigned, which is exactly the view that was not found.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Checked second, so when etChest is missing but btnContinue is present the message names
      // etChest; with both missing, only btnContinue is named.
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

      // Last check: reaching the constructor means all 21 lookups returned non-null.
      id = R.id.yesRadioButton;
      RadioButton yesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioButton == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after every lookup, so a root of another type throws
      // ClassCastException only when no required view is missing. Matching is by id only, so any
      // tree that contains all 21 ids with the right view types binds here.
      return new ActUpdateMensFlowBinding((RelativeLayout) rootView, btnContinue, etChest,
          etDressSize, etEthinicity, etEyeColor, etHairColor, etHeight, etInseam, etNeck,
          etRumeration, etShoesSize, etSleeve, etToatoosInfo, etWaist, etWeight, ivBack,
          llTatooInformation, noRadioButton, radioGroup, rlTopBar, yesRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
