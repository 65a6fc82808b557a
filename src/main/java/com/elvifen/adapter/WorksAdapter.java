/*
 * Lists MemberD.Works entries using the item_work row, with each work's photo loaded by Glide and
 * its description as the caption. Tapping the photo passes that same photo URL to the SocialClick
 * callback.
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
import com.elvifen.model.MemberD;

import java.util.ArrayList;

public class WorksAdapter extends RecyclerView.Adapter<WorksAdapter.MyViewHolder> {
	public SocialClick socialClick;
	private Context context;
	private ArrayList<MemberD.Works> worksArrayList;

	public WorksAdapter(Context context, ArrayList<MemberD.Works> worksArrayList, SocialClick socialClick) {
		this.context = context;
		this.worksArrayList = worksArrayList;
		this.socialClick = socialClick;
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
		final MemberD.Works works = worksArrayList.get(position);
		Glide.with(context).
				load(works.getPhoto())
				.apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.image_placeholder))
				.thumbnail(0.5f)
				.into(holder.ivPhoto);
		holder.tvName.setText(works.getDescription());
		// The callback gets the photo URL rather than a separate link, the same string that was
		// loaded into the image above.
		holder.ivPhoto.setOnClickListener(view -> {
			socialClick.onSocialClicked(works.getPhoto());
		});
	}

	@Override
	public int getItemCount() {
		return worksArrayList.size();
	}

	/**
	 * Receives the photo URL of the tapped work.
	 */
	public interface SocialClick {
		void onSocialClicked(String url);
	}

	public static class MyViewHolder extends RecyclerView.ViewHolder {
		private ImageView ivPhoto;
		private TextView tvName;

		public MyViewHolder(View itemView) {
			super(itemView);
			// The image field is looked up by the id shapeableImageView, not ivPhoto, so item_work
			// must carry that id; findViewById returns null otherwise.
			ivPhoto = itemView.findViewById(R.id.shapeableImageView);
			tvName = itemView.findViewById(R.id.tvName);
		}
	}
}
