/*
 * Checks the email and password fields, sends them to the login call and, on a "success" status,
 * records the session in DataManager before replacing itself with MemberHomeActivity. Validation
 * stops at the first problem with one toast, and nothing is sent until all three checks pass. The
 * reply is reparsed with org.json, so a missing field reads as an empty string instead of failing.
 * Sign-up opens SignupActivity on top, while the back icon and the back key both leave for
 * ChooseActivity.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.elvifen.networkinh.RestClient1;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Member login with email and password (login.php, which takes no action field). On success it
 * stores the member id, the login flag and the member's mobile, then opens the member home.
 */
public class MemberLoginActivity extends AppCompatActivity {

    private Context mContext;
    private DataManager dataManager;
    private ImageView ivBack;
    private EditText etEmail, etPassword;
    private MaterialButton btnLogin;
    private TextView tvSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mContext = this;
        dataManager = DataManager.getInstance(this);

        ivBack = findViewById(R.id.ivBack);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        btnLogin = findViewById(R.id.btnLogin);
        tvSignUp = findViewById(R.id.tvSignUp);

        listener();
    }

    private void listener() {
        ivBack.setOnClickListener(view -> openChoose());
        tvSignUp.setOnClickListener(view -> startActivity(new Intent(mContext, SignupActivity.class)));
        btnLogin.setOnClickListener(view -> {
            // Both fields are read again for the call after validation, untrimmed, so spaces typed
            // around the email or password are sent as they are.
            if (applyValidation()) {
                callLoginAPI(etEmail.getText().toString(), etPassword.getText().toString());
            }
        });
    }

    private void callLoginAPI(String email, String password) {
        ProgressUtils.showProgressDialog(this);
        // A blocking progress dialog covers the screen until either callback hides it.
        new RestClient1().getApiService().loginAPI(email, password, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                // The Gson object is turned back into text so that setResponseData can read it
                // with org.json's optString defaults.
                setResponseData(jsonObject.toString());
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                try {
                    String message = error.getMessage();
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setResponseData(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");
            // For example, {"status":"Success","member_id":"42"} passes because case is ignored; a
            // missing status becomes "" and takes the else branch, which toasts the message or an
            // empty one.
            if (status.equalsIgnoreCase("success")) {
                // The mobile is kept for the profile update, which reads it through getCus_mobile.
                dataManager.setMemberId(jsonObject.optString("member_id"));
                dataManager.login();
                dataManager.setMobile(jsonObject.optString("mobile"));
                Utils.showToast(message);
                startActivity(new Intent(mContext, MemberHomeActivity.class));
                // Finishing removes the login from the back stack, so back from home does not
                // return here.
                finish();
            } else {
                Utils.showToast(message);
            }
        } catch (Exception e) {
            // A reply that is not valid JSON is only logged, and the user sees no toast.
            e.printStackTrace();
        }
    }

    private boolean applyValidation() {
        String email = etEmail.getText().toString();
        String password = etPassword.getText().toString();

        // Emptiness is checked before the format, so an empty field gets the more specific "Please
        // enter Email" message.
        if (!Utility.validateString(email)) {
            Toast.makeText(mContext, "Please enter Email", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utils.validateEmail(email)) {
            Toast.makeText(mContext, "Please enter valid Email", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(password)) {
            Toast.makeText(mContext, "Please enter Password", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * ChooseActivity finished itself when it opened this screen, so it is started again.
     */
    private void openChoose() {
        startActivity(new Intent(mContext, ChooseActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen; openChoose then starts ChooseActivity in its place.
        super.onBackPressed();
        openChoose();
    }
}
