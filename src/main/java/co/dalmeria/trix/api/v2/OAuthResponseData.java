/*
 * Reads only the id from an OAuth response, ignoring every other property.
 */
package co.dalmeria.trix.api.v2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OAuthResponseData {
	public String id;
}
