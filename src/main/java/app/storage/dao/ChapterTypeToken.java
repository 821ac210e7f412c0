/*
 * Captures the Chapter type as a Gson TypeToken for JSON serialization.
 */
package app.storage.dao;

import com.fennolor.tutorials.api.model.Chapter;
import com.google.gson.reflect.TypeToken;

public class ChapterTypeToken extends TypeToken<Chapter> {
}
