package app.teaser

import app.content4.PageInfo

/**
 * The content of the mini explore page
 *
 * @param reels [List] of [Reel]
 */
data class EvtaZaPage(
    /**
     * the reels that are displayed as rows on the page
     */
    val reels: ArrayList<Reel>?,
    /**
     * the reference object for the [PageInfo] of this mini explore page
     */
    val pageInfo: PageInfo,
)
