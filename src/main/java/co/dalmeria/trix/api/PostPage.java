/*
 * Command subclass carrying one package-private PageDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostPage extends Command {

	PageDto page;

}
