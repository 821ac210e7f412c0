/*
 * Callback for an action on one video row, giving the view, the video and its chapter.
 */
package h.d.b.k.chapters;

import android.view.View;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;

public interface VideoActionListener {
    void onVideoAction(View v, VideoListItem item, ChapterWiseVideosListItem chapterItem);
}
