/*
 * Command subclass carrying one package-private DocumentDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostDocument extends Command {

	DocumentDto document;

}
