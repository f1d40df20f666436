package app.teaser

/**
 * Where a teaser leads: a page of the app's own web site ([InternalLink], its path) or any other
 * address ([ExternalLink]).
 */
sealed interface TeaserLink {
    val url: String
}
