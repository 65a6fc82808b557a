/*
 * Binds the fragment_casting layout: two material buttons, a progress bar and a RecyclerView under
 * a RelativeLayout root. The inflate overloads create the tree and delegate to bind, which finds
 * the four children in a fixed order. bind then builds a holder of final references, or throws
 * with the resource name of the first id it could not find. The list's adapter and any click
 * handling are not set here.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;

public final class FragmentCastingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBlog;

  @NonNull
  public final MaterialButton btnPostCalling;

  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  @NonNull
  public final RecyclerView rvCasting;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private FragmentCastingBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnBlog,
      @NonNull MaterialButton btnPostCalling, @NonNull ProgressBar dialogProgressProgressBar,
      @NonNull RecyclerView rvCasting) {
    this.rootView = rootView;
    this.btnBlog = btnBlog;
    this.btnPostCalling = btnPostCalling;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.rvCasting = rvCasting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_casting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btnBlog, btnPostCalling, progress bar, then the list. If the second button is
    // missing, id is R.id.btnPostCalling when control leaves the block, and the message names that
    // id.
    missingId: {
      id = R.id.btnBlog;
      MaterialButton btnBlog = ViewBindings.findChildViewById(rootView, id);
      if (btnBlog == null) {
        break missingId;
      }

      id = R.id.btnPostCalling;
      MaterialButton btnPostCalling = ViewBindings.findChildViewById(rootView, id);
      if (btnPostCalling == null) {
        break missingId;
      }

      id = R.id.dialog_progress_progress_bar;
      ProgressBar dialogProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressProgressBar == null) {
        break missingId;
      }

      id = R.id.rvCasting;
      RecyclerView rvCasting = ViewBindings.findChildViewById(rootView, id);
      if (rvCasting == null) {
        break missingId;
      }

      return new FragmentCastingBinding((RelativeLayout) rootView, btnBlog, btnPostCalling,
          dialogProgressProgressBar, rvCasting);
    }
    // Runs only after a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
