/*
 * Exposes a thumbnail URL string together with an OnImagePublishedMedia2 image set.
 */
package app.content.graphql;

public interface ThumbnailInfo {
	String getUrl();

	OnImagePublishedMedia2 getImageSet();
}
