/*
 * Shows castings fetched from the server and handles actions on each entry. onCreateView requests
 * "casting" through RestClient1 and wires two buttons. On success, rvCasting gets a
 * CastingDetailsAdapter that reports back through the ItemDetails callbacks for social links,
 * opening details and applying. Applying needs a stored member id: with one it posts
 * "apply-casting" and toasts the server's message, and without one a LoginDialog leads to
 * ChooseActivity on a fresh task. Both buttons end the session and restart at SplashActivity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.LoginDialog;
import com.elvifen.Util.LoginDialogOnClick;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.SharedPrefUtil;
import com.elvifen.Util.Utils;
import com.elvifen.activity.CastingDetailActivity;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.activity.SplashActivity;
import com.elvifen.adapter.CastingDetailsAdapter;
import com.elvifen.adapter.MemberAdapter;
import com.elvifen.databinding.FragmentCastingBinding;
import com.elvifen.model.CastingDetailModel;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CastingFragment extends Fragment implements MemberAdapter.OnItemClick, CastingDetailsAdapter.ItemDetails, LoginDialogOnClick {

    private static final String TAG = "HomeFragment";
    private FragmentCastingBinding binding;
    private Context mContext;
    /**
     * The same final list is reused for every response, and the adapter receives this instance.
     */
    private final ArrayList<CastingDetailModel> castingDetailModelArrayList = new ArrayList<>();
    private DataManager dataManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCastingBinding.inflate(getLayoutInflater(), container, false);

        mContext = getActivity();
        dataManager = DataManager.getInstance(mContext);

        hitGetCastings();

        listener();

        return binding.getRoot();
    }

    private void listener() {

        // Logs out through DataManager, wipes shared preferences and starts SplashActivity;
        // finishAffinity then closes the host activity and those below it with the same affinity,
        // so back cannot return to the signed-in screens.
        binding.btnPostCalling.setOnClickListener(v -> {
            dataManager.mLogout();
            SharedPrefUtil.clearSharedPreferences(mContext);
            startActivity(new Intent(mContext, SplashActivity.class));
            requireActivity().finishAffinity();
        });

        // Does exactly the same as the btnPostCalling listener, logout included.
        binding.btnBlog.setOnClickListener(v -> {
            dataManager.mLogout();
            SharedPrefUtil.clearSharedPreferences(mContext);
            startActivity(new Intent(mContext, SplashActivity.class));
            requireActivity().finishAffinity();
        });
    }

    public void hitGetCastings() {
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        // The progress bar is hidden on both outcomes before the response is handled, so it never
        // stays visible after a reply or an error.
        new RestClient1().getApiService().getCasting("casting", new Callback<List<CastingDetailModel>>() {
            @Override
            public void success(List<CastingDetailModel> castingModelList, Response response) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleSuccessResponse(castingModelList);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    /**
     * There is no empty-state branch here, unlike the blog list: an empty response attaches an
     * adapter with zero rows.
     */
    private void handleSuccessResponse(List<CastingDetailModel> castingModelList) {

        this.castingDetailModelArrayList.clear();
        this.castingDetailModelArrayList.addAll(castingModelList);

        // getActivity() and mContext are the same host activity, both taken in onCreateView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.rvCasting.setLayoutManager(linearLayoutManager);
        binding.rvCasting.setNestedScrollingEnabled(false);
        binding.rvCasting.setHasFixedSize(false);
        CastingDetailsAdapter adapter = new CastingDetailsAdapter(mContext, castingDetailModelArrayList, this);
        binding.rvCasting.setAdapter(adapter);
    }

    private void handleErrorResponse(RetrofitError error) {
        try {
            String stringError = error.getMessage();
            Toast.makeText(mContext, stringError, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFacebookClicked(String link) {
        if (Utils.validateString(link) && link.startsWith("http")) {
            openLinkInFacebook(link);
        } else {
            Utils.showToast("No a valid link");
        }
    }

    @Override
    public void onTwitterClicked(String link) {
        if (Utils.validateString(link) && link.startsWith("http")) {
            openLinkInTwitter(link);
        } else {
            Utils.showToast("No a valid link");
        }
    }

    @Override
    public void onInstaClicked(String link) {
        if (Utils.validateString(link) && link.startsWith("http")) {
            openLinkInInstagram(link);
        } else {
            Utils.showToast("No a valid link");
        }
    }

    @Override
    public void onFavouriteClicked(int position) {

    }

    @Override
    public void onItemClicked(String id) {
    }

    /**
     * The Facebook, Twitter and Instagram helpers all end in openLinkInBrowser with the same URL,
     * so each opens a generic ACTION_VIEW intent.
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

    private void openLinkInBrowser(String link) {
        Uri uri = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onItemClick(String id) {
        // The casting id travels as the "id" extra, so CastingDetailActivity has to read it under
        // that key.
        startActivity(new Intent(mContext, CastingDetailActivity.class)
                .putExtra("id", id));
    }

    @Override
    public void onApplyClick(String castingID) {
        String memberID = dataManager.getMemberID();
        // When Utils.validateString accepts the stored member id, the apply request is sent with
        // the casting id; otherwise only the login prompt appears and nothing is sent.
        if (Utils.validateString(memberID)) {
            hitGetCastingApply(memberID, castingID);
        } else {
            showLoginDialog();
        }
    }

    private void showLoginDialog() {
        LoginDialog dialog = new LoginDialog(mContext, this);
        dialog.show();
    }

    @Override
    public void onLoginDialogClick() {
        Intent intent = new Intent(mContext, ChooseActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task so ChooseActivity becomes its
        // only activity, and finish() also ends the host directly.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    public void hitGetCastingApply(String memberID, String castingID) {
        // The progress dialog is dismissed in both callbacks, so a failed request does not leave
        // it on screen.
        ProgressUtils.showProgressDialog(requireActivity());
        new RestClient1().getApiService().castingApply(memberID, castingID, "apply-casting", new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                handleDetailsResponse(jsonObject);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        });
    }

    /**
     * Expects an object with string fields status and message; the message text comes from the
     * server and is shown as received.
     */
    private void handleDetailsResponse(JsonObject response) {
        try {
            // Extracting 'status' and 'message' from the response
            String status = response.get("status").getAsString();
            String message = response.get("message").getAsString();

            // The message is shown whatever the status
            if ("success".equalsIgnoreCase(status)) {
                Utils.showToast(message);
            } else {
                Utils.showToast(message);
            }
        } catch (JsonParseException e) {
            // Handle JSON parsing errors
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }
}
