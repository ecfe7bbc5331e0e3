/*
 * View form of a page that adds a title and an ordered list of SectionView entries to BaseView.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class PageView extends BaseView {

    public List<SectionView> sections;
    public String title;

}
