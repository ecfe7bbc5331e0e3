/*
 * Command subclass carrying one package-private ImageDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostImage extends Command {

	ImageDto image;

}
