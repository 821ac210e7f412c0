package h.d.b.k.chapters;

import com.fennolor.tutorials.api.model.ChapterResponse;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;

import g.q.q;

import java.util.List;

import o.d;
import o.e0;
import o.f_2;

/**
 * Posts the chapter list on success. A failed response, a null body or a network failure all give
 * null, so observers must handle null.
 */
public class ChapterFetchCallback implements f_2<ChapterResponse> {
    public final q<List<ChapterWiseVideosListItem>> result;

    public ChapterFetchCallback(ChaptersViewModel chaptersViewModel, q<List<ChapterWiseVideosListItem>> liveData) {
        this.result = liveData;
    }

    @Override
    public void a(d<ChapterResponse> call, e0<ChapterResponse> response) {
        ChapterResponse chapterResponse;
        if (!response.a() || (chapterResponse = (ChapterResponse) response.b) == null) {
            this.result.h(null);
        } else {
            this.result.h(chapterResponse.chapterWiseVideosList);
        }
    }

    @Override
    public void b(d<ChapterResponse> call, Throwable throwable) {
        this.result.h(null);
    }
}
