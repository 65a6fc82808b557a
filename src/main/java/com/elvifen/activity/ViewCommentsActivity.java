/*
 * Shows a read-only list of reviews, received in the "dataList" parcelable extra, in a vertical
 * RecyclerView through SocialReviewsAdapter. The back arrow only finishes the activity.
 */
package com.elvifen.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvifen.adapter.SocialReviewsAdapter;
import com.elvifen.databinding.ActivityViewMySocialCommentsBinding;
import com.elvifen.model.MySocialModel;

import java.util.ArrayList;

public class ViewCommentsActivity extends AppCompatActivity {
    private ActivityViewMySocialCommentsBinding binding;
    private Context mContext;
    private ArrayList<MySocialModel.Reviews> reviewsArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewMySocialCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;

        // The list from the extra replaces the initial empty list. It is read before applyInit,
        // which hands it to the adapter.
        reviewsArrayList = getIntent().getParcelableArrayListExtra("dataList");
        applyInit();
        listener();
    }

    private void listener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }



    private void applyInit() {
        binding.rvReviews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvReviews.setNestedScrollingEnabled(false);
        // With setHasFixedSize(false) the RecyclerView may change its own size as items are bound.
        binding.rvReviews.setHasFixedSize(false);
        SocialReviewsAdapter socialReviewsAdapter = new SocialReviewsAdapter(mContext, reviewsArrayList);
        binding.rvReviews.setAdapter(socialReviewsAdapter);

    }


}
