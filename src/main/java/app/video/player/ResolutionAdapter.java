package app.video.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.PublicLink;

import g.k.f_2;

import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;
import app.listener.OnItemClickListener;
import app.ui.databinding.PublicLinkBinding;

public class ResolutionAdapter extends BaseAdapter {

    /**
     * -1 means no row is selected. bind marks a row only when its e() value equals this field.
     */
    public int selectedPosition = -1;

    public ResolutionAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.b0 j(ViewGroup viewGroup, int viewType) {
        return new ResolutionViewHolder((PublicLinkBinding) f_2.c(LayoutInflater.from(viewGroup.getContext()), R.layout.item_resolution, viewGroup, false));
    }

    public class ResolutionViewHolder extends BaseViewHolder {

        public PublicLinkBinding binding;

        public ResolutionViewHolder(PublicLinkBinding publicLinkBinding) {
            super(publicLinkBinding.f_4);
            this.binding = publicLinkBinding;
            publicLinkBinding.radioButton.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View view) {
            // The choice is stored before g() runs, so the rebind leaves isSelected true only on
            // the clicked row.
            selectedPosition = e();
            OnItemClickListener onItemClickListener = ResolutionAdapter.this.listener;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.f_4, e());
            }
            ResolutionAdapter.this.g();
        }

        @Override
        public void bind(Object obj, OnItemClickListener onItemClickListener) {
            final PublicLink publicLink = (PublicLink) obj;
            // isSelected is overwritten on every bind, so the flag follows selectedPosition rather
            // than any value left by an earlier bind.
            publicLink.isSelected = e() == selectedPosition;
            binding.setPublicLink(publicLink);
        }
    }
}
