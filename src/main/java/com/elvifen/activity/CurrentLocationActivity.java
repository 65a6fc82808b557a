/*
 * Collects the user's current state, city and country as one registration step, reading and
 * updating a RegistrationModel carried between screens in the "registrationModel" intent extra.
 * onCreate takes the model, applyInit prefills the fields and requests the country list, and
 * listener wires the controls. The spinner is filled only once that request succeeds. A "same"
 * checkbox either copies the native state, city and country into the fields or clears them.
 * Continue validates the input, writes it into the model and opens CategoryActivity; back returns
 * to NativeLocationActivity without saving this screen's edits.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.adapter.CountrySpinnerAdapter;
import com.elvifen.databinding.ActCurrentLocationBinding;
import com.elvifen.model.CountryModel;
import com.elvifen.model.RegistrationModel;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CurrentLocationActivity extends AppCompatActivity {

    private ActCurrentLocationBinding binding;

    /**
     * Working copies of the location. nCountry has no text field: it is set only by the spinner or
     * the checkbox, and validation checks it.
     */
    String nCountry, nState, nCity;
    boolean isSame;
    RegistrationModel registrationModel;
    private Context mContext;
    /**
     * Backing list for the spinner, with a "Select Country" placeholder at index 0 once loaded.
     * The checkbox handler searches this list, which stays empty until the request succeeds.
     */
    private final ArrayList<CountryModel> countryModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActCurrentLocationBinding.inflate(getLayoutInflater());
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
        // Only state and city have text fields to prefill; the stored country is matched against
        // the list after it arrives.
        isSame = registrationModel.isSame;
        nState = registrationModel.current_state;
        nCity = registrationModel.current_city;
        nCountry = registrationModel.current_country;
        if (Utility.validateString(nState)) {
            binding.etNState.setText(nState);
        }
        if (Utility.validateString(nCity)) {
            binding.etNCity.setText(nCity);
        }
        // The request is asynchronous, so listener() in onCreate registers the handlers before the
        // adapter is set.
        getCountry();
    }

    public void getCountry() {
        ProgressUtils.showProgressDialog(this);
        new RestClient1().getApiService().getCountry("country", new Callback<List<CountryModel>>() {
            @Override
            public void success(List<CountryModel> countries, Response response) {
                ProgressUtils.hideProgressDialog();
                handleSuccessResponse(countries);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        });
    }

    private void handleSuccessResponse(List<CountryModel> countryModelsList) {
        // Clearing first keeps a repeated load from stacking duplicate countries and extra
        // placeholders.
        countryModelArrayList.clear();
        countryModelArrayList.addAll(countryModelsList);
        CountryModel selectCountryItem = new CountryModel();
        selectCountryItem.setName("Select Country");
        // The placeholder takes position 0, which the selection handler treats as no country. For
        // example, a response of three countries gives a four-item list whose first real country
        // is at position 1.
        countryModelArrayList.add(0, selectCountryItem);
        CountryModel countryModel = null;
        if (Utils.validateString(nCountry)) {
            // The match is an exact, case-sensitive name comparison; with no match the spinner
            // stays on the placeholder.
            for (CountryModel country : countryModelArrayList) {
                if (country.getName().equals(nCountry)) {
                    countryModel = country;
                    break;
                }
            }
        }
        CountrySpinnerAdapter dataAdapter = new CountrySpinnerAdapter(CurrentLocationActivity.this, android.R.layout.simple_spinner_item, countryModelArrayList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCountry.setAdapter(dataAdapter);
        if (countryModel != null) {
            // The position counts the placeholder, so it is one more than the country's index in
            // the response.
            int position = countryModelArrayList.indexOf(countryModel);
            binding.spinnerCountry.setSelection(position);
        }
        // This runs after the list exists. If isSame is true, checking the box fires its handler,
        // which replaces state and city with the native values and selects the native country from
        // the loaded list.
        binding.cbSame.setChecked(isSame);
    }

    private void handleErrorResponse(RetrofitError error) {
        try {
            String errorMessage = error.getMessage();
            // Shows Retrofit's message as a short toast; if that throws, the exception is logged
            // and its own message is shown instead.
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void listener() {
        binding.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so choosing it clears the country and Continue
                // will reject it.
                if (position != 0) {
                    CountryModel country = (CountryModel) parent.getItemAtPosition(position);
                    nCountry = country.getName();
                } else {
                    nCountry = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        binding.cbSame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Records the choice so Continue writes it into the model as isSame.
                isSame = isChecked;
                if (isChecked) {
                    nState = registrationModel.native_state;
                    nCity = registrationModel.native_city;
                    nCountry = registrationModel.native_country;
                    binding.etNState.setText(nState);
                    binding.etNCity.setText(nCity);
                    CountryModel countryModel = null;
                    // Same exact-name lookup as the load path. Before the list has loaded nothing
                    // matches, so the spinner is left as it is.
                    if (Utils.validateString(nCountry)) {
                        for (CountryModel country : countryModelArrayList) {
                            if (country.getName().equals(nCountry)) {
                                countryModel = country;
                                break;
                            }
                        }
                    }
                    if (countryModel != null) {
                        int position = countryModelArrayList.indexOf(countryModel);
                        binding.spinnerCountry.setSelection(position);
                    }
                } else {
                    // Unchecking clears all three values rather than restoring what was there
                    // before the box was checked.
                    nState = "";
                    nCity = "";
                    nCountry = "";
                    binding.etNState.setText(nState);
                    binding.etNCity.setText(nCity);
                    // Setting a fresh adapter over the same list puts the spinner back on the
                    // placeholder at position 0.
                    CountrySpinnerAdapter dataAdapter = new CountrySpinnerAdapter(mContext, android.R.layout.simple_spinner_item, countryModelArrayList);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.spinnerCountry.setAdapter(dataAdapter);
                }
            }
        });
        // Returns to the previous step with the model, without saving what was typed here.
        binding.ivBack.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, NativeLocationActivity.class);
            intent.putExtra("registrationModel", registrationModel);
            startActivity(intent);
            finish();
        });
        binding.btnContinue.setOnClickListener(v -> {
            if (applyValidation()) {
                // The text fields are read again after validation passes, so typed edits override
                // values copied by the checkbox.
                nState = binding.etNState.getText().toString();
                nCity = binding.etNCity.getText().toString();
                registrationModel.current_state = nState;
                registrationModel.current_city = nCity;
                registrationModel.current_country = nCountry;
                registrationModel.isSame = isSame;
                Intent intent = new Intent(mContext, CategoryActivity.class);
                intent.putExtra("registrationModel", registrationModel);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Checks city, then state, then country, and stops at the first blank one, so a tap shows only
     * one toast.
     */
    private boolean applyValidation() {
        String City = binding.etNCity.getText().toString();
        String State = binding.etNState.getText().toString();

        if (!Utility.validateString(City)) {
            Toast.makeText(mContext, "Please enter Current City", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(State)) {
            Toast.makeText(mContext, "Please enter Current State", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(nCountry)) {
            Toast.makeText(mContext, "Please enter Current Country", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, starts the previous step with the model and finishes
        // this screen, the same as the back icon.
        super.onBackPressed();
        Intent intent = new Intent(mContext, NativeLocationActivity.class);
        intent.putExtra("registrationModel", registrationModel);
        startActivity(intent);
        finish();
    }

}
