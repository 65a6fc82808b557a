/*
 * Resolves the two RecyclerViews of the fragment_search layout, rvTrending and rvType, into a
 * binding. Either inflate overload creates the view tree and calls bind. bind looks up rvTrending
 * first, then rvType, and throws on the first one that is absent. The binding sets no adapter or
 * layout manager on either list.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.R;

/**
 * Typed handles to the views of R.layout.fragment_search. Every public field is non-null once bind
 * returns.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final RecyclerView rvType;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvTrending,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.rvTrending = rvTrending;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rvTrending;
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      // Reached only when rvTrending was found. If both lists are absent, only rvTrending is named
      // in the exception.
      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      return new FragmentSearchBinding((RelativeLayout) rootView, rvTrending, rvType);
    }
    // id is always assigned by this point, because every break follows an assignment. It names the
    // view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
