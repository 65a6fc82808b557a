/*
 * Collects the date of birth as one registration step. The field is prefilled from the
 * RegistrationModel in the intent extra and filled from a date picker. On Continue the text is
 * stored in the model and GenderActivity opens. Back, from the icon or the system button, opens
 * CategoryActivity with the model and finishes this screen.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActDobBinding;
import com.elvifen.model.RegistrationModel;

public class DOBActivity extends AppCompatActivity {

    String dob;
    RegistrationModel registrationModel;
    private ActDobBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActDobBinding.inflate(getLayoutInflater());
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
        // A date saved earlier is shown again when the user returns to this step.
        dob = registrationModel.dob;
        if (Utility.validateString(dob)) {
            binding.etDob.setText(dob);
        }

    }

    private void listener() {
        binding.ivBack.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CategoryActivity.class);
            intent.putExtra("registrationModel", registrationModel);
            startActivity(intent);
            finish();
        });
        // The picked date is joined with dashes and no zero padding, so day 5, month 3, year 2000
        // becomes "5-3-2000". This text is what gets stored.
        binding.etDob.setOnClickListener(v -> Utils.showDatePickerValidAge(mContext, (day, month, year) -> binding.etDob.setText(day + "-" + month + "-" + year)));
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (applyValidation()) {
                    // The model keeps the field's text as it is; no parsing or date check happens
                    // here.
                    dob = binding.etDob.getText().toString();
                    registrationModel.dob = dob;
                    Intent intent = new Intent(mContext, GenderActivity.class);
                    intent.putExtra("registrationModel", registrationModel);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private boolean applyValidation() {
        String Dob = binding.etDob.getText().toString();

        // Only whether the field is filled is checked here.
        if (!Utility.validateString(Dob)) {
            Toast.makeText(mContext, "Please enter DOB", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, opens the previous step with the model, the same as the
        // back icon.
        super.onBackPressed();
        Intent intent = new Intent(mContext, CategoryActivity.class);
        intent.putExtra("registrationModel", registrationModel);
        startActivity(intent);
        finish();
    }
}
