/*
 * Wraps the fragment_all_media layout, whose RelativeLayout root carries just a progress bar and a
 * title text view. Inflation goes through bind, which looks up both children by id. It either
 * returns a binding holding them or throws, naming the first id not found.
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

public final class FragmentAllMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  @NonNull
  public final TextView tvTitle;

  private FragmentAllMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogProgressProgressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's root. The parent, if any, only supplies
    // layout params, and attaching happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the progress bar is absent, the break leaves id at R.id.dialog_progress_progress_bar and
    // tvTitle is never looked up.
    missingId: {
      id = R.id.dialog_progress_progress_bar;
      ProgressBar dialogProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressProgressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root given to bind is not a
      // RelativeLayout.
      return new FragmentAllMediaBinding((RelativeLayout) rootView, dialogProgressProgressBar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
