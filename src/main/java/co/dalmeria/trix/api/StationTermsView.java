/*
 * Pairs a station id with a set of term ids, each held once.
 */
package co.dalmeria.trix.api;

import java.util.Set;

public class StationTermsView {

  public Integer stationId;
  public Set<Integer> termIds;
  
}
