/*
 * Lays out a term perspective as named rows (featured, home, splashed) plus a list of ordinary
 * rows, keyed by station, taxonomy, term and station perspective ids.
 */
package co.dalmeria.trix.api;

import java.io.Serializable;
import java.util.List;

public class TermPerspectiveView implements Serializable {
	
	private static final long serialVersionUID = 1073381103300701505L;
	
	public Integer id;
	public Integer stationId;
	public Integer taxonomyId;
	public Integer termId;
	public Integer stationPerspectiveId;
	public RowView featuredRow;
	public RowView homeRow;
	public List<RowView> ordinaryRows;
	public RowView splashedRow;
	public String termName;

}
