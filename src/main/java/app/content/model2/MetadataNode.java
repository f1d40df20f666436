/*
 * Models page metadata as a title string plus an image model.
 */
package app.content.model2;

public interface MetadataNode {
    String title();

    ImagePublishedMedia3 image();
}
