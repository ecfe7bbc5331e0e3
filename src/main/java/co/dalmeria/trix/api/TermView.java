/*
 * Holds one term as a tree node whose children are TermViews too, so nesting can go to any depth.
 */
package co.dalmeria.trix.api;

import java.io.Serializable;
import java.util.List;

public class TermView implements Serializable {
	
	private static final long serialVersionUID = 5504321793935627049L;
	
	public Integer id;
	public Integer parentId;
	public Integer taxonomyId;
	public Integer termId;
	public String name;
	public String termName;
	public String description;
	public String color;
	public String imageHash;
	public List<TermView> children;

}
