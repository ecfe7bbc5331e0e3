/*
 * Page record read from JSON, holding a title and sections keyed by integer, where each value is
 * an AbstractSection. Unknown properties are ignored.
 */
package co.dalmeria.trix.api;

import co.dalmeria.trix.domain.page.AbstractSection;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PageDto extends EntityDto {

    public Integer id;
    /**
     * The sections map prints through its own toString, so section output depends on
     * AbstractSection.toString.
     */
    public Map<Integer, AbstractSection> sections;
    public String title;

   @Override
    public String toString() {
        return "[" + id + ", " + sections + ", " + title + "]";
    }

}
