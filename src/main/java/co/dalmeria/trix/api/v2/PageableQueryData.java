/*
 * Wraps the statement for a pageable query; unlike FixedQueryData it carries no index list.
 */
package co.dalmeria.trix.api.v2;

public class PageableQueryData {
  
  private AbstractStatementData statement;

  public void setStatement(AbstractStatementData statement) {
    this.statement = statement;
  }
  
  public AbstractStatementData getStatement() {
    return statement;
  }

}
