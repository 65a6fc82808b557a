/*
 * Wraps the fragment_post_blogs layout in a binding that holds its three buttons, six text inputs
 * and two circular images. inflate builds the view tree and hands it to bind. bind checks that all
 * eleven children exist before it calls the private constructor, so callers never hold a partly
 * filled binding. getRoot returns the same RelativeLayout object that bind received.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

import com.elvifen.R;

/**
 * Typed handles to the views of R.layout.fragment_post_blogs. Every public field is non-null once bind
 * returns.
 */
public final class FragmentPostBlogsBinding implements ViewBinding {
  /**
   * Holds the very view passed to bind, cast to RelativeLayout. getRoot returns this reference as
   * it is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnChooseAuthor;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnUploadLogo;

  @NonNull
  public final EditText etAboutAuthor;

  @NonNull
  public final EditText etAuthorName;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etShortDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final CircleImageView imgAuthor;

  @NonNull
  public final CircleImageView imgLogo;

  private FragmentPostBlogsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnChooseAuthor, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialButton btnUploadLogo, @NonNull EditText etAboutAuthor,
      @NonNull EditText etAuthorName, @NonNull EditText etDescription, @NonNull EditText etLink,
      @NonNull EditText etShortDescription, @NonNull EditText etTitle,
      @NonNull CircleImageView imgAuthor, @NonNull CircleImageView imgLogo) {
    this.rootView = rootView;
    this.btnChooseAuthor = btnChooseAuthor;
    this.btnSubmit = btnSubmit;
    this.btnUploadLogo = btnUploadLogo;
    this.etAboutAuthor = etAboutAuthor;
    this.etAuthorName = etAuthorName;
    this.etDescription = etDescription;
    this.etLink = etLink;
    this.etShortDescription = etShortDescription;
    this.etTitle = etTitle;
    this.imgAuthor = imgAuthor;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root instead of parent. When parent is
    // given, it only provides layout params here, and addView below attaches the view. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_post_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBlogsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and id is reassigned before
      // each one so the code after the block knows which view failed. Example: with etLink absent,
      // the first six lookups succeed and id equals R.id.etLink at the break. The exception
      // message then ends with a resource name of the form package:id/etLink.
      id = R.id.btnChooseAuthor;
      MaterialButton btnChooseAuthor = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseAuthor == null) {
        break missingId;
      }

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

      id = R.id.etAboutAuthor;
      EditText etAboutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAboutAuthor == null) {
        break missingId;
      }

      id = R.id.etAuthorName;
      EditText etAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (etAuthorName == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.etShortDescription;
      EditText etShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (etShortDescription == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.imgAuthor;
      // CircleImageView is an ImageView subclass from a library. If the layout declared a plain
      // ImageView under imgAuthor, the inferred cast on this assignment throws ClassCastException.
      CircleImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what backs the class's
      // non-null promise for each field.
      return new FragmentPostBlogsBinding((RelativeLayout) rootView, btnChooseAuthor, btnSubmit,
          btnUploadLogo, etAboutAuthor, etAuthorName, etDescription, etLink, etShortDescription,
          etTitle, imgAuthor, imgLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
