/*
 * Shows the signed-in member's followers in a two-column grid and lets the user remove any of
 * them. The member ID is read once in onCreate, and every onResume fetches the list again with the
 * "follower" action, so the grid reloads each time the screen comes back. The adapter reports taps
 * through OnItemClick. A tap on a follower opens their details, and a remove request posts
 * "remove-follower" and fetches the list again on a success status. A progress bar in the layout
 * covers the list fetch, while the removal call uses ProgressUtils' dialog.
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
import com.elvifen.adapter.FollowersNewAdapter;
import com.elvifen.databinding.ActMyFollowersBinding;
import com.elvifen.model.Followers;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyFollowersActivity extends AppCompatActivity implements FollowersNewAdapter.OnItemClick {

    private ActMyFollowersBinding binding;
    private Context mContext;
    /**
     * Backing list for the adapter, cleared and refilled on each non-empty response, so a position
     * from onRemoveClicked indexes the latest list.
     */
    private ArrayList<Followers> followersArrayList = new ArrayList<>();
    /**
     * ID of the signed-in member, used both to request the list and as the first argument of the
     * removal call.
     */
    String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActMyFollowersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;

        memberId = DataManager.getInstance(this).getMemberID();
        listener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here as well as on first start means that returning from
        // MembershipDetailsActivity reloads the list.
        hitMyFollowers();
    }

    public void hitMyFollowers() {
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        // Both callbacks hide the bar before handling the result, so it does not stay visible
        // after the request ends.
        new RestClient1().getApiService().getMyFollowers("follower",memberId, new Callback<List<Followers>>() {
            @Override
            public void success(List<Followers> followers, Response response) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleSuccessResponse(followers);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    private void handleSuccessResponse(List<Followers> followersList) {
        // An empty response hides the grid and shows the no-notification layout, and the old
        // adapter is left in place behind it.
        if (followersList.size() > 0) {
            binding.rvFollowers.setVisibility(View.VISIBLE);
            binding.rlNoNotification.setVisibility(View.GONE);
            followersArrayList.clear();
            followersArrayList.addAll(followersList);
            // Each non-empty response attaches a fresh layout manager and adapter rather than
            // notifying the existing adapter.
            binding.rvFollowers.setLayoutManager(new GridLayoutManager(mContext,
                    2));
            binding.rvFollowers.setNestedScrollingEnabled(false);
            binding.rvFollowers.setHasFixedSize(false);
            FollowersNewAdapter followersNewAdapter = new FollowersNewAdapter(mContext,followersArrayList,this);
            binding.rvFollowers.setAdapter(followersNewAdapter);
        } else {
            binding.rvFollowers.setVisibility(View.GONE);
            binding.rlNoNotification.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Shows the Retrofit error text as a toast, and if that throws, shows the exception's own
     * message instead.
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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onItemClicked(String memberId) {
        // The parameter is the tapped follower's ID and shadows the field holding the signed-in
        // member's ID.
        startActivity(new Intent(mContext,MembershipDetailsActivity.class).putExtra("memberId",memberId));
    }

    @Override
    public void onRemoveClicked(int position) {
        // position must be a valid index into followersArrayList, which is the same list the
        // current adapter was built from.
        Followers followers = followersArrayList.get(position);
        callUnFollowAPI(memberId,followers.getId());
    }

    private void callUnFollowAPI(String memberId,String id) {
        ProgressUtils.showProgressDialog(this);
        new RestClient1().getApiService().followedAPI(memberId,id,"remove-follower", new Callback<JsonObject>() {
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
            String status = response.get("status").getAsString();
            String message = response.get("message").getAsString();

            // Only a status equal to "success", ignoring case, triggers a reload, and any other
            // status just shows the server's message.
            if ("success".equalsIgnoreCase(status)) {
                Utils.showToast(message);
                hitMyFollowers();
            } else {
                Utils.showToast(message);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }
}
