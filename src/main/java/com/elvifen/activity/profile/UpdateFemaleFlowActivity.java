/*
 * Edits the appearance and tattoo details of the member at index 7 of the MembersDetailsModel
 * passed in the intent, and saves them through the update-step2 call. applyInit copies stored
 * values into the form. The radio group keeps tatoos at "1" or "0" and shows or hides the tattoo
 * section to match. Continue copies the form into the model, validates it and calls callStep2API,
 * with hair and bust kept only in this activity's fields and sent straight in the request. On
 * success the member's profile view opens and this, the native-location and the career screens are
 * finished; back returns to the career screen with the model.
 */
package com.elvifen.activity.profile;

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
import com.elvifen.activity.ProfileViewActivity;
import com.elvifen.databinding.ActUpdateFemaleFlowBinding;
import com.elvifen.model.MembersDetailsModel;
import com.elvifen.networkinh.RestClient1;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateFemaleFlowActivity extends AppCompatActivity {

    private ActUpdateFemaleFlowBinding binding;
    private Context mContext;
    private DataManager dataManager;

    /**
     * Model shared between the update screens; edits copied into it here travel back on back
     * navigation and forward into the request.
     */
    MembersDetailsModel profileModel;
    /**
     * Holds "1" or "0" once a radio button is chosen; a stored value other than these selects
     * neither button.
     */
    private String tatoos;
    /**
     * Form values; most mirror the profile, but hair and bust are filled only from the form on
     * Continue.
     */
    String hair, hairColor, eyeColor, bust, hip, waist, height, weight, dressSize, shoes_size, piercing, ethinicity, rumeration, tatoosInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActUpdateFemaleFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;
        dataManager = DataManager.getInstance(this);

        Intent intent = getIntent();
        // applyInit reads profileModel straight away, so callers are expected to supply this
        // extra.
        if (intent.hasExtra("profileModel")) {
            profileModel = intent.getParcelableExtra("profileModel");
        }

        applyInit();
        listener();
    }


    /**
     * Loads profile values into fields and then into the form; each text is set only when it
     * passes Utils.validateString, so blank profile values leave the layout's defaults.
     */
    private void applyInit() {

        tatoos = profileModel.getMembers().get(7).getProfile().getTatoos();
        hairColor = profileModel.getMembers().get(7).getProfile().getHairColour();
        eyeColor = profileModel.getMembers().get(7).getProfile().getEyeColour();
        hip = profileModel.getMembers().get(7).getProfile().getHip();

        dressSize = profileModel.getMembers().get(7).getProfile().getDressSize();
        waist = profileModel.getMembers().get(7).getProfile().getWaist();
        height = profileModel.getMembers().get(7).getProfile().getHeight();
        weight = profileModel.getMembers().get(7).getProfile().getWeight();

        shoes_size = profileModel.getMembers().get(7).getProfile().getShoesSize();
        piercing = profileModel.getMembers().get(7).getProfile().getPiercing();
        ethinicity = profileModel.getMembers().get(7).getProfile().getEthnicity();
        rumeration = profileModel.getMembers().get(7).getProfile().getRemuneration();
        tatoosInfo = profileModel.getMembers().get(7).getProfile().getTatoosDetails();

        // The radio listener is registered after applyInit in onCreate, so checking a button here
        // does not reach it; visibility and text are therefore set by hand.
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

        // Keeps tatoos in step with the buttons; hiding the section does not clear its text, so
        // the details still go into the model on Continue.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.yesRadioButton) {
                tatoos = "1";
                binding.llTatooInformation.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.noRadioButton) {
                tatoos = "0";
                binding.llTatooInformation.setVisibility(View.GONE);
            }
        });

        // The back icon returns to the career screen with the current model and finishes this one,
        // the same as system back.
        binding.ivBack.setOnClickListener(view -> {

            Intent intent = new Intent(mContext, UpdateCareerInfoActivity.class);
            intent.putExtra("profileModel", profileModel);
            startActivity(intent);
            finish();
        });

        binding.btnContinue.setOnClickListener(view -> {

            // Copies every field from the form before validating, so the model is updated even
            // when validation then fails, and back navigation hands those edits on.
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

            // Only the profile-backed values are written; hair and bust have no setter calls and
            // reach the request straight from the fields.
            profileModel.getMembers().get(7).getProfile().setTatoos(tatoos);
            profileModel.getMembers().get(7).getProfile().setHairColour(hairColor);
            profileModel.getMembers().get(7).getProfile().setEyeColour(eyeColor);

            profileModel.getMembers().get(7).getProfile().setHip(hip);
            profileModel.getMembers().get(7).getProfile().setWaist(waist);
            profileModel.getMembers().get(7).getProfile().setHeight(height);

            profileModel.getMembers().get(7).getProfile().setWeight(weight);
            profileModel.getMembers().get(7).getProfile().setDressSize(dressSize);
            profileModel.getMembers().get(7).getProfile().setShoesSize(shoes_size);

            profileModel.getMembers().get(7).getProfile().setPiercing(piercing);
            profileModel.getMembers().get(7).getProfile().setEthnicity(ethinicity);
            profileModel.getMembers().get(7).getProfile().setRemuneration(rumeration);
            profileModel.getMembers().get(7).getProfile().setTatoosDetails(tatoosInfo);

            if (applyValidation()) {
                callStep2API();
            }
        });

    }

    /**
     * Sends the member's id and gender with the tattoo and appearance values, tagged
     * "update-step2"; all are read back from the model except hair and bust.
     */
    private void callStep2API() {

        ProgressUtils.showProgressDialog(this);
        RestClient1 restClient = new RestClient1();
        restClient.getApiService().updateFemale(profileModel.getMembers().get(7).getProfile().getId(),
                profileModel.getMembers().get(7).getProfile().getGender(),
                profileModel.getMembers().get(7).getProfile().getTatoos(),
                profileModel.getMembers().get(7).getProfile().getTatoosDetails(),
                hair,
                profileModel.getMembers().get(7).getProfile().getHairColour(),
                profileModel.getMembers().get(7).getProfile().getEyeColour(),
                bust,
                profileModel.getMembers().get(7).getProfile().getHip(),
                profileModel.getMembers().get(7).getProfile().getWaist(),
                profileModel.getMembers().get(7).getProfile().getHeight(),
                profileModel.getMembers().get(7).getProfile().getWeight(),
                profileModel.getMembers().get(7).getProfile().getDressSize(),
                profileModel.getMembers().get(7).getProfile().getShoesSize(),
                profileModel.getMembers().get(7).getProfile().getPiercing(),
                profileModel.getMembers().get(7).getProfile().getEthnicity(),
                profileModel.getMembers().get(7).getProfile().getRemuneration(),
                "update-step2", new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, Response response) {
                        ProgressUtils.hideProgressDialog();
                        setResponseData(jsonObject.toString());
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


                    // Runs inside the callback, so startActivity and finish resolve to the
                    // enclosing activity. A "status" of "success", in any case, counts as saved; a
                    // missing status reads as "" and does not. A body that is not valid JSON is
                    // only logged.
                    private void setResponseData(String responseString) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            String status = jsonObject.optString("status");
                            String message = jsonObject.optString("message");
                            if (status.equalsIgnoreCase("success")) {

                                Utils.showToast(message);
                                // Only the member id is passed on; the profile view receives no
                                // model.
                                startActivity(new Intent(mContext, ProfileViewActivity.class)
                                        .putExtra("memberId", profileModel.getMembers().get(7).getProfile().getId()));
                                // Finishes the native-location and career screens through their
                                // static handles, then this one.
                                UpdateNativeLocationActivity.activity.finish();
                                UpdateCareerInfoActivity.activity.finish();
                                finish();

                            } else {
                                Utils.showToast(message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Reads the form again and checks hair, the two colours, bust, hip, waist, height and weight
     * in that order, stopping at the first failure with a toast; dress size, shoes, piercing,
     * ethnicity and remuneration are not checked.
     */
    private boolean applyValidation() {

        String hair = binding.etHair.getText().toString();
        String hairColor = binding.etHairColor.getText().toString();
        String eyeColor = binding.etEyeColor.getText().toString();
        String bust = binding.etBust.getText().toString();
        String hip = binding.etHip.getText().toString();
        String waist = binding.etWaist.getText().toString();
        String height = binding.etHeight.getText().toString();
        String weight = binding.etWeight.getText().toString();
        String tatoosInfo = binding.etToatoosInfo.getText().toString();

        if (!Utility.validateString(hair)) {
            Toast.makeText(mContext, "Please enter Hair", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(hairColor)) {
            Toast.makeText(mContext, "Please enter Hair Color", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(eyeColor)) {
            Toast.makeText(mContext, "Please enter Eye Color", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(bust)) {
            Toast.makeText(mContext, "Please enter Bust", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(hip)) {
            Toast.makeText(mContext, "Please enter Hip", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(waist)) {
            Toast.makeText(mContext, "Please enter Waist", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(height)) {
            Toast.makeText(mContext, "Please enter Height", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(weight)) {
            Toast.makeText(mContext, "Please enter Weight", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Tattoo details are required only when tatoos is "1", whether set by the yes button or
        // loaded from the profile.
        if(tatoos.equalsIgnoreCase("1")) {
            if (!Utility.validateString(tatoosInfo)) {
                Toast.makeText(mContext, "Please enter Tatoos Information", Toast.LENGTH_SHORT).show();
                return false;
            }
        }


        return true;
    }

    /**
     * After super finishes this screen, reopens the career screen with the model, which carries
     * any edits copied in by an earlier Continue press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(mContext, UpdateCareerInfoActivity.class);
        intent.putExtra("profileModel", profileModel);
        startActivity(intent);
        finish();
    }
}
