/*
 * Command subclass carrying one package-private AuthCredentialDto, visible only within this
 * package.
 */
package co.dalmeria.trix.api;

class PostAuthCredential extends Command {

	AuthCredentialDto authCredential;

}
