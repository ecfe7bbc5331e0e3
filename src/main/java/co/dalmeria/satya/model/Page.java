/*
 * Serializable static page: ids, a title and an ordered list of sections.
 */
package co.dalmeria.satya.model;

import java.io.Serializable;
import java.util.List;

/**
 * Páginas estáticas para la navegación
 */
public class Page implements Serializable {
    public int id;
    public int networkId;
    public String title;
    public List<PageSection> sections;
}
