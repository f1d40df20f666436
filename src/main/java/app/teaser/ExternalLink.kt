/*
 * A teaser link that prints as External(url=...), with the url formatted by MediaUrl.describe.
 */
package app.teaser

import app.content4.MediaUrl

@JvmInline
value class ExternalLink(
    override val url: String,
) : TeaserLink {
    override fun toString(): String {
        return "External(url=${MediaUrl.describe(url)})"
    }
}
