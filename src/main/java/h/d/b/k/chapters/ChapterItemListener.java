/*
 * Callback for a click inside a chapter row, carrying the view, position, video and its chapter.
 */
package h.d.b.k.chapters;

import android.view.View;

import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;

public interface ChapterItemListener {

    void onItemAction(View v, int position, VideoListItem item, ChapterWiseVideosListItem chapterItem);

}
