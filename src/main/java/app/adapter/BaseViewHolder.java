/*
 * A base row holder whose subclasses implement bind, which BaseAdapter calls with the row's item
 * and the adapter's listener each time the row is bound.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemClickListener;

public abstract class BaseViewHolder<T, L extends OnItemClickListener>
        extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
    }

    public abstract void bind(T item, L listener);
}
