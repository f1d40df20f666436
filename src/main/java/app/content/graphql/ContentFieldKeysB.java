/*
 * Holds the same fifteen content field names, __typename through relatedSeason, for a second
 * content selection.
 */
package app.content.graphql;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContentFieldKeysB {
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
			"relatedPodcast",
			"relatedSeason"});
}
