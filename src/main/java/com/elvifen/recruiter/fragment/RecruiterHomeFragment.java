/*
 * Shows the recruiter dashboard's three counts: on view creation it reads the stored recruiter id,
 * requests the recruiter_dashboard data, and fills the casting, shows and blog counters. A
 * progress bar stays visible until the callback arrives, and both outcomes hide it before showing
 * the counts or the error message.
 */
package com.elvifen.recruiter.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.elvifen.Util.DataManager;
import com.elvifen.databinding.RFragmentHomeNewBinding;
import com.elvifen.networkinh.RestClient1;
import com.elvifen.recruiter.model.RecruiterHomeModel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecruiterHomeFragment extends Fragment {
    private static final String TAG = "RecruiterHomeFragment";
    private RFragmentHomeNewBinding binding;
    private String recruiterId;
    Activity activity;

    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = RFragmentHomeNewBinding.inflate(getLayoutInflater(), container, false);
        mContext = getActivity();
        activity = getActivity();

        recruiterId = DataManager.getInstance(mContext).getRecruiterID();
        hitGetHomeModel(recruiterId);
        return binding.getRoot();

    }

    /**
     * Uses the callback form of the older retrofit library, which delivers success and failure on
     * the main thread, so the binding can be updated inside them.
     */
    public void hitGetHomeModel(String recruiterID) {
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        new RestClient1().getApiService().getRecruiterHomeData("recruiter_dashboard", recruiterID, new Callback<RecruiterHomeModel>() {
            @Override
            public void success(RecruiterHomeModel model, Response response) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleSuccessResponse(model);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    /**
     * Shows the failed request's error text; if making that toast throws, a second toast shows the
     * exception's message instead.
     */
    private void handleErrorResponse(RetrofitError error) {
        try {
            String errorMessage = error.getMessage();
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Appending an empty string turns each count into text, which also makes setText take the
     * CharSequence overload and not the resource-id int one.
     */
    private void handleSuccessResponse(RecruiterHomeModel body) {

        try {
            binding.tvCasting.setText(body.getCasting() + "");
            binding.tvShows.setText(body.getShows() + "");
            binding.tvBlogs.setText(body.getBlog() + "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
