package app.storage.dao;

import com.fennolor.tutorials.api.model.PublicLink;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<PublicLink> visible to Gson despite erasure.
 */
public class PublicLinkListToken extends TypeToken<List<PublicLink>> {
}
