/*
 * Shows a paged two-column grid of members and asks for the next page whenever the scroll view
 * reaches its exact bottom. A bottom sheet lets the user pick a gender, a category and search
 * text. Once any of these passes Utils.validateString, page loads go to the search endpoint
 * instead of the plain list. The fields page, gender, cat and search are shared by the scroll
 * listener, the sheet's button and the favourite handler, and the loading bar's visibility serves
 * as the flag that a scroll-started load is in flight. Favourite taps need a stored member id;
 * without one, a login dialog offers to restart at ChooseActivity. Item taps open member details,
 * and social taps open an ACTION_VIEW intent.
 */
package com.elvifen.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.LoginDialog;
import com.elvifen.Util.LoginDialogOnClick;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.adapter.MemberAdapter;
import com.elvifen.databinding.FragmentMembersBinding;
import com.elvifen.model.MembersModel;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MembersFragment extends Fragment implements MemberAdapter.OnItemClick, LoginDialogOnClick {
    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Shared with MemberAdapter: page 1 results replace its contents, and later pages are appended
     * to it.
     */
    private final ArrayList<MembersModel.Members> membersModelArrayList = new ArrayList<>();
    private FragmentMembersBinding binding;
    private MemberAdapter memberAdapter;
    private Context mContext;
    /**
     * The 1-based number of the last page asked for. The scroll listener raises it before each
     * request, and a failed request lowers it again.
     */
    int page = 1;
    private String gender;
    private String cat;
    private String search;
    private BottomSheetDialog bottomSheetDialog, bandDialog;
    /**
     * The logged-in member's id, read once when the view is created. A login that happens later is
     * not seen here until the view is built again.
     */
    private String member_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMembersBinding.inflate(getLayoutInflater(), container, false);
        mContext = getActivity();
        DataManager dataManager = DataManager.getInstance(mContext);
        member_id = dataManager.getMemberID();
        applyInit();
        listener();
        return binding.getRoot();
    }

    private void applyInit() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.rvListing.setLayoutManager(gridLayoutManager);
        binding.rvListing.setNestedScrollingEnabled(false);
        // Fixed size is off because the grid's height changes as each page is appended.
        binding.rvListing.setHasFixedSize(false);
        memberAdapter = new MemberAdapter(mContext, membersModelArrayList, this);
        binding.rvListing.setAdapter(memberAdapter);
        // The first load always uses the plain endpoint, because no filter field is set yet.
        hitGetMembersModel(page);
    }

    private void listener() {
        // The scroll listener at the end of the class is what drives paging after the first page.
        binding.nestedScroll.setOnScrollChangeListener(scrollChangeListener);
        binding.ivFilter.setOnClickListener(v -> searchMember());
    }

    private void searchMember() {
        // A new sheet and new spinners are built on each open. The gender and cat fields keep
        // their earlier values until a spinner reports a selection.
        bottomSheetDialog = new BottomSheetDialog(mContext);
        // Inflated without a parent; the bottom sheet supplies the container when setContentView
        // is called below.
        View sheetView = getLayoutInflater().inflate(R.layout.layout_search, null);
        ImageView ivCancel = sheetView.findViewById(R.id.ivCancel);
        final EditText etSearch = sheetView.findViewById(R.id.et_search);

        MaterialButton btnSearch = sheetView.findViewById(R.id.btnSearch);
        btnSearch.setText("search");


        btnSearch.setOnClickListener(v -> {
            // Going back to page 1 makes the success handlers clear the old rows instead of
            // appending to them.
            page = 1;
            search = etSearch.getText().toString();
            bottomSheetDialog.dismiss();
            // Chooses the search endpoint when any filter field passes Utils.validateString. A
            // value of "All" is sent as an empty string, so gender "All" with category "B" sends
            // gender "" and category "B".
            if (Utils.validateString(search) || Utils.validateString(gender) || Utils.validateString(cat)) {
                if (gender.equalsIgnoreCase("All")) {
                    gender = "";
                }
                if (cat.equalsIgnoreCase("All")) {
                    cat = "";
                }
                // The search request reads the current field values, so it fetches page 1 of the
                // new filter.
                hitGetMemberSearchData();
            } else
                hitGetMembersModel(page);
        });


        Spinner spinnerGender = sheetView.findViewById(R.id.spinnerGender);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext, R.array.gender, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGender.setAdapter(adapter);

        Spinner spinnerCategory = sheetView.findViewById(R.id.spinnerCategory);
        ArrayAdapter<CharSequence> adapterCat = ArrayAdapter.createFromResource(mContext, R.array.category, android.R.layout.simple_spinner_item);
        adapterCat.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCategory.setAdapter(adapterCat);


        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Stored as the entry's text, so the word "All" reaches the check in the search
                // button's handler unchanged.
                gender = parent.getItemAtPosition(pos).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                cat = parent.getItemAtPosition(pos).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        ivCancel.setOnClickListener(view -> {
            // Cancel only closes the sheet. Any spinner choice made before cancelling is already
            // in the fields and applies to the next load.
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
        // With the sheet not cancelable, back presses and outside taps do not dismiss it, so only
        // the cancel icon or the search button close it.
        bottomSheetDialog.setCancelable(false);
    }

    /**
     * The page parameter shadows the field and is sent to the server as a decimal string.
     */
    public void hitGetMembersModel(int page) {
        new RestClient1().getApiService().getMemberData(String.valueOf(page), new Callback<MembersModel>() {
            @Override
            public void success(MembersModel membersModel, Response response) {
                handleSuccessResponse(membersModel);
            }

            @Override
            public void failure(RetrofitError error) {
                // The failed page is asked for again at the next bottom hit.
                MembersFragment.this.page = page - 1;
                // Hiding the bar opens the scroll listener's gate again, so the next bottom hit
                // can request again.
                binding.idPBLoading.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });
    }

    public void hitGetMemberSearchData() {
        // All four values are read from the fields at call time. The page number is never passed
        // as an argument here, unlike hitGetMembersModel.
        new RestClient1().getApiService().getMemberSearchData(gender, cat, search, String.valueOf(page), new Callback<MembersModel>() {
            @Override
            public void success(MembersModel membersModel, Response response) {
                handleSearchSuccessResponse(membersModel);
            }

            @Override
            public void failure(RetrofitError error) {
                // The failed page is asked for again at the next bottom hit.
                page--;
                binding.idPBLoading.setVisibility(View.GONE);
                handleErrorResponse(error);
            }
        });

    }

    /**
     * On page 1 the list is cleared first, so a reload replaces the rows. An empty page keeps the
     * current rows and leaves page raised: after an empty page 3, the next bottom hit asks for
     * page 4.
     */
    private void handleSuccessResponse(MembersModel membersModel) {
        try {
            if (membersModel.getMembers().size() > 0) {
                if (page == 1)
                    membersModelArrayList.clear();
                membersModelArrayList.addAll(membersModel.getMembers());
                memberAdapter.notifyDataSetChanged();
                binding.idPBLoading.setVisibility(View.GONE);
            } else {
                binding.idPBLoading.setVisibility(View.GONE);
                Toast.makeText(mContext, "No Data Found!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception thrown while applying the response is only printed; no message is
            // shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * Works like handleSuccessResponse, except that an empty first page also clears the list.
     */
    private void handleSearchSuccessResponse(MembersModel membersModel) {
        try {
            if (membersModel.getMembers().size() > 0) {
                if (page == 1)
                    membersModelArrayList.clear();
                membersModelArrayList.addAll(membersModel.getMembers());
                memberAdapter.notifyDataSetChanged();
                binding.idPBLoading.setVisibility(View.GONE);
            } else {
                // An empty first page of a new search leaves no earlier results on screen.
                if (page == 1) {
                    membersModelArrayList.clear();
                    memberAdapter.notifyDataSetChanged();
                }
                binding.idPBLoading.setVisibility(View.GONE);
                Toast.makeText(mContext, "No Data Found!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleErrorResponse(RetrofitError error) {
        try {
            String errorString = error.getMessage();
            Toast.makeText(mContext, errorString, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFacebookClicked(String link) {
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

    @Override
    public void onItemClicked(String memberId) {
        // Passes the tapped member's id under the extra key "memberId".
        startActivity(new Intent(mContext, MembershipDetailsActivity.class).putExtra("memberId", memberId));
    }

    @Override
    public void onFavouriteClicked(int position) {
        // The position comes from the adapter and indexes the same list. data.getId() is the
        // member being favourited, while member_id is the logged-in user.
        MembersModel.Members data = membersModelArrayList.get(position);
        String action = "toggle-favourite";
        // A stored member id is taken as being logged in. Without one, the login dialog calls back
        // to onLoginDialogClick.
        if (Utils.validateString(member_id))
            callPostFavourite(data.getId(), action);
        else
            new LoginDialog(mContext, this).show();

    }

    private void callPostFavourite(String memberId, String action) {
        // The progress dialog is shown before the request, and both callbacks hide it before they
        // do anything else.
        ProgressUtils.showProgressDialog(requireActivity());
        new RestClient1().getApiService().favouriteAPI(member_id, memberId, action, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                ProgressUtils.hideProgressDialog();
                handlePOSTFavouriteResponse(jsonObject);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        });

    }

    private void handlePOSTFavouriteResponse(JsonObject jsonObject) {
        try {
            // The status is compared with "success" ignoring case. The message is toasted in both
            // outcomes.
            String status = jsonObject.get("status").getAsString();
            String message = jsonObject.get("message").getAsString();
            if ("success".equalsIgnoreCase(status)) {
                Utils.showToast(message);
                // On success, reload page 1 so the list shows the changed favourite state. Uses the
                // same routing as the scroll listener, so a set filter stays applied.
                page = 1;
                if (Utils.validateString(search) || Utils.validateString(gender) || Utils.validateString(cat)) {
                    if (gender.equalsIgnoreCase("All")) {
                        gender = "";
                    }
                    if (cat.equalsIgnoreCase("All")) {
                        cat = "";
                    }
                    hitGetMemberSearchData();
                } else
                    hitGetMembersModel(page);
            } else {
                Utils.showToast(message);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utils.showToast("Error parsing JSON");
        }
    }

    private void openLinkInFacebook(String link) {
        try {
            openLinkInBrowser(link);
        } catch (Exception e) {
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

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

    private void openLinkInBrowser(String link) {
        Uri uri = Uri.parse(link);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onLoginDialogClick() {
        // NEW_TASK together with CLEAR_TASK makes ChooseActivity the root of a fresh task and
        // clears the current task. finish() then also ends the host activity.
        Intent intent = new Intent(mContext, ChooseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    private final NestedScrollView.OnScrollChangeListener scrollChangeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        // Fires only when scrollY exactly equals the content height minus the viewport. For
        // example, 3000 minus 1800 means it fires at 1200.
        // While the loading bar shows, a page request is in flight and a hit asks for no other.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())
                && binding.idPBLoading.getVisibility() != View.VISIBLE) {
            // in this method we are incrementing page number,
            // making progress bar visible and calling get data method.
            page++;
            Log.e("Business", "****" + page);
            // Once shown, the bar blocks further bottom hits until a success or failure handler
            // hides it.
            binding.idPBLoading.setVisibility(View.VISIBLE);
            // Uses the same routing as the search button. After page 1 has loaded, a bottom hit
            // sets page to 2 and asks for page 2 of the current filter or of the plain list.
            if (Utils.validateString(search) || Utils.validateString(gender) || Utils.validateString(cat)) {
                if (gender.equalsIgnoreCase("All")) {
                    gender = "";
                }
                if (cat.equalsIgnoreCase("All")) {
                    cat = "";
                }
                hitGetMemberSearchData();
            } else
                hitGetMembersModel(page);
        }
    };
}
