/*
 * Destination for a competition page, identified by a teaser link.
 */
package app.destination

import app.teaser.TeaserLink

data class CompetitionPage @JvmOverloads constructor(val link: TeaserLink) : DetailDestination
