/*
 * Binds act_category's submit button, back icon, top bar and category RecyclerView to typed
 * fields. Both inflate overloads end in bind, which finds the four children in order and either
 * builds the binding from them or throws naming the first one missing.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;

public final class ActCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitRequest;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvCategory;

  private ActCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmitRequest, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.btnSubmitRequest = btnSubmitRequest;
    this.ivBack = ivBack;
    this.rlTopBar = rlTopBar;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the layout's own root, which is what bind needs;
    // the manual addView then honours attachToParent.
    View root = inflater.inflate(R.layout.act_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so it always names the view that broke the block; e.g. a
    // missing rvCategory reaches the error with id equal to R.id.rvCategory after three successful
    // lookups.
    missingId: {
      id = R.id.btnSubmitRequest;
      MaterialButton btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to RelativeLayout, which
      // act_category's top element must be.
      return new ActCategoryBinding((RelativeLayout) rootView, btnSubmitRequest, ivBack, rlTopBar,
          rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
