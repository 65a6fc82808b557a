/*
 * Wraps the account screen's layout, fragment_account, so callers reach its views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id, stops at the first one absent,
 * and otherwise hands them all to the private constructor. Once built, the object holds fixed
 * references, so a caller that keeps it also keeps those views reachable. getRoot returns the
 * RelativeLayout that everything else sits under.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is set once from bind's results and is never null, since bind throws before
 * construction when any listed view is absent.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot so the return type is
   * the concrete RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFollowing;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivManageBank;

  @NonNull
  public final ImageView ivMembers;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final ImageView ivlng;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlMembers;

  @NonNull
  public final RelativeLayout rlMyFollowers;

  @NonNull
  public final RelativeLayout rlMyFollowing;

  @NonNull
  public final RelativeLayout rlMyProfile;

  @NonNull
  public final RelativeLayout rlProfileImage;

  @NonNull
  public final RelativeLayout rlSocialPost;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final View vMemeber;

  /**
   * Private so that an instance only comes from bind, which has already checked every argument for
   * null; it stores the references and does no lookups.
   */
  private FragmentAccountBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull ProgressBar dialogProgressProgressBar, @NonNull CircleImageView imgProfile,
      @NonNull ImageView ivBack, @NonNull ImageView ivFollowing, @NonNull ImageView ivLogout,
      @NonNull ImageView ivManageBank, @NonNull ImageView ivMembers, @NonNull ImageView ivPassword,
      @NonNull ImageView ivSocial, @NonNull ImageView ivlng, @NonNull LinearLayout llLogin,
      @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlLogout,
      @NonNull RelativeLayout rlMembers, @NonNull RelativeLayout rlMyFollowers,
      @NonNull RelativeLayout rlMyFollowing, @NonNull RelativeLayout rlMyProfile,
      @NonNull RelativeLayout rlProfileImage, @NonNull RelativeLayout rlSocialPost,
      @NonNull RelativeLayout rlTopBar, @NonNull NestedScrollView svContent,
      @NonNull TextView tvName, @NonNull TextView tvUserMobile, @NonNull View vMemeber) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.imgProfile = imgProfile;
    this.ivBack = ivBack;
    this.ivFollowing = ivFollowing;
    this.ivLogout = ivLogout;
    this.ivManageBank = ivManageBank;
    this.ivMembers = ivMembers;
    this.ivPassword = ivPassword;
    this.ivSocial = ivSocial;
    this.ivlng = ivlng;
    this.llLogin = llLogin;
    this.rlChangePassword = rlChangePassword;
    this.rlLogout = rlLogout;
    this.rlMembers = rlMembers;
    this.rlMyFollowers = rlMyFollowers;
    this.rlMyFollowing = rlMyFollowing;
    this.rlMyProfile = rlMyProfile;
    this.rlProfileImage = rlProfileImage;
    this.rlSocialPost = rlSocialPost;
    this.rlTopBar = rlTopBar;
    this.svContent = svContent;
    this.tvName = tvName;
    this.tvUserMobile = tvUserMobile;
    this.vMemeber = vMemeber;
  }

  /**
   * Returns the view given to bind, typed as RelativeLayout; repeated calls return the same
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params from XML are not applied
   * until it is added to a container.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params of its own type, but adding is left to the explicit step below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. Lookups run in field order and the first missing id ends
   * the search, so each failure reports only one absent view even if several are missing.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path, with
    // id still holding the id that failed.
    missingId: {
      // Each step assigns id before the lookup, and that order is what makes the error message
      // name the right view. For example, if every view up to ivlng is found but llLogin is not,
      // id equals R.id.llLogin when the break runs.
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.dialog_progress_progress_bar;
      ProgressBar dialogProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressProgressBar == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFollowing;
      ImageView ivFollowing = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowing == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivManageBank;
      ImageView ivManageBank = ViewBindings.findChildViewById(rootView, id);
      if (ivManageBank == null) {
        break missingId;
      }

      id = R.id.ivMembers;
      ImageView ivMembers = ViewBindings.findChildViewById(rootView, id);
      if (ivMembers == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivSocial;
      ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.ivlng;
      ImageView ivlng = ViewBindings.findChildViewById(rootView, id);
      if (ivlng == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rlChangePassword;
      RelativeLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rlLogout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rlMembers;
      RelativeLayout rlMembers = ViewBindings.findChildViewById(rootView, id);
      if (rlMembers == null) {
        break missingId;
      }

      id = R.id.rlMyFollowers;
      RelativeLayout rlMyFollowers = ViewBindings.findChildViewById(rootView, id);
      if (rlMyFollowers == null) {
        break missingId;
      }

      id = R.id.rlMyFollowing;
      RelativeLayout rlMyFollowing = ViewBindings.findChildViewById(rootView, id);
      if (rlMyFollowing == null) {
        break missingId;
      }

      id = R.id.rlMyProfile;
      RelativeLayout rlMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlMyProfile == null) {
        break missingId;
      }

      // The layout id rl_profile_image maps to the camel-case field rlProfileImage; the lookup
      // must use the layout's spelling.
      id = R.id.rl_profile_image;
      RelativeLayout rlProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileImage == null) {
        break missingId;
      }

      id = R.id.rlSocialPost;
      RelativeLayout rlSocialPost = ViewBindings.findChildViewById(rootView, id);
      if (rlSocialPost == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUserMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.vMemeber;
      View vMemeber = ViewBindings.findChildViewById(rootView, id);
      if (vMemeber == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after all children are found, so a root of another
      // type passes the lookups and then fails here with ClassCastException.
      return new FragmentAccountBinding((RelativeLayout) rootView, btnLogin,
          dialogProgressProgressBar, imgProfile, ivBack, ivFollowing, ivLogout, ivManageBank,
          ivMembers, ivPassword, ivSocial, ivlng, llLogin, rlChangePassword, rlLogout, rlMembers,
          rlMyFollowers, rlMyFollowing, rlMyProfile, rlProfileImage, rlSocialPost, rlTopBar,
          svContent, tvName, tvUserMobile, vMemeber);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout without a required view fails at bind time rather than later,
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
