/*
 * Registration screen for the user's name, and the screen that sends the first registration
 * request. It prefills the name from the RegistrationModel in the "registrationModel" extra and
 * validates it on Continue. It then stores the name in the model and posts every step-1 field of
 * the model with action "step1". On a "success" reply the server's member_id and gender are
 * written into the model, and that gender picks MensFlowActivity or FemaleFlowActivity as the next
 * screen; otherwise only the message is shown. Back returns to GenderActivity with the model.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActUsernameBinding;
import com.elvifen.model.RegistrationModel;
import com.elvifen.networkinh.RestClient1;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserNameActivity extends AppCompatActivity {
    private ActUsernameBinding binding;
    private Context mContext;
    RegistrationModel registrationModel;
    String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActUsernameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;

        Intent intent = getIntent();
        if (intent.hasExtra("registrationModel")) {
            registrationModel = (RegistrationModel) intent.getSerializableExtra("registrationModel");
        }

        applyInit();
        listener();
    }

    private void applyInit() {
        // A name entered earlier is restored when the user comes back to this screen, provided
        // Utility.validateString accepts it.
        userName=registrationModel.user_name;

        if (Utility.validateString(userName)) {
            binding.etUserName.setText(userName);
        }
    }

    private void listener() {
        binding.ivBack.setOnClickListener(view -> {
            Intent intent=new Intent(mContext, GenderActivity.class);
            intent.putExtra("registrationModel",registrationModel);
            startActivity(intent);
            finish();
        });

        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (applyValidation()){
                    userName=binding.etUserName.getText().toString();

                    // Only the name comes from this screen; the other thirteen request values are
                    // read from the model as received.
                    registrationModel.user_name=userName;

                    callStep1API(registrationModel.category,registrationModel.user_name,registrationModel.email,
                            registrationModel.mobile,registrationModel.password,registrationModel.dob,registrationModel.gender,
                            registrationModel.native_country,registrationModel.native_state,
                            registrationModel.native_city,registrationModel.current_country,
                            registrationModel.current_state,registrationModel.current_city,
                            registrationModel.whatsapp_number);


                }
            }
        });

    }

    /**
     * Sends the fourteen values plus the fixed action "step1". The progress dialog shown first is
     * hidden in both callbacks before the reply or the error is handled.
     */
    private void callStep1API(String category, String user_name, String email, String mobile, String password,
                              String dob, String gender, String native_country, String native_state,
                              String native_city, String current_country, String current_state, String current_city,
                              String whatsapp_number) {

        ProgressUtils.showProgressDialog(this);

        new RestClient1().getApiService().registerStep1(category,user_name,email,mobile,password,
                dob,gender,native_country,native_state,
                native_city,current_country,current_state,current_city,
                whatsapp_number,"step1", new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, Response response) {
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
     * The gender in the reply, not the one sent, replaces the model's value and chooses the next
     * screen. Later screens' back navigation therefore follows the server's answer, and an empty
     * or missing gender leads to the female flow.
     */
    private void setResponseData(String res) {
        try {
            JSONObject jsonObject=new JSONObject(res);
            String status=jsonObject.optString("status");
            String message=jsonObject.optString("message");
            // A reply without "status" gives an empty string from optString and is treated as a
            // failure, showing whatever "message" holds.
            if (status.equalsIgnoreCase("success")){
                String member_id=jsonObject.optString("member_id");
                String gender=jsonObject.optString("gender");

                registrationModel.member_id=member_id;
                registrationModel.gender=gender;




                Utils.showToast(message);

                if (gender.equalsIgnoreCase("male")) {
                    Intent intent=new Intent(mContext, MensFlowActivity.class);
                    intent.putExtra("registrationModel",registrationModel);
                    startActivity(intent);
                    finish();

                }else {
                    Intent intent=new Intent(mContext, FemaleFlowActivity.class);
                    intent.putExtra("registrationModel",registrationModel);
                    startActivity(intent);
                    finish();

                }

            }else {
                Utils.showToast(message);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Reads the field afresh and rejects it with a toast when Utility.validateString does not
     * accept it.
     */
    private boolean applyValidation() {
        String user_name = binding.etUserName.getText().toString();

        if (!Utility.validateString(user_name)) {
            Toast.makeText(mContext, "Please enter Full Name", Toast.LENGTH_SHORT).show();
            return false;

        }

        return true;
    }

    /**
     * Mirrors the back arrow: GenderActivity is started with the current model and this screen is
     * finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent=new Intent(mContext, GenderActivity.class);
        intent.putExtra("registrationModel",registrationModel);
        startActivity(intent);
        finish();


    }
}
