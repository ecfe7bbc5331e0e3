/*
 * Command subclass carrying one package-private PersonDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostPerson extends Command {

	PersonDto person;

}
