/*
 * A section that holds child sections keyed by the order they were added.
 */
package co.dalmeria.trix.api.v2;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContainerSectionData extends SectionData {
	
	private Map<Integer, SectionData> children;
	
	Integer count = 0;

	public Integer getCount() {
		return count;
	}
	
	public Map<Integer, SectionData> getChildren() {
		return children;
	}
	
	/**
	 * The map is made on first add, so getChildren is null until then; after two adds the keys are
	 * 0 and 1 and count is 2.
	 */
	public void add(SectionData section) {
		if (children == null) {
			children = new LinkedHashMap<Integer, SectionData>();
		}
		children.put(count++, section);
	}
	
}
