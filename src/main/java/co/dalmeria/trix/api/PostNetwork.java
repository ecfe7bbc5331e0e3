/*
 * Command subclass carrying one package-private NetworkDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostNetwork extends Command {

	NetworkDto network;

}
