/*
 * Holds one page of a season's video episodes, with paging info and an optional ad id.
 */
package app.content.model

import app.content4.AdId
import app.content4.ContentId
import app.content4.PageInfo

data class SeasonWithVideoEpisodesPage(
    val seasonId: ContentId,
    val adId: AdId?,

    val pageInfo: PageInfo,
    val episodes: List<VideoPodcastEpisode>,
)
