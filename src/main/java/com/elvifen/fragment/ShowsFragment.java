/*
 * Loads a list of shows from the server and handles taps on its rows. onCreateView starts the
 * request. On success, the held list is replaced and a new vertical adapter is attached that
 * reports clicks back to this fragment. A tap on a show opens its detail screen by ID. A link tap
 * is checked for being non-empty and starting with "http", then opened in whatever app handles a
 * view intent for that URL.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvifen.Util.Utils;
import com.elvifen.activity.ShowsDetailActivity;
import com.elvifen.adapter.MemberAdapter;
import com.elvifen.adapter.ShowsAdapter;
import com.elvifen.databinding.FragmentShowsBinding;
import com.elvifen.model.ShowsModel;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ShowsFragment extends Fragment implements MemberAdapter.OnItemClick,
        ShowsAdapter.ItemClick {

    private static final String TAG = HomeFragment.class.getSimpleName();
    private FragmentShowsBinding binding;
    private Context mContext;
    /**
     * Reused across responses and cleared before each fill, so results never pile up.
     */
    private final ArrayList<ShowsModel> showsModelArrayList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentShowsBinding.inflate(getLayoutInflater(), container, false);
        mContext = getActivity();
        // The request starts every time the view is created, so returning after the view was
        // destroyed fetches the list again.
        hitShowsAPI();
        return binding.getRoot();
    }

    public void hitShowsAPI() {

        // The progress bar stays visible until one of the two callbacks hides it, and both hide it
        // before handling the result.
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        RestClient1 restClient = new RestClient1();
        // The "shows" string is passed as the request's first argument. The call is asynchronous
        // and returns at once.
        restClient.getApiService().getShows("shows",
                new Callback<List<ShowsModel>>() {
                    @Override
                    public void success(List<ShowsModel> restApiResponse, Response response) {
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

    /**
     * The contents are replaced rather than appended, and the layout manager and adapter are
     * rebuilt on each successful response. The layout is a vertical linear list.
     */
    private void handleSuccessResponse(List<ShowsModel> show) {

        showsModelArrayList.clear();
        // The response entries are copied into the held list that the adapter reads, so an empty
        // response gives an empty list on screen.
        showsModelArrayList.addAll(show);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvShows.setLayoutManager(linearLayoutManager);
        binding.rvShows.setNestedScrollingEnabled(false);
        binding.rvShows.setHasFixedSize(false);
        // Passes this fragment as the click target, so row taps come back to onItemClicked and
        // link taps to the matching link methods.
        ShowsAdapter showAdapter = new ShowsAdapter(mContext, showsModelArrayList, this);
        binding.rvShows.setAdapter(showAdapter);

    }

    private void handleErrorResponse(RetrofitError error) {

        try {
            // Shows the error's message as a toast. If that throws, the caught exception's message
            // is toasted instead.
            String errorString = error.getMessage();
            Toast.makeText(mContext, errorString, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFacebookClicked(String facebookUrl) {

        // startsWith("http") also accepts https links. Any value failing either check only shows a
        // toast, and nothing is opened.
        if (Utils.validateString(facebookUrl) && facebookUrl.startsWith("http")) {
            openLinkInFacebook(facebookUrl);
        }else{
        Utils.showToast("No a valid link");
    }
    }

    @Override
    public void onTwitterClicked(String twitterUrl) {
        if (Utils.validateString(twitterUrl) && twitterUrl.startsWith("http")) {
            openLinkInTwitter(twitterUrl);
        }else{
            Utils.showToast("No a valid link");
        }
    }

    @Override
    public void onInstaClicked(String instaUrl) {
        if (Utils.validateString(instaUrl) && instaUrl.startsWith("http")) {
            openLinkInInstagram(instaUrl);
        }else{
            Utils.showToast("No a valid link");
        }
    }

    @Override
    public void onItemClicked(String id) {
        // The show ID is passed under the extra key "id", so the detail screen must read that same
        // key.
        startActivity(new Intent(mContext, ShowsDetailActivity.class).putExtra("id", id));
    }


    @Override
    public void onFavouriteClicked(int position) {

    }
    /**
     * Each of the three social link helpers ends in openLinkInBrowser.
     */
    private void openLinkInFacebook(String url) {
        try {
            openLinkInBrowser(url);
        } catch (Exception e) {
            openLinkInBrowser(url);
        }
    }
    private void openLinkInTwitter(String url) {
        try {
            openLinkInBrowser(url);
        } catch (Exception e) {
            openLinkInBrowser(url);
        }
    }
    private void openLinkInInstagram(String url) {
        try {
            openLinkInBrowser(url);
        } catch (Exception e) {
            openLinkInBrowser(url);

        }
    }
    private void openLinkInBrowser(String url) {
        // Uri.parse does not validate the URL. startActivity then asks the system for any app that
        // handles ACTION_VIEW for this URI and throws ActivityNotFoundException if there is none.
        Uri webpage = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, webpage));

    }
}
