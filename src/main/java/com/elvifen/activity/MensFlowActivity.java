/*
 * Shows the male measurement form prefilled from the RegistrationModel in the launching intent,
 * checks it, writes it back into that same model and posts it to the step 2 service. onCreate must
 * run applyInit before listener: applyInit copies model values into the activity's fields and
 * views, and the Continue handler later overwrites those fields from the views. The tatoos field
 * is shared by the radio listener, the validation and the request. On success the model, now
 * holding the server's member id, moves on to Step3Activity; back sends it to UserNameActivity.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActMensFlowBinding;
import com.elvifen.model.RegistrationModel;
import com.elvifen.networkinh.RestClient1;

import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registration step 2 for the male profile. It collects measurements, sends them to
 * register.php with action "step2" (the same action as the female flow; the fields tell them
 * apart) and, on success, continues to Step3Activity. The layout's Age and Shoes fields are not
 * part of the call and are not read.
 */
public class MensFlowActivity extends AppCompatActivity {

    /**
     * Holds "1" for yes and "0" for no, set by the radio group or taken from the model; it has no
     * view of its own, so validation reads it rather than a widget.
     */
    private String tatoos;
    /**
     * Mirrors of the model's step 2 fields; they are reloaded from the views on Continue and
     * passed to registerStep2 as separate arguments.
     */
    String neck, chest, inseam, sleeve, waist, height, weight, shoesSize, dressSize, eyeColor, hairColor, ethinicity, rumeration, tatoosInfo;
    RegistrationModel registrationModel;
    private ActMensFlowBinding binding;
    private Context mContext;
    /**
     * Shared DataManager instance; it receives the member id returned by a successful step 2 call.
     */
    private DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActMensFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        dataManager = DataManager.getInstance(this);
        Intent intent = getIntent();
        // Without this extra registrationModel stays null, and applyInit reads from it at once, so
        // any screen that opens this one must pass the model.
        if (intent.hasExtra("registrationModel")) {
            registrationModel = (RegistrationModel) intent.getSerializableExtra("registrationModel");
        }
        // The listeners are attached after the form is filled, so the radio changes made in
        // applyInit do not reach the radio listener.
        applyInit();
        listener();
    }

    /**
     * Copies the model into the fields and the form. Each text field is filled only when its model
     * value passes Utils.validateString, so unset values leave the view as the layout created it.
     */
    private void applyInit() {
        tatoos = registrationModel.tatoos;
        neck = registrationModel.neck;
        chest = registrationModel.chest;
        inseam = registrationModel.inseam;
        sleeve = registrationModel.sleeve;
        waist = registrationModel.waist;
        height = registrationModel.height;
        weight = registrationModel.weight;
        shoesSize = registrationModel.shoesSize;
        dressSize = registrationModel.dressSize;
        eyeColor = registrationModel.eyeColor;
        hairColor = registrationModel.hairColor;
        ethinicity = registrationModel.ethinicity;
        rumeration = registrationModel.rumeration;
        tatoosInfo = registrationModel.tatoosInfo;
        if (Utils.validateString(tatoos)) {
            // The radio is set only for exactly "1" or "0" (any case); because the radio listener
            // is not attached yet, the info section's visibility and text are set here by hand,
            // shown with the stored text for "1" and hidden and cleared for "0".
            if (tatoos.equalsIgnoreCase("1")) {
                binding.yesRadioButton.setChecked(true);
                binding.llTatooInformation.setVisibility(View.VISIBLE);
                binding.etToatoosInfo.setText(tatoosInfo);
            }
            if (tatoos.equalsIgnoreCase("0")) {
                binding.noRadioButton.setChecked(true);
                binding.llTatooInformation.setVisibility(View.GONE);
                binding.etToatoosInfo.setText("");
            }
        }

        if (Utils.validateString(neck)) {
            binding.etNeck.setText(neck);
        }
        if (Utils.validateString(chest)) {
            binding.etChest.setText(chest);
        }
        if (Utils.validateString(inseam)) {
            binding.etInseam.setText(inseam);
        }
        if (Utils.validateString(sleeve)) {
            binding.etSleeve.setText(sleeve);
        }
        if (Utils.validateString(waist)) {
            binding.etWaist.setText(waist);
        }
        if (Utils.validateString(height)) {
            binding.etHeight.setText(height);
        }
        if (Utils.validateString(weight)) {
            binding.etWeight.setText(weight);
        }
        if (Utils.validateString(shoesSize)) {
            binding.etShoesSize.setText(shoesSize);
        }
        if (Utils.validateString(dressSize)) {
            binding.etDressSize.setText(dressSize);
        }
        if (Utils.validateString(eyeColor)) {
            binding.etEyeColor.setText(eyeColor);
        }
        if (Utils.validateString(hairColor)) {
            binding.etHairColor.setText(hairColor);
        }
        if (Utils.validateString(ethinicity)) {
            binding.etEthinicity.setText(ethinicity);
        }
        if (Utils.validateString(rumeration)) {
            binding.etRumeration.setText(rumeration);
        }
    }

    private void listener() {
        // Keeps tatoos in step with the radio group and shows the info section only for yes; any
        // other checked id changes neither.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.yesRadioButton) {
                tatoos = "1";
                binding.llTatooInformation.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.noRadioButton) {
                tatoos = "0";
                binding.llTatooInformation.setVisibility(View.GONE);
            }
        });
        // The back icon leaves without copying the form, so unsaved edits on this screen are not
        // carried back.
        binding.ivBack.setOnClickListener(v -> openUserName());
        // Every field is read back into the model before the request, so the values survive
        // whatever the API returns.
        binding.btnContinue.setOnClickListener(v -> {
            // Validation reads the views directly, so it runs before anything is copied; a failed
            // check leaves both the fields and the model untouched.
            if (!applyValidation()) {
                return;
            }
            neck = binding.etNeck.getText().toString();
            chest = binding.etChest.getText().toString();
            inseam = binding.etInseam.getText().toString();
            sleeve = binding.etSleeve.getText().toString();
            waist = binding.etWaist.getText().toString();
            height = binding.etHeight.getText().toString();
            weight = binding.etWeight.getText().toString();
            shoesSize = binding.etShoesSize.getText().toString();
            dressSize = binding.etDressSize.getText().toString();
            eyeColor = binding.etEyeColor.getText().toString();
            hairColor = binding.etHairColor.getText().toString();
            ethinicity = binding.etEthinicity.getText().toString();
            rumeration = binding.etRumeration.getText().toString();
            tatoosInfo = binding.etToatoosInfo.getText().toString();

            // The model is updated before the call, so Step3Activity, and a later trip back
            // through UserNameActivity, both see these values even if the request fails.
            registrationModel.tatoos = tatoos;
            registrationModel.neck = neck;
            registrationModel.chest = chest;
            registrationModel.inseam = inseam;
            registrationModel.sleeve = sleeve;
            registrationModel.waist = waist;
            registrationModel.height = height;
            registrationModel.weight = weight;
            registrationModel.shoesSize = shoesSize;
            registrationModel.dressSize = dressSize;
            registrationModel.eyeColor = eyeColor;
            registrationModel.hairColor = hairColor;
            registrationModel.ethinicity = ethinicity;
            registrationModel.rumeration = rumeration;
            registrationModel.tatoosInfo = tatoosInfo;
            callStep2API();
        });
    }

    /**
     * Sends the step 2 fields along with the member id and gender already in the model, in
     * registerStep2's field order.
     */
    private void callStep2API() {
        // The dialog stays up until success or failure hides it.
        ProgressUtils.showProgressDialog(this);
        String methodName = "step2";
        retrofit.Callback<JsonObject> callback = new retrofit.Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonResponse, Response response) {
                ProgressUtils.hideProgressDialog();
                setResponseData(jsonResponse.toString());
            }

            // Reparses the Gson object with org.json; optString gives "" for a missing key, so a
            // reply without a status falls to the else branch and toasts the message, which may be
            // empty. Parse errors are only printed and the user stays on this screen.
            private void setResponseData(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    // For example {"status":"Success","member_id":"42","message":"Saved"} matches
                    // despite the case, stores "42" in the model and DataManager, toasts "Saved"
                    // and opens Step3Activity.
                    if (status.equalsIgnoreCase("success")) {
                        String member_id = jsonObject.optString("member_id");
                        registrationModel.member_id = member_id;
                        Utils.showToast(message);
                        dataManager.setMemberId(member_id);
                        Intent intent = new Intent(mContext, Step3Activity.class);
                        intent.putExtra("registrationModel", registrationModel);
                        startActivity(intent);
                        // Closing this screen keeps it off the back stack once Step3Activity is
                        // shown.
                        finish();
                    } else {
                        Utils.showToast(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
        };

        // member_id is whatever the model held on arrival; the success branch then replaces it
        // with the server's value. The argument order must match the interface method, with
        // tatoosInfo placed between height and weight.
        new RestClient1().getApiService().registerStep2(registrationModel.member_id, registrationModel.gender, tatoos,
                neck, chest, inseam, sleeve, waist, height, tatoosInfo, weight, shoesSize, dressSize,
                eyeColor, hairColor, ethinicity, rumeration, methodName, callback);
    }

    /**
     * Requires a tattoo choice and the seven measurement fields, and the tattoo information when
     * tatoos is "1". Reports only the first one missing.
     */
    private boolean applyValidation() {
        // Reads the views rather than the fields, since at this point the fields still hold the
        // values loaded in applyInit.
        String Neck = binding.etNeck.getText().toString();
        String Chest = binding.etChest.getText().toString();
        String Inseam = binding.etInseam.getText().toString();
        String Sleeve = binding.etSleeve.getText().toString();
        String Waist = binding.etWaist.getText().toString();
        String Height = binding.etHeight.getText().toString();
        String Weight = binding.etWeight.getText().toString();
        String TatooInfo = binding.etToatoosInfo.getText().toString();

        if (!Utility.validateString(tatoos)) {
            Toast.makeText(mContext, "Please select Tatoos", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(Neck)) {
            Toast.makeText(mContext, "Please enter Neck", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(Chest)) {
            Toast.makeText(mContext, "Please enter Chest", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(Inseam)) {
            Toast.makeText(mContext, "Please enter Inseam", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(Sleeve)) {
            Toast.makeText(mContext, "Please enter Sleeve", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(Waist)) {
            Toast.makeText(mContext, "Please enter Waist", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(Height)) {
            Toast.makeText(mContext, "Please enter Height", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(Weight)) {
            Toast.makeText(mContext, "Please enter Weight", Toast.LENGTH_SHORT).show();
            return false;
        } else if (tatoos.equals("1") && !Utility.validateString(TatooInfo)) {
            Toast.makeText(mContext, "Please enter Tatoos Information", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Returns to UserNameActivity with the current model and closes this screen; the model holds
     * what was last loaded in applyInit or written on Continue.
     */
    private void openUserName() {
        Intent intent = new Intent(mContext, UserNameActivity.class);
        intent.putExtra("registrationModel", registrationModel);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        openUserName();
    }
}
