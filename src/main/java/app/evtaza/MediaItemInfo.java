/*
 * Contract for a media item's title and subtitle, plus its metadata, image and progress content.
 */
package app.evtaza;

public interface MediaItemInfo {
    OnVideoSeasonPublishedContent getMetadata();

    String getSubtitle();

    String getTitle();

    OnBaseDetailPagePublishedContent getImage();

    OnVideoSpecialsPublishedContent getProgress();
}
