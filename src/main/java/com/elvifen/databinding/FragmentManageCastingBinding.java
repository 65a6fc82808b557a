/*
 * Holds typed references to the 17 required views of the fragment_manage_casting layout: text
 * fields, a submit button, radio buttons and two spinners. inflate creates the layout and passes
 * its root to bind, which looks up each id in a fixed order. The first id that cannot be found
 * aborts bind with an exception naming it. As a result, a returned binding always has every field
 * set. getRoot returns the RelativeLayout that the caller puts on screen.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;

public final class FragmentManageCastingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final and set once in the constructor, so a binding always points at the views of the
   * layout instance it was made from.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etClosingDate;

  @NonNull
  public final EditText etCompensation;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etOpeningDate;

  @NonNull
  public final EditText etRole;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * rbBoth, rbFemale and rbMale are each looked up from rootView by their own id, not through
   * radioGroup. bind therefore does not check that they sit inside radioGroup.
   */
  @NonNull
  public final RadioButton rbBoth;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final Spinner spinnerExperience;

  @NonNull
  public final Spinner spinnerNudity;

  /**
   * Only bind calls this, passing the views by position in field order. A new view needs a field,
   * a parameter here and a lookup in bind, all kept in step.
   */
  private FragmentManageCastingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText etAge, @NonNull EditText etCity,
      @NonNull EditText etClosingDate, @NonNull EditText etCompensation,
      @NonNull EditText etCountry, @NonNull EditText etDescription, @NonNull EditText etOpeningDate,
      @NonNull EditText etRole, @NonNull EditText etState, @NonNull EditText etTitle,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBoth, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull Spinner spinnerExperience,
      @NonNull Spinner spinnerNudity) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAge = etAge;
    this.etCity = etCity;
    this.etClosingDate = etClosingDate;
    this.etCompensation = etCompensation;
    this.etCountry = etCountry;
    this.etDescription = etDescription;
    this.etOpeningDate = etOpeningDate;
    this.etRole = etRole;
    this.etState = etState;
    this.etTitle = etTitle;
    this.radioGroup = radioGroup;
    this.rbBoth = rbBoth;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.spinnerExperience = spinnerExperience;
    this.spinnerNudity = spinnerNudity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageCastingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout attributes are
    // not matched to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself. The parent is passed
    // only so the inflater can create layout parameters that fit it.
    View root = inflater.inflate(R.layout.fragment_manage_casting, parent, false);
    // A true flag with a null parent throws NullPointerException here, because addView is called
    // on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageCastingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAge;
      // The found view is cast to the variable's type. A view with this id that is not an EditText
      // throws ClassCastException instead of reaching the missing-id message.
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etClosingDate;
      EditText etClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (etClosingDate == null) {
        break missingId;
      }

      id = R.id.etCompensation;
      EditText etCompensation = ViewBindings.findChildViewById(rootView, id);
      if (etCompensation == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etOpeningDate;
      EditText etOpeningDate = ViewBindings.findChildViewById(rootView, id);
      if (etOpeningDate == null) {
        break missingId;
      }

      id = R.id.etRole;
      EditText etRole = ViewBindings.findChildViewById(rootView, id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.etState;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbBoth;
      RadioButton rbBoth = ViewBindings.findChildViewById(rootView, id);
      if (rbBoth == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.spinnerExperience;
      Spinner spinnerExperience = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExperience == null) {
        break missingId;
      }

      id = R.id.spinnerNudity;
      Spinner spinnerNudity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNudity == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all 17 lookups succeed. A layout with
      // a different root type fails at this point with ClassCastException.
      return new FragmentManageCastingBinding((RelativeLayout) rootView, btnSubmit, etAge, etCity,
          etClosingDate, etCompensation, etCountry, etDescription, etOpeningDate, etRole, etState,
          etTitle, radioGroup, rbBoth, rbFemale, rbMale, spinnerExperience, spinnerNudity);
    }
    // For example, if etCity is missing, btnSubmit and etAge pass, id stays R.id.etCity, and the
    // message names the id/etCity resource. The lookups after it do not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
