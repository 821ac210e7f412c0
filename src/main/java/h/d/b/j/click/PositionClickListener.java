/*
 * Adapts a per-item callback to a view click listener: each instance holds one fixed position and,
 * on click, forwards that position with the clicked view.
 */
package h.d.b.j.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickCallback listener;
    public final int position;

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public PositionClickListener(ItemClickCallback itemClickCallback, int position) {
        this.listener = itemClickCallback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(this.position, view);
    }
}
