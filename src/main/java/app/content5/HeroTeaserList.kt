/*
 * One hero teaser entry. Every field may be null, including the linked detail.
 */
package app.content5

data class HeroTeaserList(
    val headline: String?,
    val teaserImage: TeaserImage?,
    val backgroundColor: String?,
    val subline: String?,
    val teaserDetail: TeaserDetail?
)
