/*
 * Exposes a title string and its matching VideoTeaserContent.
 */
package app.content;

public interface NamedEntry {
    String getTitle();

    VideoTeaserContent getContent();
}
