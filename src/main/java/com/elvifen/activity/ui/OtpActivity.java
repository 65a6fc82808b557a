/*
 * Shows the OTP screen and opens MemberHomeActivity when the verify button is tapped; no code here
 * reads or checks an entered code.
 */
package com.elvifen.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.elvifen.MemberHomeActivity;
import com.elvifen.R;

public class OtpActivity extends AppCompatActivity {
    private Context mContext;
    private MaterialButton btnVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        mContext = this;
        initListener();
    }

    private void initListener() {
        btnVerify = findViewById(R.id.btnVerify);
        btnVerify.setOnClickListener(view -> {
            // This screen is left open, so Back from the home screen returns to it.
            startActivity(new Intent(mContext, MemberHomeActivity.class));
        });
    }
}
