/*
 * Shows CategoryModel items as checkbox rows and reports each tap to an ItemListener instead of
 * changing the model itself. The listener therefore owns the checked state and must refresh the
 * adapter.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.model.CategoryModel;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<CategoryModel> dataList;
    public ItemListener itemListener;

    public CategoryAdapter(Context context, List<CategoryModel> dataList, ItemListener itemListener) {
        this.mContext = context;
        this.dataList = dataList;
        this.itemListener = itemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        CategoryModel category = dataList.get(position);
        holder.cbCategory.setText(category.title);
        holder.cbCategory.setChecked(category.isChecked);

        // The CheckBox flips its own display on click; the row matches the model again only after
        // the listener updates isChecked and notifies. The second argument is the state the tap
        // asks for, computed from the model captured at bind time.
        holder.cbCategory.setOnClickListener(view -> {
            itemListener.onViewClicked(position, !category.isChecked);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox cbCategory;

        MyViewHolder(View view) {
            super(view);
            cbCategory = view.findViewById(R.id.cbCategory);
        }
    }

    /**
     * onViewClicked gets the adapter position captured at bind and the requested checked state.
     */
    public interface ItemListener {
        public void onViewClicked(int pos, boolean check);
    }
}
