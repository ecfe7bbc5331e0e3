/*
 * Command subclass carrying one package-private CommentDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostComment extends Command {

	CommentDto comment;

}
