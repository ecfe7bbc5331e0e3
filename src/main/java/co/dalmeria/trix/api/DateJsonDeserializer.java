/*
 * Tries the element as a number first and parses it as ISO-8601 text through Joda only on
 * NumberFormatException; when both fail the caller gets a JsonParseException.
 */
package co.dalmeria.trix.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.joda.time.DateTime;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads a Date from epoch milliseconds or, failing that, from ISO-8601 text.
 */
public class DateJsonDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // A string of digits also succeeds here, since Gson's getAsLong parses a string
            // primitive as a long.
            return new Date(json.getAsLong());
        } catch (NumberFormatException e) {
            try {
                return DateTime.parse(json.getAsString()).toDate();
            } catch (IllegalArgumentException e2) {
                throw new JsonParseException(e2);
            }
        }
    }
}
