/*
 * Plain value holder for a competition teaser's button text, external link, internal link and
 * image string, every one nullable.
 */
package app.content.model2

data class CompetitionTeaserList(val buttonText: String?,
                                 val externalLink: String?,
                                 val internalLink: InternalLink?,
                                 val image: String?)
