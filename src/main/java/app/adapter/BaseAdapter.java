/*
 * A generic RecyclerView adapter that keeps its rows in one list of T and a single listener of
 * type L. onBindViewHolder casts each holder to BaseViewHolder and hands it the item at that
 * position plus the listener; getItemCount and getItem read the same list that setItems refills.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, L extends OnItemClickListener, VH extends BaseViewHolder<T, L>>
        extends RecyclerView.Adapter {

    public List<T> items;
    public L listener;

    public BaseAdapter(Context ctx) {
        LayoutInflater.from(ctx);
        items = new ArrayList<>();
    }

    public BaseAdapter(Context ctx, L listener) {
        LayoutInflater.from(ctx);
        items = new ArrayList<>();
        this.listener = listener;
    }

    public T getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder<T, L> vh = (BaseViewHolder<T, L>) holder;
        // Every holder the subclass creates must be a BaseViewHolder<T, L>; any other holder type
        // fails this cast with a ClassCastException.
        vh.bind(items.get(position), listener);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * A null argument is ignored and keeps the current rows, while an empty list clears them.
     * Element references are added to the adapter's own list, so later changes to the argument
     * list do not show.
     */
    public void setItems(List<T> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);

            notifyDataSetChanged();
        }
    }
}
