/*
 * Lists blog posts fetched from the server and opens their links in another app. onCreateView
 * inflates the layout and calls hitBlogsAPI, which shows the progress bar and requests "blog"
 * through the Retrofit client. Either callback hides the bar; success fills a RecyclerView with a
 * BlogsAdapter and failure shows the error message in a toast. The adapter calls back into
 * onBlogClicked and onVisitAuthor, which open links beginning with http through an ACTION_VIEW
 * intent.
 */
package com.elvifen.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvifen.Util.DataManager;
import com.elvifen.Util.Utils;
import com.elvifen.adapter.BlogsAdapter;
import com.elvifen.databinding.ActBlogsBinding;
import com.elvifen.model.BlogsModel;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogFragment extends Fragment implements BlogsAdapter.BlogClicked {

    private static final String TAG = BlogFragment.class.getSimpleName();
    private ActBlogsBinding binding;
    private Context mContext;
    private ArrayList<BlogsModel> blogsModelArrayList = new ArrayList<>();
    String memberId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, unlike the other fragments here, so container layout params are
        // not applied during inflation.
        binding = ActBlogsBinding.inflate(getLayoutInflater());

        mContext = getActivity();
        memberId = DataManager.getInstance(mContext).getMemberID();

        hitBlogsAPI();

        return binding.getRoot();
    }

    public void hitBlogsAPI() {
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        // The string selects the server action; Retrofit 1 on Android delivers these callbacks on
        // the main thread, so views are updated directly.
        new RestClient1().getApiService().getBlogs("blog", new Callback<List<BlogsModel>>() {
            @Override
            public void success(List<BlogsModel> blogResponse, Response response) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleSuccessResponse(blogResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    private void handleSuccessResponse(List<BlogsModel> blogResponse) {
        // Example: 3 posts make the list visible, hide rlNoNotification, replace the held list
        // with those 3 and attach a new adapter; an empty list hides the RecyclerView and shows
        // rlNoNotification instead.
        if (blogResponse.size() > 0) {
            binding.rvBlogs.setVisibility(View.VISIBLE);
            binding.rlNoNotification.setVisibility(View.GONE);
            // Clearing before addAll keeps repeated calls from piling up duplicates; the adapter
            // receives this same list object.
            blogsModelArrayList.clear();
            blogsModelArrayList.addAll(blogResponse);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            binding.rvBlogs.setLayoutManager(linearLayoutManager);
            binding.rvBlogs.setNestedScrollingEnabled(false);
            binding.rvBlogs.setHasFixedSize(false);
            BlogsAdapter adapter = new BlogsAdapter(mContext, blogsModelArrayList, this);
            binding.rvBlogs.setAdapter(adapter);
        } else {
            binding.rvBlogs.setVisibility(View.GONE);
            binding.rlNoNotification.setVisibility(View.VISIBLE);
        }
    }

    private void handleErrorResponse(RetrofitError error) {
        try {
            String stringError = error.getMessage();
            // The catch also covers an exception thrown while building or showing the toast,
            // showing that exception's message instead.
            Toast.makeText(mContext, stringError, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBlogClicked(String url) {
        // As in onVisitAuthor, only non-empty strings beginning with http are opened.
        if (Utils.validateString(url) && url.startsWith("http")) {
            openLinkInBrowser(url);
        } else {
            Utils.showToast("No a valid link");
        }
    }

    @Override
    public void onVisitAuthor(String link) {
        if (Utils.validateString(link) && link.startsWith("http")) {
            openLinkInBrowser(link);
        } else {
            Utils.showToast("No a valid link");
        }
    }

    private void openLinkInBrowser(String url) {
        // Open the link with whatever app handles viewing it.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);

        // If no installed app handles the URI, startActivity throws ActivityNotFoundException to
        // the caller.
        startActivity(intent);
    }
}
