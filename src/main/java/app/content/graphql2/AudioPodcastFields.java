package app.content.graphql2;

import java.util.List;

import collections.CollectionUtils;

public abstract class AudioPodcastFields {
    /**
     * Differs from VideoPodcastFields only in the final entry, audioPodcastEpisodeList.
     */
    public static final List fields = CollectionUtils.listOf(new String[]{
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
