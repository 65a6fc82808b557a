/*
 * onCreate builds the five-tab row and then loads member_view; handleSuccessResponse spreads the
 * reply's fixed-index entries over the header, the two measurement cards and six lists, each
 * backed by a field that is cleared and refilled on every load. Follow, review and message check
 * myMemberId first and send guests to LoginDialog, whose Login action clears the session and
 * restarts at ChooseActivity. Each of those three calls shows a blocking progress dialog, and
 * setResponseData reads the reply's status to decide whether to reload the profile (follow,
 * review) or clear the form (review, message). Photo taps open ZoomViewDialog; a related member
 * replaces this screen with a new instance.
 */
package com.elvifen.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.LoginDialog;
import com.elvifen.Util.LoginDialogOnClick;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.Util.ZoomViewDialog;
import com.elvifen.adapter.MemberGalleryAdapter;
import com.elvifen.adapter.RelatedModelAdapter;
import com.elvifen.adapter.ReviewsAdapter;
import com.elvifen.adapter.SocialAdapter;
import com.elvifen.adapter.VideoAdapter;
import com.elvifen.adapter.WorksAdapter;
import com.elvifen.databinding.ActMemberDetailsBinding;
import com.elvifen.model.Category;
import com.elvifen.model.CategoryAdapter;
import com.elvifen.model.MemberD;
import com.elvifen.model.MembersDetailsModel;
import com.elvifen.model.Step4;
import com.elvifen.model.Video;
import com.elvifen.networkinh.RestClient1;

import org.json.JSONObject;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Another member's profile (the "memberId" extra), filled from qs=member_view like
 * ProfileViewActivity fills the own one. A logged-in member can follow (action "follow-member"),
 * write a review ("write-review") and send a message ("send-message"); anyone can request a
 * booking.
 */
public class MembershipDetailsActivity extends AppCompatActivity implements LoginDialogOnClick, MemberGalleryAdapter.GalleryClicked, SocialAdapter.SocialClick, WorksAdapter.SocialClick, CategoryAdapter.CategoryClick, VideoAdapter.VideoClicked, RelatedModelAdapter.OnRelatedClick {

    private ActMemberDetailsBinding binding;
    private Context mContext;
    private DataManager dataManager;
    private EditText etMessage;
    /**
     * memberId is the member shown; myMemberId is the viewer, "" for a guest.
     */
    private String memberId, myMemberId;
    /**
     * Backing lists for the gallery, social, works, reviews, category, video and related views;
     * each one is cleared and refilled in place, and a new adapter is set on it.
     */
    private ArrayList<Step4> step4ArrayList = new ArrayList<>();
    private ArrayList<MemberD.Socials> socialsArrayList = new ArrayList<>();
    private ArrayList<MemberD.Works> worksArrayList = new ArrayList<>();
    private ArrayList<MemberD.Reviews> reviewsArrayList = new ArrayList<>();
    private ArrayList<Category> categoryArrayList = new ArrayList<>();
    private ArrayList<Video> videoArrayList = new ArrayList<>();
    private ArrayList<MemberD.Related> relatedArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActMemberDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        dataManager = DataManager.getInstance(mContext);
        // The message body has no field in the binding.
        etMessage = findViewById(R.id.etMessage);
        Intent intent = getIntent();
        if (intent != null) {
            // Null when the extra is absent; it is sent as is in every call about the shown
            // member.
            memberId = intent.getStringExtra("memberId");
        }
        myMemberId = dataManager.getMemberID();
        // The tab row is built before the load starts, so the tabs appear even when member_view
        // fails; the reply arrives later through the Retrofit callback on the main thread.
        applyInit();
        listener();
    }

    private void applyInit() {
        setCategory();
        hitGetMemberView();
    }

    /**
     * Same tabs as ProfileViewActivity; the numbers are the types onCategoryClicked switches on.
     */
    private void setCategory() {
        // Clearing first keeps the tabs from doubling if this runs again.
        categoryArrayList.clear();
        categoryArrayList.add(new Category("Gallery", 1));
        categoryArrayList.add(new Category("Profile", 2));
        categoryArrayList.add(new Category("Social", 3));
        categoryArrayList.add(new Category("Works", 4));
        categoryArrayList.add(new Category("Videos", 5));
        // A single horizontal row of five tabs; which section is shown is left to
        // onCategoryClicked.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rvCategory.setLayoutManager(layoutManager);
        binding.rvCategory.setNestedScrollingEnabled(false);
        binding.rvCategory.setHasFixedSize(false);
        // This activity receives the tab taps through CategoryAdapter.CategoryClick.
        CategoryAdapter categoryAdapter = new CategoryAdapter(mContext, categoryArrayList, this);
        binding.rvCategory.setAdapter(categoryAdapter);
    }

    /**
     * Run again after a follow or a review, so the counts and reviews shown stay current.
     */
    public void hitGetMemberView() {
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        // Both callbacks hide the progress bar before handing off, so it does not stay up after a
        // reply or a failure.
        new RestClient1().getApiService().getMemberView("member_view", memberId, myMemberId, new Callback<MembersDetailsModel>() {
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
     * Each section sits at a fixed index of members (see ProfileViewActivity). Any missing index
     * or null field stops the fill at that point.
     */
    private void handleSuccessResponse(MembersDetailsModel body) {
        try {
            // Only an empty members list skips the fill; a nonempty list shorter than thirteen
            // entries is read up to the first missing index. With eight entries, for example, the
            // profile, cover, photo, about text and counts are set, then get(8) throws and the
            // gallery and later lists keep what they showed before.
            if (body.getMembers().size() > 0) {
                // Index 7 holds the profile; a null profile skips only the name, the cards and the
                // website link, and the fill goes on with the cover.
                MemberD.Profile profile = body.getMembers().get(7).getProfile();
                if (profile != null) {
                    binding.tvName.setText(profile.getMemberName());
                    String gender = profile.getGender();
                    // Only "Male", in any case, shows the men's measurement card; every other
                    // value shows the female card.
                    if (gender.equalsIgnoreCase("Male")) {
                        binding.cbMenPhysical.setVisibility(View.VISIBLE);
                        binding.cbFemalePhysical.setVisibility(View.GONE);
                    } else {
                        binding.cbMenPhysical.setVisibility(View.GONE);
                        binding.cbFemalePhysical.setVisibility(View.VISIBLE);
                    }
                    binding.tvGender.setText(gender);
                    binding.tvCategory.setText(profile.getCategory());
                    binding.tvNCity.setText(profile.getNativeCity());
                    binding.tvNState.setText(profile.getNativeState());
                    binding.tvNCountry.setText(profile.getNativeCountry());
                    binding.tvCCity.setText(profile.getCurrentCity());
                    binding.tvCState.setText(profile.getCurrentState());
                    binding.tvCCountry.setText(profile.getCurrentCountry());
                    // The location line repeats the current city.
                    binding.tvLocation.setText(profile.getCurrentCity());

                    // Year and month are joined as text: for example, "3" and "4" give "3 Years 4
                    // Months"; the same string goes to both cards.
                    binding.tvExperience.setText(profile.getExperienceYear() + " Years " + profile.getExperienceMonth() + " Months");
                    binding.tvFExperience.setText(profile.getExperienceYear() + " Years " + profile.getExperienceMonth() + " Months");
                    // These fill the men's card; the female card below repeats the shared values
                    // (waist, height, sizes, tattoos, piercing, ethnicity, remuneration) in its
                    // own views, so both cards are filled whatever the gender.
                    binding.tvNeck.setText(profile.getNeck());
                    binding.tvChest.setText(profile.getChest());
                    binding.tvInseam.setText(profile.getInseam());
                    binding.tvSleeve.setText(profile.getSleeve());
                    binding.tvWaist.setText(profile.getWaist());
                    binding.tvHeight.setText(profile.getHeight());
                    binding.tvShoesSize.setText(profile.getShoesSize());
                    binding.tvDressSize.setText(profile.getDressSize());
                    binding.tvPiercing.setText(profile.getPiercing());
                    binding.tvEthnicity.setText(profile.getEthnicity());
                    binding.tvRemuneration.setText(profile.getRemuneration());
                    binding.tvTatoosDetails.setText(profile.getTatoosDetails());

                    binding.tvHip.setText(profile.getHip());
                    binding.tvFWaist.setText(profile.getWaist());
                    binding.tvFDressSize.setText(profile.getDressSize());
                    binding.tvFShoesSize.setText(profile.getShoesSize());
                    binding.tvFHair.setText(profile.getHairColour());
                    binding.tvFHeight.setText(profile.getHeight());
                    binding.tvFTatoosDetails.setText(profile.getTatoosDetails());
                    binding.tvFPiercing.setText(profile.getPiercing());
                    binding.tvFEthnicity.setText(profile.getEthnicity());
                    binding.tvFRemuneration.setText(profile.getRemuneration());

                    // The whole label is one link coloured with colorAccent; LinkMovementMethod
                    // below is what makes the span respond to taps.
                    SpannableString spannableString = new SpannableString("Visit Profile");
                    ClickableSpan clickableSpans = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // The link is read from the profile at tap time; openBrowser toasts
                            // when no app can open it.
                            openBrowser(profile.getWebsite_link());
                        }
                    };
                    // 13 is the length of "Visit Profile".
                    spannableString.setSpan(clickableSpans, 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvVisit.setText(spannableString);
                    binding.tvVisit.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // Index 0 holds the cover and index 2 the profile photo; thumbnail(0.5f) shows a
                // half-size load first.
                Glide.with(mContext).load(body.getMembers().get(0).getCover()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.image_placeholder)).thumbnail(0.5f).into(binding.ivCover);
                Glide.with(mContext).load(body.getMembers().get(2).getPhoto()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.image_placeholder)).thumbnail(0.5f).into(binding.overlapImage);
                String fullText = body.getMembers().get(3).getAboutMe();
                // When the about text fails validateString, tvCareerInfo keeps its previous text.
                if (Utils.validateString(fullText)) {
                    // First 2 lines, then a "Show More" link that swaps in the full text.
                    String shortText = truncateText(fullText, 2);
                    // The space before "Show More" is why the spans start at shortText.length() +
                    // 1; with shortText "a\nb" (length 3) the builder is 13 characters long and
                    // the link covers 4 to 13.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(shortText + " Show More");
                    spannableStringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // The plain full text replaces the spanned one, so the link disappears
                            // and the text stays expanded.
                            binding.tvCareerInfo.setText(fullText);
                        }
                    }, shortText.length() + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.btn_tint)), shortText.length() + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvCareerInfo.setText(spannableStringBuilder);
                    binding.tvCareerInfo.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Index 1 holds the social figure, the follower and following counts and, further
                // down, the video list.
                binding.tvSocial.setText(body.getMembers().get(1).getSocial());
                binding.tvFollowers.setText(body.getMembers().get(1).getFollower());
                binding.tvFollowing.setText(body.getMembers().get(1).getFollowing());
                // Each list block shows its grid when its entry has items and the matching empty
                // view otherwise; gallery, social, works, related and video use two columns.
                if (body.getMembers().get(8).getGallery().size() > 0) {
                    binding.rvGallery.setVisibility(View.VISIBLE);
                    binding.noNotification.setVisibility(View.GONE);
                    step4ArrayList.clear();
                    step4ArrayList.addAll(body.getMembers().get(8).getGallery());
                    binding.rvGallery.setLayoutManager(new GridLayoutManager(mContext, 2));
                    binding.rvGallery.setNestedScrollingEnabled(false);
                    binding.rvGallery.setHasFixedSize(false);
                    binding.rvGallery.setAdapter(new MemberGalleryAdapter(mContext, step4ArrayList, this));
                } else {
                    binding.rvGallery.setVisibility(View.GONE);
                    binding.noNotification.setVisibility(View.VISIBLE);
                }
                // Social photos come from index 10 and works from index 9; both adapters report
                // taps to onSocialClicked.
                if (body.getMembers().get(10).getSocials().size() > 0) {
                    binding.rvSocial.setVisibility(View.VISIBLE);
                    binding.sNoNotification.setVisibility(View.GONE);
                    socialsArrayList.clear();
                    socialsArrayList.addAll(body.getMembers().get(10).getSocials());
                    binding.rvSocial.setLayoutManager(new GridLayoutManager(mContext, 2));
                    binding.rvSocial.setNestedScrollingEnabled(false);
                    binding.rvSocial.setHasFixedSize(false);
                    binding.rvSocial.setAdapter(new SocialAdapter(mContext, socialsArrayList, this));
                } else {
                    binding.rvSocial.setVisibility(View.GONE);
                    binding.sNoNotification.setVisibility(View.VISIBLE);
                }
                if (body.getMembers().get(9).getWorks().size() > 0) {
                    binding.rvWorks.setVisibility(View.VISIBLE);
                    binding.wNoNotification.setVisibility(View.GONE);
                    worksArrayList.clear();
                    worksArrayList.addAll(body.getMembers().get(9).getWorks());
                    binding.rvWorks.setLayoutManager(new GridLayoutManager(mContext, 2));
                    binding.rvWorks.setNestedScrollingEnabled(false);
                    binding.rvWorks.setHasFixedSize(false);
                    binding.rvWorks.setAdapter(new WorksAdapter(mContext, worksArrayList, this));
                } else {
                    binding.rvWorks.setVisibility(View.GONE);
                    binding.wNoNotification.setVisibility(View.VISIBLE);
                }
                if (body.getMembers().get(11).getReviews().size() > 0) {
                    binding.rvReviews.setVisibility(View.VISIBLE);
                    binding.reNoNotification.setVisibility(View.GONE);
                    reviewsArrayList.clear();
                    reviewsArrayList.addAll(body.getMembers().get(11).getReviews());
                    // Reviews stack in one vertical column, and their adapter takes no click
                    // callback.
                    binding.rvReviews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    binding.rvReviews.setNestedScrollingEnabled(false);
                    binding.rvReviews.setHasFixedSize(false);
                    binding.rvReviews.setAdapter(new ReviewsAdapter(mContext, reviewsArrayList));
                } else {
                    binding.rvReviews.setVisibility(View.GONE);
                    binding.reNoNotification.setVisibility(View.VISIBLE);
                }
                // Related members come from index 12; a tap on one goes to onRelatedClicked.
                if (body.getMembers().get(12).getRelated().size() > 0) {
                    binding.rvRelated.setVisibility(View.VISIBLE);
                    binding.relatedNoNotification.setVisibility(View.GONE);
                    relatedArrayList.clear();
                    relatedArrayList.addAll(body.getMembers().get(12).getRelated());
                    binding.rvRelated.setLayoutManager(new GridLayoutManager(mContext, 2));
                    binding.rvRelated.setNestedScrollingEnabled(false);
                    binding.rvRelated.setHasFixedSize(false);
                    binding.rvRelated.setAdapter(new RelatedModelAdapter(mContext, relatedArrayList, this));
                } else {
                    binding.rvRelated.setVisibility(View.GONE);
                    binding.relatedNoNotification.setVisibility(View.VISIBLE);
                }
                if (body.getMembers().get(1).getVideo().size() > 0) {
                    binding.rvVideo.setVisibility(View.VISIBLE);
                    binding.rlnop.setVisibility(View.GONE);
                    videoArrayList.clear();
                    videoArrayList.addAll(body.getMembers().get(1).getVideo());
                    binding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
                    binding.rvVideo.setNestedScrollingEnabled(false);
                    binding.rvVideo.setHasFixedSize(false);
                    binding.rvVideo.setAdapter(new VideoAdapter(mContext, videoArrayList, this));
                } else {
                    binding.rvVideo.setVisibility(View.GONE);
                    binding.rlnop.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // The exception is only logged; the user sees no message when the fill stops early.
            e.printStackTrace();
        }
    }

    private void openBrowser(String url) {
        try {
            // Only ActivityNotFoundException is caught, which startActivity throws when no
            // installed app handles the link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Utils.showToast("Not found!!");
        }
    }

    /**
     * Splits on newline and keeps up to maxLines lines, each followed by a newline; trim then
     * drops the last newline and any surrounding whitespace. For "a\nb\nc" with 2, the result is
     * "a\nb"; a text of two lines or fewer comes back trimmed but otherwise whole.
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
     * The toast shows Retrofit's message for the failure; the catch matters only if building that
     * toast throws.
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

    private void listener() {
        // The back icon closes only this screen, and the screen below it is shown again.
        binding.ivBack.setOnClickListener(v -> finish());
        // Follow, review and message need a signed-in viewer; a guest gets the login dialog
        // instead of a request.
        binding.btnFollow.setOnClickListener(v -> {
            if (Utils.validateString(myMemberId)) {
                callFollowAPI();
            } else {
                showLoginDialog();
            }
        });
        binding.btnWriteReview.setOnClickListener(v -> {
            if (Utils.validateString(myMemberId)) {
                // The review is trimmed for the check and again for sending, so the sent text has
                // no surrounding spaces.
                if (!Utils.validateString(binding.etReviews.getText().toString().trim())) {
                    Utils.showToast("Please write your review");
                } else {
                    callReviewAPI(binding.etReviews.getText().toString().trim());
                }
            } else {
                showLoginDialog();
            }
        });
        binding.btnMessage.setOnClickListener(v -> {
            if (Utils.validateString(myMemberId)) {
                if (applyValidation()) {
                    callMessageAPI(binding.etTitle.getText().toString().trim(), etMessage.getText().toString().trim());
                }
            } else {
                showLoginDialog();
            }
        });
        // Booking needs no login and passes only the shown member's id.
        binding.btnRequestBooking.setOnClickListener(v -> startActivity(new Intent(mContext, BookingFormActivity.class).putExtra("memberId", memberId)));
    }

    /**
     * Subject first, then the message, one toast at a time.
     */
    private boolean applyValidation() {
        if (!Utils.validateString(binding.etTitle.getText().toString().trim())) {
            Utils.showToast("Please enter Subject");
            return false;
        }
        if (!Utils.validateString(etMessage.getText().toString().trim())) {
            Utils.showToast("Please enter Message");
            return false;
        }
        return true;
    }

    private void showLoginDialog() {
        // This screen is the dialog's listener, so Login runs onLoginDialogClick.
        new LoginDialog(mContext, this).show();
    }

    /**
     * Clears the stored session and restarts at ChooseActivity in a fresh task.
     */
    @Override
    public void onLoginDialogClick() {
        // mLogout runs even for a guest, so any leftover stored values are cleared before the
        // login screens.
        dataManager.mLogout();
        Intent intent = new Intent(mContext, ChooseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void callFollowAPI() {
        // A blocking progress dialog stays until either callback hides it.
        ProgressUtils.showProgressDialog(this);
        // followed = the member shown, follower = me.
        new RestClient1().getApiService().followedAPI(memberId, myMemberId, "follow-member", new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                // The profile is reloaded only on a "success" status, so the counts shown come
                // from the server again; a refused follow leaves the screen as it was.
                if (setResponseData(jsonObject.toString())) {
                    hitGetMemberView();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                // Failures reuse the same toast as the profile load and change nothing on screen.
                handleErrorResponse(error);
            }
        });
    }

    private void callReviewAPI(String review) {
        ProgressUtils.showProgressDialog(this);
        // member_id = me, the writer; id = the member reviewed.
        new RestClient1().getApiService().writeReview("write-review", myMemberId, memberId, review, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                // On success the box is emptied and the profile reloaded, so the new review can
                // appear in the list; on failure the typed text stays for another try.
                if (setResponseData(jsonObject.toString())) {
                    binding.etReviews.setText("");
                    hitGetMemberView();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        });
    }

    private void callMessageAPI(String subject, String message) {
        ProgressUtils.showProgressDialog(this);
        // id = the member written to, member_id = me.
        new RestClient1().getApiService().messageApi("send-message", memberId, myMemberId, subject, message, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                // Both fields are emptied only on success, and no profile reload follows a
                // message.
                if (setResponseData(jsonObject.toString())) {
                    binding.etTitle.setText("");
                    etMessage.setText("");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        });
    }

    /**
     * Shows the server's message and tells whether the status was "success" (any case).
     */
    private boolean setResponseData(String res) {
        try {
            // optString gives "" for a missing field, so a reply without a status returns false
            // and a reply without a message toasts an empty text; unparsable text returns false
            // with no toast.
            JSONObject jsonObject = new JSONObject(res);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");
            Utils.showToast(message);
            // For example, {"status":"SUCCESS","message":"Done"} toasts "Done" and returns true.
            return status.equalsIgnoreCase("success");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onGalleryClicked(String url) {
        // The gallery adapter reports the photo URL, which is shown zoomable over this screen.
        new ZoomViewDialog(mContext, url).show();
    }

    /**
     * Both the social and the works adapters report a photo URL here.
     */
    @Override
    public void onSocialClicked(String url) {
        new ZoomViewDialog(mContext, url).show();
    }

    @Override
    public void onCategoryClicked(int type) {
        // Exactly one of the five sections is visible for types 1 to 5, for example type 3 shows
        // only llSocial; any other number hides all five.
        binding.llGallery.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.llPersonal.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.llSocial.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        binding.llWorks.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        binding.llVideo.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onVideoClicked(String video) {
        // "http" also matches "https"; anything else, including an empty value, only gets the
        // toast.
        if (Utils.validateString(video) && video.startsWith("http")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video)));
        } else {
            Utils.showToast("No a valid link");
        }
    }

    /**
     * Opens the related member on a new screen and closes this one, as ProfileViewActivity does.
     */
    @Override
    public void onRelatedClicked(String name, String id) {
        // Finishing this one keeps a single profile screen on the stack, so back from the related
        // member returns to the screen that opened the first profile.
        startActivity(new Intent(mContext, MembershipDetailsActivity.class).putExtra("memberId", id));
        finish();
    }
}
