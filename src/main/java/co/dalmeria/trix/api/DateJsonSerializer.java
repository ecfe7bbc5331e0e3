/*
 * Writes each Date as a JSON number of epoch milliseconds, the form the deserializer's first
 * branch reads back unchanged.
 */
package co.dalmeria.trix.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Writes a Date as epoch milliseconds.
 */
public class DateJsonSerializer implements JsonSerializer<Date> {

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getTime());
    }
}
