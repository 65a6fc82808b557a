/*
 * Shows a list of image URLs, one item_zoom_view row each, loading every URL through Glide into
 * the row's photoView. Rows get no click handling here, and the list reference given at
 * construction is what getItemCount and binding read.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.R;

import java.util.ArrayList;

public class ZoomListingAdapter extends RecyclerView.Adapter<ZoomListingAdapter.MyViewHolder> {
	private Context context;
	private ArrayList<String> dataNumArrayList;

	public ZoomListingAdapter(Context context, ArrayList<String> dataNumArrayList) {
		this.context = context;
		this.dataNumArrayList = dataNumArrayList;
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zoom_view, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
		// Each string is handed straight to Glide as the image source; position is bounded by
		// getItemCount, which reads the same list.
		final String imgurl = dataNumArrayList.get(position);

		Glide.with(context)
				.load(imgurl)
				.apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.image_placeholder))
				.thumbnail(0.5f)
				.into(holder.shapeableImageView);
	}

	@Override
	public int getItemCount() {
		return dataNumArrayList.size();
	}

	public static class MyViewHolder extends RecyclerView.ViewHolder {

		private ImageView shapeableImageView;


		public MyViewHolder(View itemView) {
			super(itemView);
			// The field named shapeableImageView holds the view with id photoView.
			shapeableImageView = itemView.findViewById(R.id.photoView);
		}
	}
}
