/*
 * Presents a list of HomeModel.VIPS entries in a RecyclerView, one item_celebrity row per entry,
 * showing name, city and visit text and loading the photo through Glide. The adapter keeps the
 * list reference it was handed and both counts and indexes that same list, so later changes by the
 * caller show up once RecyclerView is notified. Taps on the three social icons go to the
 * OnItemClick given at construction, carrying that entry's own handle string.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.R;
import com.elvifen.model.HomeModel;

import java.util.ArrayList;

public class VIPModelAdapter extends RecyclerView.Adapter<VIPModelAdapter.MyViewHolder> {
	public OnItemClick onItemClick;
	private Context context;
	private ArrayList<HomeModel.VIPS> vipsArrayList;

	public VIPModelAdapter(Context context, ArrayList<HomeModel.VIPS> vipsArrayList, OnItemClick onItemClick) {
		this.context = context;
		this.vipsArrayList = vipsArrayList;
		this.onItemClick = onItemClick;
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_celebrity, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
		// The position comes from RecyclerView and stays below getItemCount(), which reads the
		// same list, so get stays in range while the list is unchanged.
		final HomeModel.VIPS vips = vipsArrayList.get(position);

		holder.tvName.setText(vips.getName());
		holder.tvLocation.setText(vips.getCity());
		holder.tvLikes.setText(vips.getVisit());
		// centerCrop fills the view, the placeholder shows until the image arrives, and
		// thumbnail(0.5f) first loads a half-size copy as a quick preview.
		Glide.with(context).
				load(vips.getPhoto())
				.apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.image_placeholder))
				.thumbnail(0.5f)
				.into(holder.ivPhoto);

		// Listeners are set anew on every bind, so a recycled holder reports the entry now bound
		// to it rather than the one it showed before.
		holder.ivFacebook.setOnClickListener(view -> onItemClick.onFacebookClicked(vips.getFacebook()));
		holder.ivTwitter.setOnClickListener(view -> onItemClick.onTwitterClicked(vips.getTwitter()));
		holder.ivInstagram.setOnClickListener(view -> onItemClick.onInstaClicked(vips.getInstagram()));
	}

	@Override
	public int getItemCount() {
		return vipsArrayList.size();
	}

	public interface OnItemClick {
		void onFacebookClicked(String facebook);

		void onTwitterClicked(String twitter);

		void onInstaClicked(String insta);
	}

	/**
	 * Holds the row's views, found once when the row is inflated, so each later bind only sets
	 * values.
	 */
	public static class MyViewHolder extends RecyclerView.ViewHolder {
		private ImageView ivPhoto;
		private TextView tvName;
		private TextView tvLocation;
		private TextView tvLikes;
		private ImageView ivFacebook;
		private ImageView ivTwitter;
		private ImageView ivInstagram;

		public MyViewHolder(View itemView) {
			super(itemView);
			ivPhoto = itemView.findViewById(R.id.ivPhoto);
			tvName = itemView.findViewById(R.id.tvName);
			tvLocation = itemView.findViewById(R.id.tvLocation);
			tvLikes = itemView.findViewById(R.id.tvLikes);
			ivFacebook = itemView.findViewById(R.id.ivFacebook);
			ivTwitter = itemView.findViewById(R.id.ivTwitter);
			ivInstagram = itemView.findViewById(R.id.ivInstagram);
		}
	}
}
