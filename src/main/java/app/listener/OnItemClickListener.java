/*
 * A callback that receives the clicked view and an int position.
 */
package app.listener;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
