/*
 * Turns a list of ItemMenu rows into item_menu views, each holding two titled pictures. Taps are
 * reported through the listener given to setClickListener, together with the row's current adapter
 * position.
 */
package com.garsaren.chinesparaviajar.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsaren.chinesparaviajar.R;
import com.garsaren.chinesparaviajar.model.ItemMenu;

import java.util.List;

public class RecyclerViewMenuAdapter extends RecyclerView.Adapter<RecyclerViewMenuAdapter.ViewHolder> {

    private List<ItemMenu> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    public RecyclerViewMenuAdapter(Context context, List<ItemMenu> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemMenu item = mData.get(position);
        // Each picture shows above its title; the rate row shows its picture alone.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, item.getImage(), 0, 0);
        holder.title2.setCompoundDrawablesWithIntrinsicBounds(0, item.getImage2(), 0, 0);
        // A title id of 0, which the one-argument ItemMenu constructor leaves, marks the rate row.
        // Both texts are then dropped and the second view is removed from the layout.
        boolean pair = item.getTitle() != 0;
        holder.title.setText(pair ? mInflater.getContext().getString(item.getTitle()) : "");
        holder.title2.setVisibility(pair ? View.VISIBLE : View.GONE);
        if (pair) {
            // setText with an int treats title2 as a string resource id.
            holder.title2.setText(item.getTitle2());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initialisers run after super(itemView), so itemView is already set here.
         */
        TextView title = itemView.findViewById(R.id.text_category);
        TextView title2 = itemView.findViewById(R.id.text_category2);

        ViewHolder(View itemView) {
            super(itemView);
            // setClickListener has to be called before any row is tapped, since this handler calls
            // the listener directly. The position is read at tap time, not at bind time.
            itemView.setOnClickListener(view -> mClickListener.onItemClick(view, getAdapterPosition()));
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
