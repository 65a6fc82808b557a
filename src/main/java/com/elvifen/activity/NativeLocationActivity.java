/*
 * One step of a registration flow that collects a native city, state and country into a
 * RegistrationModel passed in as a Serializable intent extra. onCreate fills the city and state
 * fields from the model, and onResume loads the country list and re-selects the stored country. A
 * spinner listener keeps nCountry in step with the chosen country and treats the leading hint row
 * as no choice. Continue validates the form, writes the three values back into the model and
 * forwards it to CurrentLocationActivity. Back and the toolbar arrow hand the model to
 * SignupActivity instead.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.adapter.CountrySpinnerAdapter;
import com.elvifen.databinding.ActNativeLocationBinding;
import com.elvifen.model.CountryModel;
import com.elvifen.model.RegistrationModel;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NativeLocationActivity extends AppCompatActivity {

    private ActNativeLocationBinding binding;
    private Context mContext;
    /**
     * Carries the registration fields across the sign-up screens, and this screen reads and writes
     * only the native_* fields.
     */
    RegistrationModel registrationModel;

    /**
     * nCountry is the spinner's current country, or "" while the hint row is selected. nCity and
     * nState are set from the model at start and from the text fields on Continue.
     */
    String nCity,nState,nCountry;
    private ArrayList<CountryModel> countryModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActNativeLocationBinding.inflate(getLayoutInflater());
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
        // Country is not shown here because the spinner has no items yet. handleSuccessResponse
        // selects it once the countries arrive.
        nCity = registrationModel.native_city;
        nState = registrationModel.native_state;
        nCountry = registrationModel.native_country;

        if (Utility.validateString(nState)) {
            binding.etNState.setText(nState);
        }
        if (Utility.validateString(nCity)) {
            binding.etNCity.setText(nCity);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is reloaded and the spinner adapter rebuilt each time
        // the screen returns.
        getCountry();
    }
    public void getCountry() {
        ProgressUtils.showProgressDialog(this);

        new RestClient1().getApiService().getCountry( "country", new Callback<List<CountryModel>>() {
            @Override
            public void success(List<CountryModel> countries, Response response) {

                ProgressUtils.hideProgressDialog(); // Hide the ProgressDialog or ProgressBar
                handleSuccessResponse(countries);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog(); // Hide the ProgressDialog or ProgressBar
                // Handle error response
                handleErrorResponse(error);
            }
        });
    }

    private void handleSuccessResponse(List<CountryModel> countryModelsList) {
        countryModelArrayList.clear();
        countryModelArrayList.addAll(countryModelsList);
        // Hint placeholder at index 0. The spinner listener treats position 0 as no selection, so
        // real countries sit at index 1 and up.
        CountryModel hintCountry = new CountryModel();
        hintCountry.setName("Select Country");
        countryModelArrayList.add(0, hintCountry); // Add the hint item at the first position

        // Matching is by exact, case-sensitive name, so a stored country spelled differently from
        // the server's entry leaves the hint shown. Because the listener keeps nCountry current, a
        // reload on resume re-selects the latest choice rather than the model's original value.
        CountryModel selectedObject = null;
        if (Utils.validateString(nCountry)) {
            for (CountryModel countryModel : countryModelArrayList) {
                if (countryModel.getName().equals(nCountry)) {
                    selectedObject = countryModel;
                    break;
                }
            }
        }
        CountrySpinnerAdapter adapter = new CountrySpinnerAdapter(this, android.R.layout.simple_spinner_item, countryModelArrayList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCountry.setAdapter(adapter);

        // Set the selected item if it exists
        if (selectedObject != null) {
            // indexOf finds this same object, and its index is at least 1 because the hint
            // occupies index 0.
            int selectedIndex = countryModelArrayList.indexOf(selectedObject);
            binding.spinnerCountry.setSelection(selectedIndex);
        }
    }

    private void handleErrorResponse(RetrofitError error) {
        try {
            String errorMessage = error.getMessage();
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(mContext, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void listener() {

        binding.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Choosing position 0, the hint row, clears nCountry, so applyValidation rejects
                // the form until a real country is picked.
                if (i != 0) {
                    CountryModel selectedObject = (CountryModel) adapterView.getItemAtPosition(i);
                    nCountry = selectedObject.getName();
                } else {
                    nCountry = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Sends the model back unchanged, so city or state text typed here without pressing
        // Continue is not stored in it.
        binding.ivBack.setOnClickListener(view -> {
            Intent intent = new Intent(mContext,SignupActivity.class);
            intent.putExtra("registrationModel",registrationModel);
            startActivity(intent);
            finish();
        });
        binding.btnContinue.setOnClickListener(view -> {
            if (applyValidation()) {
                // Text is re-read only after validation passes, so the model gets exactly the
                // values that were checked.
                nCity = binding.etNCity.getText().toString();
                nState = binding.etNState.getText().toString();

                registrationModel.native_state=nState;
                registrationModel.native_city=nCity;
                registrationModel.native_country=nCountry;
                // The updated model travels on only inside this intent, and finish() removes this
                // screen from the back stack.
                Intent intent = new Intent(mContext,CurrentLocationActivity.class);
                intent.putExtra("registrationModel",registrationModel);
                startActivity(intent);
                finish();
            }

        });

    }

    /**
     * Returns true only when city, state and a real country are all accepted by
     * Utility.validateString, and shows a toast for the first one missing.
     */
    private boolean applyValidation() {
        // The messages below show the order checked: city, state, country.
        String  city = binding.etNCity.getText().toString();
        String  state = binding.etNState.getText().toString();


        if (!Utility.validateString(city)) {
            Toast.makeText(mContext, "Please enter Native City", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(state)) {
            Toast.makeText(mContext, "Please enter Native State", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(nCountry)) {
            Toast.makeText(mContext, "Please enter Native Country", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Mirrors the back arrow by reopening SignupActivity with the model.
        Intent intent = new Intent(mContext,SignupActivity.class);
        intent.putExtra("registrationModel",registrationModel);
        startActivity(intent);
        finish();
    }
}
