/*
 * Builds the home screen from a HomeModel: it stores the about text in DataManager, fills the
 * banner and photo-of-day sliders and the four counters, and binds the celebrity, VIP, gallery and
 * casting lists to RecyclerViews. Each list section clears its backing list, copies in the model's
 * items and attaches a new layout manager and adapter. The celebrity and VIP adapters report
 * social link taps back to this fragment. The fragment checks each link and opens it with an
 * ACTION_VIEW intent, showing a toast when no app can open it. mContext is set in onCreateView, so
 * the toast and adapter code needs that method to have run.
 */
package com.elvifen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.Utils;
import com.elvifen.adapter.CastingAdapter;
import com.elvifen.adapter.CelebrityAdapter;
import com.elvifen.adapter.GalleryAdapter;
import com.elvifen.adapter.VIPModelAdapter;
import com.elvifen.databinding.FragmentHomeBinding;
import com.elvifen.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

public class HomeFragment extends Fragment implements VIPModelAdapter.OnItemClick, CelebrityAdapter.OnItemClick {
    private static final String TAG = HomeFragment.class.getSimpleName();

    Activity activity;
    private FragmentHomeBinding binding;
    private DataManager dataManager;
    /**
     * The four lists are final, and each adapter is given the same list object, so each set method
     * clears and refills its list in place rather than replacing it.
     */
    private final ArrayList<HomeModel.Celebrities> celebritiesArrayList = new ArrayList<>();
    private final ArrayList<HomeModel.VIPS> vipsArrayList = new ArrayList<>();
    private final ArrayList<HomeModel.Gallery> galleryArrayList = new ArrayList<>();
    private final ArrayList<HomeModel.Casting> castingArrayList = new ArrayList<>();
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentHomeBinding.inflate(getLayoutInflater(), container, false);
        activity = getActivity();
        // The assignment inside the call sets mContext and passes the same Activity to
        // DataManager.getInstance. mContext is set nowhere else, so code that toasts or builds
        // adapters needs this line to have run first.
        dataManager = DataManager.getInstance(mContext = getActivity());
        hitGetHomeModel();
        return binding.getRoot();
    }

    public void hitGetHomeModel() {
    }

    /**
     * Shows the Retrofit error's message as a short toast. If building or showing that toast
     * throws, the stack trace is printed and the exception's own message is toasted instead.
     */
    private void handleErrorResponse(RetrofitError error) {
        try {
            String errorString = error.getMessage();
            Toast.makeText(mContext, errorString, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the about text in DataManager first, then fills the screen sections in order. Nothing
     * here catches exceptions, so a null part of the model, such as a null gallery list, throws in
     * its setter and leaves the sections after it unfilled.
     */
    private void handleSuccessResponse(HomeModel homeModel) {
        dataManager.setAboutUS(homeModel.getAbout());
        setSlider(homeModel.getBanner());
        setCounts(homeModel);
        setCelebrityData(homeModel);
        setPhotoOfDay(homeModel.getPhoto_of_day());
        setVipModels(homeModel);
        setGallery(homeModel);
        setCasting(homeModel);
    }

    private void setCasting(HomeModel homeModel) {
        castingArrayList.clear();
        castingArrayList.addAll(homeModel.getCasting());
        // Horizontal and not reversed, so the items run left to right in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvCasting.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, this list does not pass its scroll on to a nested-scrolling
        // parent.
        binding.rvCasting.setNestedScrollingEnabled(false);
        binding.rvCasting.setHasFixedSize(false);
        // A new adapter is built on every call. Casting items get no click callback, unlike the
        // celebrity and VIP rows.
        CastingAdapter adapter = new CastingAdapter(mContext, castingArrayList);
        binding.rvCasting.setAdapter(adapter);
    }

    /**
     * Turns each photo-of-day item into a slide with an empty title. Three items give a
     * three-slide slider, and an empty list leaves the slider with no images.
     */
    private void setPhotoOfDay(List<HomeModel.PhotoOfDay> photo_of_day) {
        List<SlideModel> slideModels = new ArrayList<>();
        for (int i = 0; i < photo_of_day.size(); i++) {
            HomeModel.PhotoOfDay model = photo_of_day.get(i);
            slideModels.add(new SlideModel(model.getImage(), "", ScaleTypes.FIT));
        }
        binding.slidePhotoOfDay.setImageList(slideModels, ScaleTypes.FIT);
    }


    private void setCelebrityData(HomeModel homeModel) {
        celebritiesArrayList.clear();
        celebritiesArrayList.addAll(homeModel.getCelebrities());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvCelebrityModel.setLayoutManager(linearLayoutManager);
        binding.rvCelebrityModel.setNestedScrollingEnabled(false);
        binding.rvCelebrityModel.setHasFixedSize(false);
        // Passing this makes the adapter report social link taps to onFacebookClicked,
        // onTwitterClicked and onInstaClicked below.
        CelebrityAdapter adapter = new CelebrityAdapter(mContext, celebritiesArrayList, this);
        binding.rvCelebrityModel.setAdapter(adapter);

    }

    private void setVipModels(HomeModel homeModel) {
        vipsArrayList.clear();
        vipsArrayList.addAll(homeModel.getVip());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvVIP.setLayoutManager(linearLayoutManager);
        binding.rvVIP.setNestedScrollingEnabled(false);
        binding.rvVIP.setHasFixedSize(false);
        VIPModelAdapter adapter = new VIPModelAdapter(mContext, vipsArrayList, this);
        binding.rvVIP.setAdapter(adapter);

    }

    private void setGallery(HomeModel homeModel) {
        galleryArrayList.clear();
        galleryArrayList.addAll(homeModel.getGallery());
        // Two columns, so five gallery items lay out as rows of two, two and one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.rvGallery.setLayoutManager(gridLayoutManager);
        binding.rvGallery.setNestedScrollingEnabled(false);
        binding.rvGallery.setHasFixedSize(false);
        GalleryAdapter adapter = new GalleryAdapter(mContext, galleryArrayList);
        binding.rvGallery.setAdapter(adapter);

    }

    private void setCounts(HomeModel homeModel) {
        // Concatenating with "" turns the count into text, so a count of 12 shows as "12". Passed
        // as a plain int, the count would be taken by setText as a string resource id instead.
        binding.tvLocation.setText("" + homeModel.getCount().getLocation());
        binding.tvCountry.setText("" + homeModel.getCount().getCountry());
        binding.tvShows.setText("" + homeModel.getCount().getShows());
        binding.tvCasting.setText("" + homeModel.getCount().getCasting());
    }

    /**
     * Each banner string becomes the image of one slide, in list order, with an empty title and
     * FIT scaling.
     */
    private void setSlider(List<String> banner) {
        List<SlideModel> slideModels = new ArrayList<>();
        for (int i = 0; i < banner.size(); i++) {
            slideModels.add(new SlideModel(banner.get(i), "", ScaleTypes.FIT));
        }
        binding.slider.setImageList(slideModels, ScaleTypes.FIT);
    }

    @Override
    public void onFacebookClicked(String link) {
        // A link is opened only when it passes Utils.validateString and starts with "http". This
        // admits both http and https addresses, while a link with no scheme gets the toast
        // instead.
        if (Utils.validateString(link) && link.startsWith("http")) {
            openLinkInFacebook(link);
        } else
            Utils.showToast("No a valid link");

    }

    @Override
    public void onTwitterClicked(String link) {
        if (Utils.validateString(link) && link.startsWith("http")) {
            openLinkInTwitter(link);
        } else
            Utils.showToast("No a valid link");
    }

    @Override
    public void onInstaClicked(String link) {
        if (Utils.validateString(link) && link.startsWith("http")) {
            openLinkInInstagram(link);
        } else
            Utils.showToast("No a valid link");
    }

    /**
     * When no app can open the link, the catch block shows the failure's message as a toast.
     */
    private void openLinkInFacebook(String link) {
        try {
            openLinkInBrowser(link);
        } catch (Exception e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * As in openLinkInFacebook, a failure to start the view intent is shown as a toast of its
     * message.
     */
    private void openLinkInTwitter(String link) {
        try {
            openLinkInBrowser(link);
        } catch (Exception e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void openLinkInInstagram(String link) {
        try {
            openLinkInBrowser(link);
        } catch (Exception e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_VIEW lets the system pick the app that handles the parsed URI. When no app can,
     * startActivity throws, and the three openLinkIn callers above catch that.
     */
    private void openLinkInBrowser(String link) {
        Uri uri = Uri.parse(link);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }


}
