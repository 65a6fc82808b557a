/*
 * Carries the registration model one step forward: the chosen gender is written into the model
 * received from the previous step, and the same model is handed to the next screen, or back to
 * DOBActivity. Each move finishes this screen, so only one registration step stays on the back
 * stack.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elvifen.databinding.ActGenderBinding;
import com.elvifen.model.RegistrationModel;

/**
 * Registration step for the gender. It stores "Male" or "Female" in RegistrationModel.gender and
 * continues to UserNameActivity. Back returns to DOBActivity.
 */
public class GenderActivity extends AppCompatActivity {

    /**
     * Filled only when the intent has the "registrationModel" extra; it holds the answers from the
     * earlier steps.
     */
    RegistrationModel registrationModel;
    private ActGenderBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActGenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        Intent intent = getIntent();
        if (intent.hasExtra("registrationModel")) {
            registrationModel = (RegistrationModel) intent.getSerializableExtra("registrationModel");
        }
        listener();
    }

    private void listener() {
        binding.ivBack.setOnClickListener(v -> openDOB());
        binding.btnMale.setOnClickListener(v -> openUserName("Male"));
        binding.btnFemale.setOnClickListener(v -> openUserName("Female"));
    }

    private void openUserName(String gender) {
        registrationModel.gender = gender;
        Intent intent = new Intent(mContext, UserNameActivity.class);
        intent.putExtra("registrationModel", registrationModel);
        startActivity(intent);
        finish();
    }

    private void openDOB() {
        Intent intent = new Intent(mContext, DOBActivity.class);
        intent.putExtra("registrationModel", registrationModel);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; openDOB then starts DOBActivity with the model, so back
        // leads to the date step rather than to whatever lay below.
        super.onBackPressed();
        openDOB();
    }
}
