package video.dialog;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.VideoListItem;

import app.ui.databinding.DialogConfirmBinding;
import app.tutorial.main.download.DownloadTracker;
import h.d.b.k.chapters.VideoViewModel;

/**
 * Confirmation dialog that deletes the file at a video's internalVideoLink, then deletes its
 * record; callers hear of success only through DeleteListener.
 */
public class VideoDeleteDialog extends DialogFragment {
    public VideoListItem video;
    public DownloadTracker downloadTracker;
    public VideoViewModel viewModel;
    public DeleteListener deleteListener;
    public DialogConfirmBinding binding;

    /**
     * If a dialog already exists under this tag, that same instance is reused and receives the new
     * listener, video and download tracker.
     */
    public static void show(FragmentManager fragmentManager, VideoListItem video, DownloadTracker downloadTracker, DeleteListener deleteListener) {
        VideoDeleteDialog dialog = new VideoDeleteDialog();
        Fragment fragmentDialog = fragmentManager.findFragmentByTag("VideoDeleteDialog");
        if (fragmentDialog instanceof VideoDeleteDialog) {
            dialog = (VideoDeleteDialog) fragmentDialog;
            dialog.dismiss();
        }
        dialog.deleteListener = deleteListener;
        dialog.video = video;
        dialog.downloadTracker = downloadTracker;
        dialog.show(fragmentManager, "VideoDeleteDialog");
    }

    public final void deleteVideo() {
        VideoViewModel videoViewModel = viewModel;
        String id = video.id;
        if (videoViewModel == null) {
            throw null;
        }
        // loadVideo is handed to execute rather than called here, and its result comes back
        // through this live data.
        MutableLiveData<VideoListItem> result = new MutableLiveData<>();
        videoViewModel.database.queryExecutor.execute(() -> {
            videoViewModel.loadVideo(result, id);
        });
        result.observe(getViewLifecycleOwner(), this::handleVideoForDelete);
    }
    /**
     * A null item is ignored: nothing is deleted and dismiss() is not called.
     */
    public void handleVideoForDelete(VideoListItem videoListItem) {
        if (videoListItem != null) {
            try {
                // The file is removed before the record is deleted, so a delete that fails or
                // throws still leaves the file gone; any exception skips the delete, but dismiss()
                // still runs.
                downloadTracker.deleteFile(Uri.parse(videoListItem.internalVideoLink));
                viewModel.deleteVideo(videoListItem).observe(getViewLifecycleOwner(), res -> {
                    // Only a true result reaches the listener; a false result is dropped without
                    // notice.
                    if (res) {
                        if (deleteListener != null) {
                            deleteListener.onConfirmed();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DialogConfirmBinding dialogConfirmBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_video_delete_dialog, viewGroup, false);
        this.binding = dialogConfirmBinding;
        return dialogConfirmBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        int width = (int) (requireActivity().getResources().getDisplayMetrics().widthPixels * 0.95d);
        if (dialog != null && dialog.getWindow() != null) {
            // 95% of screen width, and -2 (WRAP_CONTENT) lets height follow content; a 1080 px
            // wide screen gives 1026 px.
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // deleteVideo needs viewModel to be non-null, so this must run before the delete button is
        // used.
        this.viewModel = new ViewModelProvider(this).get(VideoViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.binding.titleText.setText(getString(R.string.confirmation));
        this.binding.messageText.setText(getString(R.string.are_you_sure_to_delete));
        this.binding.deleteButton.setOnClickListener(view2 -> {
            deleteVideo();
        });
        this.binding.cancelButton.setOnClickListener(view2 -> {
            dismiss();
        });
    }

    public interface DeleteListener {
        void onConfirmed();
    }
}
