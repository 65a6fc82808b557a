/*
 * One step of a registration flow in which the user picks categories, which are stored as a
 * comma-joined string on the RegistrationModel passed between screens. Each onResume fetches the
 * category names and rebuilds the list, pre-checking the names already stored in the model's
 * category field, matched case-insensitively. Row toggles keep selectedCategory in step with the
 * rows' checked flags. Submit writes the joined selection back and forwards the model to
 * DOBActivity. Back forwards the model unchanged to CurrentLocationActivity. Both exits finish
 * this screen.
 */
package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.adapter.CategoryAdapter;
import com.elvifen.databinding.ActCategoryBinding;
import com.elvifen.model.CategoryModel;
import com.elvifen.model.RegistrationModel;
import com.elvifen.networkinh.RestClient1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CategoryActivity extends AppCompatActivity implements CategoryAdapter.ItemListener{

    private static final String TAG = "CategoryActivity";
    private Context mContext;
    private ActCategoryBinding binding;
    private CategoryAdapter categoryAdapter;
    /**
     * One model per name from the server, rebuilt on each successful fetch. Its positions are the
     * positions that onViewClicked receives.
     */
    private ArrayList<CategoryModel> categoryModelArrayList = new ArrayList<>();
    /**
     * Titles currently checked, joined with commas on submit. They appear in the order they were
     * found in the stored string or checked afterwards.
     */
    private ArrayList<String> selectedCategory = new ArrayList<>();
    /**
     * Comma-separated selection. It is read from the model when the list loads and rewritten from
     * selectedCategory on submit.
     */
    private String category;
    RegistrationModel registrationModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActCategoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mContext = this;

        Intent intent = getIntent();
        // Without this extra, registrationModel stays null. The list handler and both exits all
        // read it.
        if (intent.hasExtra("registrationModel")) {
            registrationModel = (RegistrationModel) intent.getSerializableExtra("registrationModel");
        }

        listener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen refetches the list and resets the
        // checks from the model's stored category, not from toggles made since the last submit.
        getCategory();
    }

    public void getCategory(){

        ProgressUtils.showProgressDialog(this);
        new RestClient1().getApiService().getCategory("category", new Callback<List<String>>() {
            @Override
            public void success(List<String> strings, Response response) {
                ProgressUtils.hideProgressDialog();
                handleSuccessResponse(strings);
            }

            @Override
            public void failure(RetrofitError error) {
                ProgressUtils.hideProgressDialog();
                handleErrorResponse(error);
            }
        });
    }

    private void handleSuccessResponse(List<String> categoryList) {

        categoryModelArrayList.clear();
        category = registrationModel.category;

        for (int i = 0; i < categoryList.size() ; i++) {

            String title = categoryList.get(i);

            CategoryModel model = new CategoryModel();
            model.title = title;
            model.isChecked = false;

            categoryModelArrayList.add(model);
        }

        // A new adapter is created and attached every time the list is fetched, and a new layout
        // manager and animator are set along with it.
        categoryAdapter = new CategoryAdapter(mContext, categoryModelArrayList,this);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCategory.setItemAnimator(new DefaultItemAnimator());
        binding.rvCategory.setAdapter(categoryAdapter);

        if (Utils.validateString(category)){

            // selectedCategory is replaced here; when category is empty it is cleared, so it
            // matches the unchecked rows.
            selectedCategory = new ArrayList<>(Arrays.asList(category.split(",")));

            // Every stored name is compared with every row, ignoring case. For stored
            // "actor,model" and rows "Actor", "Model" and "Singer", the first two rows become
            // checked. Stored names that match no row still stay in selectedCategory and are
            // written back on submit.
            for (int i = 0; i < selectedCategory.size(); i++) {

                for (int j = 0; j < categoryModelArrayList.size(); j++) {
                    CategoryModel model = categoryModelArrayList.get(j);
                    if (model.title.equalsIgnoreCase(selectedCategory.get(i))){
                        model.isChecked = true;
                    }
                }
            }
            categoryAdapter.notifyDataSetChanged();
        } else {
            selectedCategory.clear();
        }

    }


    private void handleErrorResponse(RetrofitError error) {
        try {
            String errorMessage = error.getMessage();

            Toast.makeText(mContext,errorMessage,Toast.LENGTH_SHORT).show();

        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(mContext,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    private void listener() {

        binding.ivBack.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CurrentLocationActivity.class);
            intent.putExtra("registrationModel",registrationModel);
            startActivity(intent);
            finish();
        });

        binding.btnSubmitRequest.setOnClickListener(v -> {

            // TextUtils.join gives an empty string for an empty selection, so the model then
            // carries an empty category.
            category = TextUtils.join(",", selectedCategory);
            registrationModel.category = category;

            Intent intent = new Intent(mContext, DOBActivity.class);
            intent.putExtra("registrationModel",registrationModel);
            startActivity(intent);
            finish();
        });

    }

    @Override
    public void onViewClicked(int position, boolean isChecked) {

        // The position indexes categoryModelArrayList directly. Checking appends the title, and
        // unchecking removes the first entry that equals the title exactly.
        CategoryModel model = categoryModelArrayList.get(position);


        if (isChecked){
            model.isChecked = true;
            selectedCategory.add(model.title);
        }else {
            model.isChecked = false;
            selectedCategory.remove(model.title);
        }

        // model is the object already held at that position, so set() leaves the list as it is.
        // notifyDataSetChanged then redraws every row.
        categoryModelArrayList.set(position,model);
        categoryAdapter.notifyDataSetChanged();

        Log.e("Company Info","Company*****"+TextUtils.join(",", selectedCategory));

    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity. The explicit start then returns the
        // model to CurrentLocationActivity, the same as the back arrow does.
        super.onBackPressed();
        Intent intent = new Intent(mContext, CurrentLocationActivity.class);
        intent.putExtra("registrationModel",registrationModel);
        startActivity(intent);
        finish();
    }

}
