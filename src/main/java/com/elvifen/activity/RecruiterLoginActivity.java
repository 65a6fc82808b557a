/*
 * Collects a recruiter's email and password and signs the recruiter in. onCreate binds the views
 * and then calls listener(). The sign-in button runs applyValidation() and, only if it passes,
 * callLoginAPI(). The progress dialog shown before the request is hidden first thing in both
 * Retrofit callbacks. Every exit from this screen (sign-up, back, successful login) starts another
 * activity and finishes this one, so it never stays under the next screen.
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

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utility;
import com.elvifen.Util.Utils;
import com.elvifen.networkinh.RestClient1;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Recruiter login: on success stores the recruiter id that every recruiter screen sends, then
 * opens the recruiter home.
 */
public class RecruiterLoginActivity extends AppCompatActivity {

    /**
     * The activity itself, kept so the click lambdas and the anonymous Callback can build intents
     * and toasts without qualifying `this`.
     */
    private Context mContext;
    private DataManager dataManager;
    private ImageView ivBack;
    private EditText etEmail, etPassword;
    private MaterialButton btnRecruiterSignin;
    private TextView tvSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruiter_login);
        mContext = this;
        // In this screen the shared DataManager is only used to store the recruiter id after a
        // successful login.
        dataManager = DataManager.getInstance(this);
        ivBack = findViewById(R.id.ivBack);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        btnRecruiterSignin = findViewById(R.id.btnRecruiterSignin);
        tvSignUp = findViewById(R.id.tvSignUp);
        // Listeners are attached only after every findViewById above, since they dereference these
        // fields.
        listener();
    }

    private void listener() {
        ivBack.setOnClickListener(view -> onBackPressed());
        tvSignUp.setOnClickListener(view -> {
            startActivity(new Intent(mContext, RecruiterSignupActivity.class));
            // This screen is finished here, which is why RecruiterSignupActivity's back handling
            // starts a new login screen instead of returning to one.
            finish();
        });
        btnRecruiterSignin.setOnClickListener(view -> {
            if (applyValidation()) {
                // The raw field text is sent as typed; applyValidation has already checked that
                // neither field is empty.
                callLoginAPI(etEmail.getText().toString(), etPassword.getText().toString());
            }
        });
    }

    private void callLoginAPI(String email, String password) {
        // The dialog must be hidden in both success and failure; each callback does that before
        // anything else, so even a parse error leaves no dialog showing.
        ProgressUtils.showProgressDialog(this);
        // "recruiter-login" selects the recruiter login on the shared endpoint.
        new RestClient1().getApiService().recruiterLogin(email, password, "recruiter-login", new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                try {
                    // The Gson object is re-parsed as org.json so that optString can be used: a
                    // missing "status" or "message" becomes "", which sends the reply to the else
                    // branch.
                    JSONObject object = new JSONObject(jsonObject.toString());
                    String status = object.optString("status");
                    String message = object.optString("message");

                    // The comparison ignores case, so "Success" or "SUCCESS" also log in.
                    if (status.equalsIgnoreCase("success")) {
                        // If the reply has no recruiter_id, "" is stored, and SplashActivity
                        // treats an empty id as not logged in.
                        dataManager.setRecruiterId(object.optString("recruiter_id"));
                        Utils.showToast(message);
                        startActivity(new Intent(mContext, RecruiterHomeActivity.class));
                        finish();
                    } else {
                        Utils.showToast(message);
                    }
                } catch (Exception e) {
                    // A malformed reply is only logged; the dialog is already hidden and the user
                    // stays here with no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The checks run in order, email then password, and the first empty field stops with its own
     * toast. The email format is not checked here.
     */
    private boolean applyValidation() {
        String email = etEmail.getText().toString();
        String password = etPassword.getText().toString();

        if (!Utility.validateString(email)) {
            Toast.makeText(mContext, "Please enter Email", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Utility.validateString(password)) {
            Toast.makeText(mContext, "Please enter Password", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() ends this screen, and ChooseActivity is then opened explicitly, so
        // back always lands on the role chooser whatever was underneath.
        super.onBackPressed();
        startActivity(new Intent(mContext, ChooseActivity.class));
        finish();
    }
}
