package app.teaser

import app.content4.ImageSource

/**
 * competitionLink can hold either an ExternalLink or an InternalLink, since both implement
 * TeaserLink.
 */
data class CompetitionTeaser(
    /**
     * the text of the button located inside the teaser
     */
    val buttonText: String,
    /**
     * the link to the competition page (either internal or external)
     */
    val competitionLink: TeaserLink,
    /**
     * the image of the [CompetitionTeaser]
     */
    val image: ImageSource,
)
