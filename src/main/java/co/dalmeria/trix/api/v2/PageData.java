/*
 * Page record with id, title and ordered section list, mapped through getters and setters; null
 * fields are left out of JSON and unknown ones skipped.
 */
package co.dalmeria.trix.api.v2;

import co.dalmeria.trix.domain.Identifiable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageData implements Serializable, Identifiable {
    
    private Integer id;
    /**
     * Entries are SectionData, so a ContainerSectionData can sit here and nest further sections
     * inside the page.
     */
    private List<SectionData> sections;
    private String title;

	public void setId(Integer id) {
		this.id = id;
	}
	public void setSections(List<SectionData> sections) {
		this.sections = sections;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Integer getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }
    public List<SectionData> getSections() {
        return sections;
    }
}
