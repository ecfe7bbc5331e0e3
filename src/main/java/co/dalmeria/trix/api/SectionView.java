/*
 * Describes one page section: its block and section layouts, title, type, size, paging flag and
 * contained blocks.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class SectionView extends BaseView{
  
	public String blockLayout;
	public List<BlockView> blocks;
	public boolean isPageable;
	public String sectionLayout;
	public Integer size;
	public String title;
	public String type;

}
