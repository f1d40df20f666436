/*
 * An empty interface with no methods; implementing it adds no behavior.
 */
package app.player;

public interface PlaybackCallback {
}
