/*
 * Command subclass carrying one package-private TermPerspectiveDto, visible only within this
 * package.
 */
package co.dalmeria.trix.api;

class PostTermPerspective extends Command {

	TermPerspectiveDto termPerspective;

}
