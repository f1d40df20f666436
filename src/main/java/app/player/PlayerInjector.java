package app.player;

/**
 * Marks the fragment component as the injector of the player fragments, which take nothing from
 * it themselves.
 */
public interface PlayerInjector {
}
