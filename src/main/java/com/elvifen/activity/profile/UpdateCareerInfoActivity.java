/*
 * Lets a member edit their work experience, about text and social handles. onCreate reads a
 * MembersDetailsModel from the intent, and applyInit copies values from fixed entries of its
 * member list into the fields. The Continue listener validates the fields and posts all six values
 * with the profile id. setResponseData reparses the JSON reply and, on a success status, starts
 * the gender-specific next screen with the same model.
 */
package com.elvifen.activity.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActCareerInformationBinding;
import com.elvifen.model.MembersDetailsModel;
import com.elvifen.networkinh.RestClient1;

import org.json.JSONObject;

import retrofit.RetrofitError;

/**
 * Profile edit step after the current location: experience, career info and social handles of the
 * member in "profileModel", saved with the action "update-step3", then on to the men's or women's
 * measurements by gender.
 */
public class UpdateCareerInfoActivity extends AppCompatActivity {

    /**
     * Set once in onCreate before any view is touched; every field read and write goes through it.
     */
    private ActCareerInformationBinding binding;
    /**
     * The activity itself, kept so toasts and intents can be built inside the Retrofit callback,
     * where this names the callback.
     */
    private Context mContext;
    /**
     * Static reference to the live instance; the measurement screens finish it after saving.
     */
    public static Activity activity;
    /**
     * applyInit and the Continue handler read entries 3 to 7 of its member list, so the list needs
     * at least eight entries. The same object is forwarded unchanged to the next screen.
     */
    MembersDetailsModel profileModel;
    /**
     * Filled from the profile in applyInit and overwritten with the field text on Continue;
     * callUpdateCareerAPI's parameters shadow these names.
     */
    private String year, month, careerInfo, facebook, twitter, instagram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActCareerInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        activity = this;

        Intent intent = getIntent();
        // Without this extra, profileModel stays null and applyInit throws NullPointerException on
        // its first line, so callers must always supply it.
        if (intent.hasExtra("profileModel")) {
            profileModel = intent.getParcelableExtra("profileModel");
        }
        applyInit();
        listener();
    }

    /**
     * Experience comes from the profile at index 7; the about text and the socials from indexes 3
     * to 6. Only non-empty values are written into the fields.
     */
    private void applyInit() {
        // Entry 7 carries the profile object, which also supplies the member id sent on save and
        // the gender used to pick the next screen.
        year = profileModel.getMembers().get(7).getProfile().getExperienceYear();
        month = profileModel.getMembers().get(7).getProfile().getExperienceMonth();
        careerInfo = profileModel.getMembers().get(3).getAboutMe();
        facebook = profileModel.getMembers().get(4).getFacebook();
        twitter = profileModel.getMembers().get(5).getTwitter();
        instagram = profileModel.getMembers().get(6).getInstagram();

        if (Utils.validateString(year)) {
            binding.etYear.setText(year);
        }
        if (Utils.validateString(month)) {
            binding.etMonth.setText(month);
        }
        if (Utils.validateString(careerInfo)) {
            binding.etCareerInfo.setText(careerInfo);
        }
        if (Utils.validateString(facebook)) {
            binding.etFbId.setText(facebook);
        }
        if (Utils.validateString(twitter)) {
            binding.etTwitter.setText(twitter);
        }
        if (Utils.validateString(instagram)) {
            binding.etInstaGram.setText(instagram);
        }
    }

    private void listener() {
        // The back icon closes the screen without saving anything.
        binding.ivBack.setOnClickListener(view -> finish());

        binding.btnContinue.setOnClickListener(view -> {
            // Only year, month and career info are required.
            if (applyValidation()) {
                // Fields are reread here because the user may have edited the prefilled values;
                // the three social fields are optional and are sent as empty strings when left
                // blank.
                year = binding.etYear.getText().toString();
                month = binding.etMonth.getText().toString();
                careerInfo = binding.etCareerInfo.getText().toString();
                facebook = binding.etFbId.getText().toString();
                twitter = binding.etTwitter.getText().toString();
                instagram = binding.etInstaGram.getText().toString();
                callUpdateCareerAPI(profileModel.getMembers().get(7).getProfile().getId(), year, month, careerInfo, facebook, twitter, instagram);
            }
        });
    }

    private void callUpdateCareerAPI(String member_id, String year, String month, String careerInfo,
                                     String facebook, String twitter, String instagram) {
        // Both callback branches hide this dialog before doing anything else.
        ProgressUtils.showProgressDialog(this);
        new RestClient1().getApiService().updateCareerInfo(member_id, year, month, careerInfo, facebook, twitter,
                instagram, "update-step3", new retrofit.Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, retrofit.client.Response response) {
                        ProgressUtils.hideProgressDialog();
                        // The Gson tree is turned back into text and reparsed with org.json by
                        // setResponseData.
                        setResponseData(jsonObject.toString());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ProgressUtils.hideProgressDialog();
                        try {
                            // If showing the toast throws, the catch shows the exception's own
                            // message instead.
                            String message = error.getMessage();
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * On "success" moves on by gender ("Male", any case, to the men's screen) and closes this one,
     * as the other steps of the chain do.
     */
    private void setResponseData(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            // optString returns an empty string for a missing key, so a reply without status falls
            // to the else branch and toasts the message, possibly empty.
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");
            if (status.equalsIgnoreCase("success")) {
                Utils.showToast(message);
                Intent intent;
                // Example: gender "male" matches and opens the men's screen; "Female", an empty
                // string or any other value opens the women's screen. A null gender throws and is
                // caught below.
                if (profileModel.getMembers().get(7).getProfile().getGender().equalsIgnoreCase("Male")) {
                    intent = new Intent(mContext, UpdateMensFlowActivity.class);
                } else {
                    intent = new Intent(mContext, UpdateFemaleFlowActivity.class);
                }
                // The model still holds the career values read in applyInit; nothing from the
                // reply is copied into it.
                intent.putExtra("profileModel", profileModel);
                startActivity(intent);
                finish();
            } else {
                Utils.showToast(message);
            }
        } catch (Exception e) {
            // A malformed reply or a null gender is only logged; no toast appears and this screen
            // stays open.
            e.printStackTrace();
        }
    }

    /**
     * Checks year, then month, then career info and stops at the first failure, so only one toast
     * shows; for example year "3", month "" and any info gives "Please enter Month".
     */
    private boolean applyValidation() {
        String year = binding.etYear.getText().toString();
        String month = binding.etMonth.getText().toString();
        String careerInfo = binding.etCareerInfo.getText().toString();

        if (!Utility.validateString(year)) {
            Toast.makeText(mContext, "Please enter Year", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(month)) {
            Toast.makeText(mContext, "Please enter Month", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(careerInfo)) {
            Toast.makeText(mContext, "Please enter Career Information", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
