/*
 * Keeps the upgrade rows for a RecyclerView and grows them one page at a time. setItems appends a
 * page and announces only the new range, clear empties the list before a fresh first load, and
 * each row is drawn by ItemHistoryHolder from the item at its position.
 */
package com.lanrania.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.holder.ItemHistoryHolder;
import com.lanrania.models.MemberUpgrade;

import java.util.ArrayList;
import java.util.List;

/**
 * Activation history rows. setItems appends a page, so the row count is the next page's offset.
 */
public class HistoryAdapter extends RecyclerView.Adapter<ItemHistoryHolder> {
    private final List<MemberUpgrade> items = new ArrayList<>();

    public void setItems(List<MemberUpgrade> newItems) {
        // The size is read before addAll because it is where the new rows begin: for example, 20
        // rows plus a page of 10 inserts positions 20 to 29.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public MemberUpgrade getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public ItemHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHistoryHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHistoryHolder holder, int position) {
        holder.bindView(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
