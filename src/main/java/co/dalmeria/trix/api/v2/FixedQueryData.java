/*
 * Pairs a query statement with a list of index positions; indexes start as an empty list while
 * statement starts null.
 */
package co.dalmeria.trix.api.v2;

import java.util.ArrayList;
import java.util.List;

public class FixedQueryData {
  
  private AbstractStatementData statement;
  private List<Integer> indexes = new ArrayList<Integer>();
  public void setIndexes(List<Integer> indexes) {
    this.indexes = indexes;
  }
  public void setStatement(AbstractStatementData statement) {
    this.statement = statement;
  }
  public List<Integer> getIndexes() {
    return indexes;
  }
  public AbstractStatementData getStatement() {
    return statement;
  }
  
}
