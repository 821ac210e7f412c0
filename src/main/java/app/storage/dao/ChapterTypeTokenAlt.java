package app.storage.dao;

import com.fennolor.tutorials.api.model.Chapter;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for Chapter, equivalent to ChapterTypeToken.
 */
public class ChapterTypeTokenAlt extends TypeToken<Chapter> {
}
