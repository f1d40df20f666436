/*
 * Read-only view of a content fragment like ContentItem, but with other nested image, thumbnail
 * and link types and no promotion getter.
 */
package app.content.graphql;

import java.util.List;

public interface ContentItemAlt extends com.apollographql.apollo3.api.Fragment.Data {
	String getId();

	String getTitle();

	ImageHolderProvider getImageHolder();

	String getDescription();

	String getSubtitle();

	String getLink();

	ImageRef getThumbnailInfo();

	String getCategory();

	String getDuration();

	String getPublishedDate();

	String getImageUrl();

	List getTags();

	RelatedPodcast getLinks();
}
