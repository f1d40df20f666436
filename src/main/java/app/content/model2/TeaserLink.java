/*
 * Pairs a link target string with a published-media image model.
 */
package app.content.model2;

public interface TeaserLink {
    String href();

    ImagePublishedMedia image();
}
