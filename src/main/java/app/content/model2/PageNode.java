/*
 * Models a page reference: id, URL, section, teaser image and metadata models.
 */
package app.content.model2;

public interface PageNode {
    String id();

    String url();

    OnVideoSeasonPublishedContent section();

    OnVideoSpecialsPublishedContent teaserImage();

    BaseDetailPageContent1 metadata();
}
