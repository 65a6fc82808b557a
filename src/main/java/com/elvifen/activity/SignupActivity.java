/*
 * Registration step one. Local checks in applyValidation come first, then the server check in
 * callValidateAPI, and only then the hand-off in setResponseData. The fields email, mobile,
 * whatsApp, password and the two codes are shared between steps: the click handler fills them, and
 * the asynchronous reply reads them to build the model. A returning model refills the form by
 * stripping each stored code from its number with withoutCode and reselecting the matching spinner
 * entry.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActSignupBinding;
import com.elvifen.model.RegistrationModel;
import com.elvifen.networkinh.RestClient1;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.util.Arrays;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * First registration screen: email, mobile, WhatsApp number and password. The server checks that
 * neither the email nor the mobile is registered yet (register.php, action "validate"), then the
 * model goes on to NativeLocationActivity.
 */
public class SignupActivity extends AppCompatActivity {

    /**
     * Dialing codes offered by both spinners. The numbers are stored with the code prefixed (e.g.
     * +919876543210): step1 has no country-code field and the profile update edits the number as
     * one text, so the code would otherwise be lost.
     */
    private static final String[] COUNTRY_CODES = {"+91", "+1", "+44", "+61", "+971"};

    /**
     * View binding for act_signup; every view is reached through it.
     */
    private ActSignupBinding binding;
    private Context mContext;
    /**
     * Null on a first visit; set either from the incoming extra or when the server check succeeds.
     */
    RegistrationModel registrationModel;
    /**
     * Written by the signup click before the request and read in setResponseData after it. mobile
     * and whatsApp hold the prefixed form, e.g. "+91" + "9876543210" gives "+919876543210".
     */
    String email, mobile, whatsApp, password, countryCode, countryCode1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;

        // Present when NativeLocationActivity comes back here; a first visit starts without it.
        Intent intent = getIntent();
        if (intent.hasExtra("registrationModel")) {
            registrationModel = (RegistrationModel) intent.getSerializableExtra("registrationModel");
        }
        applyInit();
        listener();
    }

    private void applyInit() {
        // A single adapter over COUNTRY_CODES serves both spinners, so a spinner position equals
        // the array index that indexOf returns below.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, COUNTRY_CODES);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCountryCode.setAdapter(adapter);
        binding.spinnerCountryCode1.setAdapter(adapter);

        // On a first visit the fields stay empty and both spinners stay at their first entry,
        // "+91".
        if (registrationModel == null) {
            return;
        }
        email = registrationModel.email;
        password = registrationModel.password;
        countryCode = registrationModel.countryCode;
        countryCode1 = registrationModel.countryCode1;
        // The stored code is stripped so the field shows only the local part, e.g. "+919876543210"
        // with "+91" gives "9876543210".
        mobile = withoutCode(registrationModel.mobile, countryCode);
        whatsApp = withoutCode(registrationModel.whatsapp_number, countryCode1);

        if (Utility.validateString(email)) {
            binding.etEmail.setText(email);
        }
        if (Utility.validateString(mobile)) {
            binding.etMobileNumber.setText(mobile);
        }
        if (Utility.validateString(whatsApp)) {
            binding.etWhatApp.setText(whatsApp);
        }
        if (Utility.validateString(password)) {
            binding.etPassword.setText(password);
        }
        // indexOf gives -1 for a null code or one missing from COUNTRY_CODES, and the selection is
        // then left unchanged.
        int index = Arrays.asList(COUNTRY_CODES).indexOf(countryCode);
        if (index >= 0) {
            binding.spinnerCountryCode.setSelection(index);
        }
        index = Arrays.asList(COUNTRY_CODES).indexOf(countryCode1);
        if (index >= 0) {
            binding.spinnerCountryCode1.setSelection(index);
        }
    }

    /**
     * Returns the number unchanged when either value fails Utility.validateString or the prefix
     * doesn't match, e.g. "+447700900123" with "+91" is kept whole.
     */
    private String withoutCode(String number, String code) {
        if (Utility.validateString(number) && Utility.validateString(code) && number.startsWith(code)) {
            return number.substring(code.length());
        }
        return number;
    }

    private void listener() {
        binding.llLogin.setOnClickListener(view -> {
            // CLEAR_TOP returns to the login screen that opened this one instead of stacking a
            // second one.
            Intent intent = new Intent(mContext, MemberLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
        binding.btnSignup.setOnClickListener(view -> {
            if (applyValidation()) {
                email = binding.etEmail.getText().toString();
                password = binding.etPassword.getText().toString();
                // The selected item is the code string itself, because the adapter holds the raw
                // COUNTRY_CODES entries.
                countryCode = binding.spinnerCountryCode.getSelectedItem().toString();
                countryCode1 = binding.spinnerCountryCode1.getSelectedItem().toString();
                // The code is prefixed with no separator: "+1" and "5551234567" give
                // "+15551234567".
                mobile = countryCode + binding.etMobileNumber.getText().toString();
                whatsApp = countryCode1 + binding.etWhatApp.getText().toString();
                // Only the email and the prefixed mobile are checked by the server; the WhatsApp
                // number is not sent.
                callValidateAPI(email, mobile);
            }
        });
    }

    private void callValidateAPI(String email, String mobile) {
        ProgressUtils.showProgressDialog(this);
        new RestClient1().getApiService().validate(email, mobile, "validate", new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                // The Gson object is passed on as text so that setResponseData can parse it with
                // org.json.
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
     * optString yields "" for missing keys, so a reply without "status" shows its message
     * (possibly empty) and stays here.
     */
    private void setResponseData(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");
            if (status.equalsIgnoreCase("success")) {
                // A model brought back from NativeLocationActivity keeps the later steps' values.
                if (registrationModel == null) {
                    registrationModel = new RegistrationModel();
                }
                // Only the step-one fields are overwritten; values from later steps already in a
                // returned model are kept.
                registrationModel.email = email;
                registrationModel.mobile = mobile;
                registrationModel.password = password;
                registrationModel.whatsapp_number = whatsApp;
                registrationModel.countryCode = countryCode;
                registrationModel.countryCode1 = countryCode1;
                Intent intent = new Intent(mContext, NativeLocationActivity.class);
                intent.putExtra("registrationModel", registrationModel);
                startActivity(intent);
                // This screen is finished, so coming back from NativeLocationActivity creates a
                // new instance that receives the model in its extra.
                finish();
            } else {
                Utils.showToast(message);
            }
        } catch (Exception e) {
            // A reply that isn't valid JSON is only logged, and the user stays on the form without
            // a message.
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order and stop at the first failure. The numbers are checked without their
     * code and only for being non-empty; the email must also pass Utils.validateEmail.
     */
    private boolean applyValidation() {
        String email = binding.etEmail.getText().toString();
        String mobile = binding.etMobileNumber.getText().toString();
        String whatsApp = binding.etWhatApp.getText().toString();
        String password = binding.etPassword.getText().toString();

        if (!Utility.validateString(email)) {
            Toast.makeText(mContext, "Please enter Email", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utils.validateEmail(email)) {
            Toast.makeText(mContext, "Please enter valid Email", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(mobile)) {
            Toast.makeText(mContext, "Please enter Mobile Number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(whatsApp)) {
            Toast.makeText(mContext, "Please enter WhatsApp Number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(password)) {
            Toast.makeText(mContext, "Please enter Password", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
