/*
 * Holds the same fourteen content field names as its sibling list, ending at relatedPodcast.
 */
package app.content.graphql;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContentFieldKeysD {
	public static final List fieldNames = kotlin.collections.ArraysKt.asList(new String[]{"__typename",
			"_id",
			"badges",
			"headline",
			"overline",
			"teaserOverline",
			"teaserHeadline",
			"category",
			"headerImage",
			"text",
			"mediaId",
			"_url",
			"duration",
			"relatedPodcast"});
}
