/*
 * Inflates the all-media layout into the container without attaching it, keeps the binding and the
 * host activity as context in fields, and returns the layout root; it adds no listeners or other
 * behavior beyond this.
 */
package com.elvifen.recruiter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elvifen.databinding.FragmentAllMediaBinding;

public class AllMediaFragment extends Fragment {
    private static final String TAG = "AllMediaFragment";
    private Context mContext;
    private FragmentAllMediaBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllMediaBinding.inflate(getLayoutInflater(), container, false);
        mContext = getActivity();
        return binding.getRoot();
    }
}
