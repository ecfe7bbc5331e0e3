/*
 * Command subclass carrying one package-private NetworkCreateDto, visible only within this
 * package.
 */
package co.dalmeria.trix.api;

class PostNetworkCreate extends Command {

	NetworkCreateDto networkCreate;

}
