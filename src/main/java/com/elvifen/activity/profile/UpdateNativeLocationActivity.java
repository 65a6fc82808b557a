/*
 * Edits a member's native state, city and country, working on the MembersDetailsModel passed in
 * the "profileModel" extra and on the profile held in entry 7 of its getMembers() list. onCreate
 * fills the state and city fields from that profile. onResume fetches the country list, rebuilds
 * the spinner with a "Select Country" entry at index 0 and preselects the stored country by name.
 * The spinner listener keeps nCountry in step with the selection. Continue checks all three
 * values, writes them back into the model and hands it to UpdateCurrentLocationActivity, while
 * back leaves for ProfileViewActivity with the profile id.
 */
package com.elvifen.activity.profile;

import android.app.Activity;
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
import com.elvifen.activity.ProfileViewActivity;
import com.elvifen.adapter.CountrySpinnerAdapter;
import com.elvifen.databinding.ActUpdateNativeLocationBinding;
import com.elvifen.model.CountryModel;
import com.elvifen.model.MembersDetailsModel;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateNativeLocationActivity extends AppCompatActivity {
    /**
     * Set to the newest instance in onCreate; nothing in this class reads or clears it.
     */
    public static Activity activity;
    private ActUpdateNativeLocationBinding binding;
    private Context mContext;

    MembersDetailsModel profileModel;
    private ArrayList<CountryModel> countryModelArrayList = new ArrayList<>();
    /**
     * Working values: nState and nCity are reread from the text fields on Continue, while nCountry
     * changes only through applyInit and the spinner listener.
     */
    String nState, nCity, nCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActUpdateNativeLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = UpdateNativeLocationActivity.this;
        activity = UpdateNativeLocationActivity.this;

        Intent intent = getIntent();
        if (intent.hasExtra("profileModel")) {
            profileModel = intent.getParcelableExtra("profileModel");
        }
        applyInit();
        listener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the list is refetched each time; the
        // spinner is rebuilt from nCountry, so a chosen country is kept.
        getCountry();
    }

    public void getCountry() {
        ProgressUtils.showProgressDialog(UpdateNativeLocationActivity.this);
        // Both branches hide the progress dialog shown above before handling the result.
        Callback<List<CountryModel>> countryCallback = new Callback<List<CountryModel>>() {
            @Override
            public void success(List<CountryModel> countryModels, Response response) {
                ProgressUtils.hideProgressDialog();
                handleSuccessResponse(countryModels);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        };
        new RestClient1().getApiService().getCountry("country", countryCallback);
    }

    private void applyInit() {
        // nCountry is not shown in a field here; handleSuccessResponse uses it to preselect the
        // spinner entry.
        nState = profileModel.getMembers().get(7).getProfile().getNativeState();
        nCity = profileModel.getMembers().get(7).getProfile().getNativeCity();
        nCountry = profileModel.getMembers().get(7).getProfile().getNativeCountry();

        // A value that fails validateString is not written, so the field keeps its layout default.
        if (Utility.validateString(nState)) {
            binding.etNState.setText(nState);
        }
        if (Utility.validateString(nCity)) {
            binding.etNCity.setText(nCity);
        }
    }

    private void listener() {
        binding.ivBack.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProfileViewActivity.class);
            intent.putExtra("memberId", profileModel.getMembers().get(7).getProfile().getId());
            startActivity(intent);
            finish();
        });

        binding.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Country" placeholder, so choosing it clears nCountry
                // and applyValidation then rejects Continue.
                if (position != 0) {
                    CountryModel selectedCountry = (CountryModel) parent.getItemAtPosition(position);
                    nCountry = selectedCountry.getName();
                } else {
                    nCountry = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        binding.btnContinue.setOnClickListener(v -> {
            if (applyValidation()) {
                // Read again only after validation passed; nCountry already holds the spinner
                // choice.
                nState = binding.etNState.getText().toString();
                nCity = binding.etNCity.getText().toString();

                profileModel.getMembers().get(7).getProfile().setNativeState(nState);
                profileModel.getMembers().get(7).getProfile().setNativeCity(nCity);
                profileModel.getMembers().get(7).getProfile().setNativeCountry(nCountry);

                // The edited model travels on in the intent; nothing is sent to the server from
                // this screen.
                Intent intent = new Intent(mContext, UpdateCurrentLocationActivity.class);
                intent.putExtra("profileModel", profileModel);
                startActivity(intent);
                finish();
            }
        });
    }

    private void handleSuccessResponse(List<CountryModel> response) {
        // Cleared first so a refetch on a later onResume does not append the list a second time.
        countryModelArrayList.clear();
        countryModelArrayList.addAll(response);
        CountryModel selectCountry = new CountryModel();
        selectCountry.setName("Select Country");
        // Placeholder goes in front: a reply of 3 countries gives 4 entries, with the real ones at
        // positions 1 to 3.
        countryModelArrayList.add(0, selectCountry);

        CountryModel selectedCountryObject = null;
        // Exact, case-sensitive name match, and the first match wins; with no match
        // selectedCountryObject stays null and the spinner stays on the placeholder.
        if (Utils.validateString(nCountry)) {
            for (CountryModel country : countryModelArrayList) {
                if (country.getName().equals(nCountry)) {
                    selectedCountryObject = country;
                    break;
                }
            }
        }

        CountrySpinnerAdapter dataAdapter = new CountrySpinnerAdapter(this, android.R.layout.simple_spinner_item, countryModelArrayList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCountry.setAdapter(dataAdapter);

        if (selectedCountryObject != null) {
            // indexOf finds the same object taken from this list, so the position counts the
            // placeholder.
            int position = countryModelArrayList.indexOf(selectedCountryObject);
            binding.spinnerCountry.setSelection(position);
        }
    }

    private void handleErrorResponse(RetrofitError error) {
        try {
            String errorMessage = error.getMessage();
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private boolean applyValidation() {
        String state = binding.etNState.getText().toString();
        String city = binding.etNCity.getText().toString();

        // Checked in the order city, state, country; the first empty one shows its toast and stops
        // the rest.
        if (!Utility.validateString(city)) {
            Toast.makeText(mContext, "Please enter Native City", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(state)) {
            Toast.makeText(mContext, "Please enter Native State", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(nCountry)) {
            Toast.makeText(mContext, "Please enter Native Country", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen; ProfileViewActivity is then opened with the same memberId
        // the back icon sends.
        super.onBackPressed();

        Intent intent = new Intent(mContext, ProfileViewActivity.class);
        intent.putExtra("memberId", profileModel.getMembers().get(7).getProfile().getId());
        startActivity(intent);
        finish();
    }
}
