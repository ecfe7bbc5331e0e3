/*
 * Command subclass carrying one package-private StationDto, visible only within this package.
 */
package co.dalmeria.trix.api;

class PostStation extends Command {

	StationDto station;

}
