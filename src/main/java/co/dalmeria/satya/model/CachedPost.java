package co.dalmeria.satya.model;

import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.PostView;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * Clase wrapper, solo para añadirle un par de datos a PostView y almacenarlo.
 */
public class CachedPost implements Serializable {
    public String postJson;
    public Date lastUpdate;

    public CachedPost(PostView post) {
        postJson = Util.getGson().toJson(post);
        // Cache time, taken when the wrapper is built rather than when the post was fetched.
        lastUpdate = DateTime.now().toDate();
    }
}
