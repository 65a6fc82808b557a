/*
 * Holds typed references to the 12 required views of the fragment_manage_shows layout: a logo
 * image, an upload button, text fields, a fee spinner and a submit button. Either inflate overload
 * creates the layout and passes its root to bind. bind checks each id in a fixed order and builds
 * the binding only if all are found; otherwise it throws, naming the first missing id. Every field
 * of a returned binding is therefore non-null, and getRoot returns the RelativeLayout those views
 * were found under.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentManageShowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnUploadLogo;

  @NonNull
  public final EditText etClosingDate;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOpeningDate;

  @NonNull
  public final EditText etSponsers;

  @NonNull
  public final EditText etTicket;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with this id in the layout
   * must be that class. Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final Spinner spinnerFees;

  /**
   * Reached only from bind, after every view is found. bind passes the views positionally, so this
   * parameter order and the call in bind must match.
   */
  private FragmentManageShowsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialButton btnUploadLogo,
      @NonNull EditText etClosingDate, @NonNull EditText etContactNumber,
      @NonNull EditText etDescription, @NonNull EditText etLocation, @NonNull EditText etName,
      @NonNull EditText etOpeningDate, @NonNull EditText etSponsers, @NonNull EditText etTicket,
      @NonNull CircleImageView imgLogo, @NonNull Spinner spinnerFees) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUploadLogo = btnUploadLogo;
    this.etClosingDate = etClosingDate;
    this.etContactNumber = etContactNumber;
    this.etDescription = etDescription;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etOpeningDate = etOpeningDate;
    this.etSponsers = etSponsers;
    this.etTicket = etTicket;
    this.imgLogo = imgLogo;
    this.spinnerFees = spinnerFees;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageShowsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's XML layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root rather than the
    // parent. Attaching is then done by hand when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_shows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageShowsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id set to the view that was not
      // found.
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUploadLogo;
      MaterialButton btnUploadLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLogo == null) {
        break missingId;
      }

      id = R.id.etClosingDate;
      EditText etClosingDate = ViewBindings.findChildViewById(rootView, id);
      if (etClosingDate == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOpeningDate;
      EditText etOpeningDate = ViewBindings.findChildViewById(rootView, id);
      if (etOpeningDate == null) {
        break missingId;
      }

      id = R.id.etSponsers;
      EditText etSponsers = ViewBindings.findChildViewById(rootView, id);
      if (etSponsers == null) {
        break missingId;
      }

      id = R.id.etTicket;
      EditText etTicket = ViewBindings.findChildViewById(rootView, id);
      if (etTicket == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.spinnerFees;
      Spinner spinnerFees = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFees == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all 12 lookups pass. A root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentManageShowsBinding((RelativeLayout) rootView, btnSubmit, btnUploadLogo,
          etClosingDate, etContactNumber, etDescription, etLocation, etName, etOpeningDate,
          etSponsers, etTicket, imgLogo, spinnerFees);
    }
    // For example, a layout without etSponsers passes the first eight lookups, leaves id at
    // R.id.etSponsers and throws with the id/etSponsers resource name. etTicket, imgLogo and
    // spinnerFees are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
