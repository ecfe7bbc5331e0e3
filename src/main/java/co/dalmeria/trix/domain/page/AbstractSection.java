package co.dalmeria.trix.domain.page;

import java.io.Serializable;

/**
 * Base of the kinds of section a page is made of, keyed by position in PageDto.sections.
 */
public abstract class AbstractSection implements Serializable {
}
