/*
 * Command subclass carrying one package-private PostDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostPost extends Command {

	PostDto post;

}
