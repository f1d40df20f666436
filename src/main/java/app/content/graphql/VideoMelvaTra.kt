/*
 * Holds a video's optional episode list as fragment data.
 */
package app.content.graphql

import com.apollographql.apollo3.api.Fragment
data class VideoMelvaTra(
    val episodeList: EpisodeList?
) : Fragment.Data
