/*
 * Lists the members the stored member follows and lets them unfollow one. onResume loads the list
 * with qs "following" for the stored member id, so the list also refreshes after returning from a
 * member profile; the reply fills followingArrayList, which the grid adapter shares. An unfollow
 * tap gives a position in that list, whose id is sent with the "remove-follower" action, and a
 * success status triggers a fresh load. Errors from either call end in a toast of the Retrofit
 * error message.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.adapter.FollowingNewAdapter;
import com.elvifen.databinding.ActFollowingBinding;
import com.elvifen.model.FollowingModel;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The members the current member follows (qs "following"), in a two-column grid reloaded on every
 * resume. Unfollow goes through "remove-follower", the server's only action that drops a follow.
 */
public class IamFollowingActivity extends AppCompatActivity implements FollowingNewAdapter.OnItemClick {

    private ActFollowingBinding binding;
    private Context mContext;
    /**
     * Backing list for the grid adapter; onUnFollowClicked indexes it with the adapter's
     * positions, so it must hold what the grid shows.
     */
    private ArrayList<FollowingModel> followingArrayList = new ArrayList<>();
    String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActFollowingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;

        // Read once per creation; it is the id whose follows are listed and who does the
        // unfollowing.
        memberId = DataManager.getInstance(this).getMemberID();
        listener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up follows changed on a profile opened from this list.
        hitFollowing();
    }

    public void hitFollowing() {
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        new RestClient1().getApiService().getFollowing("following", memberId, new Callback<List<FollowingModel>>() {
            @Override
            public void success(List<FollowingModel> followingModels, Response response) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleSuccessResponse(followingModels);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    private void handleSuccessResponse(List<FollowingModel> followingList) {
        // An empty reply shows the empty view and hides the grid, leaving followingArrayList as it
        // was.
        if (followingList.size() > 0) {
            binding.rvFollowers.setVisibility(View.VISIBLE);
            binding.rlNoNotification.setVisibility(View.GONE);
            // The list is cleared before the refill, so a reload replaces the old entries instead
            // of appending to them; a new adapter is then set on the same list.
            followingArrayList.clear();
            followingArrayList.addAll(followingList);
            binding.rvFollowers.setLayoutManager(new GridLayoutManager(mContext, 2));
            binding.rvFollowers.setNestedScrollingEnabled(false);
            binding.rvFollowers.setHasFixedSize(false);
            FollowingNewAdapter followingNewAdapter = new FollowingNewAdapter(mContext, followingArrayList, this);
            binding.rvFollowers.setAdapter(followingNewAdapter);
        } else {
            binding.rvFollowers.setVisibility(View.GONE);
            binding.rlNoNotification.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows whatever message Retrofit gives for the network or HTTP failure; the catch falls back
     * to the exception's own message.
     */
    private void handleErrorResponse(RetrofitError error) {
        try {
            String errorMessage = error.getMessage();
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(mContext, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void listener() {
        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void onItemClicked(String id) {
        // The id goes in the "memberId" extra that MembershipDetailsActivity reads.
        startActivity(new Intent(mContext, MembershipDetailsActivity.class).putExtra("memberId", id));
    }

    @Override
    public void onUnFollowClicked(int position) {
        // Position 0 is the first grid cell; its model's getId is the followed member.
        FollowingModel following = followingArrayList.get(position);
        callUnFollowAPI(following.getId(), memberId);
    }

    /**
     * followed = the member I follow, follower = me (MyFollowersActivity sends the same action the
     * other way round).
     */
    private void callUnFollowAPI(String followed, String follower) {
        ProgressUtils.showProgressDialog(this);
        new RestClient1().getApiService().followedAPI(followed, follower, "remove-follower", new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                handleUnFollowResponse(jsonObject);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        });
    }

    private void handleUnFollowResponse(JsonObject response) {
        try {
            // The message is toasted for any status, but only "success" (in any case) reloads the
            // list, so a refused unfollow leaves the grid unchanged.
            String status = response.get("status").getAsString();
            String message = response.get("message").getAsString();
            Utils.showToast(message);
            if ("success".equalsIgnoreCase(status)) {
                hitFollowing();
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }
}
