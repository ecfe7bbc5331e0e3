package co.dalmeria.trix.api.v2;

import java.io.Serializable;

/**
 * One section of a page; ContainerSectionData holds further sections.
 */
public class SectionData implements Serializable {
}
