/*
 * Command subclass carrying one package-private StationPerspectiveDto, visible only within this
 * package.
 */
package co.dalmeria.trix.api;

class PostStationPerspective extends Command {

	StationPerspectiveDto stationPerspective;

}
