/*
 * Declares Room-annotated access to VideoListItem rows: insert replaces on conflict, delete and
 * update match on the id and report the rows affected, and the lookup returns one item or null.
 */
package app.storage.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.fennolor.tutorials.api.model.VideoListItem;

/**
 * The four queries its callers use; VideoItemDaoImpl implements them.
 */
@Dao
public interface VideoItemDao {

    @Insert(onConflict = REPLACE)
    void insertVideoListItem(VideoListItem videoListItem);

    @Delete
    int deleteVideoListItem(VideoListItem videoListItem);

    @Update
    int updateVideoListItem(VideoListItem videoListItem);

    @Query("SELECT * FROM VideoListItem WHERE id =:id ")
    VideoListItem findVideoListItemById(String id);
}
