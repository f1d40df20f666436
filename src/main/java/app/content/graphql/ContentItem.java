/*
 * Read-only view of a content fragment: plain text fields as strings, tags as a raw List, and
 * nested image, thumbnail, link and promotion objects behind their own interfaces.
 */
package app.content.graphql;

import java.util.List;

public interface ContentItem extends com.apollographql.apollo3.api.Fragment.Data {
	String getId();

	String getTitle();

	ImageHolder getImageHolder();

	String getDescription();

	String getSubtitle();

	String getLink();

	ThumbnailInfo getThumbnailInfo();

	String getCategory();

	String getDuration();

	String getPublishedDate();

	String getImageUrl();

	List getTags();

	ImageLinks getLinks();

	RelatedSeason getPromotion();
}
