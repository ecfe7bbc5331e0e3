/*
 * Command subclass carrying one package-private PasswordResetDto, visible only within this
 * package.
 */
package co.dalmeria.trix.api;

class PostPasswordReset extends Command {

	PasswordResetDto passwordReset;

}
