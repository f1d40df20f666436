/*
 * Empty marker interface; implementing it adds no members.
 */
package app.evtaza;

public interface Marker {}
