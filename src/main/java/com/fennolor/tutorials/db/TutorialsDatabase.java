/*
 * Declares the Room database over the user and VideoListItem tables at schema version 2, with DAO
 * accessors that Room implements. buildDatabase opens the file tutorials.db.
 */
package com.fennolor.tutorials.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.VideoListItem;
import app.storage.dao.UserDao;
import app.storage.dao.VideoItemDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {User.class, VideoListItem.class}, version = 2, exportSchema = false)
public abstract class TutorialsDatabase extends RoomDatabase {

    public abstract UserDao userDao();

    public abstract VideoItemDao videoDao();

    public static TutorialsDatabase instance;

    // Each database object starts its own pool of four threads.
    public ExecutorService queryExecutor = Executors.newFixedThreadPool(4);

    public static TutorialsDatabase buildDatabase(Context context) {
        RoomDatabase.Builder<TutorialsDatabase> builder = Room.databaseBuilder(context, TutorialsDatabase.class, "tutorials.db");
        builder.addCallback(new RoomDatabase.Callback() {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }
        });
        // On a version change with no migration, Room drops and recreates the tables, so stored
        // users and videos are lost.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }
}
