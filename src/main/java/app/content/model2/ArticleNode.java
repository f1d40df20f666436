/*
 * Models an article reference: id, URL, an image model and a teaser holder.
 */
package app.content.model2;

public interface ArticleNode {
    String id();

    String url();

    AuthorInformation image();

    HeaderImageHolder teaser();
}
