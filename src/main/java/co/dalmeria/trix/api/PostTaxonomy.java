/*
 * Command subclass carrying one package-private TaxonomyDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostTaxonomy extends Command {

	TaxonomyDto taxonomy;

}
