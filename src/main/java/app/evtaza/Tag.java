/*
 * Empty marker interface with no methods to implement.
 */
package app.evtaza;

public interface Tag {}
