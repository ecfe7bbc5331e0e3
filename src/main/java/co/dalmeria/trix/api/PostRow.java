/*
 * Command subclass carrying one package-private RowDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostRow extends Command {

	RowDto row;

}
