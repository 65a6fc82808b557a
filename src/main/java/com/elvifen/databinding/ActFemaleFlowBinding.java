/*
 * Gives typed access to twenty-one required views in the act_female_flow layout: fourteen
 * EditTexts, a MaterialButton, an ImageView, a LinearLayout, a RadioGroup with two RadioButtons,
 * and a nested RelativeLayout. inflate builds the view tree and passes its root to bind, which
 * looks the views up one at a time in a fixed order. bind either constructs the binding with all
 * twenty-one or throws for the first missing ID, so callers never see a partly filled instance.
 * The binding holds no state beyond these final references into the inflated tree.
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

public final class ActFemaleFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText etBust;

  @NonNull
  public final EditText etDressSize;

  @NonNull
  public final EditText etEthinicity;

  @NonNull
  public final EditText etEyeColor;

  @NonNull
  public final EditText etHair;

  @NonNull
  public final EditText etHairColor;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etHip;

  @NonNull
  public final EditText etPiercing;

  @NonNull
  public final EditText etRumeration;

  @NonNull
  public final EditText etShoesSize;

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
   * The fourteen EditText parameters share one type, so their order must match the field order
   * exactly. Swapping, say, etHip and etWaist would compile and silently point each field at the
   * other text box.
   */
  private ActFemaleFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull EditText etBust, @NonNull EditText etDressSize,
      @NonNull EditText etEthinicity, @NonNull EditText etEyeColor, @NonNull EditText etHair,
      @NonNull EditText etHairColor, @NonNull EditText etHeight, @NonNull EditText etHip,
      @NonNull EditText etPiercing, @NonNull EditText etRumeration, @NonNull EditText etShoesSize,
      @NonNull EditText etToatoosInfo, @NonNull EditText etWaist, @NonNull EditText etWeight,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTatooInformation,
      @NonNull RadioButton noRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rlTopBar, @NonNull RadioButton yesRadioButton) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etBust = etBust;
    this.etDressSize = etDressSize;
    this.etEthinicity = etEthinicity;
    this.etEyeColor = etEyeColor;
    this.etHair = etHair;
    this.etHairColor = etHairColor;
    this.etHeight = etHeight;
    this.etHip = etHip;
    this.etPiercing = etPiercing;
    this.etRumeration = etRumeration;
    this.etShoesSize = etShoesSize;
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
  public static ActFemaleFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFemaleFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns parent instead of the layout
    // root. bind needs the layout root to search its children and cast it.
    View root = inflater.inflate(R.layout.act_female_flow, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFemaleFlowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById looks only beneath rootView, so an ID placed on the root element itself
      // would not be found here.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etBust;
      EditText etBust = ViewBindings.findChildViewById(rootView, id);
      if (etBust == null) {
        break missingId;
      }

      id = R.id.etDressSize;
      EditText etDressSize = ViewBindings.findChildViewById(rootView, id);
      if (etDressSize == null) {
        break missingId;
      }

      // Field names follow the layout ID spellings exactly, including etEthinicity, etRumeration
      // and etToatoosInfo, so search the layout using these names.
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

      id = R.id.etHair;
      EditText etHair = ViewBindings.findChildViewById(rootView, id);
      if (etHair == null) {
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

      id = R.id.etHip;
      EditText etHip = ViewBindings.findChildViewById(rootView, id);
      if (etHip == null) {
        break missingId;
      }

      id = R.id.etPiercing;
      EditText etPiercing = ViewBindings.findChildViewById(rootView, id);
      if (etPiercing == null) {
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
      // llTatooInformation is bound as a LinearLayout. If this ID sits on a different container
      // type in the layout, the assignment here throws ClassCastException.
      LinearLayout llTatooInformation = ViewBindings.findChildViewById(rootView, id);
      if (llTatooInformation == null) {
        break missingId;
      }

      // Each lookup checks only that a view with the ID exists under the root. Nothing here
      // confirms that noRadioButton and yesRadioButton are children of radioGroup.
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

      id = R.id.yesRadioButton;
      RadioButton yesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a RelativeLayout, but only
      // after all twenty-one lookups have passed.
      return new ActFemaleFlowBinding((RelativeLayout) rootView, btnContinue, etBust, etDressSize,
          etEthinicity, etEyeColor, etHair, etHairColor, etHeight, etHip, etPiercing, etRumeration,
          etShoesSize, etToatoosInfo, etWaist, etWeight, ivBack, llTatooInformation, noRadioButton,
          radioGroup, rlTopBar, yesRadioButton);
    }
    // Example: if etPiercing is missing, nine lookups succeed and the tenth breaks out with id set
    // to R.id.etPiercing. The remaining eleven are skipped, and the message ends in id/etPiercing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
