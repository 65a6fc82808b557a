/*
 * Gives typed access to the home layout: a RelativeLayout root holding a progress bar and three
 * text views, reached as fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and builds the instance only if all of them are
 * found. Otherwise it throws with the name of the first id that was missing.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.R;

/**
 * Instances come only from bind, so every field is non-null once construction returns.
 */
public final class RFragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  @NonNull
  public final TextView tvBlogs;

  @NonNull
  public final TextView tvCasting;

  @NonNull
  public final TextView tvShows;

  private RFragmentHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogProgressProgressBar, @NonNull TextView tvBlogs,
      @NonNull TextView tvCasting, @NonNull TextView tvShows) {
    this.rootView = rootView;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.tvBlogs = tvBlogs;
    this.tvCasting = tvCasting;
    this.tvShows = tvShows;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while the attach is done
    // explicitly below; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.r_fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RFragmentHomeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was not
    // found; if tvBlogs is present but tvCasting is absent, the block exits with id =
    // R.id.tvCasting and the exception names that entry in the package:type/entry form
    // getResourceName returns.
    missingId: {
      id = R.id.dialog_progress_progress_bar;
      ProgressBar dialogProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressProgressBar == null) {
        break missingId;
      }

      id = R.id.tvBlogs;
      TextView tvBlogs = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogs == null) {
        break missingId;
      }

      id = R.id.tvCasting;
      TextView tvCasting = ViewBindings.findChildViewById(rootView, id);
      if (tvCasting == null) {
        break missingId;
      }

      id = R.id.tvShows;
      TextView tvShows = ViewBindings.findChildViewById(rootView, id);
      if (tvShows == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new RFragmentHomeNewBinding((RelativeLayout) rootView, dialogProgressProgressBar,
          tvBlogs, tvCasting, tvShows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
