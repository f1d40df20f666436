/*
 * Stateless UI event, shared through INSTANCE, for cases where the event carries no data.
 */
package app.lanvolia;

public final class NoOpAction implements UiEvent {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
