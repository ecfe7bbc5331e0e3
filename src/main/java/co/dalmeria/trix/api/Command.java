package co.dalmeria.trix.api;

/**
 * Base of the PostXxx commands, each carrying one entity to create.
 */
abstract class Command {

}
