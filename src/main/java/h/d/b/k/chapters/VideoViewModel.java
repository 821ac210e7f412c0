package h.d.b.k.chapters;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.db.TutorialsDatabase;

import g.q.a;
import g.q.q;

import app.storage.dao.VideoItemDao;

public class VideoViewModel extends a {

    public VideoItemDao dao;
    public TutorialsDatabase database;
    public VideoViewModel(Application application) {
        super(application);
        this.database = ((BaseApp) application).database;
        this.dao = this.database.videoDao();
    }

    /**
     * Posts null when no row matches publicId.
     */
    public void loadVideo(q<VideoListItem> result, String publicId) {
        VideoListItem entity = dao.findVideoListItemById(publicId);
        result.h(entity);
    }

    /**
     * Despite the name, this deletes the row and posts true only when at least one row was
     * removed.
     */
    public q<Boolean> updateVideo(VideoListItem videoListItem) {
        q<Boolean> result = new q<>();
        database.k.execute(() -> result.h(dao.deleteVideoListItem(videoListItem) > 0));
        return result;
    }


    public void saveVideo(VideoListItem videoListItem) {
        dao.insertVideoListItem(videoListItem);
    }

    /**
     * Returns at once; the value is posted later, after the lookup runs on database.k.
     */
    public LiveData<VideoListItem> getVideo(String publicId) {
        q<VideoListItem> result = new q<>();
        database.k.execute(() -> loadVideo(result, publicId));
        return result;
    }
}
