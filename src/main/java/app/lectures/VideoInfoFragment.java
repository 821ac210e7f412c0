/*
 * Shows details of the chosen video in a chapter. These are the video item, its position, the
 * chapter's video count, and a title holding the sum of all video durations in whole hours.
 * showVideo stores the chapter, video and position and refreshes the view. onViewCreated refreshes
 * again once the binding exists, so the order of the two calls does not matter.
 */
package app.lectures;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;

import androidx.databinding.DataBindingUtil;

import app.fragment.ToastFragment;
import app.ui.databinding.VideoInfoBaseBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class VideoInfoFragment extends ToastFragment {

    public VideoInfoBaseBinding binding;
    public ChapterWiseVideosListItem chapter;
    public VideoListItem video;
    /**
     * Stored as given and passed to setIndex without change.
     */
    public int videoPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.fennolor.eclass.R.layout.fragment_info, container,
                false);
        return binding.getRoot();
    }

    // Shows the current video and the chapter's total duration in hours.
    public void updateTotalDuration() {
        if (chapter != null) {
            try {
                if (video != null) binding.setVideoItem(video);
                binding.setIndex(videoPosition);
                binding.setTotal(chapter.videoList.size());
                long totalMilliSeconds = 0;
                for (VideoListItem videoList : chapter.videoList) {
                    long milliSeconds = 0;
                    String dateString = videoList.duration;
                    // Each duration is parsed as HH:mm:ss in UTC, so the epoch milliseconds of the
                    // parsed Date equal the duration itself. For example, "01:30:00" gives
                    // 5,400,000 ms.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                    try {
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        if (!TextUtils.isEmpty(dateString)) {
                            Date date = sdf.parse(dateString);
                            if (date != null) {
                                milliSeconds = date.getTime();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    totalMilliSeconds += milliSeconds;
                }
                // toHours truncates. For example, durations of 1:30:00 and 0:45:00 add up to
                // 8,100,000 ms, which is shown as "2".
                String formatedDate = String.valueOf(TimeUnit.MILLISECONDS.toHours(totalMilliSeconds));
                binding.setTitle(formatedDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refreshes at once. If binding is still null, the exception is caught inside
     * updateTotalDuration, and onViewCreated runs the same update again.
     */
    public void showVideo(ChapterWiseVideosListItem item, VideoListItem video, int videoPosition) {
        this.chapter = item;
        this.video = video;
        this.videoPosition = videoPosition;
        updateTotalDuration();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        updateTotalDuration();
    }
}
