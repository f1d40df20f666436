/*
 * Hero reel whose teaser list may be null and may contain null entries.
 */
package app.content5

data class HeroReelDetail(
    val heroTeaserList: List<HeroTeaserList?>?
)
