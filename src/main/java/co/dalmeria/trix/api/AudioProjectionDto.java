/*
 * Projection of an audio that carries only its id.
 */
package co.dalmeria.trix.api;

public class AudioProjectionDto extends EntityDto {

    public Integer id;

}
