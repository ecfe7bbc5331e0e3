/*
 * Command subclass carrying one package-private CellDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostCell extends Command {

	CellDto cell;

}
