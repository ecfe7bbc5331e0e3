/*
 * Base for query statements, holding sort settings as string keys with Boolean values and a set of
 * exception ids.
 */
package co.dalmeria.trix.api.v2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class AbstractStatementData {
    /**
     * Both collections start empty, so the getters return null only after a setter has passed
     * null; setters replace the whole collection.
     */
    private Map<String, Boolean> sorts = new HashMap<String, Boolean>();
    private Set<Serializable> exceptionIds = new HashSet<Serializable>();
    public void setExceptionIds(Set<Serializable> exceptionIds) {
        this.exceptionIds = exceptionIds;
    }
    public void setSorts(Map<String, Boolean> sorts) {
        this.sorts = sorts;
    }
    public Map<String, Boolean> getSorts() {
        return sorts;
    }
    public Set<Serializable> getExceptionIds() {
        return exceptionIds;
    }    
}
