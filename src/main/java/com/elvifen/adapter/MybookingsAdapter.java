/*
 * Lists booking enquiries as read-only cards with the contact's name, email, mobile and company,
 * the enquiry and event types, a location, a date and the message. onBindViewHolder copies each
 * field of the BookingsModel at the row's position into its own TextView, and no clicks are
 * handled. Only the message goes through Html.fromHtml, so markup is rendered there and shown as
 * literal text in every other field.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.model.BookingsModel;

import java.util.ArrayList;

public class MybookingsAdapter extends RecyclerView.Adapter<MybookingsAdapter.MyViewHolder>  {

    private Context context;
    private ArrayList<BookingsModel> bookingsModelArrayList;

    public MybookingsAdapter(Context context, ArrayList<BookingsModel> bookingsModelArrayList) {
        this.context = context;
        this.bookingsModelArrayList = bookingsModelArrayList;
    }

    /**
     * Finds the nine text views once for each inflated item_bookings view, so later binds reuse
     * them without searching the view tree again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvEmail;
        private TextView tvMobile;
        private TextView tvCompany;
        private TextView tvEnquiryType;
        private TextView tvEventtype;
        private TextView tvLocation;
        private TextView tvDate;
        private TextView tvMessage;

        public MyViewHolder(final View view) {
            super(view);

            tvName = view.findViewById(R.id.tvName);
            tvEmail = view.findViewById(R.id.tvEmail);
            tvMobile = view.findViewById(R.id.tvMobile);
            tvCompany = view.findViewById(R.id.tvCompany);
            tvEnquiryType = view.findViewById(R.id.tvEnquiryType);
            tvEventtype = view.findViewById(R.id.tvEventtype);
            tvLocation = view.findViewById(R.id.tvLocation);
            tvDate = view.findViewById(R.id.tvDate);
            tvMessage = view.findViewById(R.id.tvMessage);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bookings, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int listPosition) {

        final BookingsModel bookingsModel=bookingsModelArrayList.get(listPosition);
        holder.tvName.setText(bookingsModel.get_name());
        holder.tvEmail.setText(bookingsModel.get_mail());
        holder.tvMobile.setText(bookingsModel.get_mobile());
        holder.tvCompany.setText(bookingsModel.get_company());
        holder.tvEnquiryType.setText(bookingsModel.get_enquiry_type());
        holder.tvEventtype.setText(bookingsModel.get_event_type());
        // City, state and country are joined with bare commas and no spaces, so "Paris", "IDF" and
        // "France" show as "Paris,IDF,France". A null part is written as the text "null" by string
        // concatenation.
        holder.tvLocation.setText(bookingsModel.get_city()+","+bookingsModel.get_state()+","+bookingsModel.get_country());
        holder.tvDate.setText(bookingsModel.get_date());
        // The message may hold HTML: tags become styled spans and entities are decoded before
        // display.
        holder.tvMessage.setText(Html.fromHtml(bookingsModel.get_message()));
    }


    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no cards.
        return bookingsModelArrayList.size();
    }


}
