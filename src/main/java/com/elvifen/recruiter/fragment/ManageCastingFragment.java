/*
 * Drives a form for posting a casting call. The view is built in onCreateView, which reads the
 * recruiter ID, fills the two spinners from array resources and then attaches listeners. The date
 * pickers, the gender radio group and the spinners write into shared fields, and the text fields
 * are read from the views on submit. Submit runs applyValidation, which checks everything in a
 * fixed order, and only then does callPostCasting send it all through a Retrofit callback. A
 * progress dialog covers the request, and each outcome is reported as a toast.
 */
package com.elvifen.recruiter.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.FragmentManageCastingBinding;
import com.elvifen.networkinh.RestClient1;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ManageCastingFragment extends Fragment {
    private static final String TAG = "ManageCastingFragment";
    private Context mContext;
    private FragmentManageCastingBinding binding;
    /**
     * Both calendars start at the current moment and each date picker reads and writes only its
     * own, so reopening a picker shows the last date picked for that field.
     */
    private Calendar fromDateCalendar;
    private Calendar toDateCalendar;
    private String recruiterId;
    /**
     * Each flag is set true on its spinner's first callback and is never reset, so only that first
     * callback is skipped.
     */
    private boolean isExperienceSelected = false,isNuditySelected = false;
    /**
     * These stay null until the matching radio button or spinner entry is chosen; applyValidation
     * and callPostCasting read them from here rather than from the views.
     */
    private String gender,experience,nudity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentManageCastingBinding.inflate(getLayoutInflater(),container,false);
        // mContext must be set before applyinit, because the spinner adapters are created from it.
        mContext = getActivity();
        DataManager dataManager = DataManager.getInstance(mContext);
        // Read once per view creation and sent unchanged with every post.
        recruiterId = dataManager.getRecruiterID();
        fromDateCalendar = Calendar.getInstance();
        toDateCalendar = Calendar.getInstance();
        // Adapters are set before listener() attaches the selection listeners, so each spinner's
        // first selection reaches a listener that already exists.
        applyinit();
        listener();
        return binding.getRoot();
    }

    /**
     * Gives both spinners their entries from array resources; it has no other effect.
     */
    private void applyinit() {
        setExperience();
        setNudity();
    }

    private void listener() {
        binding.etOpeningDate.setOnClickListener(view -> showDatePickerDialog(fromDateCalendar, binding.etOpeningDate));
        binding.etClosingDate.setOnClickListener(view -> showDatePickerDialog(toDateCalendar, binding.etClosingDate));
        // Any checked ID other than the three known buttons leaves gender at its previous value.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbMale) {
                gender = "Male";
            } else if (checkedId == R.id.rbFemale) {
                gender = "Female";
            } else if (checkedId == R.id.rbBoth) {
                gender = "Both";
            }
        });
        binding.spinnerExperience.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // From the second callback on, picking the placeholder at position 0 warns and
                // clears any earlier experience value.
                if (isExperienceSelected) {
                    if (position == 0) {
                        experience = null;
                        Toast.makeText(mContext, "Please select Experience", Toast.LENGTH_SHORT).show();
                    } else {
                        experience = parent.getItemAtPosition(position).toString();
                    }
                } else {
                    isExperienceSelected = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
        binding.spinnerNudity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same first-callback skip as experience; position 0 warns and clears the last
                // chosen nudity value.
                if (isNuditySelected) {
                    if (position == 0) {
                        nudity = null;
                        Toast.makeText(mContext, "Please select Nudity", Toast.LENGTH_SHORT).show();
                    } else {
                        nudity = parent.getItemAtPosition(position).toString();
                    }
                } else {
                    isNuditySelected = true;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
        // Submitting does nothing beyond the validation toast unless every check passes; the text
        // fields are then read a second time to build the request.
        binding.btnSubmit.setOnClickListener(view -> {
            if (applyValidation()) {
                String title = binding.etTitle.getText().toString();
                String description = binding.etDescription.getText().toString();
                String openingDate = binding.etOpeningDate.getText().toString();
                String closingDate = binding.etClosingDate.getText().toString();
                String city = binding.etCity.getText().toString();
                String state = binding.etState.getText().toString();
                String country = binding.etCountry.getText().toString();
                String role = binding.etRole.getText().toString();
                String age = binding.etAge.getText().toString();
                String compensation = binding.etCompensation.getText().toString();
                callPostCasting(title, description, openingDate, closingDate, city, state, country, role, age, compensation);
            }
        });
    }

    private void showDatePickerDialog(Calendar dateCalendar, EditText targetEditText) {
        // The picked values are written into the shared calendar before formatting. The month
        // arrives zero-based, as Calendar.MONTH expects, so month 0 is shown as "01".
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) -> {
            dateCalendar.set(Calendar.YEAR, year);
            dateCalendar.set(Calendar.MONTH, month);
            dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDateText(targetEditText, dateCalendar);
        };

        Calendar currentDate = Calendar.getInstance(); // Get the current date
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                requireActivity(),
                dateSetListener,
                dateCalendar.get(Calendar.YEAR),
                dateCalendar.get(Calendar.MONTH),
                dateCalendar.get(Calendar.DAY_OF_MONTH)
        );
        // Disallow selecting dates before the current date
        datePickerDialog.getDatePicker().setMinDate(currentDate.getTimeInMillis());
        datePickerDialog.show();
    }

    private void updateDateText(TextView targetTextView , Calendar dateCalendar) {
        // Locale.US keeps the digits and separators fixed whatever the device locale is; for
        // example, day 5 of month index 2 is written as "...-03-05".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        targetTextView.setText(sdf.format(dateCalendar.getTime()));
    }

    private void callPostCasting(String title, String description, String openingDate, String closingDate, String city, String state, String country, String role, String age, String compensation) {
        // The dialog is shown before the request and hidden first thing in both callbacks, so each
        // outcome dismisses it exactly once.
        ProgressUtils.showProgressDialog(requireActivity());
        RestClient1 restClient1 = new RestClient1();
        // Location values go out in country, state, city order, unlike this method's own parameter
        // order. gender, experience and nudity come from the fields rather than the arguments.
        restClient1.getApiService().postCasting("save-casting",recruiterId,title,description,openingDate,closingDate,country,state,city,role,age,gender,experience,compensation,nudity,new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                handleSuccessResponse(jsonObject);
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
            Log.e("Login","****"+jsonObject);
            // Both keys are read before the status is checked, so the response is expected to
            // carry status and message whatever its outcome.
            String status = jsonObject.get("status").getAsString();
            String message = jsonObject.get("message").getAsString();
            // The status is compared case-insensitively; on success the server's message is shown,
            // otherwise the status text itself is shown.
            if ("success".equalsIgnoreCase(status)) {
                Utils.showToast(message);
            } else {
                Utils.showToast(status);
            }
        } catch (JsonParseException e) {
            // Any parse failure falls back to a fixed message, so the user always sees a toast.
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }

    private void handleErrorResponse(RetrofitError error) {
        try {
            // Shows RetrofitError's own message text as the toast.
            String errorMessage = error.getMessage();
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void setExperience() {
        // The first entry acts as the placeholder: selecting position 0 after the first callback
        // clears experience and warns.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext, R.array.experience, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerExperience.setAdapter(adapter);
    }

    private void setNudity() {
        // Same placeholder rule as experience: position 0 clears nudity.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext, R.array.nudity, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerNudity.setAdapter(adapter);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so exactly one toast names the
     * first missing value and the method returns false.
     */
    public boolean applyValidation() {
        String title = binding.etTitle.getText().toString();
        String description = binding.etDescription.getText().toString();
        String openingDate = binding.etOpeningDate.getText().toString();
        String closingDate = binding.etClosingDate.getText().toString();
        String city = binding.etCity.getText().toString();
        String state = binding.etState.getText().toString();
        String country = binding.etCountry.getText().toString();
        String role = binding.etRole.getText().toString();
        String age = binding.etAge.getText().toString();
        String compensation = binding.etCompensation.getText().toString();

        // Validation logic for each field
        if (!Utils.validateString(title)) {
            Utils.showToast("Please enter Title");
            return false;
        }
        if (!Utils.validateString(description)) {
            Utils.showToast("Please enter Description");
            return false;
        }
        if (!Utils.validateString(openingDate)) {
            Utils.showToast("Please enter Opening Date");
            return false;
        }
        if (!Utils.validateString(closingDate)) {
            Utils.showToast("Please enter Closing Date");
            return false;
        }
        if (!Utils.validateString(city)) {
            Utils.showToast("Please enter City");
            return false;
        }
        if (!Utils.validateString(state)) {
            Utils.showToast("Please enter State");
            return false;
        }
        if (!Utils.validateString(country)) {
            Utils.showToast("Please enter Country");
            return false;
        }
        if (!Utils.validateString(role)) {
            Utils.showToast("Please enter Role");
            return false;
        }
        // Gender, nudity and experience are checked from the fields set by the listeners. Picking
        // a spinner placeholder again sets its field to null, so that check fails again.
        if (!Utils.validateString(gender)) {
            Utils.showToast("Please select Gender");
            return false;
        }
        if (!Utils.validateString(age)) {
            Utils.showToast("Please enter Age");
            return false;
        }
        if (!Utils.validateString(compensation)) {
            Utils.showToast("Please enter Compensation");
            return false;
        }
        if (!Utils.validateString(nudity)) {
            Utils.showToast("Please select Nudity");
            return false;
        }
        if (!Utils.validateString(experience)) {
            Utils.showToast("Please select Experience");
            return false;
        }

        // Only reached when all thirteen checks pass, which lets the submit listener go on to send
        // the request.
        return true;
    }
}
