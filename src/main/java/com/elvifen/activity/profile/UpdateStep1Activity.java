/*
 * Edits the first part of a profile. It takes a ProfileModel from the "profileModel" intent extra
 * and fills the name, mobile, WhatsApp, date-of-birth and gender inputs from it. It then fetches
 * category titles from the server and ticks those named in the profile's saved category text. Taps
 * on category rows come back through onViewClicked, which keeps each row's isChecked flag and
 * selectedCategoryList in step. Continue validates the inputs, writes them and the joined
 * categories back into the same ProfileModel, and hands it to UpdateNativeLocationActivity before
 * closing this screen.
 */
package com.elvifen.activity.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvifen.R;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.adapter.CategoryAdapter;
import com.elvifen.databinding.ActUpdateStep1Binding;
import com.elvifen.model.CategoryModel;
import com.elvifen.model.ProfileModel;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateStep1Activity extends AppCompatActivity implements CategoryAdapter.ItemListener {
    private Context mContext;
    private ActUpdateStep1Binding binding;
    ProfileModel profileModel;
    public static Activity activity;
    private CategoryAdapter categoryAdapter;
    /**
     * Shared by reference with CategoryAdapter; the isChecked flags in these models decide which
     * rows show as ticked.
     */
    private ArrayList<CategoryModel> categoryModelArrayList = new ArrayList<>();
    /**
     * Ticked category titles in tick order; applyValidation needs at least one, and continue joins
     * them into profileModel.category.
     */
    private ArrayList<String> selectedCategoryList = new ArrayList<>();
    /**
     * Working copies of the profile values; gender is only changed by the radio group listener,
     * and continue writes this field back rather than reading the buttons.
     */
    String userName, gender, dob, mobileNumber, whatsAppNumber;
    private String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActUpdateStep1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        // Static reference to the latest instance; it is overwritten each time this screen is
        // created and cleared in onDestroy.
        activity = this;
        Intent intent = getIntent();
        // Whatever starts this screen must supply this extra, since applyInit reads profileModel
        // at once and every later step uses it without a check.
        if (intent.hasExtra("profileModel")) {
            profileModel = (ProfileModel) intent.getSerializableExtra("profileModel");
        }
        // applyInit ticks the gender button before listener attaches the radio group callback, so
        // that first tick does not fire it and gender keeps the profile's own spelling, such as
        // "male".
        applyInit();
        listener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches until the list has loaded once, so a later resume keeps the user's ticks.
        if (categoryAdapter == null) {
            getCategory();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity = null;
    }

    /**
     * Requests the category titles asynchronously, and both outcomes hide the progress dialog
     * before handing off. categoryAdapter stays null until a success, so onResume refetches on
     * each resume until one arrives.
     */
    public void getCategory() {
        ProgressUtils.showProgressDialog(this);
        RestClient1 restClient1 = new RestClient1();
        restClient1.getApiService().getCategory("category", new Callback<List<String>>() {
            @Override
            public void success(List<String> categories, Response response) {
                ProgressUtils.hideProgressDialog();
                handleSuccessResponse(categories);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        });
    }

    /**
     * Builds one unchecked row per title, installs a fresh adapter, then ticks the rows named in
     * the saved text. A saved entry that matches no title stays in selectedCategoryList with no
     * visible row, so it is kept when continue joins the list.
     */
    private void handleSuccessResponse(List<String> categories) {
        // Clearing first keeps a repeated load from appending duplicate categories.
        categoryModelArrayList.clear();
        // Ticks come from the saved profile value; the list loads once, so no later tick is lost.
        category = profileModel.category;

        for (int i = 0; i < categories.size(); i++) {
            String title = categories.get(i);
            CategoryModel categoryModel = new CategoryModel();
            categoryModel.title = title;
            categoryModel.isChecked = false;
            categoryModelArrayList.add(categoryModel);
        }

        categoryAdapter = new CategoryAdapter(mContext, categoryModelArrayList, this);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCategory.setItemAnimator(new DefaultItemAnimator());
        binding.rvCategory.setAdapter(categoryAdapter);

        // For example "Print, Ramp" splits into "Print" and "Ramp". selectedCategoryList is
        // replaced here, so it starts with only the saved entries.
        if (Utils.validateString(category)) {
            // Saved categories are joined with ", ", so drop the spaces around each separator
            selectedCategoryList = new ArrayList<>(Arrays.asList(category.split("\\s*,\\s*")));


            // Every saved entry is checked against every title, n by m comparisons. If two titles
            // differ only by case, both rows get ticked and the entry ends up with the later
            // title's spelling.
            for (int i = 0; i < selectedCategoryList.size(); i++) {
                for (int j = 0; j < categoryModelArrayList.size(); j++) {
                    CategoryModel categoryModel = categoryModelArrayList.get(j);
                    // Matching ignores case, so a saved "print" ticks the server title "Print",
                    // whose spelling then replaces it in selectedCategoryList.
                    if (categoryModel.title.equalsIgnoreCase(selectedCategoryList.get(i))) {
                        categoryModel.isChecked = true;
                        selectedCategoryList.set(i, categoryModel.title);
                    }
                }
            }
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows Retrofit's error message as a short toast; if that throws, the exception's own message
     * is shown instead.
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
     * Copies the profile values into the working fields and fills only the inputs whose value
     * passes Utility.validateString. Only Male or Female, in any case, ticks a button. Any other
     * non-empty value ticks neither, yet it stays in gender, so applyValidation accepts it.
     */
    private void applyInit() {
        userName = profileModel.user_name;
        mobileNumber = profileModel.mobile;
        whatsAppNumber = profileModel.whatsapp_number;
        dob = profileModel.dob;
        gender = profileModel.gender;
        category = profileModel.category;


        if (Utility.validateString(userName)) {
            binding.etUserName.setText(userName);
        }
        if (Utility.validateString(mobileNumber)) {
            binding.etMobileNumber.setText(mobileNumber);
        }
        if (Utility.validateString(whatsAppNumber)) {
            binding.etWMobileNumber.setText(whatsAppNumber);
        }
        if (Utility.validateString(dob)) {
            binding.etDob.setText(dob);
        }
        if (Utility.validateString(gender)) {
            if (gender.equalsIgnoreCase("Male")) {
                binding.radioButtonMale.setChecked(true);
            }
            if (gender.equalsIgnoreCase("Female")) {
                binding.radioButtonFemale.setChecked(true);
            }
        }
    }

    private void listener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // Inputs are read again at tap time, so edits made after applyInit are what gets saved.
        binding.btnContinue.setOnClickListener(view -> {
            if (applyValidation()) {
                userName = binding.etUserName.getText().toString();
                mobileNumber = binding.etMobileNumber.getText().toString();
                dob = binding.etDob.getText().toString();
                whatsAppNumber = binding.etWMobileNumber.getText().toString();
                // For example, ticking Print then Ramp gives "Print, Ramp", the form
                // handleSuccessResponse splits on its next load.
                category = TextUtils.join(", ", selectedCategoryList);

                profileModel.user_name = userName;
                profileModel.mobile = mobileNumber;
                profileModel.dob = dob;
                profileModel.gender = gender;
                profileModel.category = category;
                profileModel.whatsapp_number = whatsAppNumber;

                // Native and current location are the same place
                if (profileModel.native_state.equalsIgnoreCase(profileModel.current_state) &&
                        profileModel.native_city.equalsIgnoreCase(profileModel.current_city) &&
                        profileModel.native_country.equalsIgnoreCase(profileModel.current_country)) {
                    profileModel.isSame = true;
                }

                // The updated ProfileModel moves on to the next step; finish() takes this screen
                // off the back stack.
                Intent intent = new Intent(mContext, UpdateNativeLocationActivity.class);
                intent.putExtra("profileModel", profileModel);
                startActivity(intent);
                finish();
            }
        });

        // Stores "Male" or "Female" in that spelling whatever case the profile used; an id
        // matching neither leaves gender unchanged.
        binding.genderRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButtonMale) {
                gender = "Male";
            } else if (checkedId == R.id.radioButtonFemale) {
                gender = "Female";
            }
        });

        binding.etDob.setOnClickListener(view -> {
            Utils.showDatePickerValidAge(mContext, (day, month, year) -> {
                // The month is written exactly as the picker passes it, with no zero padding, for
                // example 7-5-2000.
                binding.etDob.setText(day + "-" + month + "-" + year);
            });
        });
    }

    /**
     * Checks name, date of birth, gender and at least one category, in that order; the first
     * failure shows its toast and returns false. Mobile and WhatsApp numbers are not checked.
     */
    private boolean applyValidation() {
        String fullName = binding.etUserName.getText().toString();
        // This local dob shadows the field, so validation sees the text in the input rather than
        // the stored value.
        String dob = binding.etDob.getText().toString();
        if (!Utility.validateString(fullName)) {
            Toast.makeText(mContext, "Please enter Full Name", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(dob)) {
            Toast.makeText(mContext, "Please enter Date of Birth", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!Utility.validateString(gender)) {
            Toast.makeText(mContext, "Please select Gender", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (selectedCategoryList.isEmpty()) {
            Toast.makeText(mContext, "Please select Category", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onViewClicked(int pos, boolean check) {
        CategoryModel categoryModel = categoryModelArrayList.get(pos);
        if (categoryModel.isChecked) {
            categoryModel.isChecked = false;
            // Removes the first entry equal to the title; a ticked saved entry has the title's
            // spelling.
            selectedCategoryList.remove(categoryModel.title);
        } else {
            categoryModel.isChecked = true;
            selectedCategoryList.add(categoryModel.title);
        }
        categoryModelArrayList.set(pos, categoryModel);
        categoryAdapter.notifyDataSetChanged();
    }
}
