/*
 * Shows the details of one casting call, whose id arrives in the "id" intent extra. Creation calls
 * hitGetCastingDetails, which shows an inline progress bar and requests "casting_details" for that
 * id. The first entry of the returned list fills the text views, and an empty list shows the
 * no-content view instead. hitGetCastingApply posts an "apply-casting" request for a member and
 * casting and only reports the server's message. The class also handles the login dialog's click,
 * which logs the member out and restarts at ChooseActivity on a cleared task.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.LoginDialog;
import com.elvifen.Util.LoginDialogOnClick;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActivityCastingAppliedDetailBinding;
import com.elvifen.model.CastingDetailModel;
import com.elvifen.networkinh.RestClient1;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CastingAppliedDetailActivity extends AppCompatActivity implements LoginDialogOnClick {
    private ActivityCastingAppliedDetailBinding binding;
    private Context mContext;
    private String id;
    private DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCastingAppliedDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;
        dataManager = DataManager.getInstance(this);
        Intent intent = getIntent();
        // Casting id used by the detail request. It is null when the extra is absent.
        if (intent != null)
            id = intent.getStringExtra("id");

        applyInit();
        listener();
    }

    private void applyInit() {
        hitGetCastingDetails();
    }

    private void listener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void showLoginDialog() {
        // Passes this activity as the click handler, so the dialog's action lands in
        // onLoginDialogClick.
        LoginDialog dialog = new LoginDialog(mContext, this);
        dialog.show();
    }

    @Override
    public void onLoginDialogClick() {
        // Logs out, then starts ChooseActivity in a new task that replaces the whole back stack,
        // so Back cannot return to screens of the old session.
        dataManager.mLogout();
        Intent i = new Intent(mContext, ChooseActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    public void hitGetCastingDetails() {
        // Uses the inline progress bar, while applying uses the modal progress dialog.
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        new RestClient1().getApiService().getCastingDetails("casting_details", id, new retrofit.Callback<List<CastingDetailModel>>() {
            @Override
            public void success(List<CastingDetailModel> details, Response response) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleSuccessResponse(details);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    private void handleSuccessResponse(List<CastingDetailModel> details) {
        try {
            // Only the first entry is shown, even when the server returns several.
            if (details.size() > 0) {
                binding.llContent.setVisibility(View.VISIBLE);
                binding.noNotification.setVisibility(View.GONE);
                binding.tvTitle.setText(details.get(0).title);
                // Raw dates from the server go through Utils.parseDateToddMMyyyy before display.
                binding.tvPostedOn.setText("Posted On: " + Utils.parseDateToddMMyyyy(details.get(0).dats));
                binding.tvPostedBy.setText("Posted By : " + details.get(0).company);
                // Html.fromHtml throws on null, so a missing description shows as empty.
                binding.tvDescription.setText(Html.fromHtml(details.get(0).description == null ? "" : details.get(0).description));
                binding.tvGender.setText(details.get(0).gender);
                binding.tvCastingRoles.setText(details.get(0).roles);
                binding.tvCompensation.setText(details.get(0).compensation);
                binding.tvAge.setText(details.get(0).age);
                binding.tvExperience.setText(details.get(0).experience);
                binding.tvNudity.setText(details.get(0).nudity);
                // Joined with commas and no spaces. A null part appears as the text "null", for
                // example "Mumbai,null,India".
                String location = details.get(0).city + "," + details.get(0).states + "," + details.get(0).country;
                binding.tvLocation.setText(location);
                binding.tvExpire.setText("Expires on: " + Utils.parseDateToddMMyyyy(details.get(0).closing));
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
            String errorMessage = error.getMessage();
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void hitGetCastingApply(String memberId,String castingId) {
        ProgressUtils.showProgressDialog(this);
        // Argument order here is member id, casting id, then action, whereas the detail call puts
        // the action first.
        new RestClient1().getApiService().castingApply(memberId,castingId,"apply-casting", new Callback<JsonObject>() {
            @Override
            public void success(JsonObject result, Response response) {
                ProgressUtils.hideProgressDialog();
                handleApplyResponse(result);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        });
    }

    private void handleApplyResponse(JsonObject jsonObject) {
        try {

            String status = jsonObject.get("status").getAsString();
            String message = jsonObject.get("message").getAsString();

            // Both branches show the server's message, and the screen stays open either way.
            if ("success".equalsIgnoreCase(status)) {
                Utils.showToast(message);
            } else {
                Utils.showToast(message);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }
}
