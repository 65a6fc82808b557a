package com.elvifen.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.elvifen.model.CountryModel;

import java.util.List;

/**
 * Country spinner; each row shows CountryModel.toString(), which is the country name, including the
 * "Select Country" placeholder the screens put at position 0. The list is used as is, not copied.
 */
public class CountrySpinnerAdapter extends ArrayAdapter<CountryModel> {

    public CountrySpinnerAdapter(Context context, int resource, List<CountryModel> countries) {
        // ArrayAdapter keeps this list itself, so later edits show after notifyDataSetChanged;
        // resource must be a layout whose root is a TextView.
        super(context, resource, countries);
    }
}
