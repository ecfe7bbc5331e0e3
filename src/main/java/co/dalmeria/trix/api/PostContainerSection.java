/*
 * Command subclass carrying one package-private ContainerSectionDto, visible only within this
 * package.
 */
package co.dalmeria.trix.api;

class PostContainerSection extends Command {

	ContainerSectionDto containerSection;

}
