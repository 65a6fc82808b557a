/*
 * Shows one casting call and lets a signed-in member apply to it. onCreate reads the casting id
 * from the launching intent and requests the details. The details fill the layout from the first
 * element of the returned list, or show the empty view when the list is empty. The apply button
 * sends the stored member id with that same casting id; with no valid member id it opens a login
 * dialog, whose confirmation logs out and restarts at ChooseActivity in a fresh task. A network
 * failure from either request ends in a short toast of the error message.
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
import com.elvifen.databinding.ActivityCastingDetailBinding;
import com.elvifen.model.CastingDetailModel;
import com.elvifen.networkinh.RestClient1;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CastingDetailActivity extends AppCompatActivity implements LoginDialogOnClick {

    private ActivityCastingDetailBinding binding;
    private Context mContext;
    /**
     * Casting id from the "id" extra. It stays null when there is no intent, and it is sent
     * unchanged to both the details and the apply requests.
     */
    private String id;
    private DataManager dataManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCastingDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mContext = this;
        // Provides the stored member id that decides between applying and the login dialog, and
        // performs the logout when that dialog is confirmed.
        dataManager = DataManager.getInstance(CastingDetailActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");

        }
        // The details request is started before the click listeners are attached. Its callback
        // only touches binding, which is already inflated by this point.
        applyInit();

        listener();


    }

    private void applyInit() {
        hitGetCastingDetails();
    }


    private void listener() {

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.btnApply.setOnClickListener(view -> {
            String memberID = dataManager.getMemberID();
            // Utils.validateString decides whether a member is signed in. Any member id it rejects
            // routes to the login dialog instead of the apply request.
            if (Utils.validateString(memberID)){

                hitGetCastingApply(memberID,id);

            }else {
                // Guest users must log in before applying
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
        // Logout runs first. NEW_TASK with CLEAR_TASK then drops the whole back stack so back
        // cannot return here, and finish() closes this instance.
        dataManager.mLogout();
        Intent intent = new Intent(mContext, ChooseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    public void hitGetCastingDetails(){

        // The inline progress bar is hidden in both callbacks, so it is visible only while the
        // request is in flight.
        binding.dialogProgressProgressBar.setVisibility(View.VISIBLE);
        // The "casting_details" action name plus the id select the record. Retrofit 1 delivers
        // callbacks on the Android main thread, which the view updates in both callbacks rely on.
        new RestClient1().getApiService().getCastingDetails("casting_details",id, new Callback<List<CastingDetailModel>>() {
            @Override
            public void success(List<CastingDetailModel> castingDetailModels, Response response) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleSuccessResponse(castingDetailModels);
            }

            @Override
            public void failure(RetrofitError error) {
                binding.dialogProgressProgressBar.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    private void handleSuccessResponse(List<CastingDetailModel> castingDetailModels) {
        try {
            // Only index 0 is displayed and any further elements are ignored. An empty list swaps
            // the content layout for the no-notification view.
            if (castingDetailModels.size()>0){

                binding.llContent.setVisibility(View.VISIBLE);
                binding.noNotification.setVisibility(View.GONE);
                binding.tvTitle.setText(castingDetailModels.get(0).title);
                binding.tvPostedOn.setText("Posted On: "+Utils.parseDateToddMMyyyy(castingDetailModels.get(0).dats));
                binding.tvPostedBy.setText("Posted By : "+castingDetailModels.get(0).company);
                // Html.fromHtml renders the description's markup as styled text rather than
                // showing the raw tags. It throws on null, so a missing description shows as empty.
                binding.tvDescription.setText(Html.fromHtml(castingDetailModels.get(0).description == null ? "" : castingDetailModels.get(0).description));
                binding.tvGender.setText(castingDetailModels.get(0).gender);
                binding.tvCastingRoles.setText(castingDetailModels.get(0).roles);
                binding.tvCompensation.setText(castingDetailModels.get(0).compensation);
                binding.tvAge.setText(castingDetailModels.get(0).age);
                binding.tvExperience.setText(castingDetailModels.get(0).experience);
                binding.tvNudity.setText(castingDetailModels.get(0).nudity);

                // The three parts are joined with bare commas, so city "A", state "B" and country
                // "C" give "A,B,C".
                String location = castingDetailModels.get(0).city+","+castingDetailModels.get(0).states+","+castingDetailModels.get(0).country;
                binding.tvLocation.setText(location);
                binding.tvExpire.setText("Expires on: "+Utils.parseDateToddMMyyyy(castingDetailModels.get(0).closing));

            }else {
                binding.llContent.setVisibility(View.GONE);
                binding.noNotification.setVisibility(View.VISIBLE);
            }
        }catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }

    /**
     * Both requests share this handler. It toasts RetrofitError's message, and if building that
     * toast throws, the catch toasts the exception's own message instead.
     */
    private void handleErrorResponse(RetrofitError error) {
        try {
            String errorMessage = error.getMessage();

            Toast.makeText(mContext,errorMessage,Toast.LENGTH_SHORT).show();

        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(mContext,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }


    public void hitGetCastingApply(String memberId,
                                   String castingId){

        // A modal progress dialog is used here, unlike the inline bar of the details request, and
        // it is hidden in both callbacks.
        ProgressUtils.showProgressDialog(CastingDetailActivity.this);
        new RestClient1().getApiService().castingApply(memberId,castingId,"apply-casting", new Callback<JsonObject>() {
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
     * Reads "status" and "message" from the response and toasts the message, whichever branch the
     * status selects.
     */
    private void handleApplyResponse(JsonObject jsonObject) {
        try {

            String status = jsonObject.get("status").getAsString();
            String message = jsonObject.get("message").getAsString();

            if ("success".equalsIgnoreCase(status)){

                Utils.showToast(message);

            }else {
                Utils.showToast(message);
            }

        }catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }
}
