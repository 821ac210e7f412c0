/*
 * Declares Room access to the User table: a LiveData that follows one row, plus insert and update
 * that both resolve conflicts by replacing.
 */
package app.storage.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.fennolor.tutorials.api.model.User;

@Dao
public abstract class UserDao {
    @Query("SELECT * FROM User LIMIT 1")
    public abstract LiveData<User> observeFirstUser();

    @Insert(onConflict = REPLACE)
    public abstract void insertUser(User user);

    @Update(onConflict = REPLACE)
    public abstract void updateUser(User user);

}
