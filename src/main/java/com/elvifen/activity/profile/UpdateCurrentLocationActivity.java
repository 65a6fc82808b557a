/*
 * Lets the user edit the current state, city and country of the member at index 7 of the
 * MembersDetailsModel passed in the intent, then saves them through the update-step1 call.
 * onCreate reads the profile and prefills the form in applyInit, which also starts the country
 * download. When the list arrives, handleSuccessResponse fills the spinner, preselects a country
 * and sets the same-as-native checkbox. The spinner listener keeps cCountry in step with the
 * selection. Continue validates, writes the location into the model and sends it with the other
 * step-one fields; on success the edited model goes on to UpdateCareerInfoActivity.
 */
package com.elvifen.activity.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.adapter.CountrySpinnerAdapter;
import com.elvifen.databinding.ActUpdateCurrentLocationBinding;
import com.elvifen.model.CountryModel;
import com.elvifen.model.MembersDetailsModel;
import com.elvifen.networkinh.ApiService;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateCurrentLocationActivity extends AppCompatActivity {

    private ActUpdateCurrentLocationBinding binding;
    private Context mContext;
    private DataManager dataManager;

    private String mobile;
    /**
     * Set in onCreate to the newest instance so other screens can reach it without a reference.
     */
    public static Activity activity;
    /**
     * Current location being edited; cCountry follows the spinner selection and is what Continue
     * saves as the current country.
     */
    private String cState, cCity, cCountry;
    /**
     * Native location read from the profile, used for the same-as-native comparison and to fill
     * the form when the checkbox is ticked.
     */
    String nState, nCity, nCountry;
    /**
     * Backs the country spinner; after handleSuccessResponse has run, index 0 holds the "Select
     * Country" placeholder.
     */
    private ArrayList<CountryModel> countryModelArrayList = new ArrayList<>();
    MembersDetailsModel profileModel;
    /**
     * True when native and current locations match; it sets the checkbox once the countries load,
     * and the checkbox listener updates it.
     */
    boolean isSame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActUpdateCurrentLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;
        activity = this;

        dataManager = DataManager.getInstance(this);
        // Mobile number of the signed-in customer, sent twice in the update-step1 request.
        mobile = dataManager.getCus_mobile();

        Intent intent = getIntent();
        // applyInit dereferences profileModel straight away, so callers are expected to supply
        // this extra.
        if (intent.hasExtra("profileModel")) {
            profileModel = intent.getParcelableExtra("profileModel");
        }

        // applyInit starts the country request, but listener() still registers first because the
        // Retrofit callback is delivered on the main thread after onCreate returns.
        applyInit();
        listener();
    }


    private void applyInit() {

            // Any of these six values may be null or blank; the checks below allow for that.
            nState = profileModel.getMembers().get(7).getProfile().getNativeState();
            nCity = profileModel.getMembers().get(7).getProfile().getNativeCity();
            nCountry = profileModel.getMembers().get(7).getProfile().getNativeCountry();

            cState = profileModel.getMembers().get(7).getProfile().getCurrentState();
            cCity = profileModel.getMembers().get(7).getProfile().getCurrentCity();
            cCountry = profileModel.getMembers().get(7).getProfile().getCurrentCountry();


        // isSame is set only when all six values pass Utils.validateString and every pair matches
        // ignoring case; e.g. native city "abc" and current city "ABC" count as the same.
        if (Utils.validateString(nState) && Utils.validateString(nCity) && Utils.validateString(nCountry)
                && Utils.validateString(cState) && Utils.validateString(cCity) && Utils.validateString(cCountry)) {

            if (nState.equalsIgnoreCase(cState)
                    && nCity.equalsIgnoreCase(cCity)
                    && nCountry.equalsIgnoreCase(cCountry)) {
                isSame = true;
            }

        }


        // Prefills only state and city; the country is preselected later, once the list has
        // loaded.
        if (Utility.validateString(cState)) {
            binding.etNState.setText(cState);
        }
        if (Utility.validateString(cCity)) {
            binding.etNCity.setText(cCity);
        }

        // select country
        getCountry();
    }


    /**
     * Fetches the country list with the "country" argument behind a progress dialog, which both
     * outcomes hide before handing off.
     */
    public void getCountry() {

        ProgressUtils.showProgressDialog(this);
        RestClient1 restClient = new RestClient1();

        restClient.getApiService().getCountry("country", new Callback<List<CountryModel>>() {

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


        });


    }


    private void listener() {

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // Position 0 is the placeholder, so choosing it clears cCountry, which then fails the
        // country check in applyValidation.
        binding.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    CountryModel selectedCountry = (CountryModel) parent.getItemAtPosition(position);
                    cCountry = selectedCountry.getName();
                } else {
                    cCountry = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The lambda parameter shadows the field, hence the explicit this.isSame.
        binding.cbSame.setOnCheckedChangeListener((buttonView, isSame) -> {
            this.isSame = isSame;

            // Ticked copies the native location into the form. Unticked restores the current
            // values held in cState and cCity and the stored current country.
            if (isSame) {

                // State, City,Country
                nState = profileModel.getMembers().get(7).getProfile().getNativeState();
                nCity = profileModel.getMembers().get(7).getProfile().getNativeCity();
                nCountry = profileModel.getMembers().get(7).getProfile().getNativeCountry();


                binding.etNState.setText(nState);
                binding.etNCity.setText(nCity);

                // Looks up the native country by exact, case-sensitive name; with no match,
                // setSelection is not called.
                CountryModel selectedCountry = null;
                if (Utils.validateString(nCountry)) {
                    for (CountryModel countryModel : countryModelArrayList) {
                        if (countryModel.getName().equals(nCountry)) {
                            selectedCountry = countryModel;
                            break; // Found a match, exit the loop
                        }
                    }
                }


                // Each change of the box sets a fresh adapter over the same list before selecting
                // the matching index.
                CountrySpinnerAdapter countrySpinnerAdapter = new CountrySpinnerAdapter(this, android.R.layout.simple_spinner_item, countryModelArrayList);
                countrySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spinnerCountry.setAdapter(countrySpinnerAdapter);

                if (selectedCountry != null) {
                    int selectedCountryPosition = countryModelArrayList.indexOf(selectedCountry);
                    binding.spinnerCountry.setSelection(selectedCountryPosition);
                }
            } else {

                binding.etNState.setText(cState);
                binding.etNCity.setText(cCity);

                CountrySpinnerAdapter countrySpinnerAdapter = new CountrySpinnerAdapter(this, android.R.layout.simple_spinner_item, countryModelArrayList);
                countrySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spinnerCountry.setAdapter(countrySpinnerAdapter);

                // Uses the stored current country, not cCountry, so a country picked in the
                // spinner before ticking the box is not restored.
                String currentCountry = profileModel.getMembers().get(7).getProfile().getCurrentCountry();
                // Starts at 1 to skip the placeholder; with no break, the last matching entry is
                // selected, and with no match, the new adapter's default selection stays.
                for (int i = 1; i < countryModelArrayList.size(); i++) {
                    if (countryModelArrayList.get(i).getName().equals(currentCountry)) {
                        binding.spinnerCountry.setSelection(i);
                    }
                }
            }
        });

        // Only the text fields are read here; the country comes from cCountry, which the spinner
        // listener maintains.
        binding.btnContinue.setOnClickListener(view -> {
            if (applyValidation()) {

                cState = binding.etNState.getText().toString();
                cCity = binding.etNCity.getText().toString();

                    // State, City,Country
                    profileModel.getMembers().get(7).getProfile().setCurrentState(cState);
                    profileModel.getMembers().get(7).getProfile().setCurrentCity(cCity);
                    profileModel.getMembers().get(7).getProfile().setCurrentCountry(cCountry);
                    // Other field
                    String id = profileModel.getMembers().get(7).getProfile().getId();
                    String category = profileModel.getMembers().get(7).getProfile().getCategory();
                    String memberName = profileModel.getMembers().get(7).getProfile().getMemberName();
                    String gender = profileModel.getMembers().get(7).getProfile().getGender();

                    String nativeCountry = profileModel.getMembers().get(7).getProfile().getNativeCountry();
                    // The states go to updateStep1 as its native_state and current_state fields.
                    String nativeState = profileModel.getMembers().get(7).getProfile().getNativeState();
                    String nativeCity = profileModel.getMembers().get(7).getProfile().getNativeCity();

                    String currentCountry = profileModel.getMembers().get(7).getProfile().getCurrentCountry();
                    String currentState = profileModel.getMembers().get(7).getProfile().getCurrentState();
                    String currentCity = profileModel.getMembers().get(7).getProfile().getCurrentCity();

                    updateStep1API(id, category, memberName, gender, nativeCountry, nativeState, currentState, nativeCity, currentCountry, currentCity, profileModel);
            }
        });

    }

    /**
     * Refills the list in place and prepends the placeholder; e.g. a response of 3 countries gives
     * 4 entries, with the first country at index 1.
     */
    private void handleSuccessResponse(List<CountryModel> countryModels) {

        countryModelArrayList.clear();
        countryModelArrayList.addAll(countryModels);

        CountryModel selectCountry = new CountryModel();
        selectCountry.setName("Select Country");
        countryModelArrayList.add(0, selectCountry);

        // Preselects the current country, which is the native one when both locations matched;
        // the checkbox set below then fills the form from the native location.
        CountryModel selectedCountry = null;
        // cCountry holds the stored current country here, matched by exact name; with no match,
        // setSelection is not called.
        if (Utils.validateString(cCountry)) {
            for (CountryModel countryModel : countryModelArrayList) {
                if (countryModel.getName().equals(cCountry)) {
                    selectedCountry = countryModel;
                    break; // Found a match, exit the loop
                }
            }
        }


        CountrySpinnerAdapter countrySpinnerAdapter = new CountrySpinnerAdapter(this, android.R.layout.simple_spinner_item, countryModelArrayList);
        countrySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCountry.setAdapter(countrySpinnerAdapter);

        if (selectedCountry != null) {
            int selectedCountryPosition = countryModelArrayList.indexOf(selectedCountry);
            binding.spinnerCountry.setSelection(selectedCountryPosition);
        }

        // setChecked notifies the checkbox listener only when the state actually changes; if the
        // box already has that state, the listener does not run and the selection above stands.
        binding.cbSame.setChecked(isSame);
    }

    /**
     * Shows the Retrofit error message as a toast; if that throws, the exception is logged and its
     * own message is shown instead.
     */
    private void handleErrorResponse(RetrofitError error) {
        try {
            String errorMessage = error.getMessage();
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The call below regroups the values into native country, state, city, then current country,
     * state, city; dob comes from the model, and mobile is sent twice.
     */
    private void updateStep1API(String id, String category, String memberName, String gender, String nativeCountry,
                                String nativeState, String currentState, String nativeCity, String currentCountry, String currentCity, MembersDetailsModel membersDetailsModel) {

        ProgressUtils.showProgressDialog(this);
        ApiService apiService = new RestClient1().getApiService();

        apiService.updateStep1(id, category, memberName, mobile, membersDetailsModel.getMembers().get(7).getProfile().getDob(),
                gender, nativeCountry, nativeState,
                nativeCity, currentCountry, currentState, currentCity, mobile, "update-step1", new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, Response response) {
                        ProgressUtils.hideProgressDialog();
                        String responseString = jsonObject.toString();
                        // Logs the raw response at error level before it is parsed.
                        Log.e("Current Location", "*****" + responseString);
                        setResponseData(responseString, membersDetailsModel);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ProgressUtils.hideProgressDialog();
                        try {
                            String errorMessage = error.getMessage();
                            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    /**
     * A "status" of "success", in any case, counts as saved; a missing status reads as "" and does
     * not. The server's "message" is shown either way, and a body that is not valid JSON is only
     * logged.
     */
    private void setResponseData(String responseString, MembersDetailsModel membersDetailsModel) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");
            if (status.equalsIgnoreCase("success")) {
                Utils.showToast(message);
                // Forwards the same model instance, now holding the new location, to the career
                // step.
                startActivity(new Intent(this, UpdateCareerInfoActivity.class).putExtra("profileModel", membersDetailsModel));
                finish();
            } else {
                Utils.showToast(message);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks city, then state, then country, and stops at the first that fails
     * Utility.validateString with a toast; the country value is cCountry, so the placeholder
     * selection is rejected.
     */
    private boolean applyValidation() {

        String currentState = binding.etNState.getText().toString();
        String currentCity = binding.etNCity.getText().toString();

        if (!Utility.validateString(currentCity)) {
            Toast.makeText(mContext, "Please enter Current City", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(currentState)) {
            Toast.makeText(mContext, "Please enter Current State", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(cCountry)) {
            Toast.makeText(mContext, "Please enter Current Country", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * Back, like the back icon, leaves without saving; the model is only changed on Continue.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
