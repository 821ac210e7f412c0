/*
 * Keeps the List<PublicLink> element type at runtime for Gson, which erasure would otherwise lose.
 */
package app.storage.dao;

import com.fennolor.tutorials.api.model.PublicLink;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PublicLinkListTypeToken extends TypeToken<List<PublicLink>> {
}
