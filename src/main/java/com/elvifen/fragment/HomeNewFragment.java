/*
 * Runs a home screen with three tabs: a paged two-column grid of models, a favourites grid for the
 * signed-in member, and a paged social feed where posts can be commented on, replied to, liked and
 * shared. Each tab tap or user action starts an asynchronous Retrofit request through a new
 * RestClient1. Its callback fills a shared list, notifies the matching adapter and switches which
 * of the containers rlModel, rlFavourite, rlSocial and noNotification is visible. The page
 * counters homePage and page drive infinite scrolling: scroll listeners raise them, tab taps and
 * successful actions reset them to 1, and failures roll them back. Comment actions all use the
 * socialId stored when a post's comments were opened, and they need the comment sheet built by
 * showCommentsSheet.
 */
package com.elvifen.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.LoginDialog;
import com.elvifen.Util.LoginDialogOnClick;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.Util.ZoomViewDialog;
import com.elvifen.activity.ActivitySocialPost;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.adapter.CommentsListAdapter;
import com.elvifen.adapter.FavouriteModelAdapter;
import com.elvifen.adapter.HomeModelAdapter;
import com.elvifen.adapter.SocialNewListingAdapter;
import com.elvifen.databinding.FragmentHomeNewBinding;
import com.elvifen.model.CommentListModel;
import com.elvifen.model.FavouriteModel;
import com.elvifen.model.HomeNewModel;
import com.elvifen.model.SocialListModel;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Adapters and the login dialog call back into this fragment through the implemented interfaces,
 * so clicks inside the grids, feed rows, comment rows and dialog all end up in the handler methods
 * below.
 */
public class HomeNewFragment extends Fragment implements HomeModelAdapter.FavouriteClicked, HomeModelAdapter.OnItemClick, FavouriteModelAdapter.OnItemClick, LoginDialogOnClick, SocialNewListingAdapter.SocialClick, CommentsListAdapter.ReplyClick {
    Activity activity;
    private static final String TAG = "HomeNewFragment";

    /**
     * Set from the host activity in onCreateView and used for every toast, resource lookup,
     * adapter and intent, so nothing here may run before that method.
     */
    private Context mContext;

    /**
     * Span count shared by the home grid and the favourites grid.
     */
    private static final int NUM_COLUMNS = 2;
    /**
     * Backing list of homeModelAdapter, which wraps this same instance for the fragment's life.
     * setCelebrityData clears it only when homePage is 1 and otherwise appends.
     */
    private final ArrayList<HomeNewModel.DataNum> celebritiesArrayList = new ArrayList<>();
    private HomeModelAdapter homeModelAdapter;
    /**
     * Replaced in full on each favourites load. That tab has no paging.
     */
    private final ArrayList<FavouriteModel> favouriteModelList = new ArrayList<>();
    /**
     * Read once in onCreateView. Favourites, favourite toggles and likes check it with
     * Utils.validateString and show the login dialog when it fails.
     */
    private String member_id;
    /**
     * Thread of the post whose id is in socialId. The sheet's adapter wraps this same list, so a
     * refresh that mutates it and notifies shows the new comments without rebuilding the sheet.
     */
    private ArrayList<CommentListModel> commentListModelArrayList = new ArrayList<>();
    /**
     * Page cursor for the social feed. It starts at 1 and resets to 1 when the social tab is
     * opened and after a like or dislike.
     */
    int page = 1;
    /**
     * Page cursor for the home grid. It starts at 1, resets to 1 on a Models tap and after a
     * favourite toggle, and drops back by one when a page request fails.
     */
    int homePage = 1;

    /**
     * Set only in onCommentClicked. Posting a comment, replying and refreshing the thread all
     * target this id, so they act on the last post whose comments were opened.
     */
    private String socialId;
    /**
     * Backing list of the social adapter. setSocialData clears it only for page 1.
     */
    private ArrayList<SocialListModel.DataNum> dataNumArrayList = new ArrayList<>();
    private ArrayList<String> urlList = new ArrayList<String>();

    /**
     * Created in the social tab handler, which runs before that tab's first page request.
     * setSocialData notifies whichever instance was assigned last.
     */
    private SocialNewListingAdapter socialListingAdapter;
    private FragmentHomeNewBinding binding;
    private CommentsListAdapter commentsListAdapter;
    /**
     * etComments, rvComments and commentSheetDialog are reassigned each time showCommentsSheet
     * runs, so later clears and refreshes reach the most recently opened sheet.
     */
    private EditText etComments;
    private RecyclerView rvComments;
    private BottomSheetDialog commentSheetDialog;
    /**
     * Only showAds reads this. The ad callbacks set it back to null once the ad is dismissed or
     * fails to show.
     */
    private RewardedAd rewardedAd;

    private final NestedScrollView.OnScrollChangeListener noOpScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // This listener does not perform any actions when the scroll changes.
        }
    };
    /**
     * Infinite-scroll trigger for the social tab. Fires only when scrollY equals child height
     * minus viewport height exactly, e.g. content 3000 and viewport 1200 fire at scrollY 1200 and
     * 1800. While the loading bar shows, a page request is in flight and a hit asks for no other.
     */
    private final NestedScrollView.OnScrollChangeListener scrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                   int oldScrollX, int oldScrollY) {
            // on scroll change we are checking when users scroll as bottom.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()
                    && binding.idPBLoading.getVisibility() != View.VISIBLE) {

                // increment the page number
                page++;
                Log.e("Business","****"+page);

                // show the progress bar
                binding.idPBLoading.setVisibility(View.VISIBLE);

                // call the API to fetch more data
                callSocialListing(page);
            }
        }
    };
    /**
     * Same bottom-of-content trigger as the social listener, applied to the home grid's scroll
     * view. For example, content 2400 tall in a viewport of 800 fires at scrollY 1600. While
     * idModelPBLoading is visible, a page is in flight and no second request starts.
     */
    private final NestedScrollView.OnScrollChangeListener modelScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                   int oldScrollX, int oldScrollY) {
            // on scroll change we are checking when users scroll as bottom.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()
                    && binding.idModelPBLoading.getVisibility() != View.VISIBLE) {

                // increment the page number
                homePage++;
                Log.e("Business","****"+homePage);

                // show the progress bar
                binding.idModelPBLoading.setVisibility(View.VISIBLE);

                // call the API to fetch more data
                hitGetHomeModel(homePage);
            }
        }
    };

    public HomeNewFragment() {
        // Required empty public constructor
    }

    /**
     * Order matters here. The binding must exist before any view is touched, and mContext and
     * member_id must be set before callInitialHome and listener, which use both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentHomeNewBinding.inflate(getLayoutInflater(), container, false);
        activity = getActivity();
        mContext = getActivity();
        member_id = DataManager.getInstance(mContext).getMemberID();

        // Starts the Mobile Ads SDK. The completion callback ignores the status, and the banner
        // request in listener is made right away without waiting for it.
        MobileAds.initialize(requireActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The Models tab is the default, so its grid is built and loaded as soon as the view is
        // created.
        callInitialHome();

        listener();

        return binding.getRoot();
    }

    /**
     * Builds the home grid once over celebritiesArrayList. Every later page only mutates that list
     * and notifies this adapter.
     */
    private void callInitialHome() {
        homeModelAdapter = new HomeModelAdapter(mContext, celebritiesArrayList, this, this);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(NUM_COLUMNS, StaggeredGridLayoutManager.VERTICAL);
        binding.rvCelebrityModel.setLayoutManager(layoutManager);
        // Nested scrolling is disabled so the surrounding modelNestedScroll does the scrolling.
        // That is the view whose listener detects the bottom and loads the next page.
        binding.rvCelebrityModel.setNestedScrollingEnabled(false);
        binding.rvCelebrityModel.setHasFixedSize(false);
        binding.rvCelebrityModel.setAdapter(homeModelAdapter);

        hitGetHomeModel(homePage);
    }

    /**
     * Loads the banner ad, attaches the two infinite-scroll listeners and wires the three tab
     * buttons and the add button. Each tab tap restyles all three tabs, and the containers only
     * switch once that tab's response arrives.
     */
    private void listener() {
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        binding.nestedScroll.setOnScrollChangeListener(scrollChangeListener);
        binding.modelNestedScroll.setOnScrollChangeListener(modelScrollChangeListener);

        // Models tab. Resetting homePage to 1 makes setCelebrityData clear the grid and start over
        // instead of appending the first page again after what is already shown.
        binding.tvModels.setOnClickListener(v -> {
            binding.fabAdd.setVisibility(View.GONE);

            binding.tvModels.setBackground(mContext.getResources().getDrawable(R.drawable.background_selected));
            binding.tvModels.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvFavourite.setBackground(mContext.getResources().getDrawable(R.drawable.background_unselected));
            binding.tvFavourite.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvSocial.setBackground(mContext.getResources().getDrawable(R.drawable.background_unselected));
            binding.tvSocial.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            homePage = 1;
            hitGetHomeModel(homePage);
        });

        // Favourites tab. It loads the whole list in one request, or asks the user to sign in when
        // member_id fails validation.
        binding.tvFavourite.setOnClickListener(v -> {
            binding.fabAdd.setVisibility(View.GONE);
            binding.tvFavourite.setBackground(mContext.getResources().getDrawable(R.drawable.background_selected));
            binding.tvFavourite.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvModels.setBackground(mContext.getResources().getDrawable(R.drawable.background_unselected));
            binding.tvModels.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvSocial.setBackground(mContext.getResources().getDrawable(R.drawable.background_unselected));
            binding.tvSocial.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

            if (Utils.validateString(member_id)) {
                hitGetFavouriteModel();
            } else {
                showLoginDialog();
            }
        });
        // Social tab. It shows the add-post button, which is hidden again by the other two tabs.
        binding.tvSocial.setOnClickListener(v -> {
            binding.fabAdd.setVisibility(View.VISIBLE);
            binding.tvSocial.setBackground(mContext.getResources().getDrawable(R.drawable.background_selected));
            binding.tvSocial.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvFavourite.setBackground(mContext.getResources().getDrawable(R.drawable.background_unselected));
            binding.tvFavourite.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvModels.setBackground(mContext.getResources().getDrawable(R.drawable.background_unselected));
            binding.tvModels.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            // A new adapter is created on every tap, but it wraps the same dataNumArrayList, so
            // earlier pages stay in it until page 1 replaces them.
            binding.rvSocialListing.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            binding.rvSocialListing.setNestedScrollingEnabled(false);
            binding.rvSocialListing.setHasFixedSize(false);
            socialListingAdapter = new SocialNewListingAdapter(mContext, dataNumArrayList, this);
            binding.rvSocialListing.setAdapter(socialListingAdapter);

            // Resetting to 1 makes setSocialData replace the list instead of appending a repeat of
            // the last page reached.
            page = 1;
            callSocialListing(page);
        });

        // Opens the post composer. The button is visible only while the social tab is selected.
        binding.fabAdd.setOnClickListener(v -> {
            startActivity(new Intent(mContext, ActivitySocialPost.class));
        });
    }

    /**
     * Passes this fragment as the dialog's click handler, so confirming leads to
     * onLoginDialogClick.
     */
    private void showLoginDialog() {
        new LoginDialog(mContext, this).show();
    }

    /**
     * Requests one page of the home grid. A tap on the Models tab shows no loader, and only the
     * scroll listener shows idModelPBLoading. For example, if page 3 fails, homePage becomes 2 and
     * the next bottom hit asks for page 3 again.
     */
    public void hitGetHomeModel(int pageNumber) {
        String pageNumberStr = String.valueOf(pageNumber);
        RestClient1 restClient = new RestClient1();
        Callback<HomeNewModel> callback = new Callback<HomeNewModel>() {
            @Override
            public void success(HomeNewModel mStateModel, Response response) {
                handleSuccessResponse(mStateModel);
            }

            @Override
            public void failure(RetrofitError error) {
                // The failed page is asked for again at the next bottom hit.
                homePage = pageNumber - 1;
                binding.idModelPBLoading.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        };
        // The page number travels as a string along with the "home" action name.
        restClient.getApiService().getHomeData("home", pageNumberStr, callback);
    }

    /**
     * Loads the member's full favourites list behind the inline dialogProgressProgressBar, which
     * is hidden on both success and failure.
     */
    public void hitGetFavouriteModel() {

        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);

        RestClient1 restClient = new RestClient1();
        Callback<List<FavouriteModel>> callback = new Callback<List<FavouriteModel>>() {
            @Override
            public void success(List<FavouriteModel> mStateModel, Response response) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleFavouriteSuccessResponse(mStateModel);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        };
        restClient.getApiService().getFavourite("favourite", member_id, callback);
    }

    /**
     * Fetches one page of the social feed for this member. Failures show their own toast; unlike
     * the other loaders they do not go through handleErrorResponse.
     */
    private void callSocialListing(int pageCount) {
        RestClient1 restClient = new RestClient1();
        Callback<SocialListModel> callback = new Callback<SocialListModel>() {
            @Override
            public void success(SocialListModel mSocialListModel, Response response) {
                handleSocialSuccessResponse(mSocialListModel);
            }

            @Override
            public void failure(RetrofitError error) {
                // The failed page is asked for again at the next bottom hit.
                page = pageCount - 1;
                binding.idPBLoading.setVisibility(View.GONE);
                Utils.showToast(error.toString());
            }
        };

        // Sends the action name, the page as a string and member_id.
        restClient.getApiService().getSocialPost("home-social-post", String.valueOf(pageCount), member_id, callback);
    }

    private void handleFavouriteSuccessResponse(List<FavouriteModel> response) {
        //set data to the listView
        setFavouriteData(response);
    }

    private void handleSocialSuccessResponse(SocialListModel response) {
        // set data to the listView
        setSocialData(response);
    }

    /**
     * On page 1 the list is cleared and then filled; on later pages the new items are appended.
     * For example, pages 1, 2 and 3 of 10 items each leave 30 rows. An empty page only hides the
     * loader, rlModel and rlFavourite and shows a toast. It does not roll page back, so after an
     * empty page 3 the next bottom hit asks for page 4.
     */
    private void setSocialData(SocialListModel mSocialListModel) {
        if (mSocialListModel.getData().size() > 0) {
            binding.rlModel.setVisibility(View.GONE);
            binding.rlSocial.setVisibility(View.VISIBLE);
            binding.rlFavourite.setVisibility(View.GONE);
            binding.noNotification.setVisibility(View.GONE);

            if (page == 1) {
                dataNumArrayList.clear();
            }

            dataNumArrayList.addAll(mSocialListModel.getData());
            socialListingAdapter.notifyDataSetChanged();
            binding.idPBLoading.setVisibility(View.GONE);
        } else {
            binding.rlModel.setVisibility(View.GONE);
            binding.rlFavourite.setVisibility(View.GONE);
            binding.idPBLoading.setVisibility(View.GONE);
            Toast.makeText(mContext, "No Data Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the home grid, this builds a new adapter and layout manager on each load over the
     * refilled list. An empty result hides all three containers and shows noNotification instead
     * of a toast.
     */
    private void setFavouriteData(List<FavouriteModel> mModelList) {
        if (mModelList.size() > 0) {
            binding.rlModel.setVisibility(View.GONE);
            binding.rlSocial.setVisibility(View.GONE);
            binding.rlFavourite.setVisibility(View.VISIBLE);
            binding.noNotification.setVisibility(View.GONE);
            favouriteModelList.clear();
            favouriteModelList.addAll(mModelList);
            FavouriteModelAdapter favouriteModelAdapter = new FavouriteModelAdapter(mContext, favouriteModelList, this);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(NUM_COLUMNS, StaggeredGridLayoutManager.VERTICAL);
            binding.rvFavouriteModel.setLayoutManager(layoutManager);
            binding.rvFavouriteModel.setNestedScrollingEnabled(false);
            binding.rvFavouriteModel.setHasFixedSize(false);
            binding.rvFavouriteModel.setAdapter(favouriteModelAdapter);
        } else {
            binding.rlModel.setVisibility(View.GONE);
            binding.rlSocial.setVisibility(View.GONE);
            binding.rlFavourite.setVisibility(View.GONE);
            binding.noNotification.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared failure path for every request except the social feed page. It shows the
     * RetrofitError message as a toast, and if that throws it shows the exception's own message.
     */
    private void handleErrorResponse(RetrofitError error) {
        //just print the error and update the user according to the error
        try {
            String errorMessage = error.getMessage();
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleSuccessResponse(HomeNewModel response) {
        //set data to the listView
        setCelebrityData(response);
    }

    /**
     * First load of a post's comments. The sheet opens for an empty thread too, so the first
     * comment can be written in it.
     */
    private void handleCommentSuccessResponse(List<CommentListModel> response) {
        //set data to the listView

        commentListModelArrayList.clear();
        commentListModelArrayList.addAll(response);

        showCommentsSheet(commentListModelArrayList);
    }

    /**
     * Used after posting a comment or reply. It mutates the list the open sheet's adapter wraps,
     * then scrolls to the newest item; with 5 comments that is position 4. An empty result leaves
     * the old thread in place and only shows a toast. It needs commentsListAdapter and rvComments
     * from showCommentsSheet.
     */
    private void handleRefreshCommentSuccessResponse(List<CommentListModel> response) {
        //set data to the listView

        if (response.size() > 0) {
            commentListModelArrayList.clear();
            commentListModelArrayList.addAll(response);
            commentsListAdapter.notifyDataSetChanged();
            rvComments.smoothScrollToPosition(commentListModelArrayList.size() - 1);
        } else {
            Toast.makeText(mContext, "No Data Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new bottom sheet each time it is called and rebinds the comment fields to it. The
     * adapter wraps the list it is given, which here is commentListModelArrayList.
     */
    private void showCommentsSheet(ArrayList<CommentListModel> listModels) {
        commentSheetDialog = new BottomSheetDialog(mContext);
        // The layout is inflated without a parent because the bottom sheet supplies the container
        // through setContentView.
        @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(R.layout.layout_comments_recyclerview, null);

        rvComments = dialogView.findViewById(R.id.rvComments);
        LinearLayout llSend = dialogView.findViewById(R.id.llSend);
        etComments = dialogView.findViewById(R.id.etComments);
        ImageView ivBack = dialogView.findViewById(R.id.ivBack);

        ivBack.setOnClickListener(v -> commentSheetDialog.dismiss());

        rvComments.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is left on so the comment list can scroll inside the sheet.
        rvComments.setNestedScrollingEnabled(true);
        rvComments.setHasFixedSize(false);
        commentsListAdapter = new CommentsListAdapter(mContext, listModels, this);
        rvComments.setAdapter(commentsListAdapter);

        // Sends the typed text for the post stored in socialId, but only when it passes
        // applyValidation.
        llSend.setOnClickListener(v -> {
            if (applyValidation(etComments)) {
                hitPostComments(etComments.getText().toString(), socialId);
            }
        });

        commentSheetDialog.setContentView(dialogView);
        commentSheetDialog.show();
        commentSheetDialog.setCancelable(true);
    }

    /**
     * Returns false and shows a prompt when the text fails Utils.validateString, so nothing is
     * posted.
     */
    private boolean applyValidation(EditText editText) {
        if (!Utils.validateString(editText.getText().toString())) {
            Utils.showToast("Please enter comment");
            return false;
        }
        return true;
    }

    /**
     * The socialId parameter hides the field of the same name. The only caller passes that field.
     */
    public void hitPostComments(String comment, String socialId) {

        RestClient1 restClient = new RestClient1();
        Callback<JsonObject> callback = new Callback<JsonObject>() {
            @Override
            public void success(JsonObject mStateModel, Response response) {
                handleDetailsResponse(mStateModel);
            }

            @Override
            public void failure(RetrofitError error) {
                handleErrorResponse(error);
            }
        };
        restClient.getApiService().postComment("post-social-comment", member_id, socialId, comment, callback);
    }

    /**
     * Reads "status" and "message" from the reply. A status equal to "success", ignoring case,
     * clears the input and reloads the thread for socialId; any other status only shows the
     * message.
     */
    private void handleDetailsResponse(JsonObject mDetailsModel) {
        try {
            String status = mDetailsModel.get("status").getAsString();
            String data = mDetailsModel.get("message").getAsString();
            if ("success".equalsIgnoreCase(status)) {
                Utils.showToast(data);
                etComments.setText("");

                hitRefreshComments(socialId);
            } else {
                Utils.showToast(data);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }

    /**
     * Calls the same endpoint as hitFetchComments, but with no progress dialog. It updates the
     * sheet already open instead of opening a new one.
     */
    public void hitRefreshComments(String socialId) {
        RestClient1 restClient = new RestClient1();
        Callback<List<CommentListModel>> callback = new Callback<List<CommentListModel>>() {
            @Override
            public void success(List<CommentListModel> mDetailsModel, Response response) {
                handleRefreshCommentSuccessResponse(mDetailsModel);
            }

            @Override
            public void failure(RetrofitError error) {
                handleErrorResponse(error);
            }
        };
        restClient.getApiService().fetchComments("social-comments", socialId, callback);
    }

    /**
     * On homePage 1 the grid is cleared and then filled; later pages append. For example, pages 1
     * and 2 of 20 items leave 40 cells. An empty page hides rlFavourite, rlSocial and the loader,
     * leaves rlModel as it is, and does not roll homePage back.
     */
    private void setCelebrityData(HomeNewModel mHomeModel) {
        if (mHomeModel.getData().size() > 0) {
            binding.rlModel.setVisibility(View.VISIBLE);
            binding.rlFavourite.setVisibility(View.GONE);
            binding.rlSocial.setVisibility(View.GONE);
            binding.noNotification.setVisibility(View.GONE);
            if (homePage == 1) {
                celebritiesArrayList.clear();
            }
            celebritiesArrayList.addAll(mHomeModel.getData());
            homeModelAdapter.notifyDataSetChanged();
            binding.idModelPBLoading.setVisibility(View.GONE);
            Log.e("TAG", "((((****" + celebritiesArrayList.size());
        } else {
            binding.rlFavourite.setVisibility(View.GONE);
            binding.rlSocial.setVisibility(View.GONE);
            binding.idModelPBLoading.setVisibility(View.GONE);
            Toast.makeText(mContext, "No Data Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registers the full-screen callback before showing, so the dismissed and failed-to-show paths
     * can clear rewardedAd. Showing needs a loaded rewardedAd; without one it only logs.
     */
    private void showAds() {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d(TAG, "Ad dismissed fullscreen content.");
                rewardedAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
                rewardedAd = null;
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.");
            }
        });
        if (rewardedAd != null) {
            rewardedAd.show(requireActivity(), new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * The position indexes celebritiesArrayList, so it must be an index into that same list.
     * Without a valid member_id, the login dialog is shown instead.
     */
    @Override
    public void onFavouriteClicked(int position) {
        HomeNewModel.DataNum celebrity = celebritiesArrayList.get(position);
        if (Utils.validateString(member_id)) {
            // The same toggle action is sent by the unfavourite path, so the server flips the
            // current state either way.
            String action = "toggle-favourite";
            callPostFavourite(celebrity.getId(), action);
        } else {
            new LoginDialog(mContext, this).show();
        }
    }

    /**
     * Shows a blocking progress dialog for the request and hides it on both success and failure.
     */
    private void callPostFavourite(String id, String action) {
        ProgressUtils.showProgressDialog(requireActivity());
        RestClient1 restClient = new RestClient1();
        Callback<JsonObject> callback = new Callback<JsonObject>() {
            @Override
            public void success(JsonObject mUserModel, Response response) {
                ProgressUtils.hideProgressDialog();
                handlePOSTFavouriteResponse(mUserModel);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        };
        restClient.getApiService().favouriteAPI(member_id, id, action, callback);
    }

    /**
     * On success it hides all containers and reloads home page 1. setCelebrityData then shows
     * rlModel again if the new page has items, and the grid shows the updated favourite state.
     */
    private void handlePOSTFavouriteResponse(JsonObject mUserModel) {
        try {
            String status = mUserModel.get("status").getAsString();
            String data = mUserModel.get("message").getAsString();
            if ("success".equalsIgnoreCase(status)) {
                Utils.showToast(data);

                binding.rlModel.setVisibility(View.GONE);
                binding.rlFavourite.setVisibility(View.GONE);
                binding.rlSocial.setVisibility(View.GONE);

                homePage = 1;
                hitGetHomeModel(homePage);
            } else {
                Utils.showToast(data);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }

    /**
     * Opens the details screen with the clicked item's id in the "memberId" extra.
     */
    @Override
    public void onItemClicked(String id) {
        startActivity(new Intent(mContext, MembershipDetailsActivity.class).putExtra("memberId", id));
    }

    /**
     * Receives an item id rather than a position, so it does not depend on any list here.
     */
    @Override
    public void onUnFavouriteClicked(String id) {
        if (Utils.validateString(member_id)) {
            callPostUnFavourite(id);
        } else {
            new LoginDialog(mContext, this).show();
        }
    }

    /**
     * Sends the same toggle request as callPostFavourite, but uses the inline progress bar instead
     * of the blocking dialog.
     */
    private void callPostUnFavourite(String id) {
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        RestClient1 restClient = new RestClient1();
        Callback<JsonObject> callback = new Callback<JsonObject>() {
            @Override
            public void success(JsonObject mUserModel, Response response) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handlePOSTUnFavouriteResponse(mUserModel);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        };
        restClient.getApiService().favouriteAPI(member_id, id, "toggle-favourite", callback);
    }

    /**
     * On success it shows a fixed message instead of the server's, hides the containers and
     * reloads the favourites. setFavouriteData then shows either the list or noNotification.
     */
    private void handlePOSTUnFavouriteResponse(JsonObject mUserModel) {
        try {
            String status = mUserModel.get("status").getAsString();
            String data = mUserModel.get("message").getAsString();
            if ("success".equalsIgnoreCase(status)) {
                Utils.showToast("Unfavourite Successfully");

                binding.rlModel.setVisibility(View.GONE);
                binding.rlFavourite.setVisibility(View.GONE);
                binding.rlSocial.setVisibility(View.GONE);

                hitGetFavouriteModel();
            } else {
                Utils.showToast(data);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }

    /**
     * Shows the tapped image full size in ZoomViewDialog.
     */
    @Override
    public void onSocialClicked(String imageUrl, String id) {
        new ZoomViewDialog(mContext, imageUrl).show();
    }

    /**
     * Stores the post id before fetching, because posting, replying and refreshing in the sheet
     * all read socialId later.
     */
    @Override
    public void onCommentClicked(int position) {
        socialId = dataNumArrayList.get(position).getSocial_id();
        Log.e("Home", "***" + socialId);
        hitFetchComments(socialId);
    }

    /**
     * Loads a post's comments behind a blocking progress dialog. Success opens the sheet, also for
     * an empty list.
     */
    public void hitFetchComments(String socialId) {
        ProgressUtils.showProgressDialog(requireActivity());
        RestClient1 restClient = new RestClient1();
        Callback<List<CommentListModel>> callback = new Callback<List<CommentListModel>>() {
            @Override
            public void success(List<CommentListModel> mDetailsModel, Response response) {
                ProgressUtils.hideProgressDialog();
                handleCommentSuccessResponse(mDetailsModel);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        };
        restClient.getApiService().fetchComments("social-comments", socialId, callback);
    }

    /**
     * The likeDislike string from the adapter is sent unchanged as the request's type.
     */
    @Override
    public void onLikeDislikeClicked(String likeDislike, int position) {
        SocialListModel.DataNum socialPost = dataNumArrayList.get(position);
        if (Utils.validateString(member_id)) {
            callLikeDislike(socialPost.getSocial_id(), likeDislike);
        } else {
            new LoginDialog(mContext, this).show();
        }
    }

    /**
     * Shares the URL both as text and as EXTRA_STREAM with an image MIME type. The read-permission
     * flag lets the receiving app open the stream when it is a content URI.
     */
    @Override
    public void onShareClicked(String url) {
        Uri imageUri = Uri.parse(url);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey, I found this interesting link: " + url);
        shareIntent.putExtra(Intent.EXTRA_TITLE, "Check out this link!");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(Intent.createChooser(shareIntent, "Share using"));
    }

    /**
     * Clears the task, starts ChooseActivity and finishes the host activity, so the user cannot go
     * back to this screen.
     */
    @Override
    public void onLoginDialogClick() {
        Intent intent = new Intent(mContext, ChooseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Sends the post id, member_id, action name and type behind the blocking progress dialog.
     */
    private void callLikeDislike(String id, String type) {
        ProgressUtils.showProgressDialog(requireActivity());
        RestClient1 restClient = new RestClient1();
        Callback<JsonObject> callback = new Callback<JsonObject>() {
            @Override
            public void success(JsonObject mUserModel, Response response) {
                ProgressUtils.hideProgressDialog();
                handleLikeDislikeResponse(mUserModel);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        };
        restClient.getApiService().likeDislike(id, member_id, "social-like-dislike", type, callback);
    }

    /**
     * On success it makes rlSocial visible and reloads page 1. If the user had reached page 3, the
     * list goes back to page 1's items and scrolling continues from page 2.
     */
    private void handleLikeDislikeResponse(JsonObject mUserModel) {
        try {
            String status = mUserModel.get("status").getAsString();
            String data = mUserModel.get("message").getAsString();
            if ("success".equalsIgnoreCase(status)) {
                Utils.showToast(data);

                binding.rlModel.setVisibility(View.GONE);
                binding.rlFavourite.setVisibility(View.GONE);
                binding.rlSocial.setVisibility(View.VISIBLE);
                // Resetting to 1 makes setSocialData replace the list, which drops any pages loaded
                // beyond the first.
                page = 1;
                callSocialListing(page);
            } else {
                Utils.showToast(data);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }

    /**
     * The position indexes commentListModelArrayList, the thread last loaded for socialId. Only
     * the reply text is checked here; no member check is made.
     */
    @Override
    public void onReplyClicked(int position, String reply) {
        CommentListModel comment = commentListModelArrayList.get(position);
        if (Utils.validateString(reply)) {
            callReply(comment.getComment_id(), reply);
        } else {
            Utils.showToast("Please add a reply");
        }
    }

    /**
     * Sends the reply along with member_id, the socialId field and the comment id, behind the
     * blocking progress dialog.
     */
    private void callReply(String commentId, String reply) {
        ProgressUtils.showProgressDialog(requireActivity());
        RestClient1 restClient = new RestClient1();
        Callback<JsonObject> callback = new Callback<JsonObject>() {
            @Override
            public void success(JsonObject mDetailsModel, Response response) {
                ProgressUtils.hideProgressDialog();
                handleReplySuccess(mDetailsModel);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        };
        restClient.getApiService().reply("social-comment-reply", member_id, socialId, commentId, reply, callback);
    }

    /**
     * On a "success" status, ignoring case, it reloads the thread so the new reply shows in the
     * open sheet. Otherwise it only shows the server's message.
     */
    private void handleReplySuccess(JsonObject mDetailsModel) {
        try {
            String status = mDetailsModel.get("status").getAsString();
            String data = mDetailsModel.get("message").getAsString();
            if ("success".equalsIgnoreCase(status)) {
                Utils.showToast(data);
                hitRefreshComments(socialId);
            } else {
                Utils.showToast(data);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }
}
