/*
 * Draws one divider drawable under each visible child of a RecyclerView during the list's draw
 * pass, spanning the list's width inside its left and right padding.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tutorial.DrawableIds;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;

    public ListDividerDecoration(Context context) {
        divider = context.getResources().getDrawable(DrawableIds.rv_divider);
    }

    @Override
    public void onDraw(Canvas c,
                  RecyclerView parent,
                  RecyclerView.State state) {
        // For example, a list 1080 wide with 16 padding on each side gives left 16 and right 1064.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each divider starts just below the child's bottom margin, and its height is the
            // drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
