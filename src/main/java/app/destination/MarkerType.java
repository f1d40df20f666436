/*
 * Marker interface adding nothing beyond what DetailDestination declares.
 */
package app.destination;

public interface MarkerType extends DetailDestination {
}
