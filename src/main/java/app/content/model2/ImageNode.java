/*
 * Models an image reference as a URL plus a size model.
 */
package app.content.model2;

public interface ImageNode {
    String url();

    ImagePublishedMedia1 size();
}
