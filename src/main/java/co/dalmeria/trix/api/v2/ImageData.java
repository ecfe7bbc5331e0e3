package co.dalmeria.trix.api.v2;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are left out of the JSON, and unknown input fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ImageData implements Serializable {
    
    /**
     * Jackson writes the map's entries directly on this object, with no nested "pictures" key,
     * and reads each top-level entry back into the map.
     */
    @JsonAnySetter
    private Map<String, PictureData> pictures = new HashMap<>();
    
    public void setPictures(Map<String, PictureData> pictures) {
        this.pictures = pictures;
    }
    
    @JsonAnyGetter
    public Map<String, PictureData> getPictures() {
        return pictures;
    }
}
