/*
 * Lists the nine field names of an audio podcast object, from the type name through the audio
 * episode list, as a read-only list.
 */
package app.content.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AudioPodcastFields {
    public static final List fields = CollectionsKt.listOf(new String[]{
            "__typename",
            "adUnitId",
            "_id",
            "categories",
            "station",
            "showName",
            "headerImage",
            "text",
            "audioPodcastEpisodeList"
    });
}
