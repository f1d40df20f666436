/*
 * Holds the same nine video podcast field names, ending in videoPodcastEpisodeList, in the same
 * order, as a read-only list.
 */
package app.content.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VideoPodcastFieldsAlt {
    public static final List fields = CollectionsKt.listOf(new String[]{
            "__typename",
            "adUnitId",
            "_id",
            "categories",
            "station",
            "showName",
            "headerImage",
            "text",
            "videoPodcastEpisodeList"
    });
}
