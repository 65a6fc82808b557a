/*
 * Final registration screen whose only way onward is the member login: the button, the back icon
 * and the back key each open MemberLoginActivity and close this screen.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elvifen.databinding.ActLoginNowBinding;

/**
 * Last screen of the registration, started by Step4Activity in a cleared task. Continue and back
 * both lead to the member login.
 */
public class LoginNowActivity extends AppCompatActivity {

    private ActLoginNowBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActLoginNowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        listener();
    }

    private void listener() {
        binding.btnContinue.setOnClickListener(v -> openLogin());
        binding.ivBack.setOnClickListener(v -> openLogin());
    }

    private void openLogin() {
        startActivity(new Intent(mContext, MemberLoginActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first; starting the login afterwards keeps the app from
        // closing here, since nothing else sits in the cleared task.
        super.onBackPressed();
        openLogin();
    }
}
