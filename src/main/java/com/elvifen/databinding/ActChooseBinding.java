/*
 * Gives typed access to the act_choose layout's views. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds five required children (an AdView, two
 * MaterialButtons, an ImageView and a TextView) and throws if any is absent. The binding then
 * holds the root and those views in final fields.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.elvifen.R;

public final class ActChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialButton btnAssociate;

  @NonNull
  public final MaterialButton btnMember;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * returned non-null. btnAssociate and btnMember share a type, so swapping them here would still
   * compile and exchange the two buttons.
   */
  private ActChooseBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull MaterialButton btnAssociate, @NonNull MaterialButton btnMember,
      @NonNull ImageView logo, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAssociate = btnAssociate;
    this.btnMember = btnMember;
    this.logo = logo;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent instead of the
    // layout's own root, which bind needs. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.act_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnAssociate;
      MaterialButton btnAssociate = ViewBindings.findChildViewById(rootView, id);
      if (btnAssociate == null) {
        break missingId;
      }

      id = R.id.btnMember;
      MaterialButton btnMember = ViewBindings.findChildViewById(rootView, id);
      if (btnMember == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Another root type fails with
      // ClassCastException, but only after all five lookups pass.
      return new ActChooseBinding((RelativeLayout) rootView, adView, btnAssociate, btnMember, logo,
          tvSkip);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing tvSkip produces a
    // message ending in id/tvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
