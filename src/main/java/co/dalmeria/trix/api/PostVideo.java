/*
 * Command subclass carrying one package-private VideoDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostVideo extends Command {

	VideoDto video;

}
