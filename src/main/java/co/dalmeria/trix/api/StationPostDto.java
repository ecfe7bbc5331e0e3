/*
 * Pairs a station id with a list of post ids.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class StationPostDto {

	private static final long serialVersionUID = -278630211043976635L;
	public List<Integer> posts;
	public Integer stationId;
}
