/*
 * Inflates course cards through data binding for a RecyclerView and routes taps back to the
 * caller. onCreateViewHolder builds a CourseViewHolder with the adapter's listener. bind pushes a
 * CourseResponse into the card binding, and a tap on the card root reports the holder's current
 * adapter position to that listener.
 */
package app.dashboard.courses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.CourseResponse;

import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;
import app.listener.OnItemClickListener;
import app.ui.databinding.CourseCardBaseBinding;

public class CourseAdapter extends BaseAdapter {

    //Constructor
    public CourseAdapter(final Context context, final OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; a
        // view already attached here would already have a parent when RecyclerView adds it.
        final CourseCardBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_courses, parent, false);
        return new CourseViewHolder(binding, listener);
    }

    public class CourseViewHolder extends BaseViewHolder {
        public CourseCardBaseBinding binding;

        public CourseViewHolder(final CourseCardBaseBinding binding, final OnItemClickListener listener) {
            super(binding.getRoot(), listener);
            this.binding = binding;
            // The tap reads getAdapterPosition when it happens, not when the card was bound, so a
            // card moved by later list changes reports where it sits now.
            this.binding.getRoot().setOnClickListener(v -> onClick(listener, v));
        }

        @Override
        public void bind(final Object obj, final OnItemClickListener listener) {
            // The cast assumes each item handed to this holder is a CourseResponse; any other type
            // throws ClassCastException.
            final CourseResponse course = (CourseResponse) obj;
            binding.setCourse(course);
        }

        public void onClick(final OnItemClickListener listener, final View v) {
            if (listener != null) {
                listener.onItemClick(binding.getRoot(), getAdapterPosition());
            }

        }
    }
}
