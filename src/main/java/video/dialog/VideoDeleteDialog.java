package video.dialog;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.VideoListItem;

import g.k.f_2;
import g.n.d.q;
import g.q.a0;
import g.q.r;

import app.ui.databinding.DialogConfirmBinding;
import app.tutorial.main.download.DownloadManager2;
import h.d.b.k.chapters.VideoViewModel;

/**
 * Confirmation dialog that deletes the file at a video's internalVideoLink, then updates its
 * record; callers hear of success only through DeleteListener.
 */
public class VideoDeleteDialog extends g.n.d.c {
    public VideoListItem video;
    public DownloadManager2 fileHelper;
    public VideoViewModel viewModel;
    public DeleteListener deleteListener;
    public DialogConfirmBinding binding;

    /**
     * If a dialog already exists under this tag, that same instance is reused and receives the new
     * listener, video and download manager.
     */
    public static void show(q fragmentManager, VideoListItem video, DownloadManager2 downloadManager, DeleteListener deleteListener) {
        VideoDeleteDialog dialog = new VideoDeleteDialog();
        Fragment fragmentDialog = fragmentManager.I("VideoDeleteDialog");
        if (fragmentDialog instanceof VideoDeleteDialog) {
            dialog = (VideoDeleteDialog) fragmentDialog;
            dialog.y0();
        }
        dialog.deleteListener = deleteListener;
        dialog.video = video;
        dialog.fileHelper = downloadManager;
        dialog.C0(fragmentManager, "VideoDeleteDialog");
    }

    public final void deleteVideo() {
        VideoViewModel videoViewModel = viewModel;
        String id = video.id;
        if (videoViewModel == null) {
            throw null;
        }
        // loadVideo is handed to execute rather than called here, and its result comes back
        // through this live data.
        g.q.q<VideoListItem> MutableLiveData = new g.q.q<>();
        videoViewModel.database.k.execute(() -> {
            videoViewModel.loadVideo(MutableLiveData, id);
        });
        MutableLiveData.e(y(), (r<VideoListItem>) this::handleVideoForDelete);
    }
    /**
     * A null item is ignored: nothing is deleted and y0 is not called.
     */
    public void handleVideoForDelete(VideoListItem videoListItem) {
        if (videoListItem != null) {
            try {
                // The file is removed before the record is updated, so an update that fails or
                // throws still leaves the file gone; any exception skips the update, but y0 still
                // runs.
                fileHelper.deleteFile(Uri.parse(videoListItem.internalVideoLink));
                viewModel.updateVideo(videoListItem).e(y(), res -> {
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
            y0();
        }
    }

    @Override
    public View O(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DialogConfirmBinding dialogConfirmBinding = (DialogConfirmBinding) f_2.c(layoutInflater, R.layout.fragment_video_delete_dialog, viewGroup, false);
        this.binding = dialogConfirmBinding;
        return dialogConfirmBinding.f_4;
    }

    @Override
    public void d0() {
        super.d0();
        Dialog dialog = this.k0;
        int width = (int) (l0().getResources().getDisplayMetrics().widthPixels * 0.95d);
        if (dialog != null && dialog.getWindow() != null) {
            // 95% of screen width, and -2 (WRAP_CONTENT) lets height follow content; a 1080 px
            // wide screen gives 1026 px.
            dialog.getWindow().setLayout(width, -2);
        }
    }

    @Override
    public void L(Bundle bundle) {
        super.L(bundle);
        // deleteVideo needs viewModel to be non-null, so this must run before the delete button is
        // used.
        this.viewModel = new a0(this).a(VideoViewModel.class);
    }

    @Override
    public void f0(View view, Bundle bundle) {
        this.binding.titleText.setText(x(R.string.confirmation));
        this.binding.messageText.setText(x(R.string.are_you_sure_to_delete));
        this.binding.deleteButton.setOnClickListener(view2 -> {
            deleteVideo();
        });
        this.binding.cancelButton.setOnClickListener(view2 -> {
            y0();
        });
    }

    public interface DeleteListener {
        void onConfirmed();
    }
}
