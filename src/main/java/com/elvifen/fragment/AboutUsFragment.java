/*
 * Shows the about-us text: onCreateView inflates the layout, takes the hosting activity as
 * context, gets the DataManager instance for it and copies its stored about-us string into
 * tvAboutUs. setData runs only from onCreateView, so a change to the stored value appears only
 * after the view is created again.
 */
package com.elvifen.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvifen.Util.DataManager;
import com.elvifen.databinding.FragmentAboutUsBinding;

public class AboutUsFragment  extends Fragment {

    private static final String TAG = AboutUsFragment.class.getSimpleName();
    private FragmentAboutUsBinding binding;
    private Context mContext;
    private DataManager dataManager;
    Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentAboutUsBinding.inflate(getLayoutInflater(), container, false);

        activity = getActivity();
        mContext = getActivity();
        dataManager = DataManager.getInstance(mContext);

        setData();

        return binding.getRoot();
    }

    private void setData() {

        binding.tvAboutUs.setText(dataManager.getAboutUs());
    }
}
