package app.storage.dao;

import androidx.room.Dao;

/**
 * Declares no queries; VideoItemDaoImpl adds its own methods outside this interface.
 */
@Dao
public interface VideoItemDao {

}
