/*
 * Third registration screen: it collects year, month, career details and three social handles,
 * prefilled from the RegistrationModel passed in the "registrationModel" intent extra. On
 * Continue, applyValidation requires year, month and career info. The six values are then copied
 * into the model and sent by callStep3API as a "step3" request with the model's member_id.
 * setResponseData parses the JSON reply: on status "success" it stores the returned member_id in
 * both the model and DataManager and opens Step4Activity with the updated model; otherwise it only
 * shows the server message. Back, by arrow or system key, returns to the men's or women's flow
 * screen chosen by the model's gender.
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
import com.elvifen.databinding.ActLastStepBinding;
import com.elvifen.model.RegistrationModel;
import com.elvifen.networkinh.RestClient1;

import org.json.JSONObject;

import retrofit.RetrofitError;

public class Step3Activity extends AppCompatActivity {
    private ActLastStepBinding binding;
    DataManager dataManager;
    private Context mContext;
    /**
     * Registration state passed from screen to screen in the "registrationModel" extra; every
     * navigation out of this activity puts it into the next intent, so values entered on any step
     * survive moving back and forth.
     */
    RegistrationModel registrationModel;
    /**
     * Working copies of the model's step-3 fields: applyInit fills them from the model, and the
     * Continue handler refreshes them from the inputs before writing them back into the model.
     */
    private String year;
    String month;
    String careerInfo;
    String facebook, twitter, instagram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActLastStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;

        dataManager=DataManager.getInstance(this);

        Intent intent = getIntent();
        // The extra is the only source of registrationModel, and it is read before applyInit
        // copies the model's fields into the form.
        if (intent.hasExtra("registrationModel")) {
            registrationModel = (RegistrationModel) intent.getSerializableExtra("registrationModel");
        }
        applyInit();
        listener();
    }

    /**
     * Prefills the form when the user returns to this step. Each input is set only when
     * Utils.validateString accepts the stored value, so other inputs keep what the layout defines.
     */
    private void applyInit() {

         year=registrationModel.year;
         month=registrationModel.month;
         careerInfo=registrationModel.careerInfo;
         facebook=registrationModel.facebook;
         twitter=registrationModel.twitter;
         instagram=registrationModel.instagram;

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

        binding.ivBack.setOnClickListener(view -> {
            Intent intent;
            // Because equalsIgnoreCase is used, "Male" or "MALE" also picks the men's flow. Any
            // other value, including an empty string, goes to the female flow.
            if (registrationModel.gender.equalsIgnoreCase("male")) {
                intent = new Intent(mContext, MensFlowActivity.class);

            } else {
                intent = new Intent(mContext, FemaleFlowActivity.class);

            }
            intent.putExtra("registrationModel", registrationModel);
            startActivity(intent);
            finish();
        });

        binding.btnContinue.setOnClickListener(view -> {
            // Inputs are read and written into the model only after validation passes, so a
            // rejected attempt leaves the model unchanged.
            if (applyValidation()) {


                year = binding.etYear.getText().toString();
                month = binding.etMonth.getText().toString();
                careerInfo = binding.etCareerInfo.getText().toString();
                facebook = binding.etFbId.getText().toString();
                instagram = binding.etInstaGram.getText().toString();
                twitter = binding.etTwitter.getText().toString();

                registrationModel.year=year;
                registrationModel.month=month;
                registrationModel.careerInfo=careerInfo;
                registrationModel.facebook=facebook;
                registrationModel.instagram=instagram;
                registrationModel.twitter=twitter;

                // The values are both kept in the model, for later screens and back navigation,
                // and passed as explicit arguments to the request.
                callStep3API(registrationModel.member_id,year,month,careerInfo,facebook,twitter,instagram);

            }
        });
    }

    /**
     * Shows a progress dialog and posts the step-3 fields with the fixed action "step3". Both
     * callbacks hide the dialog first; success hands the JSON text to setResponseData, and failure
     * shows the RetrofitError message as a toast.
     */
    private void callStep3API(String member_id, String year, String month, String careerInfo,
                              String facebook, String twitter, String instagram) {

        ProgressUtils.showProgressDialog(this);

        new RestClient1().getApiService().registerStep3(member_id,year,month,careerInfo,facebook,twitter,
                instagram,"step3", new retrofit.Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, retrofit.client.Response response) {

                        ProgressUtils.hideProgressDialog();
                        setResponseData(jsonObject.toString());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ProgressUtils.hideProgressDialog();
                        try {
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
     * The Gson reply is re-parsed with org.json from its string form. optString yields an empty
     * string for a missing key, so a reply without "status" takes the else branch and shows its
     * message, which may be empty.
     */
    private void setResponseData(String res) {
        try {
            JSONObject jsonObject=new JSONObject(res);
            String status=jsonObject.optString("status");
            String message=jsonObject.optString("message");
            if (status.equalsIgnoreCase("success")){
                String member_id=jsonObject.optString("member_id");
                registrationModel.member_id=member_id;
                Utils.showToast(message);
                // Also stored in DataManager because Step4Activity's upload reads the member id
                // from DataManager, not from the model.
                dataManager.setMemberId(member_id);

                Intent intent=new Intent(mContext, Step4Activity.class);
                intent.putExtra("registrationModel",registrationModel);
                startActivity(intent);
                // finish removes this screen, so going back from Step4Activity starts a new
                // Step3Activity from the model instead.
                finish();


            }else {
                Utils.showToast(message);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks the three required fields in order and stops at the first one Utility.validateString
     * rejects, so only one toast is shown. The social handles are optional.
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
            Toast.makeText(mContext, "Please enter carrerIfo", Toast.LENGTH_SHORT).show();
            return false;

        }

        return true;
    }
    /**
     * Mirrors the back arrow: the same gender test picks the flow screen, which receives the
     * model.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent;
        if (registrationModel.gender.equalsIgnoreCase("male")) {
            intent = new Intent(mContext, MensFlowActivity.class);

        } else {
            intent = new Intent(mContext, FemaleFlowActivity.class);

        }
        intent.putExtra("registrationModel", registrationModel);
        startActivity(intent);
        finish();


    }
}
