/*
 * Lists PublicLink rows, each with a radio button, and tracks the one chosen row. A tap on a row's
 * radio button stores its position in selectedPosition and forwards the tap to the listener
 * inherited from BaseAdapter. It then rebinds every row, so bind recomputes each PublicLink's
 * isSelected flag against that position.
 */
package app.video.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.PublicLink;

import androidx.databinding.DataBindingUtil;

import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;
import app.listener.OnItemClickListener;
import app.ui.databinding.PublicLinkBinding;

public class ResolutionAdapter extends BaseAdapter {

    /**
     * -1 means no row is selected. bind marks a row only when its getAdapterPosition() equals this
     * field.
     */
    public int selectedPosition = -1;

    public ResolutionAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates item_resolution into a PublicLinkBinding, with attachToParent false because the
        // RecyclerView adds the row view itself.
        return new ResolutionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_resolution, viewGroup, false));
    }

    public class ResolutionViewHolder extends BaseViewHolder {

        public PublicLinkBinding binding;

        public ResolutionViewHolder(PublicLinkBinding publicLinkBinding) {
            super(publicLinkBinding.getRoot());
            this.binding = publicLinkBinding;
            // Clicks are taken from the radio button only, and the row root gets no listener here.
            publicLinkBinding.radioButton.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View view) {
            // The choice is stored before notifyDataSetChanged() runs, so the rebind leaves isSelected
            // true only on the clicked row.
            selectedPosition = getAdapterPosition();
            OnItemClickListener onItemClickListener = ResolutionAdapter.this.listener;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getRoot(), getAdapterPosition());
            }
            ResolutionAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void bind(Object object, OnItemClickListener onItemClickListener) {
            final PublicLink publicLink = (PublicLink) object;
            // The flag is written onto the item object itself, not only onto the view, before the
            // binding is refreshed. The onItemClickListener argument is not used.
            publicLink.isSelected = getAdapterPosition() == selectedPosition;
            binding.setPublicLink(publicLink);
        }
    }
}
