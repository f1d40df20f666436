package app.content.graphql;

import java.util.List;

/**
 * A superset of ContentItemAlt: it adds getPromotion, and its image getters return different
 * types.
 */
public interface ContentItem extends query.Fragment {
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
