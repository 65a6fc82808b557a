/*
 * Shows the member's account screen and lets the user sign in, edit their profile or log out. Each
 * time the screen comes to the front it checks the stored member ID. With an ID it hides the login
 * prompt and fetches the member details to fill in the name and profile photo; without one it
 * shows only the login prompt. The last fetched model is kept in a field so the photo screen gets
 * the latest data. Logout goes through a confirmation dialog that calls back into onDialogClick,
 * which clears the stored session and restarts at the splash screen.
 */
package com.elvifen.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.DialogOnClick;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.LogoutDialog;
import com.elvifen.Util.SharedPrefUtil;
import com.elvifen.Util.Utils;
import com.elvifen.activity.ChangePasswordActivity;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.activity.IamFollowingActivity;
import com.elvifen.activity.MyFollowersActivity;
import com.elvifen.activity.ProfileViewActivity;
import com.elvifen.activity.SocialListActivity;
import com.elvifen.activity.SplashActivity;
import com.elvifen.activity.profile.UpdateProfilePhotoActivity;
import com.elvifen.databinding.FragmentAccountBinding;
import com.elvifen.model.MembersDetailsModel;
import com.elvifen.networkinh.RestClient1;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements DialogOnClick so the logout dialog can call onDialogClick when the user confirms.
 */
public class MyAccountActivity extends  Activity implements DialogOnClick {

    private static final String TAG = MyAccountActivity.class.getSimpleName();
    private FragmentAccountBinding binding;
    private Context mContext;
    /**
     * Last member-details response. It stays null until a request succeeds and is replaced on each
     * later success.
     */
    private MembersDetailsModel membersModel;
    private DataManager dataManager;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = FragmentAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        // Must be set before onResume runs applyInit, which reads the member ID from it.
        dataManager = DataManager.getInstance(this);

        // Listeners are attached once per creation. The values they use, the member ID and
        // membersModel, are read when a row is clicked, so later refreshes are picked up.
        listener();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // SRC_IN keeps each icon's shape but paints all of its visible pixels white.
        binding.ivManageBank.setColorFilter(ContextCompat.getColor(mContext, R.color.white),
                android.graphics.PorterDuff.Mode.SRC_IN);
        binding.ivlng.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
        binding.ivLogout.setColorFilter(ContextCompat.getColor(mContext, R.color.white),
                android.graphics.PorterDuff.Mode.SRC_IN);

        // Runs on every resume, not only on creation, so coming back from another screen, such as
        // the photo update screen, fetches the member details again.
        applyInit();
    }

    private void listener() {

        binding.rlChangePassword.setOnClickListener(view -> startActivity(new Intent(mContext,
                ChangePasswordActivity.class)));
        binding.imgProfile.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, UpdateProfilePhotoActivity.class);
            // Passes the last fetched model, so this extra is null if no response has arrived yet.
            intent.putExtra("profileModel", membersModel);
            startActivity(intent);
        });
        binding.rlSocialPost.setOnClickListener(view ->
                startActivity(new Intent(mContext, SocialListActivity.class)));
        binding.ivBack.setOnClickListener(view -> finish());
        binding.btnLogin.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ChooseActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the current back stack, so the chooser
            // screen becomes the only screen; finish() then closes this one as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
        binding.rlMyFollowers.setOnClickListener(view ->
                startActivity(new Intent(mContext, MyFollowersActivity.class)));
        binding.rlMyFollowing.setOnClickListener(view ->
                startActivity(new Intent(mContext, IamFollowingActivity.class)));
        binding.rlLogout.setOnClickListener(view -> showLogout());
        binding.rlMyProfile.setOnClickListener(view ->
                startActivity(new Intent(mContext, ProfileViewActivity.class)
                        .putExtra("memberId", dataManager.getMemberID())));

    }


    private void applyInit() {

        String memberId = dataManager.getMemberID();
        Log.e("Acc", "MemberID**" + memberId);
        // Utils.validateString decides whether a stored ID counts as signed in. When it fails,
        // only the login prompt is shown and no request is made.
        if (Utils.validateString(memberId)) {
            binding.llLogin.setVisibility(View.GONE);
            binding.svContent.setVisibility(View.VISIBLE);
            hitGetMemberDetails(memberId);
        } else {
            binding.llLogin.setVisibility(View.VISIBLE);
            binding.svContent.setVisibility(View.GONE);
        }
    }

    public void hitGetMemberDetails(String memberId) {
        // The progress bar stays visible until one of the two callbacks hides it, and each
        // callback hides it before handling the result.
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        RestClient1 restClient = new RestClient1();

        // The "member_details" string is sent along with the ID. The call is asynchronous, so this
        // method returns before either callback runs.
        restClient.getApiService().getMemberDetails("member_details",
                memberId, new Callback<MembersDetailsModel>() {
            @Override
            public void success(MembersDetailsModel restApiResponse, Response response) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleSuccessResponse(restApiResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    private void handleErrorResponse(RetrofitError error) {

        // Shows the error's message as a toast. If that throws, the caught exception's own message
        // is toasted instead.
        try {
            String errorString = error.getMessage();
            Toast.makeText(mContext, errorString, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void handleSuccessResponse(MembersDetailsModel membersModel) {
        try {
            // The model is stored before the checks, so even a response with an empty member list
            // replaces the previous one.
            this.membersModel = membersModel;

            // An empty member list leaves the name and photo views as they were.
            if (membersModel.getMembers().size() > 0) {

                // The name comes from the entry at index 7 and the photo from index 2. Any
                // exception while reading them, such as a list with fewer than eight entries, is
                // caught below and only printed, leaving both views unchanged.
                if (membersModel.getMembers().get(7).getProfile() != null) {
                    binding.tvName.setText(membersModel.getMembers().get(7).getProfile().getMemberName());
                }

                // Glide centre-crops the image without a fade and shows the user drawable until
                // loading finishes. It also loads a half-size thumbnail first.
                Glide.with(mContext).load(membersModel.getMembers().get(2).getPhoto())
                        .apply(RequestOptions.centerCropTransform().dontAnimate()
                                .placeholder(R.drawable.user))
                        .thumbnail(0.5f)
                        .into(binding.imgProfile);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showLogout() {
        // Passes this activity as the DialogOnClick, so confirming the dialog calls onDialogClick.
        new LogoutDialog(mContext, this).show();
    }
    @Override
    public void onDialogClick() {
        // Clears the DataManager session and then all shared preferences before starting the
        // splash screen. finishAffinity closes this activity and the activities below it with the
        // same affinity, so pressing back cannot return to signed-in screens.
        dataManager.mLogout();
        SharedPrefUtil.clearSharedPreferences(mContext);
        startActivity(new Intent(mContext, SplashActivity.class));
        Utils.showToast("Logout successful");
        finishAffinity();
    }

}
