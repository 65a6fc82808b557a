/*
 * Holds typed references to the views that the act_member_details layout must provide, so callers
 * read fields instead of looking each view up. The inflate overloads turn the layout resource into
 * a view tree and pass its root to bind. bind looks up each required ID in a fixed order and
 * builds an instance only when every lookup returns a view. The first ID with no view stops the
 * search and is named in a NullPointerException, so no instance ever holds a missing reference.
 * Apart from its final fields the object keeps no state, and it sets no text, adapter, listener or
 * visibility on any view.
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
 * Implements ViewBinding so the root is reachable through getRoot. The class is final and its
 * constructor private, which leaves the static inflate and bind methods as the only ways to get an
 * instance.
 */
public final class ActMemberDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. It is the same object bind receives, cast only after
   * every child lookup has succeeded, and callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, so the references never
   * change over an instance's life, though the views they point to stay mutable. Each is non-null
   * because bind refuses to construct an instance while any lookup is missing.
   */
  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final AppCompatButton btnMessage;

  @NonNull
  public final AppCompatButton btnPostNow;

  @NonNull
  public final AppCompatButton btnPostVideo;

  @NonNull
  public final AppCompatButton btnPostWork;

  @NonNull
  public final AppCompatButton btnRequestBooking;

  @NonNull
  public final AppCompatButton btnSocial;

  /**
   * The button fields mix two declared types, MaterialButton here and AppCompatButton above. Each
   * must match, or be a supertype of, the class the layout inflates for that ID.
   */
  @NonNull
  public final MaterialButton btnUploadLogo;

  @NonNull
  public final MaterialButton btnUploadWork;

  @NonNull
  public final MaterialButton btnWriteReview;

  /**
   * CardView references are stored as found. bind checks only that each exists and has a
   * compatible class, not its visibility or content.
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

  /**
   * The field name is the camel-case form of the resource name dialog_progress_progress_bar, so
   * searching the layout for the field name will not find this ID. The same split between field
   * and resource spelling applies to the several fields ending in NoNotification and to
   * titleNoTification.
   */
  @NonNull
  public final ProgressBar dialogProgressProgressBar;

  /**
   * EditText fields are handed over as found. This class neither reads nor clears their text.
   */
  @NonNull
  public final EditText etPostTitle;

  @NonNull
  public final EditText etReviews;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etVideoLink;

  @NonNull
  public final EditText etVideoTitle;

  /**
   * CircleImageView comes from the de.hdodenhof library. bind treats it like any other view type
   * and checks only that a view with the ID exists and can be assigned to this type.
   */
  @NonNull
  public final CircleImageView imgLogo;

  /**
   * ImageView fields are stored without loading any image; what they show is whatever the layout
   * or later code sets.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final CircleImageView ivPostWork;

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

  /**
   * layoutBottom is declared as a LinearLayout while layoutTop below is a RelativeLayout. Each
   * declared type has to agree with the layout's class for that ID, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * The LinearLayout containers are plain references. Their visibility and child content are not
   * touched by this class.
   */
  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llPostSocial;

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
   * RelativeLayout fields other than rootView are children found by ID. They are typed through the
   * generic assignment in bind rather than an explicit cast.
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
   * RecyclerView fields come with only what the layout sets. No adapter or layout manager is
   * attached here, so a caller must supply both before these lists can show items.
   */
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
   * The NestedScrollView is held like the other views. Its scroll position and children are left
   * as the layout defines them.
   */
  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView titleNoTification;

  /**
   * TextView fields hold the views only. The binding writes no text to them, so each shows its
   * layout text until something else sets it.
   */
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

  @NonNull
  public final RelativeLayout wNoNotification;

  /**
   * Assigns each argument to the same-named field and checks nothing itself. The non-null
   * guarantee comes from bind, its only caller, so any new construction path would have to repeat
   * those checks. Arguments are matched by position, and many neighbouring parameters share a
   * type, so swapping two TextView arguments in the call would still compile but bind the wrong
   * views.
   */
  private ActMemberDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnFollow, @NonNull AppCompatButton btnMessage,
      @NonNull AppCompatButton btnPostNow, @NonNull AppCompatButton btnPostVideo,
      @NonNull AppCompatButton btnPostWork, @NonNull AppCompatButton btnRequestBooking,
      @NonNull AppCompatButton btnSocial, @NonNull MaterialButton btnUploadLogo,
      @NonNull MaterialButton btnUploadWork, @NonNull MaterialButton btnWriteReview,
      @NonNull CardView cbFemalePhysical, @NonNull CardView cbGallery,
      @NonNull CardView cbMenPhysical, @NonNull CardView cbSocial, @NonNull CardView cbVideo,
      @NonNull CardView cbWorks, @NonNull ProgressBar dialogProgressProgressBar,
      @NonNull EditText etPostTitle, @NonNull EditText etReviews, @NonNull EditText etTitle,
      @NonNull EditText etVideoLink, @NonNull EditText etVideoTitle,
      @NonNull CircleImageView imgLogo, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull ImageView ivNoData, @NonNull CircleImageView ivPostWork,
      @NonNull ImageView ivreNoData, @NonNull ImageView ivrelatedNoData,
      @NonNull ImageView ivsNoData, @NonNull ImageView ivvNoData, @NonNull ImageView ivwNoData,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llFollowers, @NonNull LinearLayout llFollowing,
      @NonNull LinearLayout llGallery, @NonNull LinearLayout llPersonal,
      @NonNull LinearLayout llPostSocial, @NonNull LinearLayout llPostWork,
      @NonNull LinearLayout llRelated, @NonNull LinearLayout llReviews,
      @NonNull LinearLayout llSocial, @NonNull LinearLayout llVideo, @NonNull LinearLayout llWorks,
      @NonNull RelativeLayout noNotification, @NonNull ImageView overlapImage,
      @NonNull RelativeLayout reNoNotification, @NonNull RelativeLayout relatedNoNotification,
      @NonNull RelativeLayout rlTopBar, @NonNull RelativeLayout rlnop,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGallery,
      @NonNull RecyclerView rvRelated, @NonNull RecyclerView rvReviews,
      @NonNull RecyclerView rvSocial, @NonNull RecyclerView rvVideo,
      @NonNull RecyclerView rvWorks, @NonNull RelativeLayout sNoNotification,
      @NonNull NestedScrollView svContent, @NonNull TextView titleNoTification,
      @NonNull TextView tvCCity, @NonNull TextView tvCCountry, @NonNull TextView tvCState,
      @NonNull TextView tvCareerInfo, @NonNull TextView tvCategory, @NonNull TextView tvChest,
      @NonNull TextView tvDob, @NonNull TextView tvDressSize, @NonNull TextView tvEthnicity,
      @NonNull TextView tvExperience, @NonNull TextView tvFDressSize,
      @NonNull TextView tvFEthnicity, @NonNull TextView tvFExperience, @NonNull TextView tvFHair,
      @NonNull TextView tvFHeight, @NonNull TextView tvFPiercing,
      @NonNull TextView tvFRemuneration, @NonNull TextView tvFShoesSize,
      @NonNull TextView tvFTatoosDetails, @NonNull TextView tvFWaist, @NonNull TextView tvFollowers,
      @NonNull TextView tvFollowing, @NonNull TextView tvGender, @NonNull TextView tvHeight,
      @NonNull TextView tvHip, @NonNull TextView tvInseam, @NonNull TextView tvLocation,
      @NonNull TextView tvNCity, @NonNull TextView tvNCountry, @NonNull TextView tvNState,
      @NonNull TextView tvName, @NonNull TextView tvNeck, @NonNull TextView tvPiercing,
      @NonNull TextView tvRemuneration, @NonNull TextView tvShoesSize, @NonNull TextView tvSleeve,
      @NonNull TextView tvSocial, @NonNull TextView tvTatoosDetails, @NonNull TextView tvVisit,
      @NonNull TextView tvWaist, @NonNull RelativeLayout wNoNotification) {
    // rootView is not part of the lookup chain in bind; it is the view passed in, not a child
    // found by ID.
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnMessage = btnMessage;
    this.btnPostNow = btnPostNow;
    this.btnPostVideo = btnPostVideo;
    this.btnPostWork = btnPostWork;
    this.btnRequestBooking = btnRequestBooking;
    this.btnSocial = btnSocial;
    this.btnUploadLogo = btnUploadLogo;
    this.btnUploadWork = btnUploadWork;
    this.btnWriteReview = btnWriteReview;
    this.cbFemalePhysical = cbFemalePhysical;
    this.cbGallery = cbGallery;
    this.cbMenPhysical = cbMenPhysical;
    this.cbSocial = cbSocial;
    this.cbVideo = cbVideo;
    this.cbWorks = cbWorks;
    this.dialogProgressProgressBar = dialogProgressProgressBar;
    this.etPostTitle = etPostTitle;
    this.etReviews = etReviews;
    this.etTitle = etTitle;
    this.etVideoLink = etVideoLink;
    this.etVideoTitle = etVideoTitle;
    this.imgLogo = imgLogo;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivNoData = ivNoData;
    this.ivPostWork = ivPostWork;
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
    this.llPersonal = llPersonal;
    this.llPostSocial = llPostSocial;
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
    this.wNoNotification = wNoNotification;
  }

  /**
   * Returns the stored root narrowed to RelativeLayout, a covariant return the ViewBinding
   * interface allows. It is the very object given to bind, so on the inflate paths it is the
   * layout's top view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers that will attach the root themselves.
   */
  @NonNull
  public static ActMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the top
    // view's layout_ attributes take effect only once something attaches it with params of its
    // own.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView
   * would otherwise throw NullPointerException. When attachToParent is false, parent may be null
   * and is used only to build layout params for the root.
   */
  @NonNull
  public static ActMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated root. bind needs the root itself, both to search
    // beneath it and to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.act_member_details, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing ID, root remains
      // attached to parent.
      parent.addView(root);
    }
    // Both overloads end here, so every inflated binding goes through the same checks.
    return bind(root);
  }

  /**
   * Works on any view, not only a freshly inflated one, as long as it is a RelativeLayout with
   * every required ID beneath it. Otherwise it throws NullPointerException naming the first
   * missing ID, or ClassCastException when a found view, or the root, has an incompatible class.
   */
  @NonNull
  public static ActMemberDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. Every lookup assigns
    // it before checking, so after a break it holds exactly the ID that failed. Java's
    // definite-assignment rule accepts its use after the block because the first assignment runs
    // before any break can happen.
    int id;
    // The labeled block is the single exit for every failure. A break skips the return and lands
    // on the error code below, so success never reaches the throw and failure never reaches the
    // constructor. The label shares the name missingId with the String declared after the block
    // without conflict, because Java keeps labels apart from variable names.
    missingId: {
      // Worked case: if both btnFollow and etTitle are absent, this first check breaks with id
      // equal to R.id.btnFollow, the message names btnFollow, and etTitle is never looked up.
      // Reordering the checks changes which ID is reported first, not the result when all are
      // present.
      id = R.id.btnFollow;
      // findChildViewById looks the ID up among rootView's descendants and returns null when none
      // matches. Its generic result is cast to the declared type on assignment, and that cast is
      // where a view of an incompatible class fails, with ClassCastException rather than the
      // missing-view error.
      AppCompatButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        // One missing view aborts the whole binding; there is no partial result with some fields
        // left null.
        break missingId;
      }

      // Each remaining lookup repeats the same three steps: set id, find the view, break on null.
      // A new required view has to follow this pattern and also appear in the field list, the
      // constructor parameters and the final constructor call.
      id = R.id.btnMessage;
      AppCompatButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnPostNow;
      AppCompatButton btnPostNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPostNow == null) {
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

      id = R.id.btnRequestBooking;
      AppCompatButton btnRequestBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestBooking == null) {
        break missingId;
      }

      id = R.id.btnSocial;
      AppCompatButton btnSocial = ViewBindings.findChildViewById(rootView, id);
      if (btnSocial == null) {
        break missingId;
      }

      id = R.id.btnUploadLogo;
      // MaterialButton is a subclass of AppCompatButton, so a view the layout inflates as a plain
      // AppCompatButton under this ID would be found but fail this narrower assignment.
      MaterialButton btnUploadLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLogo == null) {
        break missingId;
      }

      id = R.id.btnUploadWork;
      MaterialButton btnUploadWork = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadWork == null) {
        break missingId;
      }

      id = R.id.btnWriteReview;
      MaterialButton btnWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteReview == null) {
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

      // The lookup uses the resource name dialog_progress_progress_bar while the local variable
      // uses the camel-case form. On failure the message shows the resource name, not the variable
      // name.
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

      id = R.id.etReviews;
      EditText etReviews = ViewBindings.findChildViewById(rootView, id);
      if (etReviews == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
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

      id = R.id.imgLogo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivPostWork;
      CircleImageView ivPostWork = ViewBindings.findChildViewById(rootView, id);
      if (ivPostWork == null) {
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

      // Checks follow the order of the field list, not the nesting of the view tree, so a
      // container and the views inside it may be checked far apart.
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

      id = R.id.llPersonal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.llPostSocial;
      LinearLayout llPostSocial = ViewBindings.findChildViewById(rootView, id);
      if (llPostSocial == null) {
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

      // This and the other snake-case IDs are reported in error messages under their R.id
      // spelling, which differs from the matching field names.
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

      // The search for later IDs still starts from rootView, not from inside this scroll view, so
      // views nested within it are reached by the same lookups as any other.
      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // The spelling title_no_tification has to stay in step with the layout. Renaming it on only
      // one side makes this lookup return null and bind throw.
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

      id = R.id.tvWaist;
      TextView tvWaist = ViewBindings.findChildViewById(rootView, id);
      if (tvWaist == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required ID resolved, so the constructor below
      // receives no null argument.
      id = R.id.w_no_notification;
      RelativeLayout wNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (wNoNotification == null) {
        break missingId;
      }

      // Every local passed here is definitely assigned, because the only route to this line runs
      // through all the lookups. The cast of rootView happens only now, so a root that is not a
      // RelativeLayout raises ClassCastException even when every child was found.
      return new ActMemberDetailsBinding((RelativeLayout) rootView, btnFollow, btnMessage,
          btnPostNow, btnPostVideo, btnPostWork, btnRequestBooking, btnSocial, btnUploadLogo,
          btnUploadWork, btnWriteReview, cbFemalePhysical, cbGallery, cbMenPhysical, cbSocial,
          cbVideo, cbWorks, dialogProgressProgressBar, etPostTitle, etReviews, etTitle, etVideoLink,
          etVideoTitle, imgLogo, ivBack, ivCover, ivNoData, ivPostWork, ivreNoData, ivrelatedNoData,
          ivsNoData, ivvNoData, ivwNoData, layoutBottom, layoutTop, llFollowers, llFollowing,
          llGallery, llPersonal, llPostSocial, llPostWork, llRelated, llReviews, llSocial, llVideo,
          llWorks, noNotification, overlapImage, reNoNotification, relatedNoNotification, rlTopBar,
          rlnop, rvCategory, rvGallery, rvRelated, rvReviews, rvSocial, rvVideo, rvWorks,
          sNoNotification, svContent, titleNoTification, tvCCity, tvCCountry, tvCState,
          tvCareerInfo, tvCategory, tvChest, tvDob, tvDressSize, tvEthnicity, tvExperience,
          tvFDressSize, tvFEthnicity, tvFExperience, tvFHair, tvFHeight, tvFPiercing,
          tvFRemuneration, tvFShoesSize, tvFTatoosDetails, tvFWaist, tvFollowers, tvFollowing,
          tvGender, tvHeight, tvHip, tvInseam, tvLocation, tvNCity, tvNCountry, tvNState, tvName,
          tvNeck, tvPiercing, tvRemuneration, tvShoesSize, tvSleeve, tvSocial, tvTatoosDetails,
          tvVisit, tvWaist, wNoNotification);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:type/entry, for example one ending in id/btnFollow, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the method's @NonNull promise. concat appends the
    // resource name to the fixed prefix, giving one line that names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
