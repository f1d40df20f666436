/*
 * Models an article teaser with its metadata node, its own URL and an image.
 */
package app.content.model2;

public interface ArticleTeaser {
    ArticleNode metadata();

    String url();

    NewsTeaserDetailContent image();
}
