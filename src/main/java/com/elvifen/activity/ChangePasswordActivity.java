/*
 * Lets a signed-in member change their password. The reset button first checks that all three
 * fields are filled and that the new and confirm values match, stopping at the first failing check
 * with a toast. Only then are the three values sent with the stored member id. A success status
 * logs the member out, clears shared preferences and restarts from SplashActivity, closing every
 * activity in the task. Any other status shows the server's message.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.SharedPrefUtil;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActivityChangePasswordBinding;
import com.elvifen.networkinh.RestClient1;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordActivity extends AppCompatActivity {

    private Context mContext;
    private ActivityChangePasswordBinding binding;
    private DataManager dataManager;
    /**
     * Read once in onCreate from DataManager and sent with the update request.
     */
    private String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = ChangePasswordActivity.this;
        dataManager = DataManager.getInstance(mContext);
        memberId = dataManager.getMemberID();

        initViews();
    }

    private void initViews() {

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        binding.btnReset.setOnClickListener(v -> {

            if (applyValidation()){
                callChangePassword(binding.etOldPassword.getText().toString(),
                        binding.etNewPassword.getText().toString(),
                        binding.etConfirmPassword.getText().toString());
            }
        });

    }

    /**
     * The checks run in order and only the first failure is reported. For example, with the old
     * password filled, new "abc" and confirm "abd", every field passes the filled checks, and the
     * last check fails with "Password does not match". That comparison is exact and
     * case-sensitive.
     */
    public boolean applyValidation() {
        boolean value = true;
        String oldPassword = binding.etOldPassword.getText().toString();
        String newPassword = binding.etNewPassword.getText().toString();
        String confirmPassword = binding.etConfirmPassword.getText().toString();

        if (!Utility.validateString(oldPassword)) {
            value = false;
            Toast.makeText(mContext,"Please enter Old Password",Toast.LENGTH_SHORT).show();
        }else if (!Utils.validateString(newPassword)) {
            Toast.makeText(mContext,"Please enter New Password",Toast.LENGTH_SHORT).show();
            value = false;
        }else if (!Utility.validateString(confirmPassword)) {
            Toast.makeText(mContext,"Please enter Confirm Password",Toast.LENGTH_SHORT).show();
            value = false;
        }else if (!newPassword.equals(confirmPassword)) {
            Toast.makeText(mContext,"Password does not match",Toast.LENGTH_SHORT).show();
            value = false;
        }
        return value;
    }

    private void callChangePassword(String oldPassword,
                                    String newPassword,
                                    String confirmPassword) {

        ProgressUtils.showProgressDialog(ChangePasswordActivity.this);

        // The "update-password" action name comes first, then the member id and the three field
        // values in the same order as the form.
        new RestClient1().getApiService().changePassword("update-password",memberId,oldPassword,newPassword,confirmPassword, new Callback<JsonObject>() {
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

            String status = jsonObject.get("status").getAsString();
            String message = jsonObject.get("message").getAsString();

            // The comparison ignores case, so "SUCCESS" also counts as success.
            if ("success".equalsIgnoreCase(status)){
                Utils.showToast(status);
                // The DataManager session is cleared first, then all shared preferences.
                // finishAffinity closes this activity and every one below it in the task, so back
                // cannot return to a signed-in screen.
                dataManager.mLogout();
                SharedPrefUtil.clearSharedPreferences(mContext);

                startActivity(new Intent(mContext,SplashActivity.class));
                Utils.showToast("Logout successful");
                finishAffinity();

            }else {
                Utils.showToast(message);
            }

        }catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }

    private void handleErrorResponse(RetrofitError error) {
        try {
            String errorMessage = error.getMessage();

            Toast.makeText(mContext,errorMessage,Toast.LENGTH_SHORT).show();

        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(mContext,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }


}
