/*
 * Lists the nine field names of a video podcast object, from the type name through the video
 * episode list, as a read-only list.
 */
package app.content.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VideoPodcastFields {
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
