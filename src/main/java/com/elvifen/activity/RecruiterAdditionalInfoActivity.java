/*
 * Final step of recruiter sign-up. It fills in name, occupation, company, website and about on a
 * RecruiterRegistrationModel received through the intent, then submits every collected field in a
 * single "save-recruiter" request. onCreate fills the five text fields from the model. Continue
 * validates them, copies them into the model and calls callStep3API with the model's address,
 * location, contact and password fields as well. On a "success" status the app restarts at
 * RecruiterLoginActivity in a new task, and any other status only shows the server's message.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActRecruiterAddInformationBinding;
import com.elvifen.model.RecruiterRegistrationModel;
import com.elvifen.networkinh.RestClient1;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecruiterAdditionalInfoActivity extends AppCompatActivity {

    private ActRecruiterAddInformationBinding binding;
    private Context mContext;

    /**
     * Holds the values from the earlier sign-up screens plus this screen's five fields.
     */
    RecruiterRegistrationModel registrationModel;

    /**
     * Copies of the five fields, set from the model at start and from the text fields on Continue.
     */
    private String name,company,website,about,occupation;
    DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActRecruiterAddInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        dataManager = DataManager.getInstance(this);
        Intent intent = getIntent();
        if (intent.hasExtra("registrationModel")) {
            registrationModel = (RecruiterRegistrationModel) intent.getSerializableExtra("registrationModel");
        }
        applyInit();
        listener();
    }
    /**
     * Only values that pass Utils.validateString are written into the fields, so empty model
     * values leave the layout's default text or hint.
     */
    private void applyInit() {

        name = registrationModel.full_name;
        occupation = registrationModel.occupation;
        company = registrationModel.company;
        website = registrationModel.website;
        about = registrationModel.about;

        if (Utils.validateString(name)) {
            binding.etName.setText(name);
        }
        if (Utils.validateString(occupation)) {
            binding.etOccupation.setText(occupation);
        }
        if (Utils.validateString(company)) {
            binding.etCompany.setText(company);
        }
        if (Utils.validateString(website)) {
            binding.etWebsit.setText(website);
        }
        if (Utils.validateString(about)) {
            binding.etAbout.setText(about);
        }

    }

    private void listener() {

        // Hands the model to RecruiterLocationActivity as it stands, so text typed here since
        // arriving is not saved into it.
        binding.ivBack.setOnClickListener(view -> {
            Intent intent = new Intent(mContext,RecruiterLocationActivity.class);
            intent.putExtra("registrationModel",registrationModel);
            startActivity(intent);
            finish();
        });
        binding.btnContinue.setOnClickListener(view -> {
            if (applyValidation()) {
                // Re-read after validation so the model receives exactly the values that passed
                // the checks.
                name = binding.etName.getText().toString();
                occupation = binding.etOccupation.getText().toString();
                company = binding.etCompany.getText().toString();
                website = binding.etWebsit.getText().toString();
                about = binding.etAbout.getText().toString();

                registrationModel.full_name=name;
                registrationModel.occupation=occupation;
                registrationModel.company=company;
                registrationModel.website=website;
                registrationModel.about=about;
                // The thirteen Strings must follow callStep3API's parameter order: this screen's
                // fields first, then address, country, states, city, mobile, whatsapp, email and
                // password. The compiler cannot catch a swap between String arguments.
                callStep3API(registrationModel.occupation,registrationModel.company,registrationModel.website,registrationModel.about,registrationModel.full_name,registrationModel.address,registrationModel.country
                ,registrationModel.states,registrationModel.city,registrationModel.mobile,registrationModel.whatsapp,registrationModel.email,registrationModel.password);
            }

        });

    }
    /**
     * Shows a progress dialog for the request, and each callback hides it before handling the
     * result.
     */
    private void callStep3API(String occupation, String company, String website, String about, String name, String address, String country,String state,String city,String mobile,String whatsapp,String email,String password) {
        ProgressUtils.showProgressDialog(this);
        new RestClient1().getApiService().recruiterSignup(occupation,company,website,about,name,address,country,state,city,mobile,whatsapp,email,password,"save-recruiter", new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                // The Gson object is turned into text and parsed again with org.json. Its
                // optString returns "" instead of throwing when status or message is missing.
                setResponseData(jsonObject.toString());
            }

            private void setResponseData(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");

                    // A missing status becomes "" and is treated like any other failure, showing
                    // the message, which may also be empty.
                    if (status.equalsIgnoreCase("success")) {
                        Utils.showToast(message);
                        Intent intent = new Intent(mContext, RecruiterLoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK drops every activity in the task,
                        // including the earlier sign-up screens. Back from the login screen
                        // therefore cannot return into the sign-up flow.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        Utils.showToast(message);
                    }

                } catch (Exception e) {
                    // A parse error is only printed. The dialog is already hidden and the user
                    // sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                try {
                    String errorMessage = error.getMessage();
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(mContext, ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Checks the five fields in screen order and shows a toast for the first one that
     * Utility.validateString rejects.
     */
    private boolean applyValidation() {
        String  name = binding.etName.getText().toString();
        String  occupation = binding.etOccupation.getText().toString();
        String  company = binding.etCompany.getText().toString();
        String  website = binding.etWebsit.getText().toString();
        String  about = binding.etAbout.getText().toString();


        if (!Utility.validateString(name)) {
            Toast.makeText(mContext, "Please enter Full Name", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(occupation)) {
            Toast.makeText(mContext, "Please enter Occupation", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(company)) {
            Toast.makeText(mContext, "Please enter Company", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(website)) {
            Toast.makeText(mContext, "Please enter Website", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(about)) {
            Toast.makeText(mContext, "Please enter About", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same as the back arrow: returns the model to RecruiterLocationActivity.
        Intent intent = new Intent(mContext,RecruiterLocationActivity.class);
        intent.putExtra("registrationModel",registrationModel);
        startActivity(intent);
        finish();
    }
}
