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
import com.elvifen.databinding.ActUpdateMensFlowBinding;
import com.elvifen.model.MembersDetailsModel;
import com.elvifen.networkinh.RestClient1;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateMensFlowActivity extends AppCompatActivity {

    private ActUpdateMensFlowBinding binding;
    private Context mContext;
    private DataManager dataManager;
    /**
     * Set only when the "profileModel" extra is present. Every read and write goes through its
     * members entry at index 7.
     */
    MembersDetailsModel profileModel;

    /**
     * "1" means tattoos, "0" means none. It comes from the model or the radio group and stays null
     * until one of them sets it. applyValidation refuses to continue while it is invalid.
     */
    private String tatoos;
    /**
     * Working copies of the form values. applyInit fills them from the model, and the continue
     * button refills them from the EditTexts.
     */
    String neck,chest,inseam,sleeve,waist,height,weight,shoesSize,dressSize,eyeColor,hairColor,ethinicity,rumeration,tatoosInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActUpdateMensFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        dataManager = DataManager.getInstance(this);

        Intent intent = getIntent();
        // hasExtra is called on the launching intent, so this activity expects to be started with
        // one.
        if(intent.hasExtra("profileModel")){
            profileModel = intent.getParcelableExtra("profileModel");
        }
        applyInit();
        listener();
    }

    private void applyInit() {
        try{
            // All reads share one try block. Any exception, such as a list with fewer than eight
            // members, stops filling the remaining fields and is only logged.
            tatoos=profileModel.getMembers().get(7).getProfile().getTatoos();
            neck=profileModel.getMembers().get(7).getProfile().getNeck();
            chest=profileModel.getMembers().get(7).getProfile().getChest();
            inseam=profileModel.getMembers().get(7).getProfile().getInseam();
            sleeve=profileModel.getMembers().get(7).getProfile().getSleeve();
            waist=profileModel.getMembers().get(7).getProfile().getWaist();
            height=profileModel.getMembers().get(7).getProfile().getHeight();
            weight=profileModel.getMembers().get(7).getProfile().getWeight();
            shoesSize=profileModel.getMembers().get(7).getProfile().getShoesSize();
            dressSize=profileModel.getMembers().get(7).getProfile().getDressSize();
            eyeColor=profileModel.getMembers().get(7).getProfile().getEyeColour();
            hairColor=profileModel.getMembers().get(7).getProfile().getHairColour();
            ethinicity=profileModel.getMembers().get(7).getProfile().getEthnicity();
            rumeration=profileModel.getMembers().get(7).getProfile().getRemuneration();
            tatoosInfo=profileModel.getMembers().get(7).getProfile().getTatoosDetails();

            // A value other than "1" or "0" checks neither radio button and leaves the tattoo
            // panel as the layout defines it.
            if(Utils.validateString(tatoos)){
                if (tatoos.equalsIgnoreCase("1")){
                    binding.yesRadioButton.setChecked(true);
                    binding.llTatooInformation.setVisibility(View.VISIBLE);
                    binding.etToatoosInfo.setText(tatoosInfo);
                }
                if (tatoos.equalsIgnoreCase("0")){
                    binding.noRadioButton.setChecked(true);
                    binding.llTatooInformation.setVisibility(View.GONE);
                    binding.etToatoosInfo.setText("");
                }
            }
            // Blank or invalid stored values leave each field with its layout default.
            if(Utils.validateString(neck)){
                binding.etNeck.setText(neck);
            }
            if(Utils.validateString(chest)){
                binding.etChest.setText(chest);
            }
            if(Utils.validateString(inseam)){
                binding.etInseam.setText(inseam);
            }
            if(Utils.validateString(sleeve)){
                binding.etSleeve.setText(sleeve);
            }
            if(Utils.validateString(waist)){
                binding.etWaist.setText(waist);
            }
            if(Utils.validateString(height)){
                binding.etHeight.setText(height);
            }
            if(Utils.validateString(weight)){
                binding.etWeight.setText(weight);
            }
            if(Utils.validateString(shoesSize)){
                binding.etShoesSize.setText(shoesSize);
            }
            if(Utils.validateString(dressSize)){
                binding.etDressSize.setText(dressSize);
            }
            if(Utils.validateString(eyeColor)){
                binding.etEyeColor.setText(eyeColor);
            }
            if(Utils.validateString(hairColor)){
                binding.etHairColor.setText(hairColor);
            }
            if(Utils.validateString(ethinicity)){
                binding.etEthinicity.setText(ethinicity);
            }
            if(Utils.validateString(rumeration)){
                binding.etRumeration.setText(rumeration);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void listener() {
        // Registered after applyInit, so the setChecked calls there do not fire this listener.
        // tatoos is already set from the model by then.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.yesRadioButton) {
                tatoos="1";
                binding.llTatooInformation.setVisibility(View.VISIBLE);
            }else  if (checkedId == R.id.noRadioButton) {
                tatoos="0";
                binding.llTatooInformation.setVisibility(View.GONE);
            }
        });

        binding.ivBack.setOnClickListener(view -> {
            // The back arrow rebuilds the previous step rather than returning to it, passing the
            // model forward.
            Intent intent = new Intent(mContext, UpdateCareerInfoActivity.class);
            intent.putExtra("profileModel",profileModel);
            startActivity(intent);
            finish();
        });

        // Writes every field into the model before the call. Edits stay in profileModel even if
        // the request fails or applyValidation refuses them.
        binding.btnContinue.setOnClickListener(view -> {

            // Shoe, dress, eye, hair, ethnicity and remuneration are saved and sent, but
            // applyValidation does not check them.
            neck=binding.etNeck.getText().toString();
            chest=binding.etChest.getText().toString();
            inseam=binding.etInseam.getText().toString();
            sleeve=binding.etSleeve.getText().toString();
            waist=binding.etWaist.getText().toString();
            height=binding.etHeight.getText().toString();
            weight=binding.etWeight.getText().toString();
            shoesSize=binding.etShoesSize.getText().toString();
            dressSize=binding.etDressSize.getText().toString();
            eyeColor=binding.etEyeColor.getText().toString();
            hairColor=binding.etHairColor.getText().toString();
            ethinicity=binding.etEthinicity.getText().toString();
            rumeration=binding.etRumeration.getText().toString();
            tatoosInfo=binding.etToatoosInfo.getText().toString();

            // The setters change the shared profile object, so the later getter calls in
            // callStep2API read these edited values.
            profileModel.getMembers().get(7).getProfile().setTatoos(tatoos);
            profileModel.getMembers().get(7).getProfile().setNeck(neck);
            profileModel.getMembers().get(7).getProfile().setChest(chest);
            profileModel.getMembers().get(7).getProfile().setInseam(inseam);
            profileModel.getMembers().get(7).getProfile().setSleeve(sleeve);
            profileModel.getMembers().get(7).getProfile().setWaist(waist);
            profileModel.getMembers().get(7).getProfile().setHeight(height);
            profileModel.getMembers().get(7).getProfile().setWeight(weight);
            profileModel.getMembers().get(7).getProfile().setShoesSize(shoesSize);
            profileModel.getMembers().get(7).getProfile().setDressSize(dressSize);
            profileModel.getMembers().get(7).getProfile().setEyeColour(eyeColor);
            profileModel.getMembers().get(7).getProfile().setHairColour(hairColor);
            profileModel.getMembers().get(7).getProfile().setEthnicity(ethinicity);
            profileModel.getMembers().get(7).getProfile().setRemuneration(rumeration);
            profileModel.getMembers().get(7).getProfile().setTatoosDetails(tatoosInfo);

            if (applyValidation()) {
                callStep2API();
            }
        });

    }

    private void callStep2API() {
        // The progress dialog is hidden in both success and failure, before the response is
        // handled.
        ProgressUtils.showProgressDialog(this);
        // The id and gender are sent from the model unchanged. This screen does not edit them.
        new RestClient1().getApiService().updateStep2(profileModel.getMembers().get(7).getProfile().getId(),
                profileModel.getMembers().get(7).getProfile().getGender(),
                profileModel.getMembers().get(7).getProfile().getTatoos(),
                profileModel.getMembers().get(7).getProfile().getTatoosDetails(),
                profileModel.getMembers().get(7).getProfile().getNeck(),
                profileModel.getMembers().get(7).getProfile().getChest(),
                profileModel.getMembers().get(7).getProfile().getInseam(),
                profileModel.getMembers().get(7).getProfile().getSleeve(),
                profileModel.getMembers().get(7).getProfile().getWaist(),
                profileModel.getMembers().get(7).getProfile().getHeight(),
                profileModel.getMembers().get(7).getProfile().getWeight(),
                profileModel.getMembers().get(7).getProfile().getShoesSize(),
                profileModel.getMembers().get(7).getProfile().getDressSize(),
                profileModel.getMembers().get(7).getProfile().getEyeColour(),
                profileModel.getMembers().get(7).getProfile().getHairColour(),
                profileModel.getMembers().get(7).getProfile().getEthnicity(),
                profileModel.getMembers().get(7).getProfile().getRemuneration(),
                "update-step2", new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                // The Gson JsonObject is serialized and parsed again with org.json to read status
                // and message.
                setResponseData(jsonObject.toString());
            }

            private void setResponseData(String response_body) {
                try {
                    JSONObject jsonObject = new JSONObject(response_body);
                    // optString gives an empty string for a missing key, so a response without
                    // status takes the else branch and shows an empty message.
                    String status = jsonObject.optString("status");
                    String message = jsonObject.optString("message");

                    if (status.equalsIgnoreCase("success")) {
                        Utils.showToast(message);
                        // The profile screen is opened before the earlier screens are closed, so
                        // it survives a failure in the finish calls below.
                        startActivity(new Intent(mContext, ProfileViewActivity.class)
                                .putExtra("memberId", profileModel.getMembers().get(7).getProfile().getId()));

                        // On success this closes the three earlier screens through their static
                        // "activity" references. Each one must still be set, or a NullPointerException is
                        // caught and logged, and the screens after the failing call stay open.
                        UpdateNativeLocationActivity.activity.finish();
                        UpdateCurrentLocationActivity.activity.finish();
                        UpdateCareerInfoActivity.activity.finish();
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
                    // Shows Retrofit's error message for network failures and HTTP error codes
                    // alike.
                    String errorResponse = error.getMessage();
                    Toast.makeText(mContext, errorResponse, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reads the EditTexts again into locals that shadow the fields and checks them in a fixed
     * order. The first missing value shows its toast and returns false. Tattoo details are
     * required only when tatoos is "1".
     */
    private boolean applyValidation() {

        String neck=binding.etNeck.getText().toString();
        String chest=binding.etChest.getText().toString();
        String inseam=binding.etInseam.getText().toString();
        String sleeve=binding.etSleeve.getText().toString();
        String waist=binding.etWaist.getText().toString();
        String height=binding.etHeight.getText().toString();
        String weight=binding.etWeight.getText().toString();
        String tatooInformation=binding.etToatoosInfo.getText().toString();

        // tatoos is checked with Utils.validateString, the measurements with
        // Utility.validateString.
        if (!Utils.validateString(tatoos)) {
            Toast.makeText(mContext, "Please select Tatoos", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!Utility.validateString(neck)) {
            Toast.makeText(mContext, "Please enter Neck", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!Utility.validateString(chest)) {
            Toast.makeText(mContext, "Please enter Chest", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!Utility.validateString(inseam)) {
            Toast.makeText(mContext, "Please enter Inseam", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!Utility.validateString(sleeve)) {
            Toast.makeText(mContext, "Please enter Sleeve", Toast.LENGTH_SHORT).show();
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

        // Reached only once tatoos has passed the check above, so comparing it here is done only
        // on a valid selection.
        if (tatoos.equalsIgnoreCase("1")){
            if (!Utility.validateString(tatooInformation)) {
                Toast.makeText(mContext, "Please enter Tatoos Information", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, then UpdateCareerInfoActivity is started again
        // with the model, including any edits already written by continue.
        super.onBackPressed();
        Intent intent = new Intent(mContext, UpdateCareerInfoActivity.class);
        intent.putExtra("profileModel",profileModel);
        startActivity(intent);
        finish();
    }

}
