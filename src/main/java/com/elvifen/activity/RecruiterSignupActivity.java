/*
 * First recruiter signup screen, sharing a single RecruiterRegistrationModel with the later steps.
 * The model travels as the "registrationModel" Serializable extra in both directions. onCreate
 * must set registrationModel before applyInit reads it to refill the fields. The signup button
 * writes the fields back into the model only after applyValidation passes, then hands the model to
 * RecruiterLocationActivity and finishes, so a return always creates a new instance of this
 * screen.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.model.RecruiterRegistrationModel;

/**
 * First recruiter signup step: email, mobile, WhatsApp and password go into the
 * RecruiterRegistrationModel passed along the signup screens.
 */
public class RecruiterSignupActivity extends AppCompatActivity {

    private Context mContext;
    /**
     * Never null after onCreate, since it is either the model received in the extra or a fresh
     * empty one.
     */
    RecruiterRegistrationModel registrationModel;
    private ImageView ivBack;
    private EditText etEmail, etMobileNumber, etWhatApp, etPassword;
    private MaterialButton btnSignup;
    private LinearLayout llLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recruiter_signup);
        mContext = this;
        ivBack = findViewById(R.id.ivBack);
        etEmail = findViewById(R.id.etEmail);
        etMobileNumber = findViewById(R.id.etMobileNumber);
        etWhatApp = findViewById(R.id.etWhatApp);
        etPassword = findViewById(R.id.etPassword);
        btnSignup = findViewById(R.id.btnSignup);
        llLogin = findViewById(R.id.llLogin);

        // Coming back from the location step the model is passed in; otherwise a new one starts.
        Intent intent = getIntent();
        if (intent.hasExtra("registrationModel")) {
            // The extra under this key must be a RecruiterRegistrationModel, otherwise the cast
            // throws.
            registrationModel = (RecruiterRegistrationModel) intent.getSerializableExtra("registrationModel");
        } else {
            registrationModel = new RecruiterRegistrationModel();
        }
        applyInit();
        listener();
    }

    /**
     * Only values that pass Utility.validateString are copied into the fields, so a fresh model
     * leaves every field empty with its hint showing.
     */
    private void applyInit() {
        if (Utility.validateString(registrationModel.email)) {
            etEmail.setText(registrationModel.email);
        }
        if (Utility.validateString(registrationModel.mobile)) {
            etMobileNumber.setText(registrationModel.mobile);
        }
        if (Utility.validateString(registrationModel.whatsapp)) {
            etWhatApp.setText(registrationModel.whatsapp);
        }
        if (Utility.validateString(registrationModel.password)) {
            etPassword.setText(registrationModel.password);
        }
    }

    private void listener() {
        ivBack.setOnClickListener(view -> onBackPressed());
        llLogin.setOnClickListener(view -> onBackPressed());
        // Nothing is written to the model until every check passes, so a failed attempt leaves the
        // model as it was received.
        btnSignup.setOnClickListener(view -> {
            if (applyValidation()) {
                registrationModel.email = etEmail.getText().toString();
                registrationModel.mobile = etMobileNumber.getText().toString();
                registrationModel.whatsapp = etWhatApp.getText().toString();
                registrationModel.password = etPassword.getText().toString();
                Intent intent = new Intent(mContext, RecruiterLocationActivity.class);
                // Sent under the same key onCreate reads, so the model can come back here with
                // these values filled in.
                intent.putExtra("registrationModel", registrationModel);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Checks stop at the first failure, in this order: email present, email format
     * (Utils.validateEmail), mobile, WhatsApp, password. The two numbers and the password only
     * have to be non-empty.
     */
    private boolean applyValidation() {
        String email = etEmail.getText().toString();
        String mobile = etMobileNumber.getText().toString();
        String whatsapp = etWhatApp.getText().toString();
        String password = etPassword.getText().toString();

        if (!Utility.validateString(email)) {
            Toast.makeText(mContext, "Please enter Email", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utils.validateEmail(email)) {
            Toast.makeText(mContext, "Please enter a valid Email", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(mobile)) {
            Toast.makeText(mContext, "Please enter Mobile Number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(whatsapp)) {
            Toast.makeText(mContext, "Please enter WhatsApp Number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(password)) {
            Toast.makeText(mContext, "Please enter Password", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // The login screen finished when it opened this one, so back (and llLogin) reopens it.
    @Override
    public void onBackPressed() {
        // super ends this screen, then a new login screen is started, because the login screen
        // that opened signup was already finished.
        super.onBackPressed();
        startActivity(new Intent(mContext, RecruiterLoginActivity.class));
        finish();
    }
}
