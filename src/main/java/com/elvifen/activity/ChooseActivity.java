/*
 * Entry screen offering a choice of path. It loads a banner ad and routes to the member home
 * without signing in, to member login or to recruiter login. It finishes itself after each choice,
 * so back does not return here. MobileAds is initialised in onCreate before lister() builds the ad
 * request.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.elvifen.MemberHomeActivity;
import com.elvifen.databinding.ActChooseBinding;

public class ChooseActivity extends AppCompatActivity {

    public String TAG = ChooseActivity.class.getSimpleName();
    private Context mContext;
    private ActChooseBinding binding ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActChooseBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mContext = this;
        MobileAds.initialize(this);

        lister();

    }

    private void lister() {

        // The banner request starts as soon as the screen is created, not on any click.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        // Skip opens the member home with no login step.
        binding.tvSkip.setOnClickListener(view -> {
            Intent nextScreen = new Intent(mContext, MemberHomeActivity.class);
            startActivity(nextScreen);
            finish();
        });

        binding.btnMember.setOnClickListener(view -> {
            Intent nextScreen = new Intent(mContext, MemberLoginActivity.class);
            startActivity(nextScreen);
            finish();
        });

        binding.btnAssociate.setOnClickListener(view -> {
            Intent nextScreen = new Intent(mContext, RecruiterLoginActivity.class);
            startActivity(nextScreen);
            finish();
        });
    }
}
