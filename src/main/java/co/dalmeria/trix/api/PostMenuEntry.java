/*
 * Command subclass carrying one package-private MenuEntryDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostMenuEntry extends Command {

	MenuEntryDto menuEntry;

}
