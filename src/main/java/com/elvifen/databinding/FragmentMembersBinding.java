/*
 * Holds typed references to the six required views of the fragment_members layout: a loading bar,
 * a filter icon and its container, a scroll view and a list. inflate creates the layout and passes
 * its root to bind, which looks up each id in order and throws, naming the first one not found. As
 * a result, a returned binding has every field set, and getRoot returns the RelativeLayout they
 * were found under.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.R;

public final class FragmentMembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llListing;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvListing;

  /**
   * Private, so instances come only from bind, which passes the six views in this parameter order.
   */
  private FragmentMembersBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar idPBLoading, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llListing, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout rlFilter, @NonNull RecyclerView rvListing) {
    this.rootView = rootView;
    this.idPBLoading = idPBLoading;
    this.ivFilter = ivFilter;
    this.llListing = llListing;
    this.nestedScroll = nestedScroll;
    this.rlFilter = rlFilter;
    this.rvListing = rvListing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not matched to a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root. A true attachToParent then
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Storing id before each lookup lets the code after the block report which view was missing.
      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llListing;
      LinearLayout llListing = ViewBindings.findChildViewById(rootView, id);
      if (llListing == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rvListing;
      RecyclerView rvListing = ViewBindings.findChildViewById(rootView, id);
      if (rvListing == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout is checked only here, so a root of another type fails
      // with ClassCastException after all lookups succeed.
      return new FragmentMembersBinding((RelativeLayout) rootView, idPBLoading, ivFilter, llListing,
          nestedScroll, rlFilter, rvListing);
    }
    // For example, if only rvListing is missing, the first five lookups pass, id holds
    // R.id.rvListing, and the message ends with id/rvListing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
