/*
 * Shows notifications in a RecyclerView through data binding. The adapter is built without a click
 * listener, and its holders pass none to the base holder. bind sets the NotifyModel on the row
 * binding, then fills messageText itself: the description rendered as HTML, or "NA" when there is
 * none.
 */
package app.dashboard.notifications;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.NotifyModel;

import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;
import app.listener.OnItemClickListener;
import app.ui.databinding.NotifyItemBaseBinding;

public class NotificationAdapter extends BaseAdapter {

    //Constructor
    public NotificationAdapter(final Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        final NotifyItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_notification, parent, false);
        return new NotificationViewHolder(binding);
    }

    public class NotificationViewHolder extends BaseViewHolder {
        public NotifyItemBaseBinding binding;

        public NotificationViewHolder(final NotifyItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(final Object obj, final OnItemClickListener listener) {
            final NotifyModel notifyModel = (NotifyModel) obj;
            binding.setNotifyModel(notifyModel);
            // A null notifyModel makes the description read throw NullPointerException. This catch
            // only prints it, so one bad item does not stop the list from binding.
            try {
                // TextUtils.isEmpty is true for both null and "", so either case shows "NA".
                if (!TextUtils.isEmpty(notifyModel.description))
                    binding.messageText.setText(Html.fromHtml(notifyModel.description));
                else
                    binding.messageText.setText("NA");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
