/*
 * Pairs a link target string with an image model; ContentNode.teaser() returns this shape.
 */
package app.content.graphql3;

public interface ContentLink {
    String href();

    OnImagePublishedMedia image();
}
