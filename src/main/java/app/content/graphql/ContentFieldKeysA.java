/*
 * Holds the fifteen GraphQL field names, from __typename through relatedSeason, that this content
 * item selection reads.
 */
package app.content.graphql;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContentFieldKeysA {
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
