/*
 * Holds fourteen content field names, ending at relatedPodcast, with no relatedSeason entry.
 */
package app.content.graphql;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContentFieldKeysC {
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
