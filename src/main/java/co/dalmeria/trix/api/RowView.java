package co.dalmeria.trix.api;

import java.io.Serializable;
import java.util.List;

/**
 * A row of a term perspective: the term it lists and its cells in order.
 */
public class RowView implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<CellView> cells;
    public Integer index;
    public Integer termId;
    public String termName;
    public Integer termPerspectiveId;

}
