package co.dalmeria.trix.api.v2;

import java.io.Serializable;

/**
 * One size of an image in ImageData.pictures; the app reads no field of it.
 */
public class PictureData implements Serializable {
}
