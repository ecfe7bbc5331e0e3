/*
 * JSON-mapped category record with parent id, id, display fields and taxonomy id; null fields are
 * left out on output and unknown ones skipped on input. It offers a full constructor, an
 * id-and-name constructor and a no-arg one, while getters and setters expose the same public
 * fields in bean form.
 */
package co.dalmeria.trix.api.v2;

import co.dalmeria.trix.domain.Identifiable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.beans.ConstructorProperties;
import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CategoryData implements Serializable, Identifiable {
    
    public Integer parentId;
    public Integer id;
    public String color;
    public String imageHash;
    public String name;
    public String description;
    public Integer taxonomyId;

    public void setColor(String color) {
		this.color = color;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImageHash(String imageHash) {
		this.imageHash = imageHash;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public void setTaxonomyId(Integer taxonomyId) {
		this.taxonomyId = taxonomyId;
	}

	/**
	 * The annotation names the parameters in order, so a bean-aware mapper can build instances
	 * through this constructor; the names must keep matching the parameter order.
	 */
	@ConstructorProperties( { "parentId", "id", "color", "imageHash", "name", "description", "taxonomyId" })
    public CategoryData(Integer parentId, Integer id, String color, String imageHash, String name, String description, Integer taxonomyId) {
		super();
		this.parentId = parentId;
		this.id = id;
		this.color = color;
		this.imageHash = imageHash;
		this.name = name;
		this.description = description;
		this.taxonomyId = taxonomyId;
	}

    /**
     * Leaves every field but id and name null, and the NON_NULL rule then drops those from JSON
     * output.
     */
    public CategoryData(Integer id, String name) {
        super();
        this.id = id;
        this.name = name;
    }

    public Integer getParentId() {
        return parentId;
    }

    public Integer getId() {
        return id;
    }

    public String getColor() {
        return color;
    }

    public String getImageHash() {
        return imageHash;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Integer getTaxonomyId() {
        return taxonomyId;
    }

    /**
     * Lets a mapper create an empty instance and fill it afterwards.
     */
    public CategoryData() {}	
}
