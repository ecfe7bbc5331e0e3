/*
 * Command subclass carrying one package-private UserDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostUser extends Command {

	UserDto user;

}
