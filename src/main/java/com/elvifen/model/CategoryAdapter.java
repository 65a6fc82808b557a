/*
 * Shows a list of Category items as tabs in a RecyclerView and highlights the one most recently
 * tapped. The adapter keeps the selected position itself, starting at 0, so the first item is
 * highlighted before any tap. A tap stores the new position, redraws every row, then passes the
 * tapped category's id to the CategoryClick callback given at construction.
 */
package com.elvifen.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    private Context context;
    public  CategoryClick categoryClick;
    /**
     * Position, not id, of the highlighted tab; it is not adjusted when the list changes, so the
     * highlight follows the index rather than the item.
     */
    private int selectedItemPosition=0 ;
    private ArrayList<Category> categoriesArrayList;

    public CategoryAdapter(Context context, ArrayList<Category> categoriesArrayList, CategoryClick categoryClick) {
        this.context = context;
        this.categoriesArrayList = categoriesArrayList;
        this.categoryClick = categoryClick;
    }



    @Override
    public CategoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_feed_category, parent, false);
        return new CategoryAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.MyViewHolder holder, int position) {
        holder.tvTitle.setText(categoriesArrayList.get(position).name);
        // Both branches set background and text colour, because a recycled row keeps whatever
        // style its previous bind gave it.
        if(selectedItemPosition==position)
        {
            holder.rlItem.setBackground(context.getResources().getDrawable(R.drawable.round_tab_fill_background));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.rlItem.setBackground(context.getResources().getDrawable(R.drawable.round_tab_background));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.rlItem.setOnClickListener(v->{
            // notifyDataSetChanged rebinds all rows so the old tab loses its fill and the new one
            // gains it; the id sent is read at the position captured when this listener was set.
            selectedItemPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            categoryClick.onCategoryClicked(categoriesArrayList.get(position).id);
        });

    }





    @Override
    public int getItemCount() {
        return categoriesArrayList.size();
    }




    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private RelativeLayout rlItem;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            rlItem = view.findViewById(R.id.rlItem);
        }
    }

    public interface CategoryClick{

        void onCategoryClicked(int id);
    }


}
