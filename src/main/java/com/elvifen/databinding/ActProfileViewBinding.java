/*
 * Binds the views of one inflated profile layout to typed, final fields, so callers can reach each
 * child without doing their own lookups. Every instance comes from bind, because the constructor
 * is private. The two inflate overloads inflate the layout and pass its root to bind, and bind can
 * also wrap a view tree that was inflated elsewhere. bind looks up each id in a fixed order under
 * the given root and stops at the first one that is absent. If all are found, it passes them and
 * the root, cast to RelativeLayout, to the constructor, and the binding then only holds those
 * references.
 */
package com.elvifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot. Everything else here
 * is a public final reference to a child view. The class is final and has no mutable state of its
 * own, so a binding stays tied to exactly one view tree for its whole life.
 */
public final class ActProfileViewBinding implements ViewBinding {
  /**
   * Private so that callers go through getRoot. The type is RelativeLayout rather than View
   * because bind casts the root it receives. Any root of another type fails with a
   * ClassCastException before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields can't be reassigned, but the views they point to are live and mutable.
   * Changing text, visibility or listeners through a field changes the on-screen view directly.
   * Field types match the casts bind's lookups produce, so a layout whose view under an id has a
   * different class fails at bind time, not later.
   */
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final AppCompatButton btnPostVideo;

  @NonNull
  public final AppCompatButton btnPostWork;

  @NonNull
  public final MaterialButton btnUploadWork;

  @NonNull
  public final RelativeLayout castingNoNotification;

  @NonNull
  public final ProgressBar castingProgress;

  /**
   * The CardView fields from here through cbWorks are plain references like the others. Showing or
   * hiding one through its visibility affects only that card subtree, since the binding does no
   * grouping or coordination between fields.
   */
  @NonNull
  public final CardView cbFemalePhysical;

  @NonNull
  public final CardView cbGallery;

  @NonNull
  public final CardView cbMenPhysical;

  @NonNull
  public final CardView cbSocial;

  @NonNull
  public final CardView cbVideo;

  @NonNull
  public final CardView cbWorks;

  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  /**
   * EditText fields such as this and the next two return whatever text is in the widget at the
   * moment getText is called. The binding stores the view, not its contents, so reading after the
   * user edits yields the edited value.
   */
  @NonNull
  public final EditText etPostTitle;

  @NonNull
  public final EditText etVideoLink;

  @NonNull
  public final EditText etVideoTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCastingNoData;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverEdit;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGalleryEdit;

  @NonNull
  public final ImageView ivNoData;

  /**
   * This is the only field typed as CircleImageView, from the third-party circular image library.
   * Code that treats it as a plain ImageView still works because CircleImageView extends
   * ImageView, but circle-specific setters need this declared type.
   */
  @NonNull
  public final CircleImageView ivPostWork;

  @NonNull
  public final ImageView ivProfileEdit;

  /**
   * Several near-identical ImageView fields (ivreNoData, ivrelatedNoData, ivsNoData, ivvNoData,
   * ivwNoData) are distinct views bound to distinct ids. Renaming one in the layout without
   * updating bind breaks only its own lookup, which then throws at bind time.
   */
  @NonNull
  public final ImageView ivreNoData;

  @NonNull
  public final ImageView ivrelatedNoData;

  @NonNull
  public final ImageView ivsNoData;

  @NonNull
  public final ImageView ivvNoData;

  @NonNull
  public final ImageView ivwNoData;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llPostWork;

  @NonNull
  public final LinearLayout llRelated;

  @NonNull
  public final LinearLayout llReviews;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWorks;

  /**
   * The RelativeLayout fields ending in NoNotification each map to a separate id, some snake_case
   * and some camelCase in the layout. The field name is the camel-cased id, so noNotification
   * comes from no_notification, not from a camelCase id.
   */
  @NonNull
  public final RelativeLayout noNotification;

  @NonNull
  public final ImageView overlapImage;

  @NonNull
  public final RelativeLayout reNoNotification;

  @NonNull
  public final RelativeLayout relatedNoNotification;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RelativeLayout rlnop;

  /**
   * Each RecyclerView field needs its own adapter and layout manager set by the caller. The
   * binding assigns neither, so a list left unconfigured renders nothing.
   */
  @NonNull
  public final RecyclerView rvCasting;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final RelativeLayout sNoNotification;

  /**
   * The single NestedScrollView. Its scroll position belongs to the view, not to this binding, so
   * recreating the binding on the same tree keeps the current scroll.
   */
  @NonNull
  public final NestedScrollView svContent;

  /**
   * The id behind this field is title_no_tification, spelled that way. The field name follows the
   * id, so both must change together.
   */
  @NonNull
  public final TextView titleNoTification;

  @NonNull
  public final TextView tvCCity;

  @NonNull
  public final TextView tvCCountry;

  @NonNull
  public final TextView tvCState;

  @NonNull
  public final TextView tvCareerInfo;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChest;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDressSize;

  @NonNull
  public final TextView tvEthnicity;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvFDressSize;

  @NonNull
  public final TextView tvFEthnicity;

  @NonNull
  public final TextView tvFExperience;

  @NonNull
  public final TextView tvFHair;

  @NonNull
  public final TextView tvFHeight;

  @NonNull
  public final TextView tvFPiercing;

  @NonNull
  public final TextView tvFRemuneration;

  @NonNull
  public final TextView tvFShoesSize;

  @NonNull
  public final TextView tvFTatoosDetails;

  @NonNull
  public final TextView tvFWaist;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHip;

  @NonNull
  public final TextView tvInseam;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNCity;

  @NonNull
  public final TextView tvNCountry;

  @NonNull
  public final TextView tvNState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeck;

  @NonNull
  public final TextView tvPiercing;

  @NonNull
  public final TextView tvRemuneration;

  @NonNull
  public final TextView tvShoesSize;

  @NonNull
  public final TextView tvSleeve;

  @NonNull
  public final TextView tvSocial;

  @NonNull
  public final TextView tvTatoosDetails;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final TextView tvWaist;

  /**
   * This is the last field, and it matches the last lookup in bind. Keeping field, constructor
   * parameter and lookup order aligned makes it easy to check that a new view has been added in
   * all three places.
   */
  @NonNull
  public final RelativeLayout wNoNotification;

  private ActProfileViewBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull AppCompatButton btnPostVideo, @NonNull AppCompatButton btnPostWork,
      @NonNull MaterialButton btnUploadWork, @NonNull RelativeLayout castingNoNotification,
      @NonNull ProgressBar castingProgress, @NonNull CardView cbFemalePhysical,
      @NonNull CardView cbGallery, @NonNull CardView cbMenPhysical, @NonNull CardView cbSocial,
      @NonNull CardView cbVideo, @NonNull CardView cbWorks,
      @NonNull ProgressBar dialogProgressProgressBar, @NonNull EditText etPostTitle,
      @NonNull EditText etVideoLink, @NonNull EditText etVideoTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivCastingNoData, @NonNull ImageView ivCover, @NonNull ImageView ivCoverEdit,
      @NonNull ImageView ivEdit, @NonNull ImageView ivGalleryEdit, @NonNull ImageView ivNoData,
      @NonNull CircleImageView ivPostWork, @NonNull ImageView ivProfileEdit,
      @NonNull ImageView ivreNoData, @NonNull ImageView ivrelatedNoData,
      @NonNull ImageView ivsNoData, @NonNull ImageView ivvNoData, @NonNull ImageView ivwNoData,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llFollowers, @NonNull LinearLayout llFollowing,
      @NonNull LinearLayout llGallery, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llPersonal, @NonNull LinearLayout llPostWork,
      @NonNull LinearLayout llRelated, @NonNull LinearLayout llReviews,
      @NonNull LinearLayout llSocial, @NonNull LinearLayout llVideo, @NonNull LinearLayout llWorks,
      @NonNull RelativeLayout noNotification, @NonNull ImageView overlapImage,
      @NonNull RelativeLayout reNoNotification, @NonNull RelativeLayout relatedNoNotification,
      @NonNull RelativeLayout rlTopBar, @NonNull RelativeLayout rlnop,
      @NonNull RecyclerView rvCasting, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvGallery, @NonNull RecyclerView rvRelated,
      @NonNull RecyclerView rvReviews, @NonNull RecyclerView rvSocial,
      @NonNull RecyclerView rvVideo, @NonNull RecyclerView rvWorks,
      @NonNull RelativeLayout sNoNotification, @NonNull NestedScrollView svContent,
      @NonNull TextView titleNoTification, @NonNull TextView tvCCity, @NonNull TextView tvCCountry,
      @NonNull TextView tvCState, @NonNull TextView tvCareerInfo, @NonNull TextView tvCategory,
      @NonNull TextView tvChest, @NonNull TextView tvDob, @NonNull TextView tvDressSize,
      @NonNull TextView tvEthnicity, @NonNull TextView tvExperience, @NonNull TextView tvFDressSize,
      @NonNull TextView tvFEthnicity, @NonNull TextView tvFExperience, @NonNull TextView tvFHair,
      @NonNull TextView tvFHeight, @NonNull TextView tvFPiercing, @NonNull TextView tvFRemuneration,
      @NonNull TextView tvFShoesSize, @NonNull TextView tvFTatoosDetails, @NonNull TextView tvFWaist,
      @NonNull TextView tvFollowers, @NonNull TextView tvFollowing, @NonNull TextView tvGender,
      @NonNull TextView tvHeight, @NonNull TextView tvHip, @NonNull TextView tvInseam,
      @NonNull TextView tvLocation, @NonNull TextView tvNCity, @NonNull TextView tvNCountry,
      @NonNull TextView tvNState, @NonNull TextView tvName, @NonNull TextView tvNeck,
      @NonNull TextView tvPiercing, @NonNull TextView tvRemuneration, @NonNull TextView tvShoesSize,
      @NonNull TextView tvSleeve, @NonNull TextView tvSocial, @NonNull TextView tvTatoosDetails,
      @NonNull TextView tvVisit, @NonNull TextView tvWaist, @NonNull RelativeLayout wNoNotification) {
    // Each assignment stores the reference as given, with no copy or wrapping. The binding and the
    // view hierarchy therefore share the same view objects.
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPostVideo = btnPostVideo;
    this.btnPostWork = btnPostWork;
    this.btnUploadWork = btnUploadWork;
    this.castingNoNotification = castingNoNotification;
    this.castingProgress = castingProgress;
    this.cbFemalePhysical = cbFemalePhysical;
    this.cbGallery = cbGallery;
    this.cbMenPhysical = cbMenPhysical;
    this.cbSocial = cbSocial;
    this.cbVideo = cbVideo;
    this.cbWorks = cbWorks;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.etPostTitle = etPostTitle;
    this.etVideoLink = etVideoLink;
    this.etVideoTitle = etVideoTitle;
    this.ivBack = ivBack;
    this.ivCastingNoData = ivCastingNoData;
    this.ivCover = ivCover;
    this.ivCoverEdit = ivCoverEdit;
    this.ivEdit = ivEdit;
    this.ivGalleryEdit = ivGalleryEdit;
    this.ivNoData = ivNoData;
    this.ivPostWork = ivPostWork;
    this.ivProfileEdit = ivProfileEdit;
    this.ivreNoData = ivreNoData;
    this.ivrelatedNoData = ivrelatedNoData;
    this.ivsNoData = ivsNoData;
    this.ivvNoData = ivvNoData;
    this.ivwNoData = ivwNoData;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llFollowers = llFollowers;
    this.llFollowing = llFollowing;
    this.llGallery = llGallery;
    this.llLogin = llLogin;
    this.llPersonal = llPersonal;
    this.llPostWork = llPostWork;
    this.llRelated = llRelated;
    this.llReviews = llReviews;
    this.llSocial = llSocial;
    this.llVideo = llVideo;
    this.llWorks = llWorks;
    this.noNotification = noNotification;
    this.overlapImage = overlapImage;
    this.reNoNotification = reNoNotification;
    this.relatedNoNotification = relatedNoNotification;
    this.rlTopBar = rlTopBar;
    this.rlnop = rlnop;
    this.rvCasting = rvCasting;
    this.rvCategory = rvCategory;
    this.rvGallery = rvGallery;
    this.rvRelated = rvRelated;
    this.rvReviews = rvReviews;
    this.rvSocial = rvSocial;
    this.rvVideo = rvVideo;
    this.rvWorks = rvWorks;
    this.sNoNotification = sNoNotification;
    this.svContent = svContent;
    this.titleNoTification = titleNoTification;
    this.tvCCity = tvCCity;
    this.tvCCountry = tvCCountry;
    this.tvCState = tvCState;
    this.tvCareerInfo = tvCareerInfo;
    this.tvCategory = tvCategory;
    this.tvChest = tvChest;
    this.tvDob = tvDob;
    this.tvDressSize = tvDressSize;
    this.tvEthnicity = tvEthnicity;
    this.tvExperience = tvExperience;
    this.tvFDressSize = tvFDressSize;
    this.tvFEthnicity = tvFEthnicity;
    this.tvFExperience = tvFExperience;
    this.tvFHair = tvFHair;
    this.tvFHeight = tvFHeight;
    this.tvFPiercing = tvFPiercing;
    this.tvFRemuneration = tvFRemuneration;
    this.tvFShoesSize = tvFShoesSize;
    this.tvFTatoosDetails = tvFTatoosDetails;
    this.tvFWaist = tvFWaist;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvHip = tvHip;
    this.tvInseam = tvInseam;
    this.tvLocation = tvLocation;
    this.tvNCity = tvNCity;
    this.tvNCountry = tvNCountry;
    this.tvNState = tvNState;
    this.tvName = tvName;
    this.tvNeck = tvNeck;
    this.tvPiercing = tvPiercing;
    this.tvRemuneration = tvRemuneration;
    this.tvShoesSize = tvShoesSize;
    this.tvSleeve = tvSleeve;
    this.tvSocial = tvSocial;
    this.tvTatoosDetails = tvTatoosDetails;
    this.tvVisit = tvVisit;
    this.tvWaist = tvWaist;
    // Because every field is final, Java requires all of them to be assigned on this path. Adding
    // a field without assigning it here fails to compile.
    this.wNoNotification = wNoNotification;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received. For the inflate paths, that is the freshly
    // inflated view, not the parent it may have been added to.
    return rootView;
  }

  /**
   * A convenience for callers that have no parent, such as an activity setting the returned root
   * as its content.
   */
  @NonNull
  public static ActProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has nothing to build LayoutParams from, so the
    // layout_ attributes on the layout's root element are not applied. Callers that need those
    // should use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * without a null check. When it is false, parent may be null, or it may be supplied only so the
   * root receives matching LayoutParams.
   */
  @NonNull
  public static ActProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested. With true,
    // LayoutInflater would return the parent instead of the inflated view, and bind would then
    // search under the parent and cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.act_profile_view, parent, false);
    // Attachment is done by hand after inflation so that the layout's own root is kept as the
    // value to bind. The LayoutParams generated from parent during inflate are already set on
    // root, so addView uses them.
    if (attachToParent) {
      // This happens before bind. If bind later throws for a missing view, the root is already a
      // child of parent and stays there.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check and the RelativeLayout cast apply
    // equally to inflated and externally supplied trees.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every listed id somewhere in its subtree. It can
   * come from these inflate methods or from anywhere else, for example a view passed to a fragment
   * or include. Nothing is cached, so each call repeats all the lookups.
   */
  @NonNull
  public static ActProfileViewBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // A labeled block rather than a loop. Each failed lookup breaks out of the block, and the only
    // way to finish it normally is the return at its end. Reaching the code after the block
    // therefore always means id holds the id that was not found.
    missingId: {
      // The id is stored before each lookup, so that when a break happens, id still names the view
      // that was missing. Without this assignment, the error message after the block would name
      // the wrong view.
      id = R.id.btnLogin;
      // ViewBindings.findChildViewById searches the children of rootView and returns null if none
      // has the id. The generic return type is inferred from the declared variable type, so the
      // MaterialButton type here acts as an unchecked cast.
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        // Lookups run in the order written, so the first missing id in that order is the one
        // reported. For example, if both btnLogin and tvWaist were absent, only btnLogin would
        // appear in the exception, and the later lookups would never run.
        break missingId;
      }

      id = R.id.btnPostVideo;
      AppCompatButton btnPostVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPostVideo == null) {
        break missingId;
      }

      id = R.id.btnPostWork;
      AppCompatButton btnPostWork = ViewBindings.findChildViewById(rootView, id);
      if (btnPostWork == null) {
        break missingId;
      }

      id = R.id.btnUploadWork;
      MaterialButton btnUploadWork = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadWork == null) {
        break missingId;
      }

      id = R.id.casting_no_notification;
      RelativeLayout castingNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (castingNoNotification == null) {
        break missingId;
      }

      id = R.id.castingProgress;
      ProgressBar castingProgress = ViewBindings.findChildViewById(rootView, id);
      if (castingProgress == null) {
        break missingId;
      }

      id = R.id.cbFemalePhysical;
      CardView cbFemalePhysical = ViewBindings.findChildViewById(rootView, id);
      if (cbFemalePhysical == null) {
        break missingId;
      }

      id = R.id.cbGallery;
      CardView cbGallery = ViewBindings.findChildViewById(rootView, id);
      if (cbGallery == null) {
        break missingId;
      }

      id = R.id.cbMenPhysical;
      CardView cbMenPhysical = ViewBindings.findChildViewById(rootView, id);
      if (cbMenPhysical == null) {
        break missingId;
      }

      id = R.id.cbSocial;
      CardView cbSocial = ViewBindings.findChildViewById(rootView, id);
      if (cbSocial == null) {
        break missingId;
      }

      id = R.id.cbVideo;
      CardView cbVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbVideo == null) {
        break missingId;
      }

      id = R.id.cbWorks;
      CardView cbWorks = ViewBindings.findChildViewById(rootView, id);
      if (cbWorks == null) {
        break missingId;
      }

      id = R.id.dialog_progress_progress_bar;
      ProgressBar dialogProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressProgressBar == null) {
        break missingId;
      }

      id = R.id.etPostTitle;
      EditText etPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPostTitle == null) {
        break missingId;
      }

      id = R.id.etVideoLink;
      EditText etVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (etVideoLink == null) {
        break missingId;
      }

      id = R.id.etVideoTitle;
      EditText etVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (etVideoTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCastingNoData;
      ImageView ivCastingNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivCastingNoData == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverEdit;
      ImageView ivCoverEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverEdit == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivGalleryEdit;
      ImageView ivGalleryEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryEdit == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // The declared CircleImageView type sets what this lookup returns. If the view under
      // ivPostWork were a plain ImageView, the assignment would throw ClassCastException rather
      // than break out of the block.
      id = R.id.ivPostWork;
      CircleImageView ivPostWork = ViewBindings.findChildViewById(rootView, id);
      if (ivPostWork == null) {
        break missingId;
      }

      id = R.id.ivProfileEdit;
      ImageView ivProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileEdit == null) {
        break missingId;
      }

      id = R.id.ivreNoData;
      ImageView ivreNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivreNoData == null) {
        break missingId;
      }

      id = R.id.ivrelatedNoData;
      ImageView ivrelatedNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivrelatedNoData == null) {
        break missingId;
      }

      id = R.id.ivsNoData;
      ImageView ivsNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivsNoData == null) {
        break missingId;
      }

      id = R.id.ivvNoData;
      ImageView ivvNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivvNoData == null) {
        break missingId;
      }

      id = R.id.ivwNoData;
      ImageView ivwNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivwNoData == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Unlike the LinearLayout just above it, the view under layoutTop is expected to be a
      // RelativeLayout. Each lookup's declared type is checked independently.
      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llFollowers;
      LinearLayout llFollowers = ViewBindings.findChildViewById(rootView, id);
      if (llFollowers == null) {
        break missingId;
      }

      id = R.id.llFollowing;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llPersonal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.llPostWork;
      LinearLayout llPostWork = ViewBindings.findChildViewById(rootView, id);
      if (llPostWork == null) {
        break missingId;
      }

      id = R.id.llRelated;
      LinearLayout llRelated = ViewBindings.findChildViewById(rootView, id);
      if (llRelated == null) {
        break missingId;
      }

      id = R.id.llReviews;
      LinearLayout llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.llSocial;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.llWorks;
      LinearLayout llWorks = ViewBindings.findChildViewById(rootView, id);
      if (llWorks == null) {
        break missingId;
      }

      // The ids in this run mix snake_case (no_notification, re_no_notification) and camelCase
      // (overlapImage). Each lookup uses the id exactly as written in the layout.
      id = R.id.no_notification;
      RelativeLayout noNotification = ViewBindings.findChildViewById(rootView, id);
      if (noNotification == null) {
        break missingId;
      }

      id = R.id.overlapImage;
      ImageView overlapImage = ViewBindings.findChildViewById(rootView, id);
      if (overlapImage == null) {
        break missingId;
      }

      id = R.id.re_no_notification;
      RelativeLayout reNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (reNoNotification == null) {
        break missingId;
      }

      id = R.id.related_no_notification;
      RelativeLayout relatedNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (relatedNoNotification == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rlnop;
      RelativeLayout rlnop = ViewBindings.findChildViewById(rootView, id);
      if (rlnop == null) {
        break missingId;
      }

      id = R.id.rvCasting;
      RecyclerView rvCasting = ViewBindings.findChildViewById(rootView, id);
      if (rvCasting == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.rvRelated;
      RecyclerView rvRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.rvSocial;
      RecyclerView rvSocial = ViewBindings.findChildViewById(rootView, id);
      if (rvSocial == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.rvWorks;
      RecyclerView rvWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvWorks == null) {
        break missingId;
      }

      id = R.id.s_no_notification;
      RelativeLayout sNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (sNoNotification == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // The id constant here is title_no_tification, spelled exactly that way. A correctly spelled
      // id in the layout would not match it and would be reported as missing.
      id = R.id.title_no_tification;
      TextView titleNoTification = ViewBindings.findChildViewById(rootView, id);
      if (titleNoTification == null) {
        break missingId;
      }

      id = R.id.tvCCity;
      TextView tvCCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCCity == null) {
        break missingId;
      }

      id = R.id.tvCCountry;
      TextView tvCCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCCountry == null) {
        break missingId;
      }

      id = R.id.tvCState;
      TextView tvCState = ViewBindings.findChildViewById(rootView, id);
      if (tvCState == null) {
        break missingId;
      }

      id = R.id.tvCareerInfo;
      TextView tvCareerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerInfo == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvChest;
      TextView tvChest = ViewBindings.findChildViewById(rootView, id);
      if (tvChest == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvDressSize;
      TextView tvDressSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDressSize == null) {
        break missingId;
      }

      id = R.id.tvEthnicity;
      TextView tvEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (tvEthnicity == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvFDressSize;
      TextView tvFDressSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFDressSize == null) {
        break missingId;
      }

      id = R.id.tvFEthnicity;
      TextView tvFEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (tvFEthnicity == null) {
        break missingId;
      }

      id = R.id.tvFExperience;
      TextView tvFExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvFExperience == null) {
        break missingId;
      }

      id = R.id.tvFHair;
      TextView tvFHair = ViewBindings.findChildViewById(rootView, id);
      if (tvFHair == null) {
        break missingId;
      }

      id = R.id.tvFHeight;
      TextView tvFHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFHeight == null) {
        break missingId;
      }

      id = R.id.tvFPiercing;
      TextView tvFPiercing = ViewBindings.findChildViewById(rootView, id);
      if (tvFPiercing == null) {
        break missingId;
      }

      id = R.id.tvFRemuneration;
      TextView tvFRemuneration = ViewBindings.findChildViewById(rootView, id);
      if (tvFRemuneration == null) {
        break missingId;
      }

      id = R.id.tvFShoesSize;
      TextView tvFShoesSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFShoesSize == null) {
        break missingId;
      }

      id = R.id.tvFTatoosDetails;
      TextView tvFTatoosDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFTatoosDetails == null) {
        break missingId;
      }

      id = R.id.tvFWaist;
      TextView tvFWaist = ViewBindings.findChildViewById(rootView, id);
      if (tvFWaist == null) {
        break missingId;
      }

      id = R.id.tvFollowers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tvFollowing;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHip;
      TextView tvHip = ViewBindings.findChildViewById(rootView, id);
      if (tvHip == null) {
        break missingId;
      }

      id = R.id.tvInseam;
      TextView tvInseam = ViewBindings.findChildViewById(rootView, id);
      if (tvInseam == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNCity;
      TextView tvNCity = ViewBindings.findChildViewById(rootView, id);
      if (tvNCity == null) {
        break missingId;
      }

      id = R.id.tvNCountry;
      TextView tvNCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvNCountry == null) {
        break missingId;
      }

      id = R.id.tvNState;
      TextView tvNState = ViewBindings.findChildViewById(rootView, id);
      if (tvNState == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNeck;
      TextView tvNeck = ViewBindings.findChildViewById(rootView, id);
      if (tvNeck == null) {
        break missingId;
      }

      id = R.id.tvPiercing;
      TextView tvPiercing = ViewBindings.findChildViewById(rootView, id);
      if (tvPiercing == null) {
        break missingId;
      }

      id = R.id.tvRemuneration;
      TextView tvRemuneration = ViewBindings.findChildViewById(rootView, id);
      if (tvRemuneration == null) {
        break missingId;
      }

      id = R.id.tvShoesSize;
      TextView tvShoesSize = ViewBindings.findChildViewById(rootView, id);
      if (tvShoesSize == null) {
        break missingId;
      }

      id = R.id.tvSleeve;
      TextView tvSleeve = ViewBindings.findChildViewById(rootView, id);
      if (tvSleeve == null) {
        break missingId;
      }

      id = R.id.tvSocial;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.tvTatoosDetails;
      TextView tvTatoosDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTatoosDetails == null) {
        break missingId;
      }

      id = R.id.tvVisit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // tvWaist and tvFWaist are separate lookups on separate ids. Both must exist, and finding
      // one says nothing about the other.
      id = R.id.tvWaist;
      TextView tvWaist = ViewBindings.findChildViewById(rootView, id);
      if (tvWaist == null) {
        break missingId;
      }

      // This is the final check. Passing it means every earlier lookup succeeded, because any
      // failure would already have left the block.
      id = R.id.w_no_notification;
      RelativeLayout wNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (wNoNotification == null) {
        break missingId;
      }

      // Only now is rootView cast, after all children are confirmed. A root of the wrong type
      // therefore throws ClassCastException only when every child id is present; otherwise the
      // missing-view error is raised first. The argument order mirrors the constructor's parameter
      // list.
      return new ActProfileViewBinding((RelativeLayout) rootView, btnLogin, btnPostVideo,
          btnPostWork, btnUploadWork, castingNoNotification, castingProgress, cbFemalePhysical,
          cbGallery, cbMenPhysical, cbSocial, cbVideo, cbWorks, dialogProgressProgressBar,
          etPostTitle, etVideoLink, etVideoTitle, ivBack, ivCastingNoData, ivCover, ivCoverEdit,
          ivEdit, ivGalleryEdit, ivNoData, ivPostWork, ivProfileEdit, ivreNoData, ivrelatedNoData,
          ivsNoData, ivvNoData, ivwNoData, layoutBottom, layoutTop, llFollowers, llFollowing,
          llGallery, llLogin, llPersonal, llPostWork, llRelated, llReviews, llSocial, llVideo,
          llWorks, noNotification, overlapImage, reNoNotification, relatedNoNotification, rlTopBar,
          rlnop, rvCasting, rvCategory, rvGallery, rvRelated, rvReviews, rvSocial, rvVideo,
          rvWorks, sNoNotification, svContent, titleNoTification, tvCCity, tvCCountry, tvCState,
          tvCareerInfo, tvCategory, tvChest, tvDob, tvDressSize, tvEthnicity, tvExperience,
          tvFDressSize, tvFEthnicity, tvFExperience, tvFHair, tvFHeight, tvFPiercing,
          tvFRemuneration, tvFShoesSize, tvFTatoosDetails, tvFWaist, tvFollowers, tvFollowing,
          tvGender, tvHeight, tvHip, tvInseam, tvLocation, tvNCity, tvNCountry, tvNState, tvName,
          tvNeck, tvPiercing, tvRemuneration, tvShoesSize, tvSleeve, tvSocial, tvTatoosDetails,
          tvVisit, tvWaist, wNoNotification);
    }
    // The local String shares the block label's name, but Java keeps labels and variables in
    // separate namespaces, so they do not clash. getResourceName returns the fully qualified form,
    // such as package:id/tvGender when tvGender was the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException with a readable name instead of a bare null
    // dereference later on. For example, a layout lacking svContent gives "Missing required view
    // with ID: " followed by the package-qualified name ending in id/svContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
