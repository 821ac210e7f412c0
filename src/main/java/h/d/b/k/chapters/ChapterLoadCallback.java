/*
 * Turns a Retrofit chapter request into a LiveData value. It posts the chapter list on success,
 * and null when the response failed, had no body, or the call itself failed.
 */
package h.d.b.k.chapters;

import com.fennolor.tutorials.api.model.ChapterResponse;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class ChapterLoadCallback implements Callback<ChapterResponse> {
    public final MutableLiveData<List<ChapterWiseVideosListItem>> result;

    public ChapterLoadCallback(ChaptersViewModel chaptersViewModel, MutableLiveData<List<ChapterWiseVideosListItem>> liveData) {
        this.result = liveData;
    }

    @Override
    public void onResponse(Call<ChapterResponse> call, Response<ChapterResponse> response) {
        ChapterResponse chapterResponse;
        // The body is read only for a successful response, and postValue hands the value to
        // observers on the main thread whatever thread calls it.
        if (!response.isSuccessful() || (chapterResponse = response.body()) == null) {
            this.result.postValue(null);
        } else {
            this.result.postValue(chapterResponse.chapterWiseVideosList);
        }
    }

    @Override
    public void onFailure(Call<ChapterResponse> call, Throwable throwable) {
        this.result.postValue(null);
    }
}
