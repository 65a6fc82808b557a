/*
 * Collects a booking enquiry for a member: two dropdowns give the enquiry and event types, and
 * text fields give company, contact and event details. The member id comes from the launching
 * intent and is sent with the request. Spinner listeners store the chosen types in enquiryType and
 * eventType, skipping each spinner's first selection event and treating position 0 as no choice.
 * Submitting runs applyValidation, then callBookingAPI posts all fields with the "booking-member"
 * action, and the activity closes once the server answers with status success.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.elvifen.R;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActivityBookingFormBinding;
import com.elvifen.networkinh.RestClient1;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BookingFormActivity extends AppCompatActivity {

    private ActivityBookingFormBinding binding;
    private Context mContext;
    /**
     * Member id taken from the "memberId" extra. It is null if the extra is absent and is passed
     * as-is to the booking call.
     */
    private String id;
    private String enquiryType;
    private String eventType;
    /**
     * Each flag is set to true by its spinner's first selection event. Until then, selections are
     * not recorded.
     */
    private boolean isEnquiryTypeSelected = false;
    private boolean isEventTypeSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookingFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;
        Intent intent = getIntent();
        if(intent != null)
            id = intent.getStringExtra("memberId");

        applyInit();
        listener();
    }

    private void applyInit() {
        setEnquiryTypeDropdown();
        setEventTypeDropdown();
    }

    private void setEventTypeDropdown() {
        // Entries come from the event_type array resource. The listener treats position 0 as a
        // prompt, not a value.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.event_type, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerEvent.setAdapter(adapter);
    }

    private void setEnquiryTypeDropdown() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.enquiry_type, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerEnquiry.setAdapter(adapter);
    }

    private void listener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Fields are read again after validation passes, so the values sent are the ones that were
        // just validated.
        binding.btnSubmitRequest.setOnClickListener(v -> {
            if(applyValidation()) {
                String companyName = binding.etCompany.getText().toString();
                String contactPerson = binding.etName.getText().toString();
                String email = binding.etEmail.getText().toString();
                String contact = binding.etMobile.getText().toString();
                String city = binding.etCity.getText().toString();
                String state = binding.etState.getText().toString();
                String country = binding.etCountry.getText().toString();
                String message = binding.etMessage.getText().toString();

                callBookingAPI(enquiryType,eventType,companyName,contactPerson,email,contact,city,state,country,message);
            }
        });

        binding.spinnerEnquiry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignore the initial selection
                if (isEnquiryTypeSelected) {
                    // Position 0 leaves enquiryType unchanged, so an earlier pick stays in effect.
                    // For example, choosing position 2 and then position 0 still submits the
                    // position-2 entry.
                    if(position==0){
                        Toast.makeText(mContext,"Please select enquiry type" , Toast.LENGTH_SHORT).show();
                    } else {
                        enquiryType = parent.getItemAtPosition(position).toString();
                    }
                } else {
                    isEnquiryTypeSelected = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spinnerEvent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignore the initial selection
                if (isEventTypeSelected) {
                    // As with the enquiry spinner, choosing position 0 shows a prompt but keeps
                    // any earlier eventType.
                    if(position==0){
                        Toast.makeText(mContext,"Please select event type" , Toast.LENGTH_SHORT).show();
                    }
                    else {
                        eventType = parent.getItemAtPosition(position).toString();
                    }
                } else {
                    isEventTypeSelected = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Retrofit 1 asynchronous call. The progress dialog is shown before the call and hidden in
     * both callbacks, which run on the main thread.
     */
    private void callBookingAPI(String enquiryType, String eventType,String companyName,String contactPerson,String email,String contact,String city,String state,String country,String message) {
        ProgressUtils.showProgressDialog(this);
        // Argument order must match bookingAPI's declared parameters exactly, because every field
        // is a String and a swap would not be caught at compile time.
        new RestClient1().getApiService().bookingAPI("booking-member",id,enquiryType,eventType,companyName,contactPerson,email,contact,city,state,country,message,new Callback<JsonObject>() {
            @Override
            public void success(JsonObject result, Response response) {
                ProgressUtils.hideProgressDialog();
                handleSuccessResponse(result);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        });
    }

    private void handleSuccessResponse(JsonObject jsonObject) {
        try {
            Log.e("Login", "****" + jsonObject);

            String status = jsonObject.get("status").getAsString();
            String message = jsonObject.get("message").getAsString();

            // Closes the form only when the status equals "success" in any letter case. Otherwise
            // the server's message is shown and the entered data stays for a retry.
            if ("success".equalsIgnoreCase(status)) {
                Utils.showToast(message);
                finish();
            } else {
                Utils.showToast(message);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }

    /**
     * Shows the Retrofit error message as a toast. If showing it throws, that exception is logged
     * and its own message is shown.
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
     * Checks fields in the listed order and stops at the first failure with a toast naming it. The
     * contact check counts characters only, so "12345 6789" (10 characters) passes and
     * "+911234567890" (13 characters) fails.
     */
    public boolean applyValidation() {
        String companyName = binding.etCompany.getText().toString();
        String contactPerson = binding.etName.getText().toString();
        String email = binding.etEmail.getText().toString();
        String contact = binding.etMobile.getText().toString();
        String city = binding.etCity.getText().toString();
        String state = binding.etState.getText().toString();
        String country = binding.etCountry.getText().toString();
        String message = binding.etMessage.getText().toString();

        // The spinner selections are checked first. They stay null until the user picks a non-zero
        // position.
        if (!Utils.validateString(enquiryType)) {
            Utils.showToast("Please select Enquiry Type");
            return false;
        } else if (!Utils.validateString(eventType)) {
            Utils.showToast("Please enter Event Type");
            return false;
        } else if (!Utils.validateString(companyName)) {
            Utils.showToast("Please enter Company Name");
            return false;
        } else if (!Utils.validateString(contactPerson)) {
            Utils.showToast("Please enter Your Name");
            return false;
        } else if (!Utils.validateString(email)) {
            Utils.showToast("Please enter Email Address");
            return false;
        } else if (!Utils.validateEmail(email)) {
            Utils.showToast("Please enter a valid Email Address");
            return false;
        } else if (!Utils.validateString(contact)) {
            Utils.showToast("Please enter Contact Number");
            return false;
        } else if (contact.length() != 10) {
            Utils.showToast("Please enter 10 digit Contact Number");
            return false;
        } else if (!Utils.validateString(city)) {
            Utils.showToast("Please enter City Name");
            return false;
        } else if (!Utils.validateString(state)) {
            Utils.showToast("Please enter State Name");
            return false;
        } else if (!Utils.validateString(country)) {
            Utils.showToast("Please enter Country Name");
            return false;
        } else if (!Utils.validateString(message)) {
            Utils.showToast("Please enter Event Detail");
            return false;
        } else {
            return true;
        }
    }
}
