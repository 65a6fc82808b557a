/*
 * Collects physical-appearance and profile details as the second registration step, prefilled from
 * the RegistrationModel passed in the "registrationModel" extra. A yes/no radio group sets a
 * "1"/"0" tattoo flag and shows or hides the tattoo-details section. Continue validates the
 * required fields, copies every field into the model, and posts them with the member id and gender
 * to the step2 service. On a "success" status the returned member id is stored in the model and in
 * DataManager, and Step3Activity opens. Otherwise the server message is toasted and the user stays
 * on this screen.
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
import com.elvifen.databinding.ActFemaleFlowBinding;
import com.elvifen.model.RegistrationModel;
import com.elvifen.networkinh.RestClient1;

import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class FemaleFlowActivity extends AppCompatActivity {

    /**
     * Tattoo flag, held as the string "1" or "0"; it has no text field and changes only from the
     * model or the radio group.
     */
    private String tatoos;
    String hair, hairColor, eyeColor, bust, hip, dressSize, weight, shoes_size, piercing, ethinicity, rumeration, tatoosInfo;
    String height, waist;
    RegistrationModel registrationModel;
    private ActFemaleFlowBinding binding;
    private Context mContext;
    private DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActFemaleFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        dataManager = DataManager.getInstance(this);
        Intent intent = getIntent();
        if (intent.hasExtra("registrationModel")) {
            registrationModel = (RegistrationModel) intent.getSerializableExtra("registrationModel");
        }
        applyInit();
        listener();
    }

    private void applyInit() {
        tatoos = registrationModel.tatoos;
        hair = registrationModel.hair;
        hairColor = registrationModel.hairColor;
        eyeColor = registrationModel.eyeColor;
        bust = registrationModel.bust;
        hip = registrationModel.hip;
        dressSize = registrationModel.dressSize;
        waist = registrationModel.waist;
        height = registrationModel.height;
        weight = registrationModel.weight;
        shoes_size = registrationModel.shoesSize;
        piercing = registrationModel.piercing;
        ethinicity = registrationModel.ethinicity;
        rumeration = registrationModel.rumeration;
        tatoosInfo = registrationModel.tatoosInfo;
        // Only "1" or "0" restore a radio choice; any other value leaves the group as the layout
        // set it.
        if (Utils.validateString(tatoos)) {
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

        if (Utils.validateString(hair)) {
            binding.etHair.setText(hair);
        }
        if (Utils.validateString(hairColor)) {
            binding.etHairColor.setText(hairColor);
        }
        if (Utils.validateString(eyeColor)) {
            binding.etEyeColor.setText(eyeColor);
        }
        if (Utils.validateString(bust)) {
            binding.etBust.setText(bust);
        }
        if (Utils.validateString(hip)) {
            binding.etHip.setText(hip);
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
        if (Utils.validateString(dressSize)) {
            binding.etDressSize.setText(dressSize);
        }
        if (Utils.validateString(shoes_size)) {
            binding.etShoesSize.setText(shoes_size);
        }
        if (Utils.validateString(piercing)) {
            binding.etPiercing.setText(piercing);
        }
        if (Utils.validateString(tatoosInfo)) {
            binding.etToatoosInfo.setText(tatoosInfo);
        }
        if (Utils.validateString(ethinicity)) {
            binding.etEthinicity.setText(ethinicity);
        }
        if (Utils.validateString(rumeration)) {
            binding.etRumeration.setText(rumeration);
        }
    }

    private void listener() {
        // This is registered after applyInit, so buttons checked there don't pass through here; in
        // that case tatoos already holds the model's value.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.yesRadioButton) {
                // Yes radio button selected
                tatoos = "1";
                binding.llTatooInformation.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.noRadioButton) {
                // No radio button selected
                tatoos = "0";
                // Hiding the section doesn't clear its text, so any typed details are still read
                // and sent along with a "0" flag.
                binding.llTatooInformation.setVisibility(View.GONE);
            }
        });
        // Returns to UserNameActivity with the model; the fields typed here are not saved.
        binding.ivBack.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UserNameActivity.class);
            intent.putExtra("registrationModel", registrationModel);
            startActivity(intent);
            finish();
        });
        // Every field is read back into the model before the request, so the values survive
        // whatever the API returns.
        binding.btnContinue.setOnClickListener(v -> {
            if (!applyValidation()) {
                return;
            }
            hair = binding.etHair.getText().toString();
            hairColor = binding.etHairColor.getText().toString();
            eyeColor = binding.etEyeColor.getText().toString();
            bust = binding.etBust.getText().toString();
            hip = binding.etHip.getText().toString();
            dressSize = binding.etDressSize.getText().toString();
            waist = binding.etWaist.getText().toString();
            height = binding.etHeight.getText().toString();
            weight = binding.etWeight.getText().toString();
            shoes_size = binding.etShoesSize.getText().toString();
            piercing = binding.etPiercing.getText().toString();
            tatoosInfo = binding.etToatoosInfo.getText().toString();
            ethinicity = binding.etEthinicity.getText().toString();
            rumeration = binding.etRumeration.getText().toString();

            // tatoos comes from the radio listener or the model, not from a field, so it can still
            // be null if no button was ever chosen.
            registrationModel.tatoos = tatoos;
            registrationModel.hair = hair;
            registrationModel.hairColor = hairColor;
            registrationModel.eyeColor = eyeColor;
            registrationModel.bust = bust;
            registrationModel.hip = hip;
            registrationModel.waist = waist;
            registrationModel.height = height;
            registrationModel.weight = weight;
            registrationModel.dressSize = dressSize;
            registrationModel.shoesSize = shoes_size;
            registrationModel.piercing = piercing;
            registrationModel.ethinicity = ethinicity;
            registrationModel.rumeration = rumeration;
            registrationModel.tatoosInfo = tatoosInfo;
            // The member id and gender come from earlier steps through the model.
            callStep2API(registrationModel.member_id, registrationModel.gender, tatoos, hair, bust, dressSize, waist, height, tatoosInfo, hairColor, eyeColor, hip, weight, shoes_size, piercing, ethinicity, rumeration);

        });
    }

    /**
     * The parameter order differs from the service call below (tatoosInfo is ninth here but fourth
     * there), so arguments are matched by name. Keep both lists aligned when adding a field.
     */
    private void callStep2API(String member_id, String gender, String tatoos, String hair, String bust, String dressSize, String waist, String height, String tatoosInfo, String hairColor, String eyeColor, String hip, String weight, String shoesSize, String piercing, String ethinicity, String rumeration) {
        ProgressUtils.showProgressDialog(this);
        String methodName = "step2";
        retrofit.Callback<JsonObject> callback = new retrofit.Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonResponse, Response response) {
                ProgressUtils.hideProgressDialog();
                // The Gson object is turned into text and parsed again with org.json so optString
                // can read it; a missing key reads as an empty string.
                setResponseData(jsonResponse.toString());
            }

            private void setResponseData(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");
                    // Any status other than "success", compared without case, keeps the user here
                    // with the server's message.
                    if (status.equalsIgnoreCase("success")) {
                        String member_id = jsonObject.optString("member_id");
                        // The id from the response replaces the one that was sent and is also
                        // stored in DataManager.
                        registrationModel.member_id = member_id;
                        Utils.showToast(message);
                        dataManager.setMemberId(member_id);
                        Intent intent = new Intent(mContext, Step3Activity.class);
                        intent.putExtra("registrationModel", registrationModel);
                        startActivity(intent);
                        finish();
                    } else {
                        Utils.showToast(message);
                    }
                } catch (Exception e) {
                    // A parse error is only logged; the progress dialog is already hidden and the
                    // screen stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                try {
                    // Shows Retrofit's message; if that throws, the exception is logged and its
                    // message is toasted instead.
                    String errorMessage = error.getMessage();
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };

        new RestClient1().getApiService().registerStep2Female(member_id, gender, tatoos, tatoosInfo, hair, hairColor, eyeColor, bust, hip, waist, height, weight, dressSize, shoesSize, piercing, ethinicity, rumeration, methodName, callback);
    }

    /**
     * Requires hair, hair colour, eye colour, bust, hip, waist, height and weight, in that order,
     * with one toast for the first blank field. dressSize, shoes_size, piercing, ethinicity and
     * rumeration may be left blank.
     */
    private boolean applyValidation() {
        String Hair = binding.etHair.getText().toString();
        String HairColor = binding.etHairColor.getText().toString();
        String EyeColor = binding.etEyeColor.getText().toString();
        String Bust = binding.etBust.getText().toString();
        String Hip = binding.etHip.getText().toString();
        String Waist = binding.etWaist.getText().toString();
        String Height = binding.etHeight.getText().toString();
        String Weight = binding.etWeight.getText().toString();
        String TatooInfo = binding.etToatoosInfo.getText().toString();

        if (!Utility.validateString(Hair)) {
            Toast.makeText(mContext, "Please enter Hair", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(HairColor)) {
            Toast.makeText(mContext, "Please enter Hair Color", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(EyeColor)) {
            Toast.makeText(mContext, "Please enter Eye Color", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(Bust)) {
            Toast.makeText(mContext, "Please enter Bust", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Utility.validateString(Hip)) {
            Toast.makeText(mContext, "Please enter Hip", Toast.LENGTH_SHORT).show();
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
        } else if ("1".equalsIgnoreCase(tatoos) && !Utility.validateString(TatooInfo)) {
            Toast.makeText(mContext, "Please enter Tatoos Information", Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, opens UserNameActivity with the model and finishes this
        // screen, the same as the back icon.
        super.onBackPressed();
        Intent intent = new Intent(mContext, UserNameActivity.class);
        intent.putExtra("registrationModel", registrationModel);
        startActivity(intent);
        finish();
    }
}
