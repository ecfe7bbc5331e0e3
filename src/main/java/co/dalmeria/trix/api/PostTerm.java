/*
 * Command subclass carrying one package-private TermDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostTerm extends Command {

	TermDto term;

}
