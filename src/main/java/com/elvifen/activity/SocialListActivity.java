/*
 * Lists the logged-in member's own social posts. memberId is read once in onCreate. Every onResume
 * sends the request again, refills socialArrayList and attaches a new MySocialListingAdapter built
 * on that same list. The adapter's callbacks come back through the SocialClick methods: comment
 * clicks index socialArrayList by position, so they rely on the list matching what the adapter
 * shows. An empty reply swaps the list for noNotification.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvifen.Util.DataManager;
import com.elvifen.Util.ZoomViewDialog;
import com.elvifen.adapter.MySocialListingAdapter;
import com.elvifen.databinding.ActSocialListingBinding;
import com.elvifen.model.MySocialModel;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The current member's own social posts (qs "my-social-post"), reloaded on every resume so a post
 * made from fabAdd shows on return.
 */
public class SocialListActivity extends AppCompatActivity implements MySocialListingAdapter.SocialClick {

    private ActSocialListingBinding binding;
    private Context mContext;
    /**
     * This single instance is handed to each new adapter and refilled in place, so adapter
     * positions always index it.
     */
    private ArrayList<MySocialModel> socialArrayList = new ArrayList<>();
    String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSocialListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;

        // Read only here, so the request keeps this id for the life of the screen.
        memberId = DataManager.getInstance(this).getMemberID();
        listener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, which is why onCreate makes no request of its own.
        hitMySocialPost();
    }

    public void hitMySocialPost() {
        // Shown before the request and hidden in both callbacks before the handlers run.
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        new RestClient1().getApiService().getMySocialPost("my-social-post", memberId, new Callback<List<MySocialModel>>() {
            @Override
            public void success(List<MySocialModel> mySocialModels, Response response) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleSuccessResponse(mySocialModels);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    private void handleSuccessResponse(List<MySocialModel> mySocialModels) {
        if (mySocialModels.size() > 0) {
            binding.llListing.setVisibility(View.VISIBLE);
            binding.noNotification.setVisibility(View.GONE);
            // Cleared before refilling so a reload replaces the posts instead of appending
            // duplicates.
            socialArrayList.clear();
            socialArrayList.addAll(mySocialModels);
            // The layout manager and adapter are set again on every non-empty reply, replacing the
            // previous adapter.
            binding.rvListing.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            binding.rvListing.setHasFixedSize(false);
            // This activity is passed as the SocialClick listener that receives the zoom, comment
            // and share callbacks.
            MySocialListingAdapter mySocialListingAdapter = new MySocialListingAdapter(mContext, socialArrayList, this);
            binding.rvListing.setAdapter(mySocialListingAdapter);
        } else {
            binding.llListing.setVisibility(View.GONE);
            binding.noNotification.setVisibility(View.VISIBLE);
        }
    }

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
        // This screen is not finished here, so returning from the post screen triggers onResume
        // and the list reloads.
        binding.fabAdd.setOnClickListener(view -> startActivity(new Intent(mContext, ActivitySocialPost.class)));
    }

    @Override
    public void onSocialClicked(String images, String id) {
        // Only the images value is passed to ZoomViewDialog; the id argument is not used.
        new ZoomViewDialog(mContext, images).show();
    }

    /**
     * The post's comments are already in the list reply, so they are handed over as they are.
     */
    @Override
    public void onCommentClicked(int position) {
        Intent intent = new Intent(mContext, ViewCommentsActivity.class);
        // The position comes from the adapter and indexes the same list the adapter was built on.
        // The reviews are sent under the "dataList" key.
        intent.putParcelableArrayListExtra("dataList", socialArrayList.get(position).getReviews());
        startActivity(intent);
    }

    /**
     * Same share sheet as the home feed's.
     */
    @Override
    public void onShareClicked(String url) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey, I found this interesting link: " + url);
        shareIntent.putExtra(Intent.EXTRA_TITLE, "Check out this link!");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share using"));
    }
}
