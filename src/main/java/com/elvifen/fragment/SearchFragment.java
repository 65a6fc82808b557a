/*
 * Builds a search screen entirely from fixed local data: a horizontal row of artist type labels
 * and a two-column grid of trending items. onCreateView inflates the layout and calls applyInit.
 * applyInit fills each list before handing it to a new adapter, so each adapter sees its full list
 * on the first layout pass. No network request is made, and the lists are rebuilt from the same
 * constants every time the view is created.
 */
package com.elvifen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvifen.R;
import com.elvifen.adapter.ArtistTypeAdapter;
import com.elvifen.adapter.TrendingAdapter;
import com.elvifen.databinding.FragmentSearchBinding;
import com.elvifen.model.ArtistType;
import com.elvifen.model.RecommendedModel;
import com.elvifen.model.TrendingModel;

import java.util.ArrayList;

public class SearchFragment extends Fragment {

    private static final String TAG = HomeFragment.class.getSimpleName();
    private FragmentSearchBinding binding;
    private Context mContext;
    /**
     * The lists are final and outlive view recreation. Each setter clears its list first, so a
     * second call to onCreateView does not duplicate entries.
     */
    private final ArrayList<ArtistType> artistTypeArrayList = new ArrayList<>();
    private final ArrayList<RecommendedModel> recommendedModelArrayList = new ArrayList<>();
    private final ArrayList<TrendingModel> trendingModelArrayList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(getLayoutInflater(), container, false);
        // The adapters need this context. It comes from getActivity(), so it is only valid while
        // the fragment is attached.
        mContext = getActivity();
        applyInit();
        return binding.getRoot();
    }

    private void applyInit() {

        // Filled before the adapter is built, so the adapter's first pass already has all nine
        // types.
        setTypes();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        binding.rvType.setLayoutManager(layoutManager);
        // With nested scrolling off, this list does not pass nested scroll events to a parent.
        binding.rvType.setNestedScrollingEnabled(false);
        // setHasFixedSize(false) tells RecyclerView that adapter changes may change its size, so
        // it measures itself again after such changes.
        binding.rvType.setHasFixedSize(false);
        ArtistTypeAdapter artistAdapter = new ArtistTypeAdapter(mContext, artistTypeArrayList);
        binding.rvType.setAdapter(artistAdapter);

        setTrending();
        // A span count of 2 lays the six trending entries out as three rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.rvTrending.setLayoutManager(gridLayoutManager);
        binding.rvTrending.setNestedScrollingEnabled(false);
        binding.rvTrending.setHasFixedSize(false);
        TrendingAdapter tAdapter = new TrendingAdapter(mContext, trendingModelArrayList);
        binding.rvTrending.setAdapter(tAdapter);
    }

    private void setTypes() {
        // The order of these adds is the display order along the horizontal row.
        artistTypeArrayList.clear();
        artistTypeArrayList.add(new ArtistType("Female Models"));
        artistTypeArrayList.add(new ArtistType("Photographer"));
        artistTypeArrayList.add(new ArtistType("Male Models"));
        artistTypeArrayList.add(new ArtistType("Makeup Artist"));
        artistTypeArrayList.add(new ArtistType("Hair Stylist"));
        artistTypeArrayList.add(new ArtistType("Wardrobe"));
        artistTypeArrayList.add(new ArtistType("Retoucher"));
        artistTypeArrayList.add(new ArtistType("Clothing Designer"));
        artistTypeArrayList.add(new ArtistType("Artist/Painter"));
    }

    private void setRecommended() {
        recommendedModelArrayList.clear();
        recommendedModelArrayList.add(new RecommendedModel("Floofie", "Model"));
        recommendedModelArrayList.add(new RecommendedModel("Floofie", "Model"));
        recommendedModelArrayList.add(new RecommendedModel("Floofie", "Model"));
        recommendedModelArrayList.add(new RecommendedModel("Floofie", "Model"));
        recommendedModelArrayList.add(new RecommendedModel("Floofie", "Model"));
        recommendedModelArrayList.add(new RecommendedModel("Floofie", "Model"));
        recommendedModelArrayList.add(new RecommendedModel("Floofie", "Model"));
        recommendedModelArrayList.add(new RecommendedModel("Floofie", "Model"));
    }

    private void setTrending() {
        trendingModelArrayList.clear();
        // Each entry holds only a drawable resource ID, and all six use the same one.
        trendingModelArrayList.add(new TrendingModel(R.drawable.model_4));
        trendingModelArrayList.add(new TrendingModel(R.drawable.model_4));
        trendingModelArrayList.add(new TrendingModel(R.drawable.model_4));
        trendingModelArrayList.add(new TrendingModel(R.drawable.model_4));
        trendingModelArrayList.add(new TrendingModel(R.drawable.model_4));
        trendingModelArrayList.add(new TrendingModel(R.drawable.model_4));

    }

}
