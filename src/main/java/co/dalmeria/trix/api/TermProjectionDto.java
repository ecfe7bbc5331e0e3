/*
 * Expands a term with its parent, children and taxonomy objects, besides its own id, name and
 * color.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class TermProjectionDto extends EntityDto {
    public List<TermDto> children;
    public String color;
    public Integer id;
    public String name;
    public TermDto parent;
    public TaxonomyDto taxonomy;
    /**
     * Prints name first; the parent, children and taxonomy use their own toString.
     */
    public String toString() {
        return "[" +
            this.name + ", " +
            this.parent + ", " +
            this.id + ", " +
            this.children + ", " +
            this.taxonomy + ", " +
            this.color +
        "]";
    }
}
