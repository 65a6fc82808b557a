/*
 * Shows the details of a single show and handles applying to it. The show id from the extra drives
 * both the details request, made once from onCreate, and the apply request. The details load uses
 * the inline progress bar, while apply uses the ProgressUtils dialog. Failures from both go
 * through handleErrorResponse. When the apply button finds no member id in DataManager,
 * LoginDialog calls back into onLoginDialogClick, which logs out and restarts the app at
 * ChooseActivity.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.LoginDialog;
import com.elvifen.Util.LoginDialogOnClick;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActShowDetailBinding;
import com.elvifen.model.ShowsDetailModel;
import com.elvifen.networkinh.RestClient1;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows one show selected by the "id" extra (qs "shows_details") and lets a logged-in member apply
 * to it (action "apply-shows"); guests get a login prompt instead.
 */
public class ShowsDetailActivity extends AppCompatActivity implements LoginDialogOnClick {

    private ActShowDetailBinding binding;
    private Context mContext;
    /**
     * Stays null when there is no intent or no "id" extra, and is still sent as-is to both
     * requests.
     */
    private String id;
    private DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActShowDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        dataManager = DataManager.getInstance(ShowsDetailActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        applyInit();
        listener();
    }

    private void applyInit() {
        // Details are fetched only here, not on resume, so returning to this screen does not
        // refresh them.
        hitGetShowsDetails();
    }

    private void listener() {
        binding.ivBack.setOnClickListener(view -> finish());

        binding.btnApplyNow.setOnClickListener(view -> {
            String memberID = dataManager.getMemberID();
            // A member id failing Utils.validateString is treated as a guest, so no apply request
            // is made.
            if (Utils.validateString(memberID)) {
                hitShowsApply(memberID, id);
            } else {
                showLoginDialog();
            }
        });
    }

    private void showLoginDialog() {
        LoginDialog dialog = new LoginDialog(mContext, this);
        dialog.show();
    }

    @Override
    public void onLoginDialogClick() {
        // The stored login is cleared first. NEW_TASK with CLEAR_TASK then removes every activity
        // in the task, so back cannot reach screens from the old session.
        dataManager.mLogout();
        Intent intent = new Intent(mContext, ChooseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void hitGetShowsDetails() {
        // Shown before the request; each callback hides it before delegating.
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        new RestClient1().getApiService().getShowsDetails("shows_details", id, new Callback<List<ShowsDetailModel>>() {
            @Override
            public void success(List<ShowsDetailModel> showsDetailModels, Response response) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleSuccessResponse(showsDetailModels);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    /**
     * An empty list hides llContent and shows noNotification instead.
     */
    private void handleSuccessResponse(List<ShowsDetailModel> showsDetailModels) {
        try {
            // Only the first element is displayed.
            if (showsDetailModels.size() > 0) {
                ShowsDetailModel show = showsDetailModels.get(0);
                binding.llContent.setVisibility(View.VISIBLE);
                binding.noNotification.setVisibility(View.GONE);
                binding.tvTitle.setText(show.title);
                // The banner is center-cropped without a fade; the placeholder shows while
                // loading, and thumbnail(0.5f) first loads a half-size version.
                Glide.with(mContext).load(show.banner).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.image_placeholder)).thumbnail(0.5f).into(binding.ivProfileImg);
                // The description is rendered as HTML; null becomes "" so that fromHtml always
                // receives a string.
                binding.tvDescription.setText(Html.fromHtml(show.description == null ? "" : show.description));
                binding.tvLocation.setText(show.location);
                // Both dates go through Utils.parseDateToddMMyyyy before display.
                binding.tvOpening.setText(Utils.parseDateToddMMyyyy(show.opening_date));
                binding.tvExpire.setText(Utils.parseDateToddMMyyyy(show.closing_date));
                binding.tvSponser.setText(show.sponser);
                binding.tvTicket.setText(show.ticket);
                // tvRegistration displays the show's fee.
                binding.tvRegistration.setText(show.fee);
            } else {
                binding.llContent.setVisibility(View.GONE);
                binding.noNotification.setVisibility(View.VISIBLE);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }

    private void handleErrorResponse(RetrofitError error) {
        try {
            // The RetrofitError message is toasted as-is, for both the details load and the apply
            // request.
            String errorMessage = error.getMessage();
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void hitShowsApply(String memberId, String showId) {
        // A second tap is not blocked in this code; each tap sends its own request.
        ProgressUtils.showProgressDialog(ShowsDetailActivity.this);
        new RestClient1().getApiService().showsApply(memberId, showId, "apply-shows", new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                handleApplyResponse(jsonObject);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        });
    }

    /**
     * The server's message is shown whatever the status (a second apply is refused with one).
     */
    private void handleApplyResponse(JsonObject jsonObject) {
        try {
            // Only the "message" member is read; the reply's status does not change what happens.
            String message = jsonObject.get("message").getAsString();
            Utils.showToast(message);
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }
}
