/*
 * Carries a search's hit count alongside the list of matching post views.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class SearchView {

  public int hits;
  public List<PostView> posts;
}
