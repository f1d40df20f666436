/*
 * Contract for items that expose a title string.
 */
package app.evtaza;

public interface Labeled {
    String getTitle();
}
