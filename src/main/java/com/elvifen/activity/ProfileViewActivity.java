/*
 * Shows one member's profile, loaded by the memberId intent extra, and lets the viewer post a work
 * image or a video link to it. onCreate restores any pending camera path, then applyInit checks
 * the stored login: with no member ID only the login panel shows and no request is sent. Otherwise
 * hitGetMemberDetails and hitCastingApplied fetch data, and their handlers fill the header, the
 * detail fields and the adapter lists. The category strip and the titleShow field decide which of
 * the five section panels is visible, and successful posts set titleShow before reloading. Work
 * images come from the camera or the gallery through permission checks, a chooser dialog and
 * onActivityResult, which set workPostPath for the multipart upload.
 */
package com.elvifen.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.Util.ZoomViewDialog;
import com.elvifen.activity.profile.UpdateCoverPhotoActivity;
import com.elvifen.activity.profile.UpdateGalleryPhotoActivity;
import com.elvifen.activity.profile.UpdateNativeLocationActivity;
import com.elvifen.activity.profile.UpdateProfilePhotoActivity;
import com.elvifen.adapter.CastingAppliedAdapter;
import com.elvifen.adapter.MemberGalleryAdapter;
import com.elvifen.adapter.RelatedModelAdapter;
import com.elvifen.adapter.ReviewsAdapter;
import com.elvifen.adapter.SocialAdapter;
import com.elvifen.adapter.VideoAdapter;
import com.elvifen.adapter.WorksAdapter;
import com.elvifen.databinding.ActProfileViewBinding;
import com.elvifen.model.CastingAppliedModel;
import com.elvifen.model.Category;
import com.elvifen.model.CategoryAdapter;
import com.elvifen.model.MemberD;
import com.elvifen.model.MembersDetailsModel;
import com.elvifen.model.PicResponse;
import com.elvifen.model.Step4;
import com.elvifen.model.Video;
import com.elvifen.networkinh.ApiClient;
import com.elvifen.networkinh.ApiInterface;
import com.elvifen.networkinh.RestClient1;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import retrofit2.Call;

/**
 * Implements each adapter's click interface so the adapters, built with this activity as their
 * listener, can route taps back here for zoom dialogs, browser links, the tab switch, related
 * members and casting details.
 */
public class ProfileViewActivity extends AppCompatActivity implements MemberGalleryAdapter.GalleryClicked, SocialAdapter.SocialClick, WorksAdapter.SocialClick, CategoryAdapter.CategoryClick, VideoAdapter.VideoClicked, RelatedModelAdapter.OnRelatedClick, CastingAppliedAdapter.ItemDetails {

    private ActProfileViewBinding binding;
    private Context mContext;
    private DataManager dataManager;
    /**
     * memberId comes from the intent extra and is sent with every request here, while the stored
     * login ID only decides whether content is shown. workPostPath is the image file the work
     * upload reads, and cameraPath is the file handed to the camera before capture.
     */
    private String memberId, id, workPostPath, cameraPath;
    /**
     * These lists back the section adapters. Each success handler clears and refills its list,
     * then builds a new adapter over it.
     */
    private ArrayList<Step4> step4ArrayList = new ArrayList<>();
    private ArrayList<MemberD.Socials> socialsArrayList = new ArrayList<>();
    private ArrayList<MemberD.Works> worksArrayList = new ArrayList<>();
    private ArrayList<MemberD.Reviews> reviewsArrayList = new ArrayList<>();
    private ArrayList<Category> categoryArrayList = new ArrayList<>();
    private ArrayList<Video> videoArrayList = new ArrayList<>();
    private ArrayList<MemberD.Related> relatedArrayList = new ArrayList<>();
    private final ArrayList<CastingAppliedModel> castingAppliedArrayList = new ArrayList<>();
    private String facebook, twitter, instagram;
    /**
     * Request codes for the camera and the gallery picker. The edit screens use the separate codes
     * 100, 101 and 102.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_IMAGE_PICK = 2;
    private static final int STORAGE_PERMISSION_CODE = 111;
    private MembersDetailsModel membersModel;
    /**
     * Permission sets requested by API level: TIRAMISU for API 33 and up, P for API 29 to 32, and
     * permission for API 28 and below. checkPermissionsAndOpenImageChooser picks the array that
     * matches the same levels checkPermission tests.
     */
    private final String[] TIRAMISU = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    private final String[] P = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Rebuilt on every uploadWork call, so parts from an earlier upload are never carried over.
     */
    private MultipartBody.Builder multipartBuilder;
    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * Tells handleSuccessResponse which panel to show after a reload: "work" or "video" after a
     * successful post, and empty to fall back to the gallery panel.
     */
    private String titleShow = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before applyInit and listener run, because both touch its views.
        binding = ActProfileViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        dataManager = DataManager.getInstance(mContext);
        Intent intent = getIntent();
        if (intent != null) {
            memberId = intent.getStringExtra("memberId");
            Log.e("TAF", "*****" + memberId);
        }
        // cameraPath is restored before anything else reads it, so a camera result delivered to a
        // recreated activity still finds the file the camera wrote.
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
        }
        applyInit();
        listener();
    }

    /**
     * Keeps the camera's file path, so a capture that returns after the activity was recreated
     * can still be shown and posted.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
    }


    /**
     * Builds the horizontal tab strip. The numbers 1 to 5 given to each Category are the type
     * values onCategoryClicked switches on.
     */
    private void setCategory() {
        categoryArrayList.clear();
        categoryArrayList.add(new Category("Gallery", 1));
        categoryArrayList.add(new Category("Profile", 2));
        categoryArrayList.add(new Category("Social", 3));
        categoryArrayList.add(new Category("Works", 4));
        categoryArrayList.add(new Category("Videos", 5));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rvCategory.setLayoutManager(layoutManager);
        binding.rvCategory.setNestedScrollingEnabled(false);
        binding.rvCategory.setHasFixedSize(false);
        CategoryAdapter categoryAdapter = new CategoryAdapter(mContext, categoryArrayList, this);
        binding.rvCategory.setAdapter(categoryAdapter);
    }


    /**
     * Fetches the full member record for memberId with the "member_details" action. The spinner is
     * hidden on both outcomes before the response is handed on.
     */
    public void hitGetMemberDetails() {
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        new RestClient1().getApiService().getMemberDetails("member_details", memberId, new Callback<MembersDetailsModel>() {
            @Override
            public void success(MembersDetailsModel membersDetailsModel, Response response) {

                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleSuccessResponse(membersDetailsModel);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    /**
     * Fetches the castings this member applied to, with its own spinner so it runs beside the
     * details request without hiding that one's progress.
     */
    public void hitCastingApplied() {
        binding.castingProgress.setVisibility(View.VISIBLE);
        new RestClient1().getApiService().getCastingApplied("my-casting-applied", memberId, new Callback<List<CastingAppliedModel>>() {
            @Override
            public void success(List<CastingAppliedModel> castingAppliedModels, Response response) {
                binding.castingProgress.setVisibility(View.GONE);
                handleCastingSuccessResponse(castingAppliedModels);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.castingProgress.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    /**
     * Replaces the contents of the final list rather than the list itself. An empty response hides
     * the list and shows the "no items" view instead.
     */
    private void handleCastingSuccessResponse(List<CastingAppliedModel> castingAppliedModels) {
        castingAppliedArrayList.clear();
        castingAppliedArrayList.addAll(castingAppliedModels);
        if (castingAppliedArrayList.size() > 0) {
            binding.rvCasting.setVisibility(View.VISIBLE);
            binding.castingNoNotification.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            binding.rvCasting.setLayoutManager(layoutManager);
            binding.rvCasting.setNestedScrollingEnabled(false);
            binding.rvCasting.setHasFixedSize(false);
            CastingAppliedAdapter castingAppliedAdapter = new CastingAppliedAdapter(mContext, castingAppliedArrayList, this);
            binding.rvCasting.setAdapter(castingAppliedAdapter);
        } else {
            binding.rvCasting.setVisibility(View.GONE);
            binding.castingNoNotification.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets panel visibility from titleShow first, then reads each section from a fixed index of
     * the members list. Because one try covers the whole body, an exception partway through keeps
     * the sections already filled and leaves later ones as they were.
     */
    private void handleSuccessResponse(MembersDetailsModel body) {
        try {
            Log.e("slsls", "lll"+ titleShow);
            // "work" shows only the works panel and "video" shows only the video panel. An empty
            // titleShow shows the gallery panel, and any other non-empty value leaves the panels
            // as they are.
            if (Utils.validateString(titleShow)) {
                if (titleShow.equalsIgnoreCase("work")) {
                    binding.llPersonal.setVisibility(View.GONE);
                    binding.llGallery.setVisibility(View.GONE);
                    binding.llSocial.setVisibility(View.GONE);
                    binding.llWorks.setVisibility(View.VISIBLE);
                    binding.llVideo.setVisibility(View.GONE);

                }
                if (titleShow.equalsIgnoreCase("video")) {
                    binding.llPersonal.setVisibility(View.GONE);
                    binding.llGallery.setVisibility(View.GONE);
                    binding.llSocial.setVisibility(View.GONE);
                    binding.llWorks.setVisibility(View.GONE);
                    binding.llVideo.setVisibility(View.VISIBLE);

                }
            } else {
                binding.llPersonal.setVisibility(View.GONE);
                binding.llGallery.setVisibility(View.VISIBLE);
                binding.llSocial.setVisibility(View.GONE);
                binding.llWorks.setVisibility(View.GONE);
                binding.llVideo.setVisibility(View.GONE);

            }
            // The stored model is what the edit buttons pass to the update screens, so those
            // screens see the latest loaded data.
            membersModel = body;
            // Each section of the member data sits at a fixed index of the members list.
            if (body.getMembers().size() > 0) {
                // Index 7 holds the profile. When it is null, every detail field keeps its old
                // text, but the images and lists below still load.
                if (body.getMembers().get(7).getProfile() != null) {
                    id = body.getMembers().get(7).getProfile().getId();
                    binding.tvName.setText(body.getMembers().get(7).getProfile().getMemberName());
                    String gender = body.getMembers().get(7).getProfile().getGender();
                    // A null gender shows the female panel, like any value other than "Male".
                    if ("Male".equalsIgnoreCase(gender)) {
                        binding.cbMenPhysical.setVisibility(View.VISIBLE);
                        binding.cbFemalePhysical.setVisibility(View.GONE);
                    } else {
                        binding.cbMenPhysical.setVisibility(View.GONE);
                        binding.cbFemalePhysical.setVisibility(View.VISIBLE);
                    }
                    // Both the male and the female measurement panels are filled below, and only
                    // the visibility chosen above decides which one the user sees.
                    binding.tvGender.setText(gender);
                    binding.tvCategory.setText(body.getMembers().get(7).getProfile().getCategory());
                    binding.tvNCity.setText(body.getMembers().get(7).getProfile().getNativeCity());
                    binding.tvNState.setText(body.getMembers().get(7).getProfile().getNativeState());
                    binding.tvNCountry.setText(body.getMembers().get(7).getProfile().getNativeCountry());
                    binding.tvCCity.setText(body.getMembers().get(7).getProfile().getCurrentCity());
                    binding.tvCState.setText(body.getMembers().get(7).getProfile().getCurrentState());
                    binding.tvCCountry.setText(body.getMembers().get(7).getProfile().getCurrentCountry());
                    binding.tvLocation.setText(body.getMembers().get(7).getProfile().getCurrentCity());

                    // For example, a year value of 3 and a month value of 6 give "3 Years 6
                    // Months". The same text goes to the male and female experience fields.
                    binding.tvExperience.setText(body.getMembers().get(7).getProfile().getExperienceYear() + " Years " + body.getMembers().get(7).getProfile().getExperienceMonth() + " Months");
                    binding.tvFExperience.setText(body.getMembers().get(7).getProfile().getExperienceYear() + " Years " + body.getMembers().get(7).getProfile().getExperienceMonth() + " Months");
                    binding.tvNeck.setText(body.getMembers().get(7).getProfile().getNeck());
                    binding.tvChest.setText(body.getMembers().get(7).getProfile().getChest());
                    binding.tvInseam.setText(body.getMembers().get(7).getProfile().getInseam());
                    binding.tvSleeve.setText(body.getMembers().get(7).getProfile().getSleeve());
                    binding.tvWaist.setText(body.getMembers().get(7).getProfile().getWaist());
                    binding.tvHeight.setText(body.getMembers().get(7).getProfile().getHeight());
                    binding.tvShoesSize.setText(body.getMembers().get(7).getProfile().getShoesSize());
                    binding.tvDressSize.setText(body.getMembers().get(7).getProfile().getDressSize());
                    binding.tvPiercing.setText(body.getMembers().get(7).getProfile().getPiercing());
                    binding.tvEthnicity.setText(body.getMembers().get(7).getProfile().getEthnicity());
                    binding.tvRemuneration.setText(body.getMembers().get(7).getProfile().getRemuneration());
                    binding.tvTatoosDetails.setText(body.getMembers().get(7).getProfile().getTatoosDetails());

                    binding.tvHip.setText(body.getMembers().get(7).getProfile().getHip());
                    binding.tvFWaist.setText(body.getMembers().get(7).getProfile().getWaist());
                    binding.tvFDressSize.setText(body.getMembers().get(7).getProfile().getDressSize());
                    binding.tvFShoesSize.setText(body.getMembers().get(7).getProfile().getShoesSize());
                    binding.tvFHair.setText(body.getMembers().get(7).getProfile().getHairColour());
                    binding.tvFHeight.setText(body.getMembers().get(7).getProfile().getHeight());
                    binding.tvFTatoosDetails.setText(body.getMembers().get(7).getProfile().getTatoosDetails());
                    binding.tvFPiercing.setText(body.getMembers().get(7).getProfile().getPiercing());
                    binding.tvFEthnicity.setText(body.getMembers().get(7).getProfile().getEthnicity());
                    binding.tvFRemuneration.setText(body.getMembers().get(7).getProfile().getRemuneration());


                    // "Visit Profile" is 13 characters long, so the spans from 0 to 13 cover the
                    // whole label.
                    SpannableString spannableString = new SpannableString("Visit Profile");

                    ClickableSpan clickableSpans = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // The website link is read from the response at tap time, and
                            // openBrowser handles a missing browser app.
                            openBrowser(body.getMembers().get(7).getProfile().getWebsite_link());

                        }
                    };

                    spannableString.setSpan(clickableSpans, 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvVisit.setText(spannableString);
                    // A ClickableSpan gets taps only when the TextView uses LinkMovementMethod, so
                    // without this line the label would not react.
                    binding.tvVisit.setMovementMethod(LinkMovementMethod.getInstance());
                }


                Glide.with(mContext).load(body.getMembers().get(0).getCover()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.image_placeholder)).thumbnail(0.5f).into(binding.ivCover);
                Glide.with(mContext).load(body.getMembers().get(2).getPhoto()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.image_placeholder)).thumbnail(0.5f).into(binding.overlapImage);
                // Index 3 holds the about text. When it is not valid, tvCareerInfo keeps whatever
                // text it had before.
                String fullText = body.getMembers().get(3).getAboutMe();
                if (Utils.validateString(fullText)) {
                    String shortText = truncateText(fullText, 2);
                    // The text becomes the first two lines plus " Show More". For example,
                    // shortText "Actor\nModel" has length 11, so the spans run from 12 to 21 and
                    // cover exactly "Show More", skipping the space.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(shortText + " Show More");
                    spannableStringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Tapping swaps in the full text as plain text, so the "Show More"
                            // link disappears once expanded.
                            binding.tvCareerInfo.setText(fullText);
                        }
                    }, shortText.length() + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.btn_tint)), shortText.length() + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvCareerInfo.setText(spannableStringBuilder);
                    binding.tvCareerInfo.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Indexes 4, 5 and 6 each carry one social link, and index 1 carries the social,
                // follower and following counts.
                facebook = body.getMembers().get(4).getFacebook();
                twitter = body.getMembers().get(5).getTwitter();
                instagram = body.getMembers().get(6).getInstagram();
                binding.tvSocial.setText(body.getMembers().get(1).getSocial());
                binding.tvFollowers.setText(body.getMembers().get(1).getFollower());
                binding.tvFollowing.setText(body.getMembers().get(1).getFollowing());
                // Index 8 holds the gallery, shown in two columns. An empty gallery hides the grid
                // and shows the empty-state view.
                if (body.getMembers().get(8).getGallery().size() > 0) {
                    binding.rvGallery.setVisibility(View.VISIBLE);
                    binding.noNotification.setVisibility(View.GONE);
                    step4ArrayList.clear();
                    step4ArrayList.addAll(body.getMembers().get(8).getGallery());
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                    binding.rvGallery.setLayoutManager(gridLayoutManager);
                    binding.rvGallery.setNestedScrollingEnabled(false);
                    binding.rvGallery.setHasFixedSize(false);
                    MemberGalleryAdapter memberGalleryAdapter = new MemberGalleryAdapter(mContext, step4ArrayList, this);
                    binding.rvGallery.setAdapter(memberGalleryAdapter);
                    Log.e("slsls", "lll"+ step4ArrayList.size());
                } else {
                    binding.rvGallery.setVisibility(View.GONE);
                    binding.noNotification.setVisibility(View.VISIBLE);
                }
                // Index 10 holds the social items and index 9 holds the works. Each follows the
                // same fill-or-empty-state pattern as the gallery.
                if (body.getMembers().get(10).getSocials().size() > 0) {
                    binding.rvSocial.setVisibility(View.VISIBLE);
                    binding.sNoNotification.setVisibility(View.GONE);
                    socialsArrayList.clear();
                    socialsArrayList.addAll(body.getMembers().get(10).getSocials());
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                    binding.rvSocial.setLayoutManager(gridLayoutManager);
                    binding.rvSocial.setNestedScrollingEnabled(false);
                    binding.rvSocial.setHasFixedSize(false);
                    SocialAdapter socialAdapter = new SocialAdapter(mContext, socialsArrayList, this);
                    binding.rvSocial.setAdapter(socialAdapter);
                } else {
                    binding.rvSocial.setVisibility(View.GONE);
                    binding.sNoNotification.setVisibility(View.VISIBLE);
                }
                if (body.getMembers().get(9).getWorks().size() > 0) {
                    binding.rvWorks.setVisibility(View.VISIBLE);
                    binding.wNoNotification.setVisibility(View.GONE);
                    worksArrayList.clear();
                    worksArrayList.addAll(body.getMembers().get(9).getWorks());
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                    binding.rvWorks.setLayoutManager(gridLayoutManager);
                    binding.rvWorks.setNestedScrollingEnabled(false);
                    binding.rvWorks.setHasFixedSize(false);
                    WorksAdapter worksAdapter = new WorksAdapter(mContext, worksArrayList, this);
                    binding.rvWorks.setAdapter(worksAdapter);
                } else {
                    binding.rvWorks.setVisibility(View.GONE);
                    binding.wNoNotification.setVisibility(View.VISIBLE);
                }
                // Index 11 holds the reviews, shown in a vertical list with no click listener,
                // unlike the other sections.
                if (body.getMembers().get(11).getReviews().size() > 0) {
                    binding.rvReviews.setVisibility(View.VISIBLE);
                    binding.reNoNotification.setVisibility(View.GONE);
                    reviewsArrayList.clear();
                    reviewsArrayList.addAll(body.getMembers().get(11).getReviews());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                    binding.rvReviews.setLayoutManager(layoutManager);
                    binding.rvReviews.setNestedScrollingEnabled(false);
                    binding.rvReviews.setHasFixedSize(false);
                    ReviewsAdapter reviewsAdapter = new ReviewsAdapter(mContext, reviewsArrayList);
                    binding.rvReviews.setAdapter(reviewsAdapter);
                } else {
                    binding.rvReviews.setVisibility(View.GONE);
                    binding.reNoNotification.setVisibility(View.VISIBLE);
                }
                // Index 12 holds related members. A tap on one reaches onRelatedClicked.
                if (body.getMembers().get(12).getRelated().size() > 0) {
                    binding.rvRelated.setVisibility(View.VISIBLE);
                    binding.relatedNoNotification.setVisibility(View.GONE);
                    relatedArrayList.clear();
                    relatedArrayList.addAll(body.getMembers().get(12).getRelated());
                    binding.rvRelated.setLayoutManager(new GridLayoutManager(mContext, 2));
                    binding.rvRelated.setNestedScrollingEnabled(false);
                    binding.rvRelated.setHasFixedSize(false);
                    RelatedModelAdapter relatedModelAdapter = new RelatedModelAdapter(mContext, relatedArrayList, this);
                    binding.rvRelated.setAdapter(relatedModelAdapter);
                } else {
                    binding.rvRelated.setVisibility(View.GONE);
                    binding.relatedNoNotification.setVisibility(View.VISIBLE);
                }
                // The videos come from index 1, the same entry that carries the social counts.
                if (body.getMembers().get(1).getVideo().size() > 0) {
                    binding.rvVideo.setVisibility(View.VISIBLE);
                    binding.rlnop.setVisibility(View.GONE);
                    videoArrayList.clear();
                    videoArrayList.addAll(body.getMembers().get(1).getVideo());
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                    binding.rvVideo.setLayoutManager(gridLayoutManager);
                    binding.rvVideo.setNestedScrollingEnabled(false);
                    binding.rvVideo.setHasFixedSize(false);
                    VideoAdapter videoAdapter = new VideoAdapter(mContext, videoArrayList, this);
                    binding.rvVideo.setAdapter(videoAdapter);
                } else {
                    binding.rvVideo.setVisibility(View.GONE);
                    binding.rlnop.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only ActivityNotFoundException is caught here, which covers the case where no app can open
     * the link; that case shows a toast.
     */
    private void openBrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utils.showToast("Not found!!");
        }
    }

    /**
     * Splits on "\n", keeps at most maxLines lines and joins them with newlines. For example,
     * "a\nb\nc" with 2 gives "a\nb". The final trim drops the trailing newline and any edge
     * whitespace. Text with fewer lines comes back whole.
     */
    private String truncateText(String text, int maxLines) {
        String[] lines = text.split("\n");
        StringBuilder truncated = new StringBuilder();
        for (int i = 0; i < maxLines && i < lines.length; i++) {
            truncated.append(lines[i]).append("\n");
        }
        return truncated.toString().trim();
    }

    /**
     * Shows the Retrofit error message as a toast. If building the toast throws, the exception's
     * own message is shown instead.
     */
    private void handleErrorResponse(RetrofitError error) {
        try {
            String errorMessage = error.getMessage();
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(mContext, exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wires every button once in onCreate. The three photo editors are started for a result with
     * codes 102, 101 and 100, and onActivityResult reloads the details when they return OK.
     */
    private void listener() {
        binding.llFollowers.setOnClickListener(v -> startActivity(new Intent(mContext, MyFollowersActivity.class)));
        binding.llFollowing.setOnClickListener(v -> startActivity(new Intent(mContext, IamFollowingActivity.class)));
        binding.ivBack.setOnClickListener(v -> finish());
        // The new-task and clear-task flags remove this screen and everything under it, so Back
        // from the login chooser does not return here.
        binding.btnLogin.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(mContext, ChooseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
        // This screen finishes rather than waiting for a result; the last step of the edit opens
        // it again with the saved values.
        binding.ivEdit.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UpdateNativeLocationActivity.class);
            intent.putExtra("profileModel", membersModel);
            startActivity(intent);
            finish();
        });
        binding.overlapImage.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UpdateProfilePhotoActivity.class);
            intent.putExtra("profileModel", membersModel);
            startActivityForResult(intent, 102);
        });
        binding.ivCoverEdit.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UpdateCoverPhotoActivity.class);
            intent.putExtra("profileModel", membersModel);
            startActivityForResult(intent, 101);
        });
        binding.ivGalleryEdit.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UpdateGalleryPhotoActivity.class);
            // The gallery editor receives only the member ID, while the profile and cover editors
            // receive the whole loaded model.
            intent.putExtra("id", memberId);
            startActivityForResult(intent, 100);
        });
        // The image chooser opens only after the permission check, which may first ask the user
        // for permissions.
        binding.btnUploadWork.setOnClickListener(v -> checkPermissionsAndOpenImageChooser());
        binding.btnPostWork.setOnClickListener(v -> {
            if (validation()) {
                uploadWork(binding.etPostTitle.getText().toString());
            }
        });
        binding.btnPostVideo.setOnClickListener(v -> {
            if (videoValidation()) {
                postVideo(binding.etVideoTitle.getText().toString(), binding.etVideoLink.getText().toString());
            }
        });
    }

    /**
     * Checks the title before the URL, and only the first missing field gets a toast. The link
     * format is not checked here; onVideoClicked tests for an "http" prefix when the video is
     * opened.
     */
    private boolean videoValidation() {
        String title = binding.etVideoTitle.getText().toString();
        String url = binding.etVideoLink.getText().toString();
        if (!Utils.validateString(title)) {
            Utils.showToast("Please enter Title");
            return false;
        }
        if (!Utils.validateString(url)) {
            Utils.showToast("Please enter Video Url");
            return false;
        }
        return true;
    }

    /**
     * Sends the member ID, title, URL and the "save-video" action. The Gson JsonObject is turned
     * into a string and parsed again as an org.json JSONObject so optString can read the fields.
     */
    private void postVideo(String title, String url) {
        ProgressUtils.showProgressDialog(this);
        new RestClient1().getApiService().postVideo(memberId, title, url, "save-video", new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                setResponseData(jsonObject.toString());
            }

            private void setResponseData(String res) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // optString returns an empty string for a missing key. A reply without
                    // "status" therefore takes the else branch and shows whatever message is
                    // there.
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        Utils.showToast(message);
                        // Setting titleShow before the reload makes the details handler show the
                        // video panel with the new entry. The casting list is refreshed as well.
                        titleShow="video";
                        binding.etVideoLink.setText("");
                        binding.etVideoTitle.setText("");
                        hitGetMemberDetails();
                        hitCastingApplied();
                    } else {
                        Utils.showToast(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                try {
                    String errorMessage = error.getMessage();
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(mContext, exception.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requires a description and a selected image path. workPostPath is set either from the
     * camera file after a successful capture or by resolving a picked URI.
     */
    public boolean validation() {
        if (!Utils.validateString(binding.etPostTitle.getText().toString())) {
            Utils.showToast("Please enter Description");
            return false;
        } else if (!Utils.validateString(workPostPath)) {
            Utils.showToast("Please select Image");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds a multipart form with the image under "file" and the text fields member_id, action
     * and description. It is sent through the Retrofit 2 client from ApiClient rather than the
     * RestClient1 service the other requests use.
     */
    private void uploadWork(String title) {
        ProgressUtils.showProgressDialog(this);
        File file = new File(workPostPath);
        multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        multipartBuilder.addFormDataPart("member_id", memberId);
        multipartBuilder.addFormDataPart("action", "save-work-experience");
        multipartBuilder.addFormDataPart("description", title);
        MultipartBody requestBody = multipartBuilder.build();
        Call<PicResponse> call = ApiClient.getPostService().create(ApiInterface.class).postTimeline(requestBody);
        if (call != null) {
            call.enqueue(new retrofit2.Callback<PicResponse>() {
                @Override
                public void onResponse(Call<PicResponse> call, retrofit2.Response<PicResponse> response) {
                    try {
                        ProgressUtils.hideProgressDialog();
                        // Only a status of exactly 200 is treated as success, so any other code
                        // shows the generic server error toast.
                        if (response.code() == 200) {
                            handleUploadResponse(response.body());

                        } else {
                            Utils.showToast("Internal Server Error");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<PicResponse> call, Throwable t) {
                    Utils.showToast(t.getMessage());
                    ProgressUtils.hideProgressDialog();
                }
            });
        }
    }

    /**
     * A null body or a null status throws inside this try, so the exception is only printed and
     * the screen stays as it was.
     */
    private void handleUploadResponse(PicResponse sucessResponse) {
        try {
            if (sucessResponse.status.equalsIgnoreCase("success")) {
                Utils.showToast(sucessResponse.message);
                titleShow="work";
                // Clearing the path makes validation demand a new image for the next post, and the
                // preview goes back to the placeholder.
                workPostPath = "";
                binding.etPostTitle.setText("");
                binding.ivPostWork.setImageDrawable(null);
                binding.ivPostWork.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.image_placeholder));
                hitGetMemberDetails();
                hitCastingApplied();
            } else {
                Utils.showToast(sucessResponse.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks only for the permissions not yet granted from the given list, all under
     * STORAGE_PERMISSION_CODE. The chooser opens on a later tap, once checkPermission passes.
     */
    private void requestMultiplePermissions(String[] permissionList) {
        List<String> remainingPermissions = new ArrayList<>();
        for (String permission : permissionList) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        requestPermissions(remainingPermissions.toArray(new String[0]), STORAGE_PERMISSION_CODE);
    }

    /**
     * Checks three tiers by API level: 33 and up needs camera and READ_MEDIA_IMAGES, and 29 to 32
     * (above P, which is 28) needs camera and read storage. 28 and below also needs write storage.
     * For example, API 30 takes the middle branch.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int camera = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            int readImages = checkCallingOrSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
            return camera == PackageManager.PERMISSION_GRANTED && readImages == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            int read = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int camera = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            return read == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED;
        } else {
            int write = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int read = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int camera = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            return write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void checkPermissionsAndOpenImageChooser() {
        if (checkPermission()) {
            showImagePickerDialog();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestMultiplePermissions(TIRAMISU);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                requestMultiplePermissions(P);
            } else {
                requestMultiplePermissions(permission);
            }
        }
    }

    /**
     * The choice is matched by the label text, so changing a label in items also requires changing
     * its comparison below.
     */
    private void showImagePickerDialog() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select a Photo");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {
                dispatchTakePictureIntent();
            } else if (items[item].equals("Choose from Gallery")) {
                dispatchPickImageIntent();
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * If no app handles the capture intent, or the temp file cannot be created, nothing happens
     * and no message is shown. The authority must match the FileProvider declared for this package
     * with the ".provider" suffix.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                return;
            }
            Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // The camera writes to the given URI and returns no image data, so the result handler
            // reads the file through cameraPath.
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Records the path in cameraPath before the camera writes to it. workPostPath takes it only
     * when the capture succeeds, so a cancelled capture keeps the earlier pick.
     */
    private File createImageFile() throws IOException {
        // The timestamp only prefixes the name. createTempFile adds its own unique part, so two
        // captures in the same second get different files in the app's external Pictures folder.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        cameraPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Lets the user pick from the shared image collection. The chosen URI arrives in
     * onActivityResult under REQUEST_IMAGE_PICK.
     */
    private void dispatchPickImageIntent() {
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhotoIntent, REQUEST_IMAGE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // After an editor returns, titleShow is cleared so the reload shows the gallery
                // panel. Only the details are fetched again, not the casting list.
                titleShow="";
                hitGetMemberDetails();
            }
            if (requestCode == 101) {
                titleShow="";
                hitGetMemberDetails();
            }
            if (requestCode == 102) {
                titleShow="";
                hitGetMemberDetails();
            }
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // The path recorded in createImageFile becomes the upload path only now, once the
                // capture has succeeded, and setWork then shows a scaled preview.
                workPostPath = cameraPath;
                setWork();
            }

            // A picked image is shown from its URI right away. The path used for the upload comes
            // from the MediaStore DATA column or a copy of the picture; it is null only when the
            // picture cannot be read, and validation then blocks the post.
            if (requestCode == REQUEST_IMAGE_PICK && data != null) {
                Uri selectedImage = data.getData();
                binding.ivPostWork.setImageURI(selectedImage);
                workPostPath = getPathFromUri(selectedImage);
            }
        }
    }

    /**
     * Returns a copy of the picture when there is no cursor, no row or no readable file, and null
     * when it cannot be read. The cursor is closed on every path.
     */
    private String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // The DATA value, which may be null, goes to Utils.readablePath together with
                    // the URI, so that call can fall back to the URI itself.
                    int columnIndex = cursor.getColumnIndex(projection[0]);
                    return Utils.readablePath(this, uri, cursor.getString(columnIndex));
                }
            } finally {
                cursor.close();
            }
        }
        return Utils.readablePath(this, uri, null);
    }

    /**
     * The first decode with inJustDecodeBounds reads only the image size without allocating
     * pixels, so the second decode can be downsampled.
     */
    private void setWork() {
        int targetW = binding.ivPostWork.getWidth();
        int targetH = binding.ivPostWork.getHeight();
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(workPostPath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;
        // The sample factor is the integer ratio of the smaller side. For example, 4000x3000 into
        // 400x300 gives min(10, 10) = 10. A view that has not been laid out yet has width 0, and
        // the image is then decoded at full size.
        int scaleFactor = targetW > 0 && targetH > 0 ? Math.min(photoW / targetW, photoH / targetH) : 1;
        bmOptions.inJustDecodeBounds = false;
        // A ratio below 1 is treated by BitmapFactory as 1. For example, a 300x200 photo in a
        // 400x300 view gives min(0, 0) = 0 and decodes at full size.
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(workPostPath, bmOptions);
        binding.ivPostWork.setImageBitmap(bitmap);
    }

    /**
     * Shows the content and starts both requests only when a member ID is stored. Otherwise the
     * login panel replaces the content. The tab strip is built either way.
     */
    private void applyInit() {
        if (Utils.validateString(dataManager.getMemberID())) {
            binding.llLogin.setVisibility(View.GONE);
            binding.svContent.setVisibility(View.VISIBLE);
            hitGetMemberDetails();
            hitCastingApplied();
        } else {
            binding.llLogin.setVisibility(View.VISIBLE);
            binding.svContent.setVisibility(View.GONE);
        }
        setCategory();
    }

    @Override
    public void onSocialClicked(String url) {
        // Social and gallery taps both open the image URL in a zoom dialog.
        new ZoomViewDialog(mContext, url).show();
    }

    @Override
    public void onGalleryClicked(String url) {
        new ZoomViewDialog(mContext, url).show();
    }

    /**
     * Types 1 to 5 match the Category entries from setCategory: gallery, profile, social, works
     * and videos. Each branch clears titleShow, so a later reload falls back to the gallery panel
     * rather than the last posted section.
     */
    @Override
    public void onCategoryClicked(int type) {
        if (type == 1) {
            titleShow="";
            binding.llPersonal.setVisibility(View.GONE);
            binding.llGallery.setVisibility(View.VISIBLE);
            binding.llSocial.setVisibility(View.GONE);
            binding.llWorks.setVisibility(View.GONE);
            binding.llVideo.setVisibility(View.GONE);
        }
        if (type == 2) {
            titleShow="";
            binding.llPersonal.setVisibility(View.VISIBLE);
            binding.llSocial.setVisibility(View.GONE);
            binding.llWorks.setVisibility(View.GONE);
            binding.llGallery.setVisibility(View.GONE);
            binding.llVideo.setVisibility(View.GONE);
        }
        if (type == 3) {
            titleShow="";
            binding.llPersonal.setVisibility(View.GONE);
            binding.llWorks.setVisibility(View.GONE);
            binding.llSocial.setVisibility(View.VISIBLE);
            binding.llGallery.setVisibility(View.GONE);
            binding.llVideo.setVisibility(View.GONE);
        }
        if (type == 4) {
            titleShow="";
            binding.llPersonal.setVisibility(View.GONE);
            binding.llWorks.setVisibility(View.VISIBLE);
            binding.llSocial.setVisibility(View.GONE);
            binding.llGallery.setVisibility(View.GONE);
            binding.llVideo.setVisibility(View.GONE);
        }
        if (type == 5) {
          titleShow="";
            binding.llVideo.setVisibility(View.VISIBLE);
            binding.llPersonal.setVisibility(View.GONE);
            binding.llWorks.setVisibility(View.GONE);
            binding.llSocial.setVisibility(View.GONE);
            binding.llGallery.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVideoClicked(String video) {
        // Requires a non-empty link starting with "http", which also accepts "https". Anything
        // else only shows a toast.
        if (Utils.validateString(video) && video.startsWith("http")) {
            openLinkInBrowser(video);
        } else {
            Utils.showToast("No a valid link");
        }

    }


    /**
     * Hands the link to any app that can view it.
     */
    private void openLinkInBrowser(String video) {
        Uri webpage = Uri.parse(video);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    @Override
    public void onRelatedClicked(String name, String id) {
        // Opens the related member's details and finishes this screen, so Back does not return to
        // this profile.
        startActivity(new Intent(mContext, MembershipDetailsActivity.class).putExtra("memberId", id));
        finish();
    }

    @Override
    public void onItemClick(String id) {
        // Opens the detail screen for the tapped casting, passing its id; this screen stays on the
        // back stack.
        startActivity(new Intent(mContext, CastingAppliedDetailActivity.class).putExtra("id",id));
    }
}
