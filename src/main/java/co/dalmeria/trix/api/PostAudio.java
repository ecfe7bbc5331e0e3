/*
 * Command subclass carrying one package-private AudioDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostAudio extends Command {

	AudioDto audio;

}
