/*
 * Shows four text fields prefilled from the RecruiterRegistrationModel in the launching intent,
 * requires all four, copies them into the model and forwards it to
 * RecruiterAdditionalInfoActivity. applyInit reads the model straight away, so the intent must
 * carry the "registrationModel" extra. Both back paths return the model to RecruiterSignupActivity
 * without copying the form, so edits made here are kept only through Continue.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.elvifen.R;
import com.elvifen.Util.Utility;
import com.elvifen.model.RecruiterRegistrationModel;

/**
 * Recruiter signup step for the address, country, state and city; it reads and writes the
 * RecruiterRegistrationModel passed along the signup screens.
 */
public class RecruiterLocationActivity extends AppCompatActivity {

    private Context mContext;
    RecruiterRegistrationModel registrationModel;
    private ImageView ivBack;
    private EditText etAddress, etCountry, etState, etCity;
    private MaterialButton btnContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recruiter_location);
        mContext = this;
        ivBack = findViewById(R.id.ivBack);
        etAddress = findViewById(R.id.etAddress);
        etCountry = findViewById(R.id.etCountry);
        etState = findViewById(R.id.etState);
        etCity = findViewById(R.id.etCity);
        btnContinue = findViewById(R.id.btnContinue);

        Intent intent = getIntent();
        if (intent.hasExtra("registrationModel")) {
            registrationModel = (RecruiterRegistrationModel) intent.getSerializableExtra("registrationModel");
        }
        applyInit();
        listener();
    }

    /**
     * Only values that pass Utility.validateString are written, so empty ones leave each field as
     * the layout set it.
     */
    private void applyInit() {
        if (Utility.validateString(registrationModel.address)) {
            etAddress.setText(registrationModel.address);
        }
        if (Utility.validateString(registrationModel.country)) {
            etCountry.setText(registrationModel.country);
        }
        if (Utility.validateString(registrationModel.states)) {
            etState.setText(registrationModel.states);
        }
        if (Utility.validateString(registrationModel.city)) {
            etCity.setText(registrationModel.city);
        }
    }

    private void listener() {
        // Back goes explicitly to the first step with the model so values entered earlier survive
        // the round trip.
        ivBack.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, RecruiterSignupActivity.class);
            intent.putExtra("registrationModel", registrationModel);
            startActivity(intent);
            finish();
        });
        // Values are copied only after all four checks pass; the state text goes into the model's
        // states field.
        btnContinue.setOnClickListener(view -> {
            if (applyValidation()) {
                registrationModel.address = etAddress.getText().toString();
                registrationModel.country = etCountry.getText().toString();
                registrationModel.states = etState.getText().toString();
                registrationModel.city = etCity.getText().toString();
                Intent intent = new Intent(mContext, RecruiterAdditionalInfoActivity.class);
                intent.putExtra("registrationModel", registrationModel);
                startActivity(intent);
                // Closing this screen keeps it off the back stack, so returning goes through the
                // explicit back handlers.
                finish();
            }
        });
    }

    /**
     * Checks in screen order, address, country, state, city, and stops at the first empty one with
     * a toast; for example a missing state and city reports only State.
     */
    private boolean applyValidation() {
        if (!Utility.validateString(etAddress.getText().toString())) {
            Toast.makeText(mContext, "Please enter Address", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(etCountry.getText().toString())) {
            Toast.makeText(mContext, "Please enter Country", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(etState.getText().toString())) {
            Toast.makeText(mContext, "Please enter State", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(etCity.getText().toString())) {
            Toast.makeText(mContext, "Please enter City", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(mContext, RecruiterSignupActivity.class);
        intent.putExtra("registrationModel", registrationModel);
        startActivity(intent);
        finish();
    }
}
