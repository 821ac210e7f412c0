/*
 * Gives the chapters screen access to the stored-video table through the app's database and its
 * DAO. Reads and deletes are queued on the database's query executor and report back through
 * LiveData. saveVideo and loadVideo run on whatever thread calls them.
 */
package h.d.b.k.chapters;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.db.TutorialsDatabase;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.storage.dao.VideoItemDao;

public class VideoViewModel extends AndroidViewModel {

    public VideoItemDao dao;
    public TutorialsDatabase database;
    public VideoViewModel(Application application) {
        super(application);
        this.database = ((BaseApp) application).database;
        this.dao = this.database.videoDao();
    }

    /**
     * Runs the blocking DAO lookup on the calling thread and posts the row, so observers receive
     * it on the main thread.
     */
    public void loadVideo(MutableLiveData<VideoListItem> result, String publicId) {
        VideoListItem entity = dao.findVideoListItemById(publicId);
        result.postValue(entity);
    }

    /**
     * Deletes the row and posts true only when at least one row was removed.
     */
    public MutableLiveData<Boolean> deleteVideo(VideoListItem videoListItem) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        database.queryExecutor.execute(() -> result.postValue(dao.deleteVideoListItem(videoListItem) > 0));
        return result;
    }


    /**
     * Writes on the calling thread; ChaptersFragment calls it from the query executor.
     */
    public void saveVideo(VideoListItem videoListItem) {
        dao.insertVideoListItem(videoListItem);
    }

    /**
     * Returns at once; the value is posted later, after the lookup runs on database.queryExecutor.
     */
    public LiveData<VideoListItem> getVideo(String publicId) {
        MutableLiveData<VideoListItem> result = new MutableLiveData<>();
        database.queryExecutor.execute(() -> loadVideo(result, publicId));
        return result;
    }
}
