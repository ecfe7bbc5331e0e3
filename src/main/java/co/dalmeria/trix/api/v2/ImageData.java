package co.dalmeria.trix.api.v2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

import java.io.Serializable;
import java.util.Map;

/**
 * Null fields are left out of the JSON, and unknown input fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ImageData implements Serializable {
    
    /**
     * Asks Jackson to write the map's entries directly on this object, with no nested "pictures"
     * key.
     */
    @JsonUnwrapped
    private Map<String, PictureData> pictures;
    
    public void setPictures(Map<String, PictureData> pictures) {
        this.pictures = pictures;
    }
    
    public Map<String, PictureData> getPictures() {
        return pictures;
    }
}
